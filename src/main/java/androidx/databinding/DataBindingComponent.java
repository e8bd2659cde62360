package androidx.databinding;

/**
 * Generated in a Gradle build from the app's binding adapters; the app has no instance adapters,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
