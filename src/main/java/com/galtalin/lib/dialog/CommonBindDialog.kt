/*
 * A generic dialog that inflates a data-binding layout whose id is kept in the fragment arguments.
 * Once the view exists, it hands the binding and the dialog to a caller-supplied callback.
 * BaseDialog provides the window settings, and this callback runs after BaseDialog's
 * onViewCreatedCallback.
 */
package com.galtalin.lib.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class CommonBindDialog<T : ViewDataBinding> : BaseDialog() {

	/**
	 * Kept in the arguments Bundle so it survives fragment recreation. Reading it with no
	 * arguments set throws, and a Bundle without the key gives 0.
	 */
	@setparam:LayoutRes
	var layoutId: Int
		get() = requireArguments().getInt("layoutId")
		set(value) { arguments = (arguments ?: Bundle()).apply { putInt("layoutId", value) } }
	lateinit var binding: T
	private var onBindingCreated: ((binding: T, dialog: Dialog?) -> Unit)? = null

	final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
		return binding.root
	}

	final override fun dismissAllowingStateLoss() {
		// A null activity passes the first test, and then the fragment manager check alone
		// decides.
		if (activity?.isFinishing != true && fragmentManager != null) {
			super.dismissAllowingStateLoss()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Runs after super, so BaseDialog's settings and callback are already applied when the
		// binding reaches the caller.
		onBindingCreated?.invoke(binding, dialog)
	}

	fun setOnBindingCreated(action: (binding: T, dialog: Dialog?) -> Unit) {
		this.onBindingCreated = action
	}
}
