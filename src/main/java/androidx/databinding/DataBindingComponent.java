package androidx.databinding;

/**
 * Android's tools generate this per app; this app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
