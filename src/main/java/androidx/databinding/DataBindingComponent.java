package androidx.databinding;

/**
 * The app's binding component: the data binding compiler writes this interface into every app that
 * uses data binding (the runtime only refers to it). The app's binding adapters are static, so it
 * has no members.
 */
public interface DataBindingComponent {
}
