// Stand-in for material's PasswordToggleEndIconDelegate (com.google.android.material.textfield), named as the merged library code in app/ui/helpers/ClickHandler.kt names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package wa;

import android.widget.EditText;

public abstract class v_2 {
    // editText
    public EditText f;

    // refreshIconState
    public abstract void q();
}
