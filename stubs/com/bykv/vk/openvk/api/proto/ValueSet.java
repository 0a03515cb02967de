// Stands in for the Pangle SDK's value set: the call's values keyed by int.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    SparseArray<Object> sparseArray();
}
