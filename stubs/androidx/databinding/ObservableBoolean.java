// Stands in for androidx.databinding.ObservableBoolean (data binding runtime, not served by any registry).
package androidx.databinding;

/**
 * The value is fixed here. The library's class has a set that notifies callbacks.
 */
public class ObservableBoolean extends BaseObservable {
    private final boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }
}
