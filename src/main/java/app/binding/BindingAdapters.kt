/*
 * Data-binding adapters that let layout attributes load an image with Glide, toggle a view's
 * visibility with an optional animation, and wrap click handlers in DebouncedClickListener. Each
 * adapter is static so generated binding code can call it, and requireAll = false lets a layout
 * set any subset of the listed attributes.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object BindingAdapters {

    @BindingAdapter(
        value = ["bindSrcToImage", "bindSrcDefaultToImage", "bindSrcErrorToImage"],
        requireAll = false
    )
    @JvmStatic
    fun setImageSrc(view: ImageView, uri: String?, placeholder: Drawable?, error: Drawable? = null) {
        view.run {
            // A null uri skips Glide and shows the placeholder directly; otherwise Glide shows the
            // placeholder while loading and the error drawable if the load fails.
            uri?.let { image ->
                Glide.with(view).asDrawable().load(image)
                    .placeholder(placeholder)
                    .error(error)
                    .centerCrop()
                    .into(this)
            } ?: run {
                this.setImageDrawable(placeholder)
            }
        }
    }

    /**
     * isShow picks the show or the hide animation; a positive duration overrides that animation's
     * own, and zero or less keeps it.
     */
    @BindingAdapter(value = ["isShow", "showAnim", "hideAnim", "duration"], requireAll = false)
    @JvmStatic
    fun setVisible(view: View, isShow:Boolean, showAnim: Animation? = null, hideAnim: Animation? = null, duration: Long = 0) {
        (if (isShow) showAnim else hideAnim)?.let { if (duration > 0) it.duration = duration; view.startAnimation(it) }
        // Hiding uses GONE, so the hidden view also gives up its layout space.
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["android:onClick", "interval"], requireAll = false)
    @JvmStatic
    fun setDebouncedClickListener(view: View, listener: View.OnClickListener?, interval: Int? = null) {
        // A null listener leaves whatever click listener the view already has in place.
        listener?.let {
            view.setOnClickListener(
                DebouncedClickListener(it, interval)
            )
        }
    }

}
