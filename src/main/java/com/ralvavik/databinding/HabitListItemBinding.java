/*
 * Binds the habit_list_item layout to typed fields. The inflate methods expand the layout and,
 * only on request, add it to a parent, then hand the root to bind. bind looks up the check circle
 * image and the habit name text by id and returns a binding holding them with the root
 * LinearLayout, or throws NullPointerException naming the first id it could not find.
 */
package com.ralvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavik.R;

public final class HabitListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkCircle;

  @NonNull
  public final TextView habitNameText;

  private HabitListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkCircle,
      @NonNull TextView habitNameText) {
    this.rootView = rootView;
    this.checkCircle = checkCircle;
    this.habitNameText = habitNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without a parent's layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterward, so root is the item itself
    // rather than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.habit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks to one shared error path, and only when both children are found
    // does the return run. The checks run in order, so if both are missing the message names
    // check_circle.
    missingId: {
      id = R.id.check_circle;
      ImageView checkCircle = ViewBindings.findChildViewById(rootView, id);
      if (checkCircle == null) {
        break missingId;
      }

      id = R.id.habit_name_text;
      TextView habitNameText = ViewBindings.findChildViewById(rootView, id);
      if (habitNameText == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of habit_list_item.
      return new HabitListItemBinding((LinearLayout) rootView, checkCircle, habitNameText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
