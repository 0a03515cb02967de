// Stands in for the Pangle SDK's helper that puts a call's id and return type into its values.
package android.support.v4.media;

import android.util.SparseArray;

public final class c_2 {
    public static void e(int id, SparseArray<Object> values, int idKey, int typeKey, Class<?> returnType) {
        values.put(idKey, id);
        values.put(typeKey, returnType);
    }
}
