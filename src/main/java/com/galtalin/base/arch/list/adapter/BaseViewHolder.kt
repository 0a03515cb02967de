/*
 * Gives each RecyclerView row its own lifecycle, so the row's binding can use the holder as its
 * lifecycle owner. The adapter drives lifecycleRegistry to STARTED when it binds the row.
 */
package com.galtalin.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<V : ViewDataBinding>(val binding: V) :
    RecyclerView.ViewHolder(binding.root), LifecycleOwner {
    val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
