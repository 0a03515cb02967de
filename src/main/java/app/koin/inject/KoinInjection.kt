package app.koin.inject

object KoinInjection {

    @JvmStatic
    @JvmOverloads
    fun <T> get(clazz: Class<T>, qualifier: zb.a_2? = null, parameters: (() -> yb.a_2)? = null): T {
        val kotlinClass = clazz.kotlin
        return ((tb.a_2.a ?: error("KoinApplication has not been started")).a.c().c(kotlinClass, qualifier, parameters) ?: (tb.a_2.a ?: error("KoinApplication has not been started")).a.c().c(kotlinClass, qualifier, parameters)) as T
    }

    @JvmStatic
    fun <T> lazyInject(clazz: Class<T>): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get(clazz) }
}
