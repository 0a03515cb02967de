/*
 * Maps the module's single data-bound layout to its binding class, checking the root view's tag
 * before creating the binding. Any other layout id gets null.
 */
package com.galtalin.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalin.base.databinding.BaseLoadMoreLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BASELOADMORELAYOUT = 1;

  /**
   * Capacity one, for the single layout registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_load_more_layout, LAYOUT_BASELOADMORELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for unknown keys, so only registered layouts pass the > 0 check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound layout's root view must carry a tag; without one this throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASELOADMORELAYOUT: {
          // The tag must match exactly; any other tag throws IllegalArgumentException.
          if ("layout/base_load_more_layout_0".equals(tag)) {
            return new BaseLoadMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_load_more_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
