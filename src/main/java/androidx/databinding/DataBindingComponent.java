package androidx.databinding;

/**
 * Written by the data binding compiler in the application module, with one getter per class that
 * declares instance binding adapters. The app's bindings use none, so it is empty.
 */
public interface DataBindingComponent {
}
