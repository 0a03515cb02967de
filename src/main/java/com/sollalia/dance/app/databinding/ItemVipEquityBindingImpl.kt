/*
 * Binds one EquityBean to a row made of a rounded container, an image and a text. setViewModel
 * stores the bean and marks bit 0x1 dirty, and executeBindings later copies the bean's icon into
 * the image and its title into the text. mDirtyFlags is the state these methods share, and it is
 * guarded by synchronized(this) so a setter on one thread and a rebind on another do not lose
 * bits. Bit 0x2 stands for a full rebind and is set by invalidateAll during construction, so the
 * first pass fills both views.
 */
package com.sollalia.dance.app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.sollalia.dance.app.data.bean.EquityBean
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class ItemVipEquityBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemVipEquityBinding(bindingComponent, root, 0) {
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

  /**
   * Starts with every bit set, and init immediately narrows it to 0x2 through invalidateAll.
   */
  private var mDirtyFlags: Long = -1

  private val mboundView0: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

  private val mboundView1: ImageView

  private val mboundView2: TextView

  /**
   * The three views arrive from mapBindings at indexes 0 to 2, and clearing the tags that
   * mapBindings used to find them leaves each view's tag free.
   */
  init {
    mboundView0 = bindings[0] as QMUIRoundLinearLayout
    mboundView0.setTag(null)
    mboundView1 = bindings[1] as ImageView
    mboundView1.setTag(null)
    mboundView2 = bindings[2] as TextView
    mboundView2.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    // 20 is the same id that setViewModel reports through notifyPropertyChanged; any other id
    // returns false, which tells the caller the variable does not belong to this layout.
    if (20 == variableId) {
        setViewModel(variable as EquityBean?)
    }
    else {
        variableSet = false
    }
    return variableSet
  }

  override fun setViewModel(ViewModel: EquityBean?) {
    this.mViewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        // Copy and reset under the lock, so a bit set by a setter during this pass survives for
        // the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    var viewModelIcon = 0
    var viewModelTitle: String? = null

    val viewModel = mViewModel

    // Mask 0x3 covers the viewModel bit and the full-rebind bit. With a null bean, the defaults 0
    // and null are what reach the two views.
    if ((dirtyFlags and 0x3L) != 0L) {



        if (viewModel != null) {
            // read viewModel.icon
            viewModelIcon = viewModel.icon
            // read viewModel.title
            viewModelTitle = viewModel.title
        }
    }
    if ((dirtyFlags and 0x3L) != 0L) {

        this.mboundView1.setImageResource(viewModelIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
  companion object {

    @JvmField val sIncludes : androidx.databinding.ViewDataBinding.IncludedLayouts? =
        null
    @JvmField val sViewsWithIds : android.util.SparseIntArray? = null
  }
}
