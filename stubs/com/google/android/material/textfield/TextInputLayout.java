// Stand-in for material's text field layout (its R clashes with the project's R$drawable): the callback type it names.
package com.google.android.material.textfield;

public class TextInputLayout {

    public interface e_2 {
    }
}
