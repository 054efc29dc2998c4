/*
 * Binds the ralvavik_habits layout, whose RelativeLayout root holds the habit list view. The
 * inflate methods expand the layout unattached, add it to the parent only when asked, then call
 * bind. bind finds habit_list_view by id and wraps it with the root, or throws
 * NullPointerException naming the missing id.
 */
package com.ralvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavik.R;

public final class RalvavikHabitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView habitListView;

  private RalvavikHabitsBinding(@NonNull RelativeLayout rootView, @NonNull ListView habitListView) {
    this.rootView = rootView;
    this.habitListView = habitListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalvavikHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalvavikHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ralvavik_habits, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalvavikHabitsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the error below.
    missingId: {
      id = R.id.habit_list_view;
      ListView habitListView = ViewBindings.findChildViewById(rootView, id);
      if (habitListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is the RelativeLayout root of
      // ralvavik_habits.
      return new RalvavikHabitsBinding((RelativeLayout) rootView, habitListView);
    }
    // The thrown message carries the readable resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
