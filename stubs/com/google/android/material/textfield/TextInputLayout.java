// Stand-in for Material's TextInputLayout: Material is served only as an AAR whose classes need
// generated R classes and Material-themed resources that Debian's aapt cannot build. The wrappers
// call only what it inherits from View.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
  public TextInputLayout(Context context) {
    // Adds no children, whereas Material's TextInputLayout adds an input frame.
    super(context);
  }
}
