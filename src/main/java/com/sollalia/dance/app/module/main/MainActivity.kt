/*
 * Sets up the app's main tabbed screen. In onInit it prepares the window, binds itself and its
 * Koin-provided view model to the layout, builds a TabHelper over the tabhost, sets up the tabs
 * and then attaches a MainTabChangeListener. While AuditChecker reports auditing, it also shows a
 * dialog built from MainYouthDialogConfigurer. The three companion flags are shared by every
 * instance and are reset when the activity is destroyed.
 */
package com.sollalia.dance.app.module.main

import android.graphics.Color
import android.os.Bundle
import util.ActivityInitializer
import com.sollalia.dance.app.databinding.ActivityMainBinding
import com.sollalia.dance.app.module.base.MYBaseMainActivity
import tabs.TabHelper
import home.MainYouthDialogConfigurer
import dialog.DialogHelper
import ads.AuditChecker
import home.MainTabChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity :
    MYBaseMainActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        var sTabsReady = true
        var sPageReady = true
        var sLoaded = true
    }

    private var tabHelper: TabHelper? = null

    override val viewModel: MainViewModel by viewModel()

    override fun onInit(savedInstanceState: Bundle?) {
        ActivityInitializer.initWindow(this)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        tabHelper = TabHelper(
            this,
            supportFragmentManager,
            mViewBinding.tabhost,
            selectTextColor = Color.parseColor("#FF777777")
        )
        tabHelper?.setupTabs()
        tabHelper?.externalTabListener = MainTabChangeListener(this)
        if (AuditChecker.isAuditing()) {
            DialogHelper.bindDialog(MainYouthDialogConfigurer(this))
                .showSafely(this)
        }
    }

    override fun onDestroy() {
        // Puts all three shared flags back to true, their starting values, so a later MainActivity
        // sees them as they begin.
        sTabsReady = true
        sPageReady = true
        sLoaded = true
        super.onDestroy()
    }

}
