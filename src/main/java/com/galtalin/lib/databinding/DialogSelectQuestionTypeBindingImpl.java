/*
 * Concrete binding for the question-type dialog. It maps six id-tagged text views into an array,
 * casts them into the parent constructor and keeps a dirty-flag word for pending-rebind checks. No
 * variables are stored: setVariable returns true for any id, and executeBindings just clears the
 * flag.
 */
package com.galtalin.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class DialogSelectQuestionTypeBindingImpl extends DialogSelectQuestionTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 line up with the constructor's bindings[1] to bindings[6]; slot 0 is the root.
    sViewsWithIds.put(com.galtalin.lib.R.id.tv_ques_01, 1);
    sViewsWithIds.put(com.galtalin.lib.R.id.tv_ques_02, 2);
    sViewsWithIds.put(com.galtalin.lib.R.id.tv_ques_03, 3);
    sViewsWithIds.put(com.galtalin.lib.R.id.tv_ques_04, 4);
    sViewsWithIds.put(com.galtalin.lib.R.id.tv_ques_05, 5);
    sViewsWithIds.put(com.galtalin.lib.R.id.tv_ques_06, 6);
  }

  @NonNull
  private final QMUIRoundLinearLayout mboundView0;

  public DialogSelectQuestionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus six text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogSelectQuestionTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Slot 0 is the root container, which is not exposed as a public field.
    this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so the first pass runs executeBindings.
    invalidateAll();
  }

  /**
   * Updates the flag under the lock shared with hasPendingBindings and executeBindings, then asks
   * for a rebind.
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
    // Accepts any variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
