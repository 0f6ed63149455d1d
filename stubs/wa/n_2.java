// Stand-in for material's DropdownMenuEndIconDelegate (com.google.android.material.textfield), named as the merged library code in app/ui/helpers/ClickHandler.kt names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package wa;

public abstract class n_2 {
    // showHideDropdown
    public abstract void w();
}
