// Replaces androidx.databinding:databinding-runtime's DataBindingComponent (not served): passed through only.
package androidx.databinding;

public interface DataBindingComponent {
}
