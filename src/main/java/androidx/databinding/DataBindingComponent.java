package androidx.databinding;

/**
 * Every binding adapter of this tree is static, so the component declares no getters.
 */
public interface DataBindingComponent {
}
