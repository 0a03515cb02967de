/*
 * Extends ListAdapter so that each row inflates a data-binding layout and binds the item, optional
 * click and long-click listeners, and extra variables. It can also add one trailing load-more row.
 * That row exists while loadMoreState is anything but STATE_NONE. getItemCount, getItemViewType
 * and onBindViewHolder all treat it as the last position, and setLoadMoreState sends the insert,
 * remove or change notification for it. Each holder acts as the lifecycle owner of its own binding
 * and is moved to STARTED after every bind. List changes are passed on to diffCallback, and an
 * observer logs every adapter notification.
 */
package com.galtalin.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.R
import com.galtalin.base.arch.list.ItemCallbackWithData
import com.galtalin.base.arch.list.loadmore.LoadMoreState
import app.list.click.HeaderClickListener
import app.list.click.ItemClickCallback
import app.list.click.ItemClickListener
import app.list.click.ItemLongClickCallback
import app.list.click.ItemLongClickListener
import app.list.click.PositionClickListener
import listener.LoadMoreRetryListener
import logging.Logger

/*** 在[ListAdapter]基础上提供设置业务数据绑定布局功能 */
abstract class BaseAdapter<T, V : ViewDataBinding> @JvmOverloads constructor(
    open val diffCallback: ItemCallbackWithData<T>,
    /********** 该控件要使用的变量id 一般是item的数据,或其它构建item需要的数据 */
    @IdRes open val variableId: Int,
    /********** item点击事件变量id */
    @IdRes open val clickVariableId: Int,
    /********** item长按点击事件变量id */
    @IdRes open val longClickVariableId: Int,
    /********** extraVariables 该控件要使用到的其他数据变量,在需要的时候提供额外的数据映射 */
    open val extraVariables: Map<Int, Any>? = null,
    /********** [clickListener] 是否要绑定item点击事件 */
    open val clickListener: ItemClickCallback<T>? = null,
    /********** [longClickListener] 是否要绑定item长按点击事件 */
    open val longClickListener: ItemLongClickCallback<T>? = null,
    /********** 控件自身可能使用的监听器或其它数据源 */
    open val dataListener: LoadMoreRetryListener? = null
) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    init {
        // The observer only calls super and logs, so it changes no notification. Registering it in
        // init lets it see notifications from the very first list submitted.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                Logger.log(
                    "onItemRangeChanged() called with: positionStart = [$positionStart], itemCount = [$itemCount], payload = [$payload]"
                )
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                Logger.log(
                    "onItemRangeMoved() called with: fromPosition = [$fromPosition], toPosition = [$toPosition], itemCount = [$itemCount]"
                )
            }

            override fun onChanged() {
                super.onChanged()
                Logger.log("onChanged: ")
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                Logger.log(
                    "onItemRangeChanged() called with: positionStart = [$positionStart], itemCount = [$itemCount]"
                )
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                Logger.log(
                    "onItemRangeInserted() called with: positionStart = [$positionStart], itemCount = [$itemCount]"
                )
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                Logger.log(
                    "onItemRangeRemoved() called with: positionStart = [$positionStart], itemCount = [$itemCount]"
                )
            }
        })
    }

    /*** 根据viewType返回布局layoutId, 一般根据viewType返回不同的布局id */
    abstract fun getItemLayoutId(viewType: Int): Int

    /**
     * Starts at STATE_NONE, so no load-more row is shown until setLoadMoreState is called with
     * another state.
     */
    private var loadMoreState = LoadMoreState.STATE_NONE
    fun setLoadMoreState(loadMoreState: LoadMoreState) {
        val oldState = this.loadMoreState
        // Read before the assignment, so the comparison below can tell whether the footer appears,
        // disappears or stays.
        val originHasLoadMore = hasLoadMore()
        this.loadMoreState = loadMoreState
        // Also writes the state into the observable field bound by the footer layout, so a footer
        // that is already bound updates itself.
        loadMoreStateField.set(loadMoreState)
        val currentHasLoadMore = hasLoadMore()
        if (originHasLoadMore != currentHasLoadMore) {
            // super.getItemCount() counts only data items, which is the footer's index. For
            // example, with 5 items the footer is inserted at or removed from position 5.
            val positionStart = super.getItemCount()
            if (originHasLoadMore) {
                notifyItemRemoved(positionStart)
            } else {
                notifyItemInserted(positionStart)
            }
        } else if (currentHasLoadMore && oldState != loadMoreState) {
            // The footer stays but its state changed, so only the last position is notified, with
            // the new state as payload. Here itemCount includes the footer, so 5 items gives
            // position 5. Setting the same state again sends nothing.
            notifyItemChanged(itemCount - 1, this.loadMoreState)
        }
    }

    fun hasLoadMore(): Boolean {
        return loadMoreState != LoadMoreState.STATE_NONE
    }

    var loadMoreStateField = ObservableField(loadMoreState)

    final override fun getItemCount(): Int {
        // Adds one slot for the footer while hasLoadMore is true.
        return super.getItemCount() + if (hasLoadMore()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // A subclass override must still return LOAD_MORE_ID for the last position while the
        // footer exists, because creation and binding both key on that type.
        return if (hasLoadMore() && position == itemCount - 1) {
            LOAD_MORE_ID
        } else {
            super.getItemViewType(position)
        }
    }

    /*** 位置点击代理, 当前未被使用 */
    private val positionClickListener by lazy { PositionClickListener(this) }

    /**
     * View type reserved for the footer. Any data view type equal to 999 would also be inflated
     * from base_load_more_layout.
     */
    private val LOAD_MORE_ID = 999
    /*** 后续需要重写则将final去掉 */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: V = when (viewType) {
            LOAD_MORE_ID -> {
                DataBindingUtil.inflate<V>(
                    LayoutInflater.from(parent.context),
                    R.layout.base_load_more_layout,
                    parent,
                    false
                )
            }

            else -> {
                DataBindingUtil.inflate<V>(
                    LayoutInflater.from(parent.context),
                    getItemLayoutId(viewType),
                    parent,
                    false
                )
            }
        }
        // The holder is made the binding's lifecycle owner, so LiveData used in the layout follows
        // the row's own lifecycle, which onBindViewHolder raises to STARTED.
        val holder = BaseViewHolder(binding)
        binding.lifecycleOwner = holder
        return holder
    }

    /**
     * Walks up the parent chain until it finds a view whose position tag is non-negative; each row
     * root gets that tag in onBindViewHolder. The view must lie inside a bound row. Otherwise the
     * walk reaches a parent that is null or not a View, and the cast throws.
     */
    fun findItemPosition(view: View): Int {
        val viewItemPosition = view.getTag(R.id.item_data_tag) as Int?
        if (viewItemPosition != null && viewItemPosition >= 0) {
            return viewItemPosition
        }
        return findItemPosition(view.parent as View)
    }

    /**
     * The cast holds because every holder comes from onCreateViewHolder, which always builds a
     * BaseViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder as BaseViewHolder<V>, position)

    open fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        val viewType = getItemViewType(position)
        val binding = holder.binding
        // Stores the position at bind time on the row root; findItemPosition reads it back.
        binding.root.setTag(R.id.item_data_tag, position)
        if (viewType == LOAD_MORE_ID) {
            binding.setVariable(com.galtalin.base.BR.loadMoreState, loadMoreStateField)
            // The footer root gets HeaderClickListener only when it is rebound in STATE_ERROR.
            // Entering that state causes this rebind through setLoadMoreState's notifyItemChanged.
            if (loadMoreState == LoadMoreState.STATE_ERROR) {
                binding.root.setOnClickListener(HeaderClickListener(this))
            }
        } else {
            val item = getItem(position)
            // A variableId of 0 skips binding the item.
            if (variableId != 0) {
                binding.setVariable(variableId, item)
            }
            // The root click handler and the layout variable both need clickListener. The variable
            // also needs clickVariableId > 0, and each gets its own ItemClickListener instance.
            if (clickListener != null) {
                holder.binding.root.setOnClickListener(ItemClickListener(this, item, holder))
                if (clickVariableId > 0) {
                    binding.setVariable(clickVariableId, ItemClickListener(this, item, holder))
                }
            }
            if (longClickListener != null) {
                holder.binding.root.setOnLongClickListener(
                    ItemLongClickListener(this, item, holder)
                )
                if (longClickVariableId > 0) {
                    binding.setVariable(longClickVariableId, ItemLongClickListener(this, item, holder))
                }
            }
            extraVariables?.apply {
                // Every entry is set on every data row. The result of map is not used; only the
                // setVariable calls matter.
                this.map { binding.setVariable(it.key, it.value) }
            }
        }
        // Applies the new values now instead of on the next frame, so the row is measured with its
        // current data.
        binding.executePendingBindings()
        // Moving the holder to STARTED makes observers tied to this lifecycle active for the bound
        // row.
        with(holder.lifecycleRegistry) {
            this.currentState = Lifecycle.State.STARTED
        }
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Ids follow positions, not items, so the id of a moved item changes with its position.
     */
    override final fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /*** 请使用[diffCallback]来观察变化 */
    final override fun onCurrentListChanged(
        previousList: MutableList<T>,
        currentList: MutableList<T>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // This override is final, so subclasses observe list replacements through diffCallback.
        diffCallback.onCurrentListChanged(previousList, currentList)
        Logger.log("onCurrentListChanged called")
    }
}
