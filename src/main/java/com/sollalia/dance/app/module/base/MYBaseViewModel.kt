/*
 * Open app-level view model that adds no members to BaseViewModel.
 */
package com.sollalia.dance.app.module.base

import android.app.Application
import com.galtalin.base.arch.BaseViewModel

open class MYBaseViewModel(app: Application) : BaseViewModel(app)
