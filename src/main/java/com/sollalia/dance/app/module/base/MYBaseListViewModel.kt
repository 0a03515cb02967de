/*
 * Abstract app-level list view model that adds no members to BaseListViewModel.
 */
package com.sollalia.dance.app.module.base

import android.app.Application
import com.galtalin.base.arch.list.BaseListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
