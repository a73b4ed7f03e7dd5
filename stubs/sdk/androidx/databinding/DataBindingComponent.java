package androidx.databinding;

/**
 * Stands in for AndroidX data binding's DataBindingComponent, which the data binding compiler
 * generates and no registry here serves. The app declares no binding adapters, so it is empty:
 * the binding classes only pass it along.
 */
public interface DataBindingComponent {
}
