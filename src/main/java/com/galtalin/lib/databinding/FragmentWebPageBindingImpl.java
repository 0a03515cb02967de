/*
 * Concrete binding for the web page layout. It maps the web view and the progress view into an
 * array and passes them to the parent constructor, then tracks pending work with a dirty-flag
 * word. setVariable routes a single variable id to setViewModel and rejects all others.
 * setViewModel and executeBindings touch no views: one stores the model and the other clears the
 * flag.
 */
package com.galtalin.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.module.web.WebPageViewModel;
import com.galtalin.lib.module.web.WebProgress;

public class FragmentWebPageBindingImpl extends FragmentWebPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The web view takes slot 1 and the progress view slot 2, while slot 0 holds the root.
    sViewsWithIds.put(com.galtalin.lib.R.id.webview, 1);
    sViewsWithIds.put(com.galtalin.lib.R.id.webProgress, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public FragmentWebPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root, the web view and the progress view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentWebPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is reversed relative to the slots: bindings[2] fills webProgress first, then
    // bindings[1] fills webview, matching the parent's parameter order.
    super(bindingComponent, root, 0
        , (WebProgress) bindings[2]
        , (WebView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the binding start dirty, so hasPendingBindings returns true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; the lock is shared with hasPendingBindings and
        // executeBindings.
        mDirtyFlags = 2;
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
    // Starts as true and is cleared only when the id does not match.
    boolean variableSet = true;
      // 20 is the id of the viewModel variable
      if (20 == variableId) {
          // The cast throws ClassCastException if the value is not a WebPageViewModel, while null
          // passes through.
          setViewModel((WebPageViewModel) variable);
      }
      else {
          // A false return tells the caller that this binding has no variable with that id.
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag is reset; no view is updated here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
/**
 * Stores the reference without touching mDirtyFlags or calling requestRebind.
 */
@Override
public void setViewModel(@Nullable WebPageViewModel ViewModel) {
  this.mViewModel = ViewModel;
}
}
