package androidx.databinding;

/**
 * The app's generated binding component. No binding adapter of the app needs an instance, so it
 * declares no getters; the bindings take it, or null, and hand it on to the runtime.
 */
public interface DataBindingComponent {
}
