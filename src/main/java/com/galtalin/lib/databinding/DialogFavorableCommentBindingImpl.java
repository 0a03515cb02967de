/*
 * Concrete binding for the favorable-comment dialog. It locates the id-tagged views in the
 * inflated tree, hands them to the parent constructor and keeps a dirty-flag word that records
 * whether a rebind is pending. setVariable accepts every id without storing anything, and
 * executeBindings only clears the flag.
 */
package com.galtalin.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DialogFavorableCommentBindingImpl extends DialogFavorableCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; slot 0 holds the root, so numbering starts
    // at 1.
    sViewsWithIds.put(com.galtalin.lib.R.id.btn_submit, 1);
    sViewsWithIds.put(com.galtalin.lib.R.id.tv_feedback, 2);
    sViewsWithIds.put(com.galtalin.lib.R.id.iv_dialog_close, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public DialogFavorableCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogFavorableCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (QMUIRoundButton) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's old tag so that setRootTag can record this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag non-zero, so the binding reports pending work until executeBindings first
    // runs.
    invalidateAll();
  }

  /**
   * Sets the flag under the same lock that hasPendingBindings and executeBindings use, then
   * schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // Returns true for every variableId and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, this only resets the flag, so hasPendingBindings reports false until
    // the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
