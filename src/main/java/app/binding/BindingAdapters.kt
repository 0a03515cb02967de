package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object BindingAdapters {

    @BindingAdapter(
        value = ["bindSrcToImage", "bindSrcDefaultToImage", "bindSrcErrorToImage"],
        requireAll = false
    )
    @JvmStatic
    fun setImageSrc(view: ImageView, uri: String?, placeholder: Drawable?) {
        view.run {
            uri?.let { image ->
                Glide.with(view).asDrawable().load(image)
                    .placeholder(placeholder)
                    .centerCrop()
                    .into(this)
            } ?: run {
                this.setImageDrawable(placeholder)
            }
        }
    }

    @BindingAdapter(value = ["isShow", "showAnim", "hideAnim", "duration"], requireAll = false)
    @JvmStatic
    fun setVisible(view: View, isShow:Boolean) {
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["android:onClick", "interval"], requireAll = false)
    @JvmStatic
    fun setDebouncedClickListener(view: View, listener: View.OnClickListener?) {
        listener?.let {
            view.setOnClickListener(
                DebouncedClickListener(it)
            )
        }
    }

}
