// Stand-in for material's drop-down end icon: the icon view and its text field.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class p_2 {
  public View d;
  public AutoCompleteTextView e;
}
