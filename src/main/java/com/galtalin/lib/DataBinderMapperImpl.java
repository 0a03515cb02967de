/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for ten layouts, and
 * maps numeric variable ids to their names. getDataBinder first turns a resource id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the
 * expected "layout/<name>_0" string before constructing the matching binding class. getLayoutId
 * works in the opposite direction, from that same tag string back to the resource id, through
 * InnerLayoutIdLookup. collectDependencies returns three further mapper instances, one from the
 * androidx base adapters library and two from other com.galtalin packages. All lookup tables are
 * static and filled once in static initializers.
 */
package com.galtalin.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.databinding.ActivityWechatLoginBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogLoadingBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBindingImpl;
import com.galtalin.lib.databinding.DialogClockUserBindingImpl;
import com.galtalin.lib.databinding.DialogFavorableCommentBindingImpl;
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBindingImpl;
import com.galtalin.lib.databinding.FragmentAccountSettingBindingImpl;
import com.galtalin.lib.databinding.FragmentFeedbackBindingImpl;
import com.galtalin.lib.databinding.FragmentWebPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  
  /**
   * Local ids run from 1 to 10 with no gaps. They only need to be unique and positive, because
   * getDataBinder treats 0 as "not found".
   */
  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 1;

  private static final int LAYOUT_AHZXDIALOGCOMMONCONFIRM = 2;

  private static final int LAYOUT_AHZXDIALOGLOADING = 3;

  private static final int LAYOUT_AHZXDIALOGRESPONSEEXCEPTION = 4;

  private static final int LAYOUT_DIALOGCLOCKUSER = 5;

  private static final int LAYOUT_DIALOGFAVORABLECOMMENT = 6;

  private static final int LAYOUT_DIALOGSELECTQUESTIONTYPE = 7;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 8;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 9;

  private static final int LAYOUT_FRAGMENTWEBPAGE = 10;

  /**
   * Keyed by R.layout resource id, with the local constants above as values, and sized for the ten
   * entries. SparseIntArray.get returns 0 for a missing key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout added here also needs its own constant, a switch case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup, or lookups in one direction will fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_login, LAYOUT_ACTIVITYWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzx_dialog_common_confirm, LAYOUT_AHZXDIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzx_dialog_loading, LAYOUT_AHZXDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzx_dialog_response_exception, LAYOUT_AHZXDIALOGRESPONSEEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_user, LAYOUT_DIALOGCLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_favorable_comment, LAYOUT_DIALOGFAVORABLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_question_type, LAYOUT_DIALOGSELECTQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_page, LAYOUT_FRAGMENTWEBPAGE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_clock_user yields 5, while a resource id not in the table
    // yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the ten listed here, so the method skips to the final
    // return of null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check that the view came from the expected layout, so a missing tag is
      // an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWECHATLOGIN: {
          // The tag must match exactly, including the "_0" suffix. The same strings are the keys
          // in InnerLayoutIdLookup.
          if ("layout/activity_wechat_login_0".equals(tag)) {
            return new ActivityWechatLoginBindingImpl(component, view);
          }
          // A known layout id with a mismatched tag throws instead of returning null, so callers
          // cannot mistake it for an unknown layout.
          throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZXDIALOGCOMMONCONFIRM: {
          if ("layout/ahzx_dialog_common_confirm_0".equals(tag)) {
            return new AhzxDialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzx_dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZXDIALOGLOADING: {
          if ("layout/ahzx_dialog_loading_0".equals(tag)) {
            return new AhzxDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzx_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZXDIALOGRESPONSEEXCEPTION: {
          if ("layout/ahzx_dialog_response_exception_0".equals(tag)) {
            return new AhzxDialogResponseExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzx_dialog_response_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKUSER: {
          if ("layout/dialog_clock_user_0".equals(tag)) {
            return new DialogClockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAVORABLECOMMENT: {
          if ("layout/dialog_favorable_comment_0".equals(tag)) {
            return new DialogFavorableCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorable_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTQUESTIONTYPE: {
          if ("layout/dialog_select_question_type_0".equals(tag)) {
            return new DialogSelectQuestionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_question_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if ("layout/fragment_account_setting_0".equals(tag)) {
            return new FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBPAGE: {
          if ("layout/fragment_web_page_0".equals(tag)) {
            return new FragmentWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, since every matched case either
    // returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, which also keeps the views[0] access below
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any layout id the method returns null once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_feedback_0" returns R.layout.fragment_feedback. An unknown tag
    // gets null from the map and becomes 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so unknown ids produce null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, and a new list with new instances
    // is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galtalin.base.DataBinderMapperImpl());
    result.add(new com.galtalin.topon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps the numeric variable ids 0 to 3 to their names. These are the only ids
   * convertBrIdToString can resolve.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loadMoreState");
      sKeys.put(2, "page");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so any tag accepted there
   * resolves here to the resource id that getDataBinder expects for it.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_wechat_login_0", R.layout.activity_wechat_login);
      sKeys.put("layout/ahzx_dialog_common_confirm_0", R.layout.ahzx_dialog_common_confirm);
      sKeys.put("layout/ahzx_dialog_loading_0", R.layout.ahzx_dialog_loading);
      sKeys.put("layout/ahzx_dialog_response_exception_0", R.layout.ahzx_dialog_response_exception);
      sKeys.put("layout/dialog_clock_user_0", R.layout.dialog_clock_user);
      sKeys.put("layout/dialog_favorable_comment_0", R.layout.dialog_favorable_comment);
      sKeys.put("layout/dialog_select_question_type_0", R.layout.dialog_select_question_type);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_web_page_0", R.layout.fragment_web_page);
    }
  }
}
