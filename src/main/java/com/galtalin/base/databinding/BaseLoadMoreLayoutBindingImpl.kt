/*
 * Binds an observable load-more state to a footer's views: a progress bar shown only while
 * loading, and a text view whose string follows the state. A word of dirty bits, locked on the
 * binding, records what has changed. setLoadMoreState and the property-change callback set bits
 * and request a rebind. executeBindings then takes the bits on its next pass and writes both
 * views.
 */
package com.galtalin.base.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.galtalin.base.BR
import com.galtalin.base.R
import com.galtalin.base.arch.list.loadmore.LoadMoreState

open class BaseLoadMoreLayoutBindingImpl : BaseLoadMoreLayoutBinding {
    /**
     * Collects the four views under root into one array. Each view's position is fixed by the
     * layout and by sViewsWithIds, and the private constructor casts by that order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 1 passed to super is the number of observables this binding listens to, matching the
     * single slot 0 that setLoadMoreState registers.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(
        bindingComponent,
        root,
        1,
        bindings[3] as LinearLayout,
        bindings[0] as FrameLayout,
        bindings[1] as ProgressBar,
        bindings[2] as TextView
    ) {
        // Starts with every bit set, so hasPendingBindings reports true until the first pass runs.
        mDirtyFlags = -1
        loadMoreRoot.tag = null
        pbLoadMore.tag = null
        tvLoadMore.tag = null
        setRootTag(root)
        // Schedules the first pass; without it the views keep their layout defaults until a state
        // is set.
        invalidateAll()
    }

    /**
     * Bit 0x1 marks a changed loadMoreState and bit 0x2 a full invalidation; executeBindings acts
     * when either bit is set.
     */
    private var mDirtyFlags: Long = -1

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the 0x3
            // mask, so the views are rewritten anyway.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Local id 0 is the slot registered in setLoadMoreState, so only that observable reaches
     * onChangeLoadMoreState; any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeLoadMoreState(`object` as ObservableField<LoadMoreState?>?, fieldId)
        }
        return false
    }

    private fun onChangeLoadMoreState(LoadMoreStateObservableField: ObservableField<LoadMoreState?>?, fieldId: Int): Boolean {
        // ObservableField.set reports id 0, so every value change of the field lands in this
        // branch.
        when (fieldId) {
            // 0 is the "all properties" id
            0 -> {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun setLoadMoreState(loadMoreState: ObservableField<LoadMoreState?>?) {
        // Moves the listener from any previous observable to this one, so a replaced field no
        // longer triggers rebinds; passing null only unregisters.
        updateRegistration(0, loadMoreState)
        this.mLoadMoreState = loadMoreState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(BR.loadMoreState)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Snapshots and clears the flags under the lock, so a change made during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var loadMoreState: LoadMoreState? = null
        var loadMoreStateObservableField = mLoadMoreState
        // A null observable leaves loadMoreState null, which then falls to the else branch below.
        if (dirtyFlags and 0x3L != 0L && loadMoreStateObservableField != null) {
            loadMoreState = loadMoreStateObservableField.get()
        }
        val androidxDatabindingViewDataBindingSafeUnboxLoadMoreState = loadMoreState
        if (dirtyFlags and 0x3L != 0L) {
            val java_lang_StringTvLoadMoreAndroidStringListLoadingToStringTvLoadMoreAndroidStringListErrorToStringTvLoadMoreAndroidStringListLoadFinishToStringTvLoadMoreAndroidStringListNoMore: String
            // Example: STATE_LOADING gives VISIBLE and the list_loading text; STATE_ERROR gives
            // GONE and list_load_error.
            pbLoadMore.visibility =
                if (androidxDatabindingViewDataBindingSafeUnboxLoadMoreState === LoadMoreState.STATE_LOADING) View.VISIBLE else View.GONE
            // The else branch covers null and any state not listed here, and blanks the text.
            java_lang_StringTvLoadMoreAndroidStringListLoadingToStringTvLoadMoreAndroidStringListErrorToStringTvLoadMoreAndroidStringListLoadFinishToStringTvLoadMoreAndroidStringListNoMore = when (androidxDatabindingViewDataBindingSafeUnboxLoadMoreState) {
                LoadMoreState.STATE_LOADING -> {
                    tvLoadMore.resources.getString(R.string.list_loading)
                }
                LoadMoreState.STATE_FINISHED -> {
                    tvLoadMore.resources.getString(R.string.list_load_finish)
                }
                LoadMoreState.STATE_ERROR -> {
                    tvLoadMore.resources.getString(R.string.list_load_error)
                }
                LoadMoreState.STATE_END -> {
                    tvLoadMore.resources.getString(R.string.list_no_more)
                }
                else -> {
                    ""
                }
            }
            tvLoadMore.text = java_lang_StringTvLoadMoreAndroidStringListLoadingToStringTvLoadMoreAndroidStringListErrorToStringTvLoadMoreAndroidStringListLoadFinishToStringTvLoadMoreAndroidStringListNoMore
        }
    }

    /**
     * Returns false for any id other than BR.loadMoreState, so callers can tell the variable was
     * not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.loadMoreState -> setLoadMoreState(variable as ObservableField<LoadMoreState?>?)
            else -> variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Puts the content view into slot 3, where the private constructor casts it to
            // LinearLayout.
            sViewsWithIds.put(R.id.load_more_content, 3)
        }
    }
}
