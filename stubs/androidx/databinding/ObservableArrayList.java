// Stands in for androidx.databinding.ObservableArrayList (data binding runtime, not served by any registry); the app only fills one.
package androidx.databinding;

import java.util.ArrayList;

/**
 * This is a plain list here. Unlike the library's, it notifies no list listeners.
 */
public class ObservableArrayList<T> extends ArrayList<T> {
}
