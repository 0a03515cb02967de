// Stands in for androidx.databinding.ObservableInt (data binding runtime, not served by any registry).
package androidx.databinding;

/**
 * The value is fixed here. The library's class has a set that notifies callbacks.
 */
public class ObservableInt extends BaseObservable {
    private final int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }
}
