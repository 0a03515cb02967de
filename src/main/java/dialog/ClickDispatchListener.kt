package dialog

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/** Shared click listener: [action] 0 picks question type 3 and closes the dialog, anything else forwards to the banner adapter. */
class ClickDispatchListener(
    private val nullable: Any?,
    private val target: Any?, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val l = nullable as QuestionTypeDialog.QuestionTypeListener
                val d = target as Dialog?
                l.onTypeSelected("功能使用", 3)
                d?.dismiss()
            }
            else -> BannerAdapter.a(nullable as BannerAdapter<*, *>, target as RecyclerView.ViewHolder, v)
        }
    }
}
