package com.galtalin.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Activity whose content is the [VB] binding, inflated from the class given as type argument. */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses return false to hide the bar; this runs before the content is set.
        if (!showActionBar()) supportActionBar?.hide()
        // Calls VB's static inflate(LayoutInflater) by reflection; VB must be a concrete type
        // argument up the class chain, or the lookup throws.
        mViewBinding = bindingClass().getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        // onInit runs only after mViewBinding is set and attached.
        onInit(savedInstanceState)
    }

    /** Called once the content view is set. */
    open fun onInit(savedInstanceState: Bundle?) {}

    open fun showActionBar(): Boolean = true

    open fun getCurrentFragment(): Fragment? = null
}
