/*
 * Declares a ViewPager2 fragment adapter whose constructor passes null as the Fragment and whose
 * fragment creation, item count and view type each throw NullPointerException when called.
 */
package com.sollalia.dance.app.module.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AdFlowFragmentAdapter protected constructor() : FragmentStateAdapter(null as Fragment) {

    override fun createFragment(position: Int): Fragment {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun getItemViewType(position: Int): Int {
        throw NullPointerException()
    }

}
