package com.galtalin.base.arch.list.adapter

import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import com.galtalin.base.arch.list.ItemCallbackWithData
import app.list.click.ItemClickCallback
import app.list.click.ItemLongClickCallback
import listener.LoadMoreRetryListener

/*** 在[BaseAdapter]基础上提供了一个通用绑定布局View功能 */
abstract class CommonAdapter<T>(
    final override val diffCallback: ItemCallbackWithData<T>,
    @IdRes final override val variableId: Int,
    @IdRes final override val clickVariableId: Int = 0,
    @IdRes final override val longClickVariableId: Int = 0,
    final override val extraVariables: Map<Int, Any>? = null,
    final override val clickListener: ItemClickCallback<T>? = null,
    final override val longClickListener: ItemLongClickCallback<T>? = null,
    final override val dataListener: LoadMoreRetryListener? = null
) : BaseAdapter<T, ViewDataBinding>(
    diffCallback,
    variableId,
    clickVariableId,
    longClickVariableId,
    extraVariables,
    clickListener,
    longClickListener,
    dataListener
)
