// Stands in for androidx.databinding.DataBindingComponent: the app never sets one, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
