/*
 * An empty view model for the search entry screen, adding nothing to MYBaseViewModel.
 */
package com.sollalia.dance.app.module.home.search

import android.app.Application
import com.sollalia.dance.app.module.base.MYBaseViewModel

class SearchVideoViewModel(app: Application) : MYBaseViewModel(app) {



}
