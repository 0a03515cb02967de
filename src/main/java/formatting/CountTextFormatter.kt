package formatting

/** A view or collect count as shown on a video: in 万 (ten thousands) from 10000 on. */
object CountTextFormatter {
    @JvmStatic
    fun format(count: Int): String = if (count >= 10000) "%.1f万".format(count / 10000f) else count.toString()
}
