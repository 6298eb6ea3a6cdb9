/*
 * Connects the app's 47 data-binding layouts to their binding classes and the names of their
 * binding variables. The view-based getDataBinder turns an R.layout resource id into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * tag string and constructs the matching binding object. getLayoutId runs the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns numeric
 * variable ids into names through InnerBrLookup. Every table is static and is filled once in a
 * static initializer; nothing writes to them afterwards, so instances carry no state of their own.
 */
package com.valvotra.tutain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.databinding.ActivityBrandDetailBindingImpl;
import com.valvotra.tutain.databinding.ActivityFuturesBindingImpl;
import com.valvotra.tutain.databinding.ActivityGeneratePosterBindingImpl;
import com.valvotra.tutain.databinding.ActivityImagePagerBindingImpl;
import com.valvotra.tutain.databinding.ActivityInventoryBindingImpl;
import com.valvotra.tutain.databinding.ActivityInventoryPreviewBindingImpl;
import com.valvotra.tutain.databinding.ActivityLogOutBindingImpl;
import com.valvotra.tutain.databinding.ActivityLoginBindingImpl;
import com.valvotra.tutain.databinding.ActivityMainBindingImpl;
import com.valvotra.tutain.databinding.ActivityMyInquiriesBindingImpl;
import com.valvotra.tutain.databinding.ActivityOnlineListBindingImpl;
import com.valvotra.tutain.databinding.ActivityPersonalBindingImpl;
import com.valvotra.tutain.databinding.ActivityPrimaryBindingImpl;
import com.valvotra.tutain.databinding.ActivityReadyStockSearchBindingImpl;
import com.valvotra.tutain.databinding.ActivityRenewalBindingImpl;
import com.valvotra.tutain.databinding.ActivitySelectFileBindingImpl;
import com.valvotra.tutain.databinding.ActivitySelectImageBindingImpl;
import com.valvotra.tutain.databinding.ActivitySplashBindingImpl;
import com.valvotra.tutain.databinding.ActivitySteelBindingImpl;
import com.valvotra.tutain.databinding.ActivitySteelDetailBindingImpl;
import com.valvotra.tutain.databinding.ActivitySteelKnowledgeBindingImpl;
import com.valvotra.tutain.databinding.ActivitySteelPriceCalculationBindingImpl;
import com.valvotra.tutain.databinding.ActivitySteelSelectBindingImpl;
import com.valvotra.tutain.databinding.ActivityUploadFilesBindingImpl;
import com.valvotra.tutain.databinding.ActivityWebBindingImpl;
import com.valvotra.tutain.databinding.ItemComboLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemFuturesBindingImpl;
import com.valvotra.tutain.databinding.ItemGenerateLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemImageLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemInquiriesLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemInventoryLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemOnlineBindingImpl;
import com.valvotra.tutain.databinding.ItemPeopleLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemPopupListBindingImpl;
import com.valvotra.tutain.databinding.ItemSelectFileLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemSelectNumberLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemSelectedFileBindingImpl;
import com.valvotra.tutain.databinding.ItemSelectedImageBindingImpl;
import com.valvotra.tutain.databinding.ItemSteelKnowledgeLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemSteelLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemSteelResultLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemSteelSearchLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemSteelTypeLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemStockLayoutBindingImpl;
import com.valvotra.tutain.databinding.ItemStockQueryBindingImpl;
import com.valvotra.tutain.databinding.PopupLayoutBindingImpl;
import com.valvotra.tutain.databinding.SteelSearchPopupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides every lookup hook of DataBinderMapper. The layout ids handled here are the ones listed
 * in the three tables below, which must stay in step with each other and with the switch in
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indexes run from 1 to 47 with no gaps or repeats. None may be 0, because 0 is
   * what INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown resource id, and getDataBinder treats
   * any value above 0 as a hit.
   */
  private static final int LAYOUT_ACTIVITYBRANDDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFUTURES = 2;

  private static final int LAYOUT_ACTIVITYGENERATEPOSTER = 3;

  private static final int LAYOUT_ACTIVITYIMAGEPAGER = 4;

  private static final int LAYOUT_ACTIVITYINVENTORY = 5;

  private static final int LAYOUT_ACTIVITYINVENTORYPREVIEW = 6;

  /**
   * LOGIN is 8 and LOGOUT is 7 even though they are declared the other way round. The values
   * follow the sorted order of the layout names, and "activity_log_out" sorts before
   * "activity_login" because '_' comes before 'i'. Only uniqueness matters to the lookups; the
   * declaration order has no effect.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  /**
   * Must stay distinct from LAYOUT_ACTIVITYLOGIN. If two constants shared a value, the switch in
   * getDataBinder would not compile, because it would have duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYLOGOUT = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMYINQUIRIES = 10;

  private static final int LAYOUT_ACTIVITYONLINELIST = 11;

  private static final int LAYOUT_ACTIVITYPERSONAL = 12;

  private static final int LAYOUT_ACTIVITYPRIMARY = 13;

  private static final int LAYOUT_ACTIVITYREADYSTOCKSEARCH = 14;

  private static final int LAYOUT_ACTIVITYRENEWAL = 15;

  private static final int LAYOUT_ACTIVITYSELECTFILE = 16;

  private static final int LAYOUT_ACTIVITYSELECTIMAGE = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYSTEEL = 19;

  private static final int LAYOUT_ACTIVITYSTEELDETAIL = 20;

  private static final int LAYOUT_ACTIVITYSTEELKNOWLEDGE = 21;

  private static final int LAYOUT_ACTIVITYSTEELPRICECALCULATION = 22;

  private static final int LAYOUT_ACTIVITYSTEELSELECT = 23;

  private static final int LAYOUT_ACTIVITYUPLOADFILES = 24;

  /**
   * The last activity layout is 25, and item layouts continue the same sequence from 26. That
   * keeps every index in one range that a single SparseIntArray and a single switch can serve.
   */
  private static final int LAYOUT_ACTIVITYWEB = 25;

  private static final int LAYOUT_ITEMCOMBOLAYOUT = 26;

  private static final int LAYOUT_ITEMFUTURES = 27;

  private static final int LAYOUT_ITEMGENERATELAYOUT = 28;

  private static final int LAYOUT_ITEMIMAGELAYOUT = 29;

  private static final int LAYOUT_ITEMINQUIRIESLAYOUT = 30;

  private static final int LAYOUT_ITEMINVENTORYLAYOUT = 31;

  private static final int LAYOUT_ITEMONLINE = 32;

  private static final int LAYOUT_ITEMPEOPLELAYOUT = 33;

  private static final int LAYOUT_ITEMPOPUPLIST = 34;

  /**
   * The value 37 sits out of declaration order for the same sorting reason as LOGIN.
   * "item_select_file_layout" (35) and "item_select_number_layout" (36) sort before
   * "item_selected_file", because '_' comes before 'e'.
   */
  private static final int LAYOUT_ITEMSELECTEDFILE = 37;

  private static final int LAYOUT_ITEMSELECTEDIMAGE = 38;

  private static final int LAYOUT_ITEMSELECTFILELAYOUT = 35;

  private static final int LAYOUT_ITEMSELECTNUMBERLAYOUT = 36;

  private static final int LAYOUT_ITEMSTEELKNOWLEDGELAYOUT = 39;

  private static final int LAYOUT_ITEMSTEELLAYOUT = 40;

  private static final int LAYOUT_ITEMSTEELRESULTLAYOUT = 41;

  private static final int LAYOUT_ITEMSTEELSEARCHLAYOUT = 42;

  private static final int LAYOUT_ITEMSTEELTYPELAYOUT = 43;

  private static final int LAYOUT_ITEMSTOCKLAYOUT = 44;

  private static final int LAYOUT_ITEMSTOCKQUERY = 45;

  private static final int LAYOUT_POPUPLAYOUT = 46;

  /**
   * 47 is the highest index and also the number of layouts. It matches the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys, and the number of cases in
   * getDataBinder.
   */
  private static final int LAYOUT_STEELSEARCHPOPUPLAYOUT = 47;

  /**
   * Keyed by R.layout resource id, valued by local index. SparseIntArray.get(key) returns 0 for an
   * absent key, and that default is the "not one of ours" signal used in both getDataBinder
   * overloads. The capacity 47 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs once, when the class is initialised, before any lookup can read the table. Each
    // resource id appears exactly once. A repeated key would silently overwrite the earlier index,
    // and the first layout would then bind with the wrong class or fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_detail, LAYOUT_ACTIVITYBRANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_futures, LAYOUT_ACTIVITYFUTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_poster, LAYOUT_ACTIVITYGENERATEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_pager, LAYOUT_ACTIVITYIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory, LAYOUT_ACTIVITYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_preview, LAYOUT_ACTIVITYINVENTORYPREVIEW);
    // Log-out is put before login here, matching their indexes 7 and 8. The order of put calls
    // does not change lookup results, since SparseIntArray keeps its keys sorted internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_out, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_inquiries, LAYOUT_ACTIVITYMYINQUIRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_list, LAYOUT_ACTIVITYONLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_primary, LAYOUT_ACTIVITYPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ready_stock_search, LAYOUT_ACTIVITYREADYSTOCKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewal, LAYOUT_ACTIVITYRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_file, LAYOUT_ACTIVITYSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image, LAYOUT_ACTIVITYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_steel, LAYOUT_ACTIVITYSTEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_steel_detail, LAYOUT_ACTIVITYSTEELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_steel_knowledge, LAYOUT_ACTIVITYSTEELKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_steel_price_calculation, LAYOUT_ACTIVITYSTEELPRICECALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_steel_select, LAYOUT_ACTIVITYSTEELSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_files, LAYOUT_ACTIVITYUPLOADFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_layout, LAYOUT_ITEMCOMBOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_futures, LAYOUT_ITEMFUTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generate_layout, LAYOUT_ITEMGENERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_layout, LAYOUT_ITEMIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquiries_layout, LAYOUT_ITEMINQUIRIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_layout, LAYOUT_ITEMINVENTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online, LAYOUT_ITEMONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_layout, LAYOUT_ITEMPEOPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_list, LAYOUT_ITEMPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_file_layout, LAYOUT_ITEMSELECTFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_number_layout, LAYOUT_ITEMSELECTNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_file, LAYOUT_ITEMSELECTEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_image, LAYOUT_ITEMSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steel_knowledge_layout, LAYOUT_ITEMSTEELKNOWLEDGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steel_layout, LAYOUT_ITEMSTEELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steel_result_layout, LAYOUT_ITEMSTEELRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steel_search_layout, LAYOUT_ITEMSTEELSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steel_type_layout, LAYOUT_ITEMSTEELTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_layout, LAYOUT_ITEMSTOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_query, LAYOUT_ITEMSTOCKQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_layout, LAYOUT_POPUPLAYOUT);
    // Last of 47 entries. A new layout needs a line here, a constant above, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; without this line its lookup yields 0
    // and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.steel_search_popup_layout, LAYOUT_STEELSEARCHPOPUPLAYOUT);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_main maps to 9,
   * the switch picks LAYOUT_ACTIVITYMAIN, and the tag must equal "layout/activity_main_0". Then a
   * new ActivityMainBindingImpl is returned over that view. A resource id not in the table yields
   * 0 and the method returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The switch works on the compact local index, not on the resource id itself. Resource ids are
    // large, arbitrary ints, while the local indexes form the dense range 1 to 47.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get the tag check. For unknown ids, tagged or not, the method falls
    // straight through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, so view must not be null; a null view fails
      // here with a NullPointerException from the call.
      final Object tag = view.getTag();
      // A null tag fails for every known layout before the switch. A RuntimeException is raised
      // rather than null returned, so a known layout without its tag is reported as an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next.
      // The switch covers all 47 indexes, so control leaves it only by return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRANDDETAIL: {
          // equals is called on the string literal, so a tag that is not a String, or a different
          // string, simply fails the comparison and leads to the throw below. No
          // ClassCastException can arise. The literal must match the key in InnerLayoutIdLookup
          // for the same layout.
          if ("layout/activity_brand_detail_0".equals(tag)) {
            return new ActivityBrandDetailBindingImpl(component, view);
          }
          // The message includes the tag that was actually found, so a layout mixed up with
          // another one can be told apart from a corrupted tag.
          throw new IllegalArgumentException("The tag for activity_brand_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUTURES: {
          if ("layout/activity_futures_0".equals(tag)) {
            return new ActivityFuturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_futures is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEPOSTER: {
          if ("layout/activity_generate_poster_0".equals(tag)) {
            return new ActivityGeneratePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPAGER: {
          if ("layout/activity_image_pager_0".equals(tag)) {
            return new ActivityImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORY: {
          if ("layout/activity_inventory_0".equals(tag)) {
            return new ActivityInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYPREVIEW: {
          if ("layout/activity_inventory_preview_0".equals(tag)) {
            return new ActivityInventoryPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_preview is invalid. Received: " + tag);
        }
        // LOGOUT (7) is tested before LOGIN (8), matching the index order. The order of case
        // blocks has no effect on which one runs.
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_log_out_0".equals(tag)) {
            return new ActivityLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINQUIRIES: {
          if ("layout/activity_my_inquiries_0".equals(tag)) {
            return new ActivityMyInquiriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_inquiries is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINELIST: {
          if ("layout/activity_online_list_0".equals(tag)) {
            return new ActivityOnlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIMARY: {
          if ("layout/activity_primary_0".equals(tag)) {
            return new ActivityPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADYSTOCKSEARCH: {
          if ("layout/activity_ready_stock_search_0".equals(tag)) {
            return new ActivityReadyStockSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ready_stock_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWAL: {
          if ("layout/activity_renewal_0".equals(tag)) {
            return new ActivityRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFILE: {
          if ("layout/activity_select_file_0".equals(tag)) {
            return new ActivitySelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGE: {
          if ("layout/activity_select_image_0".equals(tag)) {
            return new ActivitySelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEEL: {
          if ("layout/activity_steel_0".equals(tag)) {
            return new ActivitySteelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEELDETAIL: {
          if ("layout/activity_steel_detail_0".equals(tag)) {
            return new ActivitySteelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEELKNOWLEDGE: {
          if ("layout/activity_steel_knowledge_0".equals(tag)) {
            return new ActivitySteelKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steel_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEELPRICECALCULATION: {
          if ("layout/activity_steel_price_calculation_0".equals(tag)) {
            return new ActivitySteelPriceCalculationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steel_price_calculation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEELSELECT: {
          if ("layout/activity_steel_select_0".equals(tag)) {
            return new ActivitySteelSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steel_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADFILES: {
          if ("layout/activity_upload_files_0".equals(tag)) {
            return new ActivityUploadFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // First item layout case. Item layouts go through exactly the same tag check as activity
        // layouts; this method treats the two groups alike.
        case  LAYOUT_ITEMCOMBOLAYOUT: {
          if ("layout/item_combo_layout_0".equals(tag)) {
            return new ItemComboLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUTURES: {
          if ("layout/item_futures_0".equals(tag)) {
            return new ItemFuturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_futures is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERATELAYOUT: {
          if ("layout/item_generate_layout_0".equals(tag)) {
            return new ItemGenerateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELAYOUT: {
          if ("layout/item_image_layout_0".equals(tag)) {
            return new ItemImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRIESLAYOUT: {
          if ("layout/item_inquiries_layout_0".equals(tag)) {
            return new ItemInquiriesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquiries_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYLAYOUT: {
          if ("layout/item_inventory_layout_0".equals(tag)) {
            return new ItemInventoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINE: {
          if ("layout/item_online_0".equals(tag)) {
            return new ItemOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEOPLELAYOUT: {
          if ("layout/item_people_layout_0".equals(tag)) {
            return new ItemPeopleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPLIST: {
          if ("layout/item_popup_list_0".equals(tag)) {
            return new ItemPopupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTFILELAYOUT: {
          if ("layout/item_select_file_layout_0".equals(tag)) {
            return new ItemSelectFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTNUMBERLAYOUT: {
          if ("layout/item_select_number_layout_0".equals(tag)) {
            return new ItemSelectNumberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_number_layout is invalid. Received: " + tag);
        }
        // The case is chosen by index 37, not by position; it follows the select-layout cases (35,
        // 36) in the same sorted order as the constants.
        case  LAYOUT_ITEMSELECTEDFILE: {
          if ("layout/item_selected_file_0".equals(tag)) {
            return new ItemSelectedFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDIMAGE: {
          if ("layout/item_selected_image_0".equals(tag)) {
            return new ItemSelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEELKNOWLEDGELAYOUT: {
          if ("layout/item_steel_knowledge_layout_0".equals(tag)) {
            return new ItemSteelKnowledgeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_steel_knowledge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEELLAYOUT: {
          if ("layout/item_steel_layout_0".equals(tag)) {
            return new ItemSteelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_steel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEELRESULTLAYOUT: {
          if ("layout/item_steel_result_layout_0".equals(tag)) {
            return new ItemSteelResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_steel_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEELSEARCHLAYOUT: {
          if ("layout/item_steel_search_layout_0".equals(tag)) {
            return new ItemSteelSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_steel_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEELTYPELAYOUT: {
          if ("layout/item_steel_type_layout_0".equals(tag)) {
            return new ItemSteelTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_steel_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKLAYOUT: {
          if ("layout/item_stock_layout_0".equals(tag)) {
            return new ItemStockLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKQUERY: {
          if ("layout/item_stock_query_0".equals(tag)) {
            return new ItemStockQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_query is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLAYOUT: {
          if ("layout/popup_layout_0".equals(tag)) {
            return new PopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_layout is invalid. Received: " + tag);
        }
        // Last case, index 47. A layout added to the tables but not given a case here would pass
        // the tag check and then fall out of the switch, returning null.
        case  LAYOUT_STEELSEARCHPOPUPLAYOUT: {
          if ("layout/steel_search_popup_layout_0".equals(tag)) {
            return new SteelSearchPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steel_search_popup_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known index
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Array form of the lookup. It returns null for a null or empty array. For a known layout it
   * checks only that the first view has a tag. No case constructs a binding here, so after that
   * check it returns null for every layout in this app.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views in the array are not read. A null
      // element at index 0 fails with a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as in the single-view form: a known layout whose first view has no tag
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to the layout resource id. For example,
   * "layout/item_stock_query_0" returns R.layout.item_stock_query. A null tag or any string not in
   * the table returns 0, the same "unknown" value the layout tables use.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching the map, so a null tag gives 0 and never reaches the map lookup or
    // the unboxing below.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive string match on the full tag. A tag that differs in any character,
    // such as a different numeric suffix, is treated as unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guards the unboxing: assigning a null Integer straight to the int return value would throw a
    // NullPointerException, so the missing-key case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. For example, 12 gives "steel" and 13 gives
   * "stockQuery". Ids outside 0 to 13 are not in the table, and SparseArray.get returns null for
   * them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base-adapters mapper from the data binding library. The
   * caller receives a fresh list and a fresh mapper on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class shares the simple name
    // DataBinderMapperImpl with this one. A plain import would clash with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Its static block runs only when sKeys is first read, so
   * convertBrIdToString pays the setup cost once, on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 covers ids 0 to 13 exactly. A new variable name means a new put below; beyond 14
     * the array simply grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Ids are dense from 0 and each maps to one name. Two puts with the same id would keep only
      // the later name.
      sKeys.put(0, "_all");
      sKeys.put(1, "areaCode");
      sKeys.put(2, "details");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "file");
      sKeys.put(5, "inquiries");
      sKeys.put(6, "inventory");
      sKeys.put(7, "options");
      sKeys.put(8, "people");
      sKeys.put(9, "personal");
      sKeys.put(10, "recharge");
      sKeys.put(11, "result");
      sKeys.put(12, "steel");
      // The last id is 13, so the table holds 14 names in total, matching the capacity above.
      sKeys.put(13, "stockQuery");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string. It is a lazily initialised holder
   * like InnerBrLookup, so its map is built on the first getLayoutId call that reaches it, not at
   * load of the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 47 is rounded up to a table of 64 buckets. With the default load
     * factor of 0.75 the resize threshold is 48, so all 47 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must equal, character for character, the literal that getDataBinder compares
      // against for the same layout. Editing one side alone would make getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_brand_detail_0", com.valvotra.tutain.R.layout.activity_brand_detail);
      sKeys.put("layout/activity_futures_0", com.valvotra.tutain.R.layout.activity_futures);
      sKeys.put("layout/activity_generate_poster_0", com.valvotra.tutain.R.layout.activity_generate_poster);
      sKeys.put("layout/activity_image_pager_0", com.valvotra.tutain.R.layout.activity_image_pager);
      sKeys.put("layout/activity_inventory_0", com.valvotra.tutain.R.layout.activity_inventory);
      sKeys.put("layout/activity_inventory_preview_0", com.valvotra.tutain.R.layout.activity_inventory_preview);
      sKeys.put("layout/activity_log_out_0", com.valvotra.tutain.R.layout.activity_log_out);
      sKeys.put("layout/activity_login_0", com.valvotra.tutain.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.valvotra.tutain.R.layout.activity_main);
      sKeys.put("layout/activity_my_inquiries_0", com.valvotra.tutain.R.layout.activity_my_inquiries);
      sKeys.put("layout/activity_online_list_0", com.valvotra.tutain.R.layout.activity_online_list);
      sKeys.put("layout/activity_personal_0", com.valvotra.tutain.R.layout.activity_personal);
      sKeys.put("layout/activity_primary_0", com.valvotra.tutain.R.layout.activity_primary);
      sKeys.put("layout/activity_ready_stock_search_0", com.valvotra.tutain.R.layout.activity_ready_stock_search);
      sKeys.put("layout/activity_renewal_0", com.valvotra.tutain.R.layout.activity_renewal);
      sKeys.put("layout/activity_select_file_0", com.valvotra.tutain.R.layout.activity_select_file);
      sKeys.put("layout/activity_select_image_0", com.valvotra.tutain.R.layout.activity_select_image);
      sKeys.put("layout/activity_splash_0", com.valvotra.tutain.R.layout.activity_splash);
      sKeys.put("layout/activity_steel_0", com.valvotra.tutain.R.layout.activity_steel);
      sKeys.put("layout/activity_steel_detail_0", com.valvotra.tutain.R.layout.activity_steel_detail);
      sKeys.put("layout/activity_steel_knowledge_0", com.valvotra.tutain.R.layout.activity_steel_knowledge);
      sKeys.put("layout/activity_steel_price_calculation_0", com.valvotra.tutain.R.layout.activity_steel_price_calculation);
      sKeys.put("layout/activity_steel_select_0", com.valvotra.tutain.R.layout.activity_steel_select);
      sKeys.put("layout/activity_upload_files_0", com.valvotra.tutain.R.layout.activity_upload_files);
      sKeys.put("layout/activity_web_0", com.valvotra.tutain.R.layout.activity_web);
      sKeys.put("layout/item_combo_layout_0", com.valvotra.tutain.R.layout.item_combo_layout);
      sKeys.put("layout/item_futures_0", com.valvotra.tutain.R.layout.item_futures);
      sKeys.put("layout/item_generate_layout_0", com.valvotra.tutain.R.layout.item_generate_layout);
      sKeys.put("layout/item_image_layout_0", com.valvotra.tutain.R.layout.item_image_layout);
      sKeys.put("layout/item_inquiries_layout_0", com.valvotra.tutain.R.layout.item_inquiries_layout);
      sKeys.put("layout/item_inventory_layout_0", com.valvotra.tutain.R.layout.item_inventory_layout);
      sKeys.put("layout/item_online_0", com.valvotra.tutain.R.layout.item_online);
      sKeys.put("layout/item_people_layout_0", com.valvotra.tutain.R.layout.item_people_layout);
      sKeys.put("layout/item_popup_list_0", com.valvotra.tutain.R.layout.item_popup_list);
      sKeys.put("layout/item_select_file_layout_0", com.valvotra.tutain.R.layout.item_select_file_layout);
      sKeys.put("layout/item_select_number_layout_0", com.valvotra.tutain.R.layout.item_select_number_layout);
      sKeys.put("layout/item_selected_file_0", com.valvotra.tutain.R.layout.item_selected_file);
      sKeys.put("layout/item_selected_image_0", com.valvotra.tutain.R.layout.item_selected_image);
      sKeys.put("layout/item_steel_knowledge_layout_0", com.valvotra.tutain.R.layout.item_steel_knowledge_layout);
      sKeys.put("layout/item_steel_layout_0", com.valvotra.tutain.R.layout.item_steel_layout);
      sKeys.put("layout/item_steel_result_layout_0", com.valvotra.tutain.R.layout.item_steel_result_layout);
      sKeys.put("layout/item_steel_search_layout_0", com.valvotra.tutain.R.layout.item_steel_search_layout);
      sKeys.put("layout/item_steel_type_layout_0", com.valvotra.tutain.R.layout.item_steel_type_layout);
      sKeys.put("layout/item_stock_layout_0", com.valvotra.tutain.R.layout.item_stock_layout);
      sKeys.put("layout/item_stock_query_0", com.valvotra.tutain.R.layout.item_stock_query);
      sKeys.put("layout/popup_layout_0", com.valvotra.tutain.R.layout.popup_layout);
      // Final entry, so the map holds 47 keys, one per layout and one per case in getDataBinder.
      sKeys.put("layout/steel_search_popup_layout_0", com.valvotra.tutain.R.layout.steel_search_popup_layout);
    }
  }
}
