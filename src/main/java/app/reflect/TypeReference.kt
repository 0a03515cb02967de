package app.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import typeutil.getMainType

abstract class TypeReference<T> {

    // Type argument that the concrete subclass passes for T
    val type: Type by lazy {
        // Must be subclassed with a concrete type, e.g. object : TypeReference<List<String>>() {}.
        // A class without a parameterized superclass fails this cast.
        getMainType((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

}
