// Stand-in for material's TabLayout (material's R clashes with the project's R$drawable): a strip.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Extends LinearLayout, where material's TabLayout is a HorizontalScrollView that manages its own
 * tabs.
 */
public class TabLayout extends LinearLayout {
  public TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
