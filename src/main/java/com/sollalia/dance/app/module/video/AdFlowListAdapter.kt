/*
 * A RecyclerView adapter whose only built view type, 3456, inflates the native ad list item and
 * gives each such view a NativeAdHelper, stored as the view's tag.
 */
package com.sollalia.dance.app.module.video

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.topon.module.native_.NativeAdHelper
import com.sollalia.dance.app.R

class AdFlowListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            3456 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_ad_listview, null, false)

                return object: RecyclerView.ViewHolder(view){
                    init {
                        // The parent's lifecycle owner is copied onto the still detached view
                        // first, because the next line reads it back from the view itself with !!;
                        // if the parent has no owner, that read throws.
                        ViewTreeLifecycleOwner.set(view, parent.findViewTreeLifecycleOwner());
                        // view.context is cast to Activity, so the parent's context must be an
                        // Activity or the cast throws.
                        view.setTag(NativeAdHelper(view.context as Activity, view.findViewTreeLifecycleOwner()!!))
                    }
                }
            }
            else -> {
                TODO()
            }
        }
    }
}
