/*
 * Sets up a permission explanation dialog shown at the top of the screen at 90% of the width, with
 * a white text view holding the storage-permission description as its content. The class is itself
 * a function that takes the dialog, so an instance can be passed wherever a dialog setup lambda is
 * expected.
 */
package app.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galtalin.permission.CommonDialog

// 自定义权限说明弹窗行为
class CommonDialogConfigurer(private val activity: FragmentActivity) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.setGravity(Gravity.TOP) // 顶部显示
        dialog.setWidthPercent(0.9f)   // 占90%宽度

        // 动态创建自定义Views
        val customView = TextView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(Color.WHITE)
            // setPadding takes pixels, so this 60 is not scaled by screen density.
            setPadding(60, 60, 60, 60)
            text = description
            setTextColor(Color.BLACK)
            textSize = 16f
        }
        dialog.customView = customView

        // 设置回调
        dialog.onViewCreatedCallback = { view, dialog ->
        }
    }

    /**
     * Initialized when the object is built, so it is already set by the time invoke reads it.
     */
    private val description = "保存当前视频到本地，需要访问您的存储空间权限"
}
