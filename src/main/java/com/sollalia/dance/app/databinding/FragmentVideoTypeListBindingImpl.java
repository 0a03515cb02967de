/*
 * Concrete binding for fragment_video_type_list that puts the view model's ad flow adapter on the
 * recycler view and sets up the action bar. Two dirty bits drive executeBindings: 0x4, set by
 * invalidateAll, means a full rebind, and 0x2, set by setViewModel, means the view model changed.
 * A pass copies and clears the flags and reads viewModel.adFlowAdapter when either bit is set. It
 * styles the action bar only for 0x4 and sets the adapter for either bit. setPage only stores its
 * argument.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalin.base.arch.list.adapter.BaseViewHolder;
import com.sollalia.dance.app.R;
import com.sollalia.dance.app.data.bean.VideoModel;
import com.sollalia.dance.app.module.base.AdFlowAdapter;
import com.sollalia.dance.app.module.home.type.VideoTypeListFragment;
import com.sollalia.dance.app.module.home.type.VideoTypeListViewModel;
import com.sollalia.dance.app.widget.ActionBar;

import app.binding.ActionBarBindingKt;

public class FragmentVideoTypeListBindingImpl extends FragmentVideoTypeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is looked up by id, into slot 3. The action bar (slot 1) and
        // recycler view (slot 2) are found through their binding tags instead, and the constructor
        // clears those tags once the views are cast.
        sViewsWithIds.put(R.id.refreshLayoutView, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentVideoTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, so the next pass redoes both the action bar and
                // the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPage((VideoTypeListFragment) variable);
        }
        else if (20 == variableId) {
            setViewModel((VideoTypeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable VideoTypeListFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable VideoTypeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 so that a pending full rebind keeps its 0x4 bit; a pass with only 0x2
            // resets the adapter but leaves the action bar alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 20, the same id that setVariable routes to this
        // setter, and then asks for a rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoTypeListViewModel viewModel = mViewModel;
        AdFlowAdapter<VideoModel, RecyclerView.ViewHolder> viewModelAdFlowAdapter = null;
        // 0x6 is 0x2 | 0x4. After the constructor (flags 0x4) or after setViewModel (flags 0x2),
        // flags & 0x6 is nonzero and the adapter is read; a null view model leaves it null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelAdFlowAdapter = viewModel.adFlowAdapter;
                }
        }
        // the action bar is fixed and only set up on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            ActionBarBindingKt.applyIcon(this.actionBar);
            ActionBarBindingKt.applyDarkTheme(this.actionBar);
            ActionBarBindingKt.applyTitle(this.actionBar, "简单教学");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model this passes null, so the recycler view is left with no
            // adapter.
            this.recyclerView.setAdapter(viewModelAdFlowAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
