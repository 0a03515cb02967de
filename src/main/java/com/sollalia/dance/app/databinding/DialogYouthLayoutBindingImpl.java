/*
 * Concrete binding for the youth dialog: it holds the root, a TextView and a button found only by
 * binding tags. It routes the open listener to the TextView and the close listener to the button.
 * Three dirty bits coordinate this: 0x1 for the open listener, 0x2 for the close listener and 0x4
 * for a full invalidate. Setters OR in their bit and request a rebind. executeBindings swaps the
 * word to zero under the lock and reapplies only the listeners whose bit, or the invalidate bit,
 * is set.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogYouthLayoutBindingImpl extends DialogYouthLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view has an id, so no id-to-slot table is needed; every slot is located by its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public DialogYouthLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, TextView and button at indexes 0, 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogYouthLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    // initialize components
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate bit 0x4, which both masks in executeBindings include, so both
        // listeners are reapplied.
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
    // onClickOpenYouthListener
    if (10 == variableId) {
      setOnClickOpenYouthListener((android.view.View.OnClickListener) variable);
    }
    // onClickCloseListener
    else if (9 == variableId) {
      setOnClickCloseListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickCloseListener(@Nullable View.OnClickListener OnClickCloseListener) {
    this.mOnClickCloseListener = OnClickCloseListener;
    synchronized(this) {
      // Bit 0x2 selects only the button update; the TextView keeps its listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setOnClickOpenYouthListener(@Nullable View.OnClickListener OnClickOpenYouthListener) {
    this.mOnClickOpenYouthListener = OnClickOpenYouthListener;
    synchronized(this) {
      // Bit 0x1 selects only the TextView update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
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
      dirtyFlags = mDirtyFlags;
      // Swapping the flags to zero under the lock lets a concurrent setter's bit survive into the
      // next pass instead of being erased.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // onClickOpenYouthListener
    android.view.View.OnClickListener onClickOpenYouthListener = mOnClickOpenYouthListener;
    // onClickCloseListener
    android.view.View.OnClickListener onClickCloseListener = mOnClickCloseListener;

    // Mask 0x5 is the open bit plus invalidate. After only setOnClickCloseListener the flags are
    // 0x2, and 0x2 & 0x5 is zero, so this branch is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setOnClickListener(onClickOpenYouthListener);
    }
    // Mask 0x6 is the close bit plus invalidate. With the flags at 0x4 after invalidateAll, both
    // this check and the previous one pass.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView2.setOnClickListener(onClickCloseListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): onClickOpenYouthListener
      flag 1 (0x2L): onClickCloseListener
    flag mapping end*/
}
