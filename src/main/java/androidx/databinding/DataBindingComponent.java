package androidx.databinding;

/**
 * The binding component the generated bindings take. Every binding adapter of this app is a
 * static method, so the component has no adapter instances to hand out.
 */
public interface DataBindingComponent {
}
