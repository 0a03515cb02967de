/*
 * Posts one feedback request built from the view model's current email, content and selected type
 * index. It adds the app's version code, its channel, the platform name ANDROID and the device id.
 * It runs as a suspend block and does not use the scope it is given.
 */
package z

import app.AppLaunchManager
import app.IAhzxParamsProvider
import com.galtalin.lib.data.bean.FeedBackReq
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel
import device.DeviceIdProvider
import kotlinx.coroutines.CoroutineScope

/** Sends the feedback (type, content, contact) to the server. */
class FeedbackSubmitBlock(private val vm: FeedbackViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Requires vm.app to implement IAhzxParamsProvider, or the cast throws; the type index is
        // sent as its decimal string.
        vm.mainApi.feedback(
            FeedBackReq(
                (vm.app as IAhzxParamsProvider).versionCode, AppLaunchManager.getUmengChannel2(vm.app), "OegCexx8PxAoyWBA4bo",
                "ANDROID", DeviceIdProvider.getDeviceId(vm.app), vm.email.value, vm.content.value, vm.typeIndex.value.toString()
            )
        )
    }
}
