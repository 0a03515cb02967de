/*
 * Shows a caller-supplied view as the dialog's content when customView is set; otherwise it uses
 * the base dialog's view.
 */
package com.galtalin.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalin.lib.dialog.BaseDialog

class CommonDialog : BaseDialog() {

    /**
     * Only takes effect if it is assigned before the dialog creates its view.
     */
    var customView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return customView ?: super.onCreateView(inflater, container, savedInstanceState)
    }
}
