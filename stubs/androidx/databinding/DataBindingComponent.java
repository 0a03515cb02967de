// Stands in for androidx.databinding.DataBindingComponent (data binding runtime, not served by any registry).
package androidx.databinding;

public interface DataBindingComponent {
}
