// Stand-in for material's ClearTextEndIconDelegate (com.google.android.material.textfield), named as the merged library code in app/callbacks/MiscClickListener names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package textfield;

import android.widget.EditText;

public abstract class SearchFieldHolder {
    public EditText editText;

    // refreshIconState
    public abstract void refresh();
}
