package app.koin.inject

class KoinGetLambda<T>(
    private val clazz: Class<T>,
    private val qualifier: zb.a_2?,
    private val parameters: (() -> yb.a_2)?
) : Function0<T> {

    override fun invoke(): T {
        return KoinInjection.get(clazz, qualifier, parameters)
    }
}
