/*
 * A base DialogFragment that stores optional window and behaviour settings and applies them at
 * fixed lifecycle points. Size, gravity, alpha and dim are applied in onStart; radius, key
 * handling, cancel rules and animation are applied in onViewCreated. Each setting left null keeps
 * the platform default. The display used for percentage widths is captured in onCreate, which the
 * fragment lifecycle runs before onStart.
 */
package com.galtalin.lib.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.FloatRange
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import util.setRadius
import listener.DialogKeyListener

abstract class BaseDialog : DialogFragment() {

	/**
	 * Used as the fragment tag by showSafely.
	 */
	var dialogTag: String? = null
	var alpha: Float? = null
	var dimAmount: Float? = null
	var gravity: Int? = null
	var cancelable: Boolean? = null
	var touchOutsideCancelable: Boolean? = null
	/**
	 * Read only when widthMode is 1, which setWidthPercent sets together with it.
	 */
	var widthPercent: Float? = null
	var widthMode: Int? = null
	var radius: Float? = null
	var animationStyle: Int? = null
	/**
	 * Set in onCreate and read in onStart to turn widthPercent into pixels.
	 */
	lateinit var mDisplay: Display

	var onViewCreatedCallback: ((view: View, dialog: Dialog?) -> Unit)? = null
	var onDestroyCallback: (() -> Unit)? = null

	fun resetAlpha() {
		// Sets 1 rather than null, so onStart still writes alpha to the window.
		alpha = 1f
	}

	/**
	 * FloatRange is checked by lint only, so out-of-range values are stored as given.
	 */
	fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) amount: Float) {
		this.dimAmount = amount
	}

	fun setGravity(gravity: Int) {
		this.gravity = gravity
	}

	/**
	 * The animation chosen here is applied later, in onViewCreated.
	 */
	fun setBottomSheetStyle() {
		this.animationStyle = R.style.SheetDialogAnimation
		setGravity(Gravity.BOTTOM)
	}

	fun setCancelableFlag(cancelable: Boolean) {
		this.cancelable = cancelable
	}

	fun setTouchOutsideCancelableFlag(cancelable: Boolean) {
		this.touchOutsideCancelable = cancelable
	}

	fun setRadius(radius: Float) {
		this.radius = radius
	}

	fun setWidthPercent(@FloatRange(from = 0.0, to = 1.0) percent: Float) {
		widthPercent = percent
		widthMode = 1
	}

	final override fun onStart() {
		super.onStart()
		// Runs on every start, so settings changed while the dialog is stopped take effect at the
		// next start.
		dialog?.window?.let { window ->
			window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			val params = window.attributes
			params.height = WindowManager.LayoutParams.WRAP_CONTENT
			// Example: a percent of 0.8 on a display 1080 pixels wide gives a width of 864 pixels.
			val percent = widthPercent
			// width mode 1 sizes the dialog as a fraction of the display width
			params.width = if (widthMode == 1 && percent != null) {
				(percent * mDisplay.width).toInt()
			} else {
				WindowManager.LayoutParams.WRAP_CONTENT
			}
			gravity?.let {
				params.gravity = it
			}
			alpha?.let {
				params.alpha = it
			}
			dimAmount?.let {
				params.dimAmount = it
			}
			// Reassigning the attributes is what pushes the edited params to the window.
			window.attributes = params
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dialog?.setOnKeyListener(DialogKeyListener(this))
		radius?.let { view.setRadius(it) }
		onViewCreatedCallback?.invoke(view, dialog)
		// The cancel flags and the animation are applied after onViewCreatedCallback, so any
		// non-null flag here overrides what the callback set on the dialog.
		cancelable?.let { dialog?.setCancelable(it) }
		touchOutsideCancelable?.let { dialog?.setCanceledOnTouchOutside(it) }
		animationStyle?.let { dialog?.window?.setWindowAnimations(it) }
	}

	/**
	 * Marked final only so that subclasses cannot override it; it adds nothing beyond the
	 * superclass call.
	 */
	final override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
	}

	final override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mDisplay = (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
	}

	final override fun onDestroy() {
		super.onDestroy()
		onDestroyCallback?.invoke()
	}

	fun showSafely(context: FragmentActivity) {
		// Skips showing when the dialog already exists and is on screen.
		if (dialog?.isShowing == true) return
		try {
			this.show(context.supportFragmentManager, dialogTag)
		} catch (e: Throwable) {
			e.toString()
		}
	}

	companion object {
		const val DEFAULT_FLAG = 0
	}
}
