// Stands in for androidx.databinding.ObservableLong (data binding runtime, not served by any registry).
package androidx.databinding;

/**
 * The value is fixed here. The library's class has a set that notifies callbacks.
 */
public class ObservableLong extends BaseObservable {
    private final long mValue;

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }
}
