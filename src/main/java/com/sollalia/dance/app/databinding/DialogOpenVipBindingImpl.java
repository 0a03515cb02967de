/*
 * Concrete binding for the open-VIP dialog: it locates the button, close icon and
 * layoutLookAdvideo by id, keeps the LinearLayout root, and does no further binding work. Its
 * dirty word has one meaningful bit, 0x1, which invalidateAll sets. executeBindings clears that
 * bit and applies nothing. As a result, hasPendingBindings is true only between construction or
 * invalidation and the next pass.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sollalia.dance.app.R;

public class DialogOpenVipBindingImpl extends DialogOpenVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to fixed slots 1 to 3. The private constructor reads them back in the order its
    // superclass expects: button, then close icon, then layoutLookAdvideo.
    sViewsWithIds = new SparseIntArray();
    // btnOpenVip
    sViewsWithIds.put(R.id.btn_open_vip, 1);
    // layoutLookAdvideo
    sViewsWithIds.put(R.id.layout_look_advideo, 2);
    // ivDialogClose
    sViewsWithIds.put(R.id.iv_dialog_close, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public DialogOpenVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the untagged root at 0 plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogOpenVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[2]
      );
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag removes the binding marker once the view has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view depends on a variable.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
