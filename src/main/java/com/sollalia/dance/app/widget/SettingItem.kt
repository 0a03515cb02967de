/*
 * Custom LinearLayout that inflates view_setting_item through data binding and colors its title,
 * description, divider line and background from color resources. It reads those resources again on
 * each configuration change, so theme-dependent colors follow the new configuration. Callers can
 * turn this recoloring off with setUseConfigChange; after that, applyColors returns without
 * touching the binding. The binding starts with isGone set to true.
 */
package com.sollalia.dance.app.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.sollalia.dance.app.R
import com.sollalia.dance.app.databinding.ViewSettingItemBinding

class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    /**
     * Starts as true, so the call from init always applies colors; setUseConfigChange only affects
     * later applyColors calls.
     */
    private var useConfigChange = true

    var binding: ViewSettingItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_setting_item, this, true)

    init {
        applyColors()
        // Set after applyColors, so every new item starts with isGone true whatever the flag is.
        binding.isGone = true
    }

    fun applyColors() {
        if (!useConfigChange) return
        binding.titleColor = resources.getColor(R.color.setting_item_title_color, null)
        binding.descColor = resources.getColor(R.color.setting_item_desc_color, null)
        binding.lineColor = resources.getColor(R.color.setting_item_line_color, null)
        binding.cl.setBackgroundColor(resources.getColor(R.color.setting_item_bg_color, null))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        applyColors()
    }

    fun setUseConfigChange(useConfigChange: Boolean) {
        this.useConfigChange = useConfigChange
    }
}
