/*
 * Maps this app's layout resources to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP first turns
 * a layout resource id into a local number from 1 to 35. getDataBinder then checks the root view's
 * tag against the single expected string and builds the matching BindingImpl. getLayoutId turns
 * such a tag back into a resource id, convertBrIdToString turns a BR id into its name, and
 * collectDependencies adds the mapper of the androidx base adapters library.
 */
package com.elvador.searchtool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.databinding.ActivityAppointSiteBindingImpl;
import com.elvador.searchtool.databinding.ActivityFiletypeBindingImpl;
import com.elvador.searchtool.databinding.ActivityGengSearchBindingImpl;
import com.elvador.searchtool.databinding.ActivityGuideBindingImpl;
import com.elvador.searchtool.databinding.ActivityLayoutFuncBindingImpl;
import com.elvador.searchtool.databinding.ActivityMainBindingImpl;
import com.elvador.searchtool.databinding.ActivityRumourSearchBindingImpl;
import com.elvador.searchtool.databinding.ActivitySettingBindingImpl;
import com.elvador.searchtool.databinding.ActivitySplashBindingImpl;
import com.elvador.searchtool.databinding.ActivityTicketSearchBindingImpl;
import com.elvador.searchtool.databinding.ActivityTreatyBindingImpl;
import com.elvador.searchtool.databinding.FragmentChildGuideBindingImpl;
import com.elvador.searchtool.databinding.FragmentChildTicketBindingImpl;
import com.elvador.searchtool.databinding.FragmentReptileInfoBindingImpl;
import com.elvador.searchtool.databinding.FragmentTabConfigBindingImpl;
import com.elvador.searchtool.databinding.FragmentTabGengBindingImpl;
import com.elvador.searchtool.databinding.FragmentTabMajorBindingImpl;
import com.elvador.searchtool.databinding.FragmentTabRumourBindingImpl;
import com.elvador.searchtool.databinding.FragmentTabSearchBindingImpl;
import com.elvador.searchtool.databinding.FragmentTabTicketBindingImpl;
import com.elvador.searchtool.databinding.ItemGengInfoBindingImpl;
import com.elvador.searchtool.databinding.ItemHelpGuideLeftBindingImpl;
import com.elvador.searchtool.databinding.ItemHelpGuideRightBindingImpl;
import com.elvador.searchtool.databinding.ItemMajorSearchBindingImpl;
import com.elvador.searchtool.databinding.ItemMajorTitleBindingImpl;
import com.elvador.searchtool.databinding.ItemRumourInfoBindingImpl;
import com.elvador.searchtool.databinding.ItemTicketInfoBindingImpl;
import com.elvador.searchtool.databinding.ItemTicketJdBindingImpl;
import com.elvador.searchtool.databinding.ItemTypeModelBindingImpl;
import com.elvador.searchtool.databinding.LayoutEditSwitchBindingImpl;
import com.elvador.searchtool.databinding.LayoutEmptyBindingImpl;
import com.elvador.searchtool.databinding.LayoutSolitaireBannerBindingImpl;
import com.elvador.searchtool.databinding.LayoutSolitaireSplashBindingImpl;
import com.elvador.searchtool.databinding.LayoutTextInfoBindingImpl;
import com.elvador.searchtool.databinding.LayoutTextSwitchBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 35 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder relies on that 0 to recognize layouts that do not belong to this
   * mapper.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTSITE = 1;

  private static final int LAYOUT_ACTIVITYFILETYPE = 2;

  private static final int LAYOUT_ACTIVITYGENGSEARCH = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYLAYOUTFUNC = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYRUMOURSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTICKETSEARCH = 10;

  private static final int LAYOUT_ACTIVITYTREATY = 11;

  private static final int LAYOUT_FRAGMENTCHILDGUIDE = 12;

  private static final int LAYOUT_FRAGMENTCHILDTICKET = 13;

  private static final int LAYOUT_FRAGMENTREPTILEINFO = 14;

  private static final int LAYOUT_FRAGMENTTABCONFIG = 15;

  private static final int LAYOUT_FRAGMENTTABGENG = 16;

  private static final int LAYOUT_FRAGMENTTABMAJOR = 17;

  private static final int LAYOUT_FRAGMENTTABRUMOUR = 18;

  private static final int LAYOUT_FRAGMENTTABSEARCH = 19;

  private static final int LAYOUT_FRAGMENTTABTICKET = 20;

  private static final int LAYOUT_ITEMGENGINFO = 21;

  private static final int LAYOUT_ITEMHELPGUIDELEFT = 22;

  private static final int LAYOUT_ITEMHELPGUIDERIGHT = 23;

  private static final int LAYOUT_ITEMMAJORSEARCH = 24;

  private static final int LAYOUT_ITEMMAJORTITLE = 25;

  private static final int LAYOUT_ITEMRUMOURINFO = 26;

  private static final int LAYOUT_ITEMTICKETINFO = 27;

  private static final int LAYOUT_ITEMTICKETJD = 28;

  private static final int LAYOUT_ITEMTYPEMODEL = 29;

  private static final int LAYOUT_LAYOUTEDITSWITCH = 30;

  private static final int LAYOUT_LAYOUTEMPTY = 31;

  private static final int LAYOUT_LAYOUTSOLITAIREBANNER = 32;

  private static final int LAYOUT_LAYOUTSOLITAIRESPLASH = 33;

  private static final int LAYOUT_LAYOUTTEXTINFO = 34;

  private static final int LAYOUT_LAYOUTTEXTSWITCH = 35;

  /**
   * Sized for 35 entries, one per layout; layout resource ids are the keys and local numbers the
   * values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // E.g. R.layout.activity_appoint_site maps to 1, so getDataBinder takes the
    // LAYOUT_ACTIVITYAPPOINTSITE case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_appoint_site, LAYOUT_ACTIVITYAPPOINTSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_filetype, LAYOUT_ACTIVITYFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_geng_search, LAYOUT_ACTIVITYGENGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_layout_func, LAYOUT_ACTIVITYLAYOUTFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_rumour_search, LAYOUT_ACTIVITYRUMOURSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_ticket_search, LAYOUT_ACTIVITYTICKETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.activity_treaty, LAYOUT_ACTIVITYTREATY);
    // Numbers 12 to 20 belong to the fragment layouts, in the same order as the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.fragment_child_guide, LAYOUT_FRAGMENTCHILDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.fragment_child_ticket, LAYOUT_FRAGMENTCHILDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.fragment_reptile_info, LAYOUT_FRAGMENTREPTILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.fragment_tab_config, LAYOUT_FRAGMENTTABCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.fragment_tab_geng, LAYOUT_FRAGMENTTABGENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.fragment_tab_major, LAYOUT_FRAGMENTTABMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.fragment_tab_rumour, LAYOUT_FRAGMENTTABRUMOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.fragment_tab_search, LAYOUT_FRAGMENTTABSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.fragment_tab_ticket, LAYOUT_FRAGMENTTABTICKET);
    // Numbers 21 to 29 belong to the item layouts, and 30 to 35 to the remaining layout_ files.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.item_geng_info, LAYOUT_ITEMGENGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.item_help_guide_left, LAYOUT_ITEMHELPGUIDELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.item_help_guide_right, LAYOUT_ITEMHELPGUIDERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.item_major_search, LAYOUT_ITEMMAJORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.item_major_title, LAYOUT_ITEMMAJORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.item_rumour_info, LAYOUT_ITEMRUMOURINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.item_ticket_info, LAYOUT_ITEMTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.item_ticket_jd, LAYOUT_ITEMTICKETJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.item_type_model, LAYOUT_ITEMTYPEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.layout_edit_switch, LAYOUT_LAYOUTEDITSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.layout_solitaire_banner, LAYOUT_LAYOUTSOLITAIREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.layout_solitaire_splash, LAYOUT_LAYOUTSOLITAIRESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.layout_text_info, LAYOUT_LAYOUTTEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvador.searchtool.R.layout.layout_text_switch, LAYOUT_LAYOUTTEXTSWITCH);
  }

  /**
   * Builds the binding for a single root view. The result depends on both the layout id and the
   * view's tag: an unknown id gives null, a known id with a missing or unexpected tag throws, and
   * only a known id with the matching tag gives a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. a layout owned by another library is absent here, so get returns 0 and the method skips
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts this mapper knows, so views from other layouts are never
      // checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root throws instead of returning null, because no
        // binding class can be confirmed without the tag.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case for each of the 35 local numbers, so a known layout either returns
      // a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPOINTSITE: {
          // Only the exact string with the suffix _0 is accepted. Any other tag, such as one
          // belonging to a different layout, throws below.
          if ("layout/activity_appoint_site_0".equals(tag)) {
            return new ActivityAppointSiteBindingImpl(component, view);
          }
          // The message names the expected layout and the received tag. E.g. a view tagged
          // layout/activity_main_0 passed with the id of activity_appoint_site fails here with
          // Received: layout/activity_main_0.
          throw new IllegalArgumentException("The tag for activity_appoint_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILETYPE: {
          if ("layout/activity_filetype_0".equals(tag)) {
            return new ActivityFiletypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filetype is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENGSEARCH: {
          if ("layout/activity_geng_search_0".equals(tag)) {
            return new ActivityGengSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geng_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTFUNC: {
          if ("layout/activity_layout_func_0".equals(tag)) {
            return new ActivityLayoutFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_func is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_main gives 6 through the lookup, which selects this case. The
        // tag must then equal layout/activity_main_0, and the result is a new
        // ActivityMainBindingImpl for component and view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUMOURSEARCH: {
          if ("layout/activity_rumour_search_0".equals(tag)) {
            return new ActivityRumourSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rumour_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETSEARCH: {
          if ("layout/activity_ticket_search_0".equals(tag)) {
            return new ActivityTicketSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTREATY: {
          if ("layout/activity_treaty_0".equals(tag)) {
            return new ActivityTreatyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_treaty is invalid. Received: " + tag);
        }
        // The first fragment layout, number 12; the cases follow the same order as the constants,
        // so a new layout needs a constant, a lookup entry and a case.
        case  LAYOUT_FRAGMENTCHILDGUIDE: {
          if ("layout/fragment_child_guide_0".equals(tag)) {
            return new FragmentChildGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDTICKET: {
          if ("layout/fragment_child_ticket_0".equals(tag)) {
            return new FragmentChildTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPTILEINFO: {
          if ("layout/fragment_reptile_info_0".equals(tag)) {
            return new FragmentReptileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reptile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCONFIG: {
          if ("layout/fragment_tab_config_0".equals(tag)) {
            return new FragmentTabConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABGENG: {
          if ("layout/fragment_tab_geng_0".equals(tag)) {
            return new FragmentTabGengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_geng is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABMAJOR: {
          if ("layout/fragment_tab_major_0".equals(tag)) {
            return new FragmentTabMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_major is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRUMOUR: {
          if ("layout/fragment_tab_rumour_0".equals(tag)) {
            return new FragmentTabRumourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_rumour is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSEARCH: {
          if ("layout/fragment_tab_search_0".equals(tag)) {
            return new FragmentTabSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTICKET: {
          if ("layout/fragment_tab_ticket_0".equals(tag)) {
            return new FragmentTabTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_ticket is invalid. Received: " + tag);
        }
        // Item layouts, numbers 21 to 29, use the same tag rule as the activity and fragment
        // layouts.
        case  LAYOUT_ITEMGENGINFO: {
          if ("layout/item_geng_info_0".equals(tag)) {
            return new ItemGengInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_geng_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPGUIDELEFT: {
          if ("layout/item_help_guide_left_0".equals(tag)) {
            return new ItemHelpGuideLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_guide_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPGUIDERIGHT: {
          if ("layout/item_help_guide_right_0".equals(tag)) {
            return new ItemHelpGuideRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_guide_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAJORSEARCH: {
          if ("layout/item_major_search_0".equals(tag)) {
            return new ItemMajorSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_major_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAJORTITLE: {
          if ("layout/item_major_title_0".equals(tag)) {
            return new ItemMajorTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_major_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUMOURINFO: {
          if ("layout/item_rumour_info_0".equals(tag)) {
            return new ItemRumourInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rumour_info is invalid. Received: " + tag);
        }
        // E.g. a row view tagged layout/item_ticket_info_0 with id R.layout.item_ticket_info gets
        // an ItemTicketInfoBindingImpl; with the id of item_ticket_jd, the same view throws in
        // that case instead.
        case  LAYOUT_ITEMTICKETINFO: {
          if ("layout/item_ticket_info_0".equals(tag)) {
            return new ItemTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETJD: {
          if ("layout/item_ticket_jd_0".equals(tag)) {
            return new ItemTicketJdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_jd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEMODEL: {
          if ("layout/item_type_model_0".equals(tag)) {
            return new ItemTypeModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_model is invalid. Received: " + tag);
        }
        // The last group, numbers 30 to 35.
        case  LAYOUT_LAYOUTEDITSWITCH: {
          if ("layout/layout_edit_switch_0".equals(tag)) {
            return new LayoutEditSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOLITAIREBANNER: {
          if ("layout/layout_solitaire_banner_0".equals(tag)) {
            return new LayoutSolitaireBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_solitaire_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOLITAIRESPLASH: {
          if ("layout/layout_solitaire_splash_0".equals(tag)) {
            return new LayoutSolitaireSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_solitaire_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTINFO: {
          if ("layout/layout_text_info_0".equals(tag)) {
            return new LayoutTextInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_info is invalid. Received: " + tag);
        }
        // Number 35, the highest local number, matching the capacity given to both lookups.
        case  LAYOUT_LAYOUTTEXTSWITCH: {
          if ("layout/layout_text_switch_0".equals(tag)) {
            return new LayoutTextSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_switch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id has
    // returned or thrown above.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views; the tag is read from the first of
   * them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view variant, a known layout whose first view has no tag throws.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known, tagged layout falls through to null; this
      // mapper builds bindings only from a single root view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // E.g. layout/item_ticket_info_0 returns R.layout.item_ticket_info; the same name without _0
    // is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 24, and that null is passed on.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper of the androidx base adapters library, so bindings from that library can be
    // resolved alongside this app's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the id-to-name table, filled when the class is first used, which is the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Must mirror BR: each key is the int of the BR field with that name, e.g. 19 and model.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // E.g. convertBrIdToString(0) returns _all and convertBrIdToString(24) returns value.
      sKeys.put(0, "_all");
      sKeys.put(1, "associates");
      sKeys.put(2, "axl");
      sKeys.put(3, "bean");
      sKeys.put(4, "checked");
      sKeys.put(5, "clickAssociateListener");
      sKeys.put(6, "commandType");
      sKeys.put(7, "count");
      sKeys.put(8, "desc");
      sKeys.put(9, "describe");
      sKeys.put(10, "digits");
      sKeys.put(11, "helpClickListener");
      sKeys.put(12, "hint");
      sKeys.put(13, "info");
      sKeys.put(14, "isCommand");
      sKeys.put(15, "isSearchMainTab");
      sKeys.put(16, "isServeTreaty");
      sKeys.put(17, "isTicketCommand");
      sKeys.put(18, "isTicketSchemeApp");
      sKeys.put(19, "model");
      sKeys.put(20, "other");
      sKeys.put(21, "searchType");
      sKeys.put(22, "text");
      sKeys.put(23, "title");
      sKeys.put(24, "value");
    }
  }

  /**
   * Static holder for the tag-to-layout table, filled when the class is first used, which is the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: each tag string maps to its layout resource
     * id, 35 entries in all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // The keys are the same strings that getDataBinder compares the root view's tag against, so
      // a renamed layout must change in both places.
      sKeys.put("layout/activity_appoint_site_0", com.elvador.searchtool.R.layout.activity_appoint_site);
      sKeys.put("layout/activity_filetype_0", com.elvador.searchtool.R.layout.activity_filetype);
      sKeys.put("layout/activity_geng_search_0", com.elvador.searchtool.R.layout.activity_geng_search);
      sKeys.put("layout/activity_guide_0", com.elvador.searchtool.R.layout.activity_guide);
      sKeys.put("layout/activity_layout_func_0", com.elvador.searchtool.R.layout.activity_layout_func);
      sKeys.put("layout/activity_main_0", com.elvador.searchtool.R.layout.activity_main);
      sKeys.put("layout/activity_rumour_search_0", com.elvador.searchtool.R.layout.activity_rumour_search);
      sKeys.put("layout/activity_setting_0", com.elvador.searchtool.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.elvador.searchtool.R.layout.activity_splash);
      sKeys.put("layout/activity_ticket_search_0", com.elvador.searchtool.R.layout.activity_ticket_search);
      sKeys.put("layout/activity_treaty_0", com.elvador.searchtool.R.layout.activity_treaty);
      sKeys.put("layout/fragment_child_guide_0", com.elvador.searchtool.R.layout.fragment_child_guide);
      sKeys.put("layout/fragment_child_ticket_0", com.elvador.searchtool.R.layout.fragment_child_ticket);
      sKeys.put("layout/fragment_reptile_info_0", com.elvador.searchtool.R.layout.fragment_reptile_info);
      sKeys.put("layout/fragment_tab_config_0", com.elvador.searchtool.R.layout.fragment_tab_config);
      sKeys.put("layout/fragment_tab_geng_0", com.elvador.searchtool.R.layout.fragment_tab_geng);
      sKeys.put("layout/fragment_tab_major_0", com.elvador.searchtool.R.layout.fragment_tab_major);
      sKeys.put("layout/fragment_tab_rumour_0", com.elvador.searchtool.R.layout.fragment_tab_rumour);
      sKeys.put("layout/fragment_tab_search_0", com.elvador.searchtool.R.layout.fragment_tab_search);
      sKeys.put("layout/fragment_tab_ticket_0", com.elvador.searchtool.R.layout.fragment_tab_ticket);
      sKeys.put("layout/item_geng_info_0", com.elvador.searchtool.R.layout.item_geng_info);
      sKeys.put("layout/item_help_guide_left_0", com.elvador.searchtool.R.layout.item_help_guide_left);
      sKeys.put("layout/item_help_guide_right_0", com.elvador.searchtool.R.layout.item_help_guide_right);
      sKeys.put("layout/item_major_search_0", com.elvador.searchtool.R.layout.item_major_search);
      sKeys.put("layout/item_major_title_0", com.elvador.searchtool.R.layout.item_major_title);
      sKeys.put("layout/item_rumour_info_0", com.elvador.searchtool.R.layout.item_rumour_info);
      sKeys.put("layout/item_ticket_info_0", com.elvador.searchtool.R.layout.item_ticket_info);
      sKeys.put("layout/item_ticket_jd_0", com.elvador.searchtool.R.layout.item_ticket_jd);
      sKeys.put("layout/item_type_model_0", com.elvador.searchtool.R.layout.item_type_model);
      sKeys.put("layout/layout_edit_switch_0", com.elvador.searchtool.R.layout.layout_edit_switch);
      sKeys.put("layout/layout_empty_0", com.elvador.searchtool.R.layout.layout_empty);
      sKeys.put("layout/layout_solitaire_banner_0", com.elvador.searchtool.R.layout.layout_solitaire_banner);
      sKeys.put("layout/layout_solitaire_splash_0", com.elvador.searchtool.R.layout.layout_solitaire_splash);
      sKeys.put("layout/layout_text_info_0", com.elvador.searchtool.R.layout.layout_text_info);
      sKeys.put("layout/layout_text_switch_0", com.elvador.searchtool.R.layout.layout_text_switch);
    }
  }
}
