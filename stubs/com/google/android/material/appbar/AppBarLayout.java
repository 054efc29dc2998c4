// Stand-in for Material's AppBarLayout: Material is served only as an AAR whose classes need
// generated R classes and Material-themed resources that Debian's aapt cannot build. The wrappers
// call only what it inherits from View.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
  public AppBarLayout(Context context) {
    // Keeps LinearLayout's horizontal default, whereas Material's AppBarLayout sets itself
    // vertical.
    super(context);
  }
}
