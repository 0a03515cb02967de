// Stands in for the Pangle SDK's bridge protocol: a call by id with its values, answered by the other side.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> returnType);

    ValueSet values();
}
