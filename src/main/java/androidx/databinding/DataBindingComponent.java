package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for an app. No binding adapter here
 * is an instance method, so it is empty.
 */
public interface DataBindingComponent {
}
