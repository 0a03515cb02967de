/*
 * Concrete binding for the edit-password dialog: it collects the inflated views into an array,
 * keeps the root layout and the confirm button, and applies the sure listener to the button. Its
 * state is one dirty-bit word. setOnClickSureListener sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the bits under the object lock before it applies the listener.
 * Rebinds are queued through requestRebind, so the button changes on the next binding pass rather
 * than inside the setter.
 */
package com.sollalia.dance.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sollalia.dance.app.R;

public class DialogEditPasswordBindingImpl extends DialogEditPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the EditText carries an id, so it alone is recorded, at slot 2. Slots 0 and 1 hold the
    // root and the button, which are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    // editPassword
    sViewsWithIds.put(R.id.edit_password, 2);
  }

  // views
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;

  /**
   * The confirm button; its click listener is the only view state this class ever updates.
   */
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView1;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public DialogEditPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are scanned, matching indexes 0 to 2 read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogEditPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (EditText) bindings[2]
      );
    // initialize components
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    // Clearing the tags removes the binding markers that the view mapper used to locate these
    // views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last so the first pass applies the current listener, which is null until it is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The value 0x2 alone still passes the 0x3 mask in
        // executeBindings, so the listener is reapplied.
        mDirtyFlags = 0x2L;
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
    // onClickSureListener
    if (11 == variableId) {
      setOnClickSureListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickSureListener(@Nullable View.OnClickListener OnClickSureListener) {
    this.mOnClickSureListener = OnClickSureListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 11 before scheduling the rebind that copies the listener onto
    // the button.
    notifyPropertyChanged(11);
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
      // Reading and clearing under one lock means a setter running after this point sets a fresh
      // bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // onClickSureListener
    android.view.View.OnClickListener onClickSureListener = mOnClickSureListener;

    // Mask 0x3 covers the listener bit and the invalidate bit. After only setOnClickSureListener
    // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the button is updated.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(onClickSureListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): onClickSureListener
      flag 1 (0x2L): null
    flag mapping end*/
}
