/*
 * Sends one named event with optional data, suspending while it reports.
 */
package callback

/**
 * 上报事件（激活、注册、首次付费、广告 eCPM）
 */
interface UploadReporter {
    suspend fun report(action: String, map: Map<String, Any>?)
}
