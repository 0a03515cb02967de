/*
 * Wraps a ListAdapter so a RecyclerView shows a native ad cell after every three real rows while
 * enableAdFlow() returns true, and passes everything through unchanged otherwise. An observer on
 * the real adapter maps each of its change events into this adapter's positions. toAdapterPosition
 * and toRealPosition convert between the two index spaces. enableAdFlow is read on every call, so
 * all counts and mappings follow its current value.
 */
package com.sollalia.dance.app.module.base

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ad.flow.AdBindRunnable
import com.galtalin.topon.module.native_.NativeAdHelper
import com.anythink.nativead.api.ATNativeAdView
import com.sollalia.dance.app.R
import util.DimenUtils
import logging.Logger

class AdFlowAdapter<T, VH : RecyclerView.ViewHolder>(
    val placementId: String,
    private val realAdapter: ListAdapter<T, VH>,
    private val enableAdFlow: () -> Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One ad item is inserted after every adInterval real items
    private val adInterval = 3

    init {
        realAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
                super.onChanged()
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                // The count is the distance between the mapped first and last changed rows, so ad
                // cells lying between them are refreshed too; e.g. real rows 2..4 map to 2..5,
                // giving four items.
                notifyItemRangeChanged(toAdapterPosition(positionStart), toAdapterPosition(positionStart + itemCount - 1) - toAdapterPosition(positionStart) + 1)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                notifyItemRangeChanged(toAdapterPosition(positionStart), toAdapterPosition(positionStart + itemCount - 1) - toAdapterPosition(positionStart) + 1, payload)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // The span grows when the insert crosses an ad slot; e.g. three rows inserted at 0
                // give 4 - 0 = 4 items.
                notifyItemRangeInserted(toAdapterPosition(positionStart), toAdapterPosition(positionStart + itemCount) - toAdapterPosition(positionStart))
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                notifyItemMoved(toAdapterPosition(fromPosition), toAdapterPosition(toPosition))
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                notifyItemRangeRemoved(toAdapterPosition(positionStart), toAdapterPosition(positionStart + itemCount) - toAdapterPosition(positionStart))
            }
        })
    }

    // Maps a position of the real adapter to the position in this adapter
    private fun toAdapterPosition(position: Int) =
        if (enableAdFlow()) {
            // Each full group of three real rows before this one adds an ad slot; e.g. real row 5
            // becomes 5 + 5 / 3 = 6.
            position + position / adInterval
        } else {
            position
        }

    // Maps a position in this adapter back to the position of the real adapter
    private fun toRealPosition(position: Int) =
        if (enableAdFlow()) {
            // Each group of four slots holds one ad; e.g. adapter position 6 becomes 6 - 6 / 4 =
            // 5. Callers pass only non-ad positions.
            position - position / (adInterval + 1)
        } else {
            position
        }

    override fun getItemCount(): Int {
        return if (enableAdFlow()) {
            // An ad follows each complete group of three rows, so 6 real rows give 8 items and 5
            // give 6; a trailing partial group gets no ad.
            val itemCount = realAdapter.itemCount + realAdapter.itemCount / adInterval
            Logger.d("$this \t itemCount = $itemCount")
            itemCount
        } else {
            realAdapter.itemCount
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (enableAdFlow()) {
            // Ad slots are every fourth position, 3, 7, 11 and so on, matching the mappings above.
            if ((position + 1) % (adInterval + 1) == 0 && position != 0) {
                AD_FLOW_ITEM_TYPE
            } else {
                realAdapter.getItemViewType(toRealPosition(position))
            }
        } else {
            realAdapter.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)){
            AD_FLOW_ITEM_TYPE -> {
                val atNativeAdView: ATNativeAdView =
                    holder.itemView.findViewById(R.id.ad_flow_container)!!
                // Binding is deferred to the view's message queue via post; the holder, this
                // adapter and the view are handed to AdBindRunnable.
                atNativeAdView.post(
                    AdBindRunnable(
                        holder,
                        this,
                        atNativeAdView,
                        1
                    )
                )
            }
            else -> realAdapter.onBindViewHolder(holder as VH, toRealPosition(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         return when (viewType){
            AD_FLOW_ITEM_TYPE -> object :
                RecyclerView.ViewHolder(ATNativeAdView(parent.context).apply {
                    id = R.id.ad_flow_container
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimenUtils.dp2px(parent.context, 210)
                    )
                }) {
                init {
                    // A new item view has no parent yet, so the lifecycle owner is copied from the
                    // RecyclerView for the lookup below, which throws if none is found.
                    ViewTreeLifecycleOwner.set(itemView, parent.findViewTreeLifecycleOwner())
                    // The NativeAdHelper stored as the view's tag needs the item context to be an
                    // Activity, or the cast throws.
                    itemView.setTag(
                        NativeAdHelper(
                            itemView.context as Activity,
                            itemView.findViewTreeLifecycleOwner()!!
                        )
                    )
                }
            }
            else-> realAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        /**
         * Must not equal any view type of the real adapter, or its rows would be built as ad
         * cells.
         */
        private const val AD_FLOW_ITEM_TYPE = 3456
    }
}
