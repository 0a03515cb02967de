/*
 * Binds fragment_my_download. It resolves five view slots, passes four of them to the parent and
 * sets up the action bar once through a single dirty bit. The constructor raises that bit and
 * requests a rebind. executeBindings then clears the flags and sets the action bar's icon, dark
 * theme and a fixed title. setPage and setViewModel only keep the reference, so replacing either
 * one later does not trigger a rebind, and the bound views never read them.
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

import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.mine.download.MyDownloadFragment;
import com.sollalia.dance.app.module.mine.download.MyDownloadViewModel;
import com.sollalia.dance.app.widget.ActionBar;

import app.binding.ActionBarBindingKt;

public class FragmentMyDownloadBindingImpl extends FragmentMyDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Gives the array slot for each view found by id. The root takes slot 0 and the action bar
    // takes slot 1.
    sViewsWithIds.put(R.id.appPageStateContainer, 2);
    sViewsWithIds.put(R.id.refreshLayoutView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final FrameLayout rootView;

  public FragmentMyDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the number of binding slots, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMyDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the parent's parameter order, not slot order: slot 4, the list,
    // comes before slot 3, the refresh wrapper.
    super(bindingComponent, root, 0
      , (ActionBar) bindings[1]
      , (FrameLayout) bindings[2]
      , (RecyclerView) bindings[4]
      , (SwipeRefreshLayout) bindings[3]
      );
    // The tags used to find the root and the action bar are cleared after lookup. setRootTag then
    // marks the root with this binding.
    this.actionBar.setTag(null);
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This sets only bit 0x4, which is the one bit executeBindings checks.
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
    // Ids 13 and 20 go to the page and view-model setters. Other ids return false, and a value of
    // the wrong type throws at the cast.
    if (13 == variableId) {
      setPage((MyDownloadFragment) variable);
    }
    else if (20 == variableId) {
      setViewModel((MyDownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable MyDownloadFragment Page) {
    // Stores the reference only, with no dirty bit and no rebind.
    this.mPage = Page;
  }
  @Override
  public void setViewModel(@Nullable MyDownloadViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor watches zero observable fields, so there is never anything to handle here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a concurrent invalidateAll sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        ActionBarBindingKt.applyIcon(this.actionBar);
        ActionBarBindingKt.applyDarkTheme(this.actionBar);
        // The title is a fixed literal, not a value from the view model.
        ActionBarBindingKt.applyTitle(this.actionBar, "\u6211\u7684\u4e0b\u8f7d");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
