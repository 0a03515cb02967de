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

    private var useConfigChange = true

    var binding: ViewSettingItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_setting_item, this, true)

    init {
        applyColors()
        binding.isGone = true
    }

    fun applyColors() {
        if (!useConfigChange) return
        binding.titleColor = resources.getColor(2131100003, null)
        binding.descColor = resources.getColor(2131100001, null)
        binding.lineColor = resources.getColor(2131100002, null)
        binding.cl.setBackgroundColor(resources.getColor(2131100000, null))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        applyColors()
    }

    fun setUseConfigChange(useConfigChange: Boolean) {
        this.useConfigChange = useConfigChange
    }
}
