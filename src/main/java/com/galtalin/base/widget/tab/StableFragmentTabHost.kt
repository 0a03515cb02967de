package com.galtalin.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentTabHost

/** The bottom tab host of the main screen: one fragment per tab in its content container. */
@Suppress("DEPRECATION")
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FragmentTabHost(context, attrs)
