package app

/** What the concrete application tells the shared code about the app. */
interface IAhzxParamsProvider {
    val versionCode: Int
    fun getAhzxVersionName(): String
    fun toastIsPlayFake()
}
