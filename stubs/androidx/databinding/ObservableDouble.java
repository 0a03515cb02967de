// Stands in for androidx.databinding.ObservableDouble (data binding runtime, not served by any registry).
package androidx.databinding;

/**
 * The value is fixed here. The library's class has a set that notifies callbacks.
 */
public class ObservableDouble extends BaseObservable {
    private final double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }
}
