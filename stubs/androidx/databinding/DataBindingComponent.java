// Stand-in for androidx.databinding.DataBindingComponent (data binding). The app declares no
// instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
