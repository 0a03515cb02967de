/*
 * Drives a bar of views from seven bindable values: an image loaded through Glide, a centred text
 * with a bindable colour, and a right-hand image and text whose visibility is bound. Every setter
 * except setRightIcon stores its value, ORs its own bit into mDirtyFlags under synchronized(this),
 * reports its id and requests a rebind. executeBindings then snapshots and clears the flags and
 * updates only the views whose bits are set. Bit 0x80 means full rebind and is part of every mask
 * test, so the pass started by invalidateAll in init fills every bound view.
 */
package com.sollalia.dance.app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import util.DimenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.binding.BindingAdapters
import com.sollalia.dance.app.R

class ViewActionBarBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ViewActionBarBinding(bindingComponent, root, 0
    , bindings[2] as TextView
    , bindings[1] as ImageView
    , bindings[5] as RelativeLayout
    , bindings[3] as ImageView
    , bindings[4] as QMUIRoundButton
    ) {
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

  /**
   * All bits are set here until invalidateAll in init narrows the value to 0x80.
   */
  private var mDirtyFlags: Long = -1

  private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout

  init {
    mboundView0 = bindings[0] as ConstraintLayout
    mboundView0.setTag(null)
    // Clears the tags that mapBindings used to locate these views before the first full pass is
    // scheduled.
    tvCenterTitle.setTag(null)
    viewActionBarImgBack.setTag(null)
    viewActionBarRightImg.setTag(null)
    viewActionBarRightText.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L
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
    // Ids are matched one at a time, and an unmatched id returns false. The Kotlin casts throw
    // ClassCastException if a value of the wrong type is passed for a matched id.
    if (5 == variableId) {
        setIcon(variable as Int?)
    }
    else if (15 == variableId) {
        setRightImg(variable as Boolean?)
    }
    else if (17 == variableId) {
        setRightTitle(variable as String?)
    }
    else if (16 == variableId) {
        setRightText(variable as Boolean?)
    }
    else if (18 == variableId) {
        setTitle(variable as String?)
    }
    else if (14 == variableId) {
        setRightIcon(variable as Int?)
    }
    else if (19 == variableId) {
        setTitleColor(variable as Int?)
    }
    else {
        variableSet = false
    }
    return variableSet
  }

  override fun setIcon(Icon: Int?) {
    this.mIcon = Icon
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(5)
    super.requestRebind()
  }
  override fun setRightIcon(RightIcon: Int?) {
    this.mRightIcon = RightIcon
  }
  override fun setRightImg(RightImg: Boolean?) {
    this.mRightImg = RightImg
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(15)
    super.requestRebind()
  }
  override fun setRightTitle(RightTitle: String?) {
    this.mRightTitle = RightTitle
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(17)
    super.requestRebind()
  }
  override fun setRightText(RightText: Boolean?) {
    this.mRightText = RightText
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(16)
    super.requestRebind()
  }
  override fun setTitle(Title: String?) {
    this.mTitle = Title
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(18)
    super.requestRebind()
  }
  override fun setTitleColor(TitleColor: Int?) {
    this.mTitleColor = TitleColor
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(19)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        // Copy and reset under the lock, so bits set by a setter while this pass runs stay pending
        // for the next one.
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    // Each field is read into a local once, so every view updated in this pass sees the same
    // value.
    var mIcon: Int? = this.mIcon
    var mRightImg: Boolean? = this.mRightImg
    var mRightTitle: String? = this.mRightTitle
    var mRightText: Boolean? = this.mRightText
    var mTitle: String? = this.mTitle
    var mTitleColor: Int? = this.mTitleColor
    var javaLangBooleanRightImg = false
    var javaLangBooleanRightText = false
    var mTitleColorInt0 = 0

    // safeUnbox turns a null Boolean into false and a null Int into 0, so the views below never
    // receive null for these values.
    if ((dirtyFlags and 0x82L) != 0L) {
        // read mRightImg
        javaLangBooleanRightImg = ViewDataBinding.safeUnbox(mRightImg)
    }
    if ((dirtyFlags and 0x88L) != 0L) {
        // read mRightText
        javaLangBooleanRightText = ViewDataBinding.safeUnbox(mRightText)
    }
    // 0xc0 joins the titleColor bit 0x40 with the full bit. For example, after only
    // setTitleColor(null) the flags are 0x40: this test passes, safeUnbox yields 0, and the text
    // colour becomes 0. The 0x90 title-text test fails, so the text itself is left as it was.
    if ((dirtyFlags and 0xc0L) != 0L) {
        // read mTitleColor
        mTitleColorInt0 = ViewDataBinding.safeUnbox(mTitleColor)
    }
    if ((dirtyFlags and 0x90L) != 0L) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterTitle, mTitle);
    }
    if ((dirtyFlags and 0xc0L) != 0L) {

        this.tvCenterTitle.setTextColor(mTitleColorInt0);
    }
    // Runs when icon changes or on a full rebind. The image is loaded by Glide with corners
    // rounded by 10 dp, converted to pixels for this view's context.
    if ((dirtyFlags and 0x81L) != 0L) {

        val requestOptions = RequestOptions().transform(RoundedCorners(DimenUtils.dp2px(this.viewActionBarImgBack.context, 10)))
        Glide.with(this.viewActionBarImgBack).asDrawable().load(mIcon).apply(requestOptions).into(this.viewActionBarImgBack);
    }
    if ((dirtyFlags and 0x82L) != 0L) {

        // Receives false when rightImg is null, because of the unbox above.
        BindingAdapters.setVisible(this.viewActionBarRightImg, javaLangBooleanRightImg);
    }
    if ((dirtyFlags and 0x84L) != 0L) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewActionBarRightText, mRightTitle);
    }
    if ((dirtyFlags and 0x88L) != 0L) {

        // Bits 0x8 and 0x4 are separate, so changing the right text's visibility does not rewrite
        // its content, and the reverse also holds.
        BindingAdapters.setVisible(this.viewActionBarRightText, javaLangBooleanRightText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): rightImg
      flag 2 (0x4L): rightTitle
      flag 3 (0x8L): rightText
      flag 4 (0x10L): title
      flag 6 (0x40L): titleColor
      flag 7 (0x80L): null
    flag mapping end*/
  companion object {

    @JvmField val sIncludes : androidx.databinding.ViewDataBinding.IncludedLayouts? =
        null
    // view id of the layout at binding index 5
    @JvmField val sViewsWithIds : android.util.SparseIntArray? =
        android.util.SparseIntArray().apply{
            put(R.id.view_action_bar_right, 5)
        }
  }
}
