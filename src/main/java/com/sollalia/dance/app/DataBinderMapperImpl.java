/*
 * Creates data-binding objects for this module's layouts and answers the library's lookups by
 * layout id, tag string and property id. A layout resource id is first turned into a small local
 * id by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id, checks the root
 * view's tag against the one tag string that layout expects, and constructs the matching binding
 * class. getLayoutId runs the other way, from tag string to resource id, through LayoutIdMap.
 * convertBrIdToString names property ids from BrIdNames. collectDependencies hands back the
 * mappers of other modules, so the library can ask them about layouts this class does not know.
 */
package com.sollalia.dance.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.dance.app.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.sollalia.dance.app.databinding.ActivityMainBindingImpl;
import com.sollalia.dance.app.databinding.ActivityVideoDetailBindingImpl;
import com.sollalia.dance.app.databinding.ActivityVideoPageDetailBindingImpl;
import com.sollalia.dance.app.databinding.DialogAdVideoUnlockBindingImpl;
import com.sollalia.dance.app.databinding.DialogEditPasswordBindingImpl;
import com.sollalia.dance.app.databinding.DialogOpenVipBindingImpl;
import com.sollalia.dance.app.databinding.DialogYouthLayoutBindingImpl;
import com.sollalia.dance.app.databinding.FragmentHomeBindingImpl;
import com.sollalia.dance.app.databinding.FragmentMineBindingImpl;
import com.sollalia.dance.app.databinding.FragmentMyCollectBindingImpl;
import com.sollalia.dance.app.databinding.FragmentMyDownloadBindingImpl;
import com.sollalia.dance.app.databinding.FragmentSearchVideoBindingImpl;
import com.sollalia.dance.app.databinding.FragmentSearchVideoListviewBindingImpl;
import com.sollalia.dance.app.databinding.FragmentSimpleVipBindingImpl;
import com.sollalia.dance.app.databinding.FragmentVideoListviewBindingImpl;
import com.sollalia.dance.app.databinding.FragmentVideoManageBindingImpl;
import com.sollalia.dance.app.databinding.FragmentVideoTypeListBindingImpl;
import com.sollalia.dance.app.databinding.FragmentVipBindingImpl;
import com.sollalia.dance.app.databinding.ItemHomeAdListviewBindingImpl;
import com.sollalia.dance.app.databinding.ItemHomeVideoListviewBindingImpl;
import com.sollalia.dance.app.databinding.ItemHomeVideoTypeBindingImpl;
import com.sollalia.dance.app.databinding.ItemPagePlayVideoBindingImpl;
import com.sollalia.dance.app.databinding.ItemVideoRecommendBindingImpl;
import com.sollalia.dance.app.databinding.ItemVideoVideoGridviewBindingImpl;
import com.sollalia.dance.app.databinding.ItemVipBindingImpl;
import com.sollalia.dance.app.databinding.ItemVipEquityBindingImpl;
import com.sollalia.dance.app.databinding.ViewActionBarBindingImpl;
import com.sollalia.dance.app.databinding.ViewSettingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper; it keeps no instance state, so every
 * instance answers the same way from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 29 with no gaps and no zero, because SparseIntArray.get returns 0 for
   * a missing key; the check against 0 in getDataBinder therefore means "not one of this module's
   * layouts". A new layout needs a new unused positive number here, an entry in the lookup table,
   * a switch case and a LayoutIdMap entry.
   */
  private static final int LAYOUT_ACTIVITYBASELISTWITHHEADER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 3;

  private static final int LAYOUT_ACTIVITYVIDEOPAGEDETAIL = 4;

  private static final int LAYOUT_DIALOGADVIDEOUNLOCK = 5;

  private static final int LAYOUT_DIALOGEDITPASSWORD = 6;

  private static final int LAYOUT_DIALOGOPENVIP = 7;

  private static final int LAYOUT_DIALOGYOUTHLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTMYCOLLECT = 11;

  private static final int LAYOUT_FRAGMENTMYDOWNLOAD = 12;

  private static final int LAYOUT_FRAGMENTSEARCHVIDEO = 13;

  private static final int LAYOUT_FRAGMENTSEARCHVIDEOLISTVIEW = 14;

  private static final int LAYOUT_FRAGMENTSIMPLEVIP = 15;

  private static final int LAYOUT_FRAGMENTVIDEOLISTVIEW = 16;

  private static final int LAYOUT_FRAGMENTVIDEOMANAGE = 17;

  private static final int LAYOUT_FRAGMENTVIDEOTYPELIST = 18;

  private static final int LAYOUT_FRAGMENTVIP = 19;

  private static final int LAYOUT_ITEMHOMEADLISTVIEW = 20;

  private static final int LAYOUT_ITEMHOMEVIDEOLISTVIEW = 21;

  private static final int LAYOUT_ITEMHOMEVIDEOTYPE = 22;

  private static final int LAYOUT_ITEMPAGEPLAYVIDEO = 23;

  private static final int LAYOUT_ITEMVIDEORECOMMEND = 24;

  private static final int LAYOUT_ITEMVIDEOVIDEOGRIDVIEW = 25;

  private static final int LAYOUT_ITEMVIP = 26;

  private static final int LAYOUT_ITEMVIPEQUITY = 27;

  private static final int LAYOUT_VIEWACTIONBAR = 28;

  private static final int LAYOUT_VIEWSETTINGITEM = 29;

  /**
   * Keyed by the resource id from R.layout and valued by the local ids above; the initial capacity
   * of 29 matches the 29 entries put in the static block. It is public and mutable, so anything
   * that writes to it changes what getDataBinder resolves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each resource id is put exactly once with a distinct local id; the order of the puts has no
    // effect, but a duplicate resource id would keep only the last local id given to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.activity_base_list_with_header, LAYOUT_ACTIVITYBASELISTWITHHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.activity_video_page_detail, LAYOUT_ACTIVITYVIDEOPAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.dialog_ad_video_unlock, LAYOUT_DIALOGADVIDEOUNLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.dialog_edit_password, LAYOUT_DIALOGEDITPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.dialog_youth_layout, LAYOUT_DIALOGYOUTHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_my_collect, LAYOUT_FRAGMENTMYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_my_download, LAYOUT_FRAGMENTMYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_search_video, LAYOUT_FRAGMENTSEARCHVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_search_video_listview, LAYOUT_FRAGMENTSEARCHVIDEOLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_simple_vip, LAYOUT_FRAGMENTSIMPLEVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_video_listview, LAYOUT_FRAGMENTVIDEOLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_video_manage, LAYOUT_FRAGMENTVIDEOMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_video_type_list, LAYOUT_FRAGMENTVIDEOTYPELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.item_home_ad_listview, LAYOUT_ITEMHOMEADLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.item_home_video_listview, LAYOUT_ITEMHOMEVIDEOLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.item_home_video_type, LAYOUT_ITEMHOMEVIDEOTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.item_page_play_video, LAYOUT_ITEMPAGEPLAYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.item_video_recommend, LAYOUT_ITEMVIDEORECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.item_video_video_gridview, LAYOUT_ITEMVIDEOVIDEOGRIDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.item_vip, LAYOUT_ITEMVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.item_vip_equity, LAYOUT_ITEMVIPEQUITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.view_action_bar, LAYOUT_VIEWACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.dance.app.R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
  }

  /**
   * Builds the binding for one inflated root view. Resource id goes to the local id, the local id
   * goes to a switch case, and the case checks the tag and constructs the binding. The component
   * is passed unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module's layout is not in the table and yields 0, so the method skips
    // straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any known layout whose root view has no tag fails
      // here regardless of which case would have matched.
      final Object tag = view.getTag();
      // A null tag is an error rather than a null result, because the layout id has already been
      // confirmed as belonging to this module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 29 has a case, so for any id the table can return the switch either
      // returns a binding or throws; none of them falls through to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELISTWITHHEADER: {
          // The literal is the receiver of equals, so a tag that is not a String, or a different
          // string, simply fails the match. For example, a fragment_home root tagged
          // "layout/fragment_home_0" reaches case 9 and gets a FragmentHomeBindingImpl.
          if ("layout/activity_base_list_with_header_0".equals(tag)) {
            return new ActivityBaseListWithHeaderBindingImpl(component, view);
          }
          // A known layout with an unexpected tag is rejected with the received tag in the
          // message, rather than binding a view whose structure may not match the binding class.
          throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPAGEDETAIL: {
          if ("layout/activity_video_page_detail_0".equals(tag)) {
            return new ActivityVideoPageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_page_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVIDEOUNLOCK: {
          if ("layout/dialog_ad_video_unlock_0".equals(tag)) {
            return new DialogAdVideoUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_video_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPASSWORD: {
          if ("layout/dialog_edit_password_0".equals(tag)) {
            return new DialogEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUTHLAYOUT: {
          if ("layout/dialog_youth_layout_0".equals(tag)) {
            return new DialogYouthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_youth_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECT: {
          if ("layout/fragment_my_collect_0".equals(tag)) {
            return new FragmentMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOWNLOAD: {
          if ("layout/fragment_my_download_0".equals(tag)) {
            return new FragmentMyDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHVIDEO: {
          if ("layout/fragment_search_video_0".equals(tag)) {
            return new FragmentSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHVIDEOLISTVIEW: {
          if ("layout/fragment_search_video_listview_0".equals(tag)) {
            return new FragmentSearchVideoListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_video_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLEVIP: {
          if ("layout/fragment_simple_vip_0".equals(tag)) {
            return new FragmentSimpleVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLISTVIEW: {
          if ("layout/fragment_video_listview_0".equals(tag)) {
            return new FragmentVideoListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOMANAGE: {
          if ("layout/fragment_video_manage_0".equals(tag)) {
            return new FragmentVideoManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTYPELIST: {
          if ("layout/fragment_video_type_list_0".equals(tag)) {
            return new FragmentVideoTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADLISTVIEW: {
          if ("layout/item_home_ad_listview_0".equals(tag)) {
            return new ItemHomeAdListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ad_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIDEOLISTVIEW: {
          if ("layout/item_home_video_listview_0".equals(tag)) {
            return new ItemHomeVideoListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIDEOTYPE: {
          if ("layout/item_home_video_type_0".equals(tag)) {
            return new ItemHomeVideoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGEPLAYVIDEO: {
          if ("layout/item_page_play_video_0".equals(tag)) {
            return new ItemPagePlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEORECOMMEND: {
          if ("layout/item_video_recommend_0".equals(tag)) {
            return new ItemVideoRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOVIDEOGRIDVIEW: {
          if ("layout/item_video_video_gridview_0".equals(tag)) {
            return new ItemVideoVideoGridviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_video_gridview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPEQUITY: {
          if ("layout/item_vip_equity_0".equals(tag)) {
            return new ItemVipEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIONBAR: {
          if ("layout/view_action_bar_0".equals(tag)) {
            return new ViewActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here tells the caller that this mapper does not handle the layout id, which leaves room
    // for another mapper to handle it.
    return null;
  }

  /**
   * Variant for layouts whose binding covers several root views; the first view's tag is what
   * would identify the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 again means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this branch only verifies the tag; no case constructs a binding, so any
    // array whose first view carries a tag ends at the null below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view of a known layout throws, matching the single-view method's rule.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known ones once their first view's tag is present.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id, using the same strings that
   * getDataBinder compares against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 rather than a HashMap lookup, keeping 0 as the single "no such layout"
    // answer.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null for an unknown key, so the result is checked
    // before unboxing. For example, "layout/item_vip_0" returns R.layout.item_vip, while
    // "layout/unknown_0" returns 0.
    Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name by direct lookup in BrIdNames; for example, id 18
   * returns "title" and id 20 returns "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 21 comes back
    // as null instead of throwing.
    String tmpVal = BrIdNames.propertyNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call; its initial capacity of 8 equals the eight mappers added.
   * Each entry is a fresh instance of another module's mapper class, and the list order is the
   * order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the data binding library's own base-adapters mapper; the rest come from
    // library modules this app depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahfyb.qqlogin.DataBinderMapperImpl());
    result.add(new com.galtalin.advertising.DataBinderMapperImpl());
    result.add(new com.galtalin.base.DataBinderMapperImpl());
    result.add(new com.galtalin.lib.DataBinderMapperImpl());
    result.add(new com.galtalin.permission.DataBinderMapperImpl());
    result.add(new com.galtalin.topon.DataBinderMapperImpl());
    result.add(new com.galtalin.wechatloginpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. As a nested class it is initialized only on first use of
   * propertyNames, separately from the outer class's layout table.
   */
  public static final class BrIdNames {
    /**
     * Ids 0 to 21 are contiguous and the capacity of 22 equals the number of puts. Id 0 holds
     * "_all"; the others are in alphabetical order of their names.
     */
    public static final SparseArray<String> propertyNames = new SparseArray<String>(22);
    static {
      // Id 0 stays reserved for "_all", so the real property names start at 1.
      propertyNames.put(0, "_all");
      propertyNames.put(1, "descColor");
      propertyNames.put(2, "detail");
      propertyNames.put(3, "goneImage");
      propertyNames.put(4, "goneRight");
      propertyNames.put(5, "icon");
      propertyNames.put(6, "isGone");
      propertyNames.put(7, "lineColor");
      propertyNames.put(8, "loadMoreState");
      propertyNames.put(9, "onClickCloseListener");
      propertyNames.put(10, "onClickOpenYouthListener");
      propertyNames.put(11, "onClickSureListener");
      propertyNames.put(12, "onItemClickListener");
      propertyNames.put(13, "page");
      propertyNames.put(14, "rightIcon");
      propertyNames.put(15, "rightImg");
      propertyNames.put(16, "rightText");
      propertyNames.put(17, "rightTitle");
      propertyNames.put(18, "title");
      propertyNames.put(19, "titleColor");
      propertyNames.put(20, "viewModel");
      propertyNames.put(21, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like BrIdNames, it is initialized only
   * when layoutTags is first touched.
   */
  public static final class LayoutIdMap {
    /**
     * Keys must match, character for character, the tag literals in getDataBinder's switch; a key
     * that differs would make getLayoutId return 0 for a tag that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(29);
    static {
      // Each tag is the layout file name wrapped as "layout/" plus name plus "_0", and it maps to
      // that file's R.layout id. Each of the 29 layouts in the lookup table appears here once.
      layoutTags.put("layout/activity_base_list_with_header_0", R.layout.activity_base_list_with_header);
      layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      layoutTags.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      layoutTags.put("layout/activity_video_page_detail_0", R.layout.activity_video_page_detail);
      layoutTags.put("layout/dialog_ad_video_unlock_0", R.layout.dialog_ad_video_unlock);
      layoutTags.put("layout/dialog_edit_password_0", R.layout.dialog_edit_password);
      layoutTags.put("layout/dialog_open_vip_0", R.layout.dialog_open_vip);
      layoutTags.put("layout/dialog_youth_layout_0", R.layout.dialog_youth_layout);
      layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTags.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutTags.put("layout/fragment_my_collect_0", R.layout.fragment_my_collect);
      layoutTags.put("layout/fragment_my_download_0", R.layout.fragment_my_download);
      layoutTags.put("layout/fragment_search_video_0", R.layout.fragment_search_video);
      layoutTags.put("layout/fragment_search_video_listview_0", R.layout.fragment_search_video_listview);
      layoutTags.put("layout/fragment_simple_vip_0", R.layout.fragment_simple_vip);
      layoutTags.put("layout/fragment_video_listview_0", R.layout.fragment_video_listview);
      layoutTags.put("layout/fragment_video_manage_0", R.layout.fragment_video_manage);
      layoutTags.put("layout/fragment_video_type_list_0", R.layout.fragment_video_type_list);
      layoutTags.put("layout/fragment_vip_0", R.layout.fragment_vip);
      layoutTags.put("layout/item_home_ad_listview_0", R.layout.item_home_ad_listview);
      layoutTags.put("layout/item_home_video_listview_0", R.layout.item_home_video_listview);
      layoutTags.put("layout/item_home_video_type_0", R.layout.item_home_video_type);
      layoutTags.put("layout/item_page_play_video_0", R.layout.item_page_play_video);
      layoutTags.put("layout/item_video_recommend_0", R.layout.item_video_recommend);
      layoutTags.put("layout/item_video_video_gridview_0", R.layout.item_video_video_gridview);
      layoutTags.put("layout/item_vip_0", R.layout.item_vip);
      layoutTags.put("layout/item_vip_equity_0", R.layout.item_vip_equity);
      layoutTags.put("layout/view_action_bar_0", R.layout.view_action_bar);
      layoutTags.put("layout/view_setting_item_0", R.layout.view_setting_item);
    }
  }
}
