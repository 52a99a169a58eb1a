// Stand-in for material's drop-down check: whether the text field takes typed text.
package com.google.android.material.textfield;

import android.widget.EditText;

public final class q_2 {
  public static boolean a(EditText field) {
    return field.getKeyListener() != null;
  }
}
