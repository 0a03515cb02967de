/*
 * Custom LinearLayout that inflates view_action_bar into itself through data binding and fills the
 * binding with a default style: dark title color, gray left-arrow icon, and both the right image
 * and the right text turned off. The style is applied at construction and applied again on every
 * configuration change. Either of those points overwrites any values a caller has set on these
 * binding fields.
 */
package com.sollalia.dance.app.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.sollalia.dance.app.R
import com.sollalia.dance.app.databinding.ViewActionBarBinding

class ActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes this LinearLayout's child and the
     * binding is ready before init runs resetStyle.
     */
    var binding: ViewActionBarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_action_bar, this, true)

    init {
        resetStyle()
    }

    fun resetStyle() {
        binding.titleColor = resources.getColor(R.color.dark)
        binding.icon = R.drawable.icon_left_gray_arrow
        binding.rightImg = false
        binding.rightText = false
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        resetStyle()
    }
}
