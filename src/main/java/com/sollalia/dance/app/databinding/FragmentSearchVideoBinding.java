/*
 * Gives typed access to the views of R.layout.fragment_search_video: a text input and a
 * TagFlowLayout for tags. It also has bindable slots for the search page and its view model. The
 * constructor stores the two resolved views and leaves the setters abstract for a concrete
 * subclass. Instances come from inflate, which builds a new tree, or from bind, which wraps a tree
 * already inflated from this layout. Overloads that take no component pass DataBindingUtil's
 * default one to the full form.
 */
package com.sollalia.dance.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.dance.app.R;
import com.sollalia.dance.app.module.home.search.SearchVideoFragment;
import com.sollalia.dance.app.module.home.search.SearchVideoViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentSearchVideoBinding extends ViewDataBinding {

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TagFlowLayout flowLayout;

  /**
   * Stays null until a subclass's setPage stores a value; getPage returns it unchanged.
   */
  @Bindable
  public SearchVideoFragment mPage;

  @Bindable
  public SearchVideoViewModel mViewModel;

  /**
   * Both views arrive already resolved. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  public FragmentSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent, TagFlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.flowLayout = flowLayout;
  }

  public abstract void setPage(@Nullable SearchVideoFragment page);

  @Nullable
  public SearchVideoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SearchVideoViewModel viewModel);

  @Nullable
  public SearchVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the result stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id sets both what is inflated and which binding class comes back for the cast.
    return ViewDataBinding.<FragmentSearchVideoBinding>inflateInternal(inflater, R.layout.fragment_search_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSearchVideoBinding>inflateInternal(inflater, R.layout.fragment_search_video, null, false, component);
  }

  public static FragmentSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_search_video.
    return (FragmentSearchVideoBinding)bind(component, view, R.layout.fragment_search_video);
  }
}
