/*
 * Binds nine nullable values onto a row of views: two images, two texts, and a plain View at index
 * 5 that takes a colour and a visibility. Each setter stores its value, ORs a distinct bit from
 * 0x1 to 0x100 into mDirtyFlags under synchronized(this), reports its id and requests a rebind.
 * executeBindings snapshots and clears the flags, unboxes the Int and Boolean values through
 * safeUnbox, and updates only the view attributes tied to the bits that are set. Bit 0x200 is the
 * full-rebind bit set by invalidateAll and included in every mask, so the first pass after init
 * writes every attribute.
 */
package com.sollalia.dance.app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.BindingAdapters

class ViewSettingItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ViewSettingItemBinding(bindingComponent, root, 0
    , bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
    , bindings[1] as ImageView
    , bindings[3] as TextView
    , bindings[4] as TextView
    , bindings[2] as ImageView
    ) {
  /**
   * mapBindings collects six views at indexes 0 to 5, and with sIncludes and sViewsWithIds both
   * null, no included layouts or id-mapped views are added.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

  /**
   * All bits are set until invalidateAll in init narrows the value to 0x200.
   */
  private var mDirtyFlags: Long = -1

  /**
   * This is the one bound view not passed to the superclass constructor, so it is held here. It
   * takes lineColor as its background and isGone as its visibility.
   */
  private val mboundView5: View

  init {
    // Clears the tags that mapBindings used to find each view, then invalidateAll schedules the
    // first full pass.
    cl.setTag(null)
    img.setTag(null)
    mboundView5 = bindings[5] as View
    mboundView5.setTag(null)
    tvInfo.setTag(null)
    tvTitle.setTag(null)
    viewImg.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L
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
    // Ids are checked in sequence, and any id not listed returns false. Ids 18 and 19 reach
    // setTitle and setTitleColor, the same ids ViewActionBarBindingImpl uses for its own title
    // setters.
    if (7 == variableId) {
        setLineColor(variable as Int?)
    }
    else if (6 == variableId) {
        setIsGone(variable as Boolean?)
    }
    else if (2 == variableId) {
        setDetail(variable as String?)
    }
    else if (3 == variableId) {
        setGoneImage(variable as Boolean?)
    }
    else if (1 == variableId) {
        setDescColor(variable as Int?)
    }
    else if (5 == variableId) {
        setIcon(variable as Int?)
    }
    else if (4 == variableId) {
        setGoneRight(variable as Boolean?)
    }
    else if (18 == variableId) {
        setTitle(variable as String?)
    }
    else if (19 == variableId) {
        setTitleColor(variable as Int?)
    }
    else {
        variableSet = false
    }
    return variableSet
  }

  override fun setLineColor(LineColor: Int?) {
    this.mLineColor = LineColor
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(7)
    super.requestRebind()
  }
  override fun setIsGone(IsGone: Boolean?) {
    this.mIsGone = IsGone
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(6)
    super.requestRebind()
  }
  override fun setDetail(Detail: String?) {
    this.mDetail = Detail
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }
  override fun setGoneImage(GoneImage: Boolean?) {
    this.mGoneImage = GoneImage
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(3)
    super.requestRebind()
  }
  override fun setDescColor(DescColor: Int?) {
    this.mDescColor = DescColor
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(1)
    super.requestRebind()
  }
  override fun setIcon(Icon: Int?) {
    this.mIcon = Icon
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(5)
    super.requestRebind()
  }
  override fun setGoneRight(GoneRight: Boolean?) {
    this.mGoneRight = GoneRight
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(4)
    super.requestRebind()
  }
  override fun setTitle(Title: String?) {
    this.mTitle = Title
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(18)
    super.requestRebind()
  }
  override fun setTitleColor(TitleColor: Int?) {
    this.mTitleColor = TitleColor
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x100L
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
        // Copy and reset under the lock, so a bit set by a setter during this pass stays pending
        // rather than being lost.
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    // Fields are read into locals once, so all views in this pass see one consistent set of
    // values.
    var mLineColor: Int? = this.mLineColor
    var mIsGone: Boolean? = this.mIsGone
    var mDetail: String? = this.mDetail
    var mGoneImage: Boolean? = this.mGoneImage
    var mDescColor: Int? = this.mDescColor
    var mIcon: Int? = this.mIcon
    var mGoneRight: Boolean? = this.mGoneRight
    var mTitle: String? = this.mTitle
    var mTitleColor: Int? = this.mTitleColor
    var viewAdapterSetBackgroundMLineColorJavaLangIntegerInt0 = 0
    var javaLangBooleanIsGone = false
    var javaLangBooleanGoneImage = false
    var javaLangBooleanGoneRight = false
    var mDescColorInt0 = 0
    var mIconInt0 = 0
    var mTitleColorInt0 = 0

    // Mask 0x201 covers lineColor and the full bit. For example, setLineColor(null) leaves the
    // flags at 0x1 and safeUnbox gives 0, so convertColorToDrawable(0) produces a ColorDrawable of
    // the fully transparent colour 0 for the background.
    if ((dirtyFlags and 0x201L) != 0L) {
        viewAdapterSetBackgroundMLineColorJavaLangIntegerInt0 = ViewDataBinding.safeUnbox(mLineColor)
    }
    if ((dirtyFlags and 0x202L) != 0L) {
        // read mIsGone
        javaLangBooleanIsGone = ViewDataBinding.safeUnbox(mIsGone)
    }
    if ((dirtyFlags and 0x208L) != 0L) {
        // read mGoneImage
        javaLangBooleanGoneImage = ViewDataBinding.safeUnbox(mGoneImage)
    }
    if ((dirtyFlags and 0x210L) != 0L) {
        // read mDescColor
        mDescColorInt0 = ViewDataBinding.safeUnbox(mDescColor)
    }
    // With a null icon, the resource id passed to setImageResource below is 0.
    if ((dirtyFlags and 0x220L) != 0L) {
        // read mIcon
        mIconInt0 = ViewDataBinding.safeUnbox(mIcon)
    }
    if ((dirtyFlags and 0x240L) != 0L) {
        // read mGoneRight
        javaLangBooleanGoneRight = ViewDataBinding.safeUnbox(mGoneRight)
    }
    // 0x300 joins the titleColor bit 0x100 with the full bit. A title change alone (0x80) fails
    // this test, so the text colour stays as last set while the 0x280 test below rewrites the
    // text.
    if ((dirtyFlags and 0x300L) != 0L) {
        // read mTitleColor
        mTitleColorInt0 = ViewDataBinding.safeUnbox(mTitleColor)
    }
    if ((dirtyFlags and 0x220L) != 0L) {

        this.img.setImageResource(mIconInt0);
    }
    if ((dirtyFlags and 0x208L) != 0L) {

        // img takes both its image (0x20) and its visibility (0x8) from separate bits, so updating
        // the icon does not touch its visibility.
        BindingAdapters.setVisible(this.img, javaLangBooleanGoneImage);
    }
    if ((dirtyFlags and 0x201L) != 0L) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(viewAdapterSetBackgroundMLineColorJavaLangIntegerInt0));
    }
    if ((dirtyFlags and 0x202L) != 0L) {

        // The index-5 view receives false here when isGone is null. Its background and visibility
        // are driven by independent bits, so changing one leaves the other alone.
        BindingAdapters.setVisible(this.mboundView5, javaLangBooleanIsGone);
    }
    if ((dirtyFlags and 0x204L) != 0L) {

        // TextViewBindingAdapter.setText is given mDetail even when it is null, so clearing detail
        // also clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, mDetail);
    }
    if ((dirtyFlags and 0x210L) != 0L) {

        this.tvInfo.setTextColor(mDescColorInt0);
    }
    if ((dirtyFlags and 0x280L) != 0L) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
    }
    if ((dirtyFlags and 0x300L) != 0L) {

        this.tvTitle.setTextColor(mTitleColorInt0);
    }
    if ((dirtyFlags and 0x240L) != 0L) {

        // The last view depends only on goneRight and the full bit, and it receives false when
        // goneRight is null.
        BindingAdapters.setVisible(this.viewImg, javaLangBooleanGoneRight);
    }
  }
  /* flag mapping
      flag 0 (0x1L): lineColor
      flag 1 (0x2L): isGone
      flag 2 (0x4L): detail
      flag 3 (0x8L): goneImage
      flag 4 (0x10L): descColor
      flag 5 (0x20L): icon
      flag 6 (0x40L): goneRight
      flag 7 (0x80L): title
      flag 8 (0x100L): titleColor
      flag 9 (0x200L): null
    flag mapping end*/
  companion object {

    @JvmField val sIncludes : androidx.databinding.ViewDataBinding.IncludedLayouts? =
        null
    @JvmField val sViewsWithIds : android.util.SparseIntArray? = null
  }
}
