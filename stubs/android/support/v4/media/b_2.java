// Stands in for the Pangle SDK's helper that wraps a call's values as a value set.
package android.support.v4.media;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import valueset.ValueSets;

public final class b_2 {
    public static ValueSet b(SparseArray<Object> values) {
        return new ValueSets.SparseValueSet(values);
    }
}
