/*
 * Maps this module's data-bound layouts to their binding classes for the AndroidX data binding
 * runtime. A static table turns each R.layout id into a private index from 1 to 31. getDataBinder
 * looks that index up, checks the root view's tag against the one string expected for that layout,
 * and builds the matching binding object. getLayoutId goes the other way, from a tag string back
 * to an R.layout id, through a separate map, while convertBrIdToString knows only the id 0.
 * collectDependencies returns the data binding library's base adapters mapper as this mapper's
 * single dependency.
 */
package com.torteren.digital.business.card.dbc.dvc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityBankDetailsBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityHomeBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityLinksBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityMainBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityNextViewsBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityProfileTemplateBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivitySetOffersBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivitySetProfileBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityUPIBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityUpdateProfileBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityUpdateServicesBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityVideoTrimmerBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityYoutubeLinksBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.AppBarMainBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ContentMainBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ContentMainDBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.DialogVideoPickerBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.EditProfileFragmentBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.FragmentHomeBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.FragmentSwipeDecorBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ItemPlansBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ItemTemplateActivatedBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ItemTemplateBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.NewBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.PaymentPlanActivityActivatedBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.PaymentPlanActivityBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.SubstBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.SwipeLaBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.TextviewSpinnerBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ToolbarBindingImpl;
import com.torteren.digital.business.card.dbc.dvc.databinding.ToolbarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: both lookup tables are static and filled once when their class loads,
 * so every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes run from 1 to 31 with no gaps or repeats. 0 stays unused because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder treats any value not above
   * 0 as a layout this mapper does not own. A new layout needs a fresh number, a put in the static
   * block below, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBANKDETAILS = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYLINKS = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNEXTVIEWS = 5;

  private static final int LAYOUT_ACTIVITYPROFILETEMPLATE = 6;

  private static final int LAYOUT_ACTIVITYSETOFFERS = 7;

  private static final int LAYOUT_ACTIVITYSETPROFILE = 8;

  /**
   * UPDATEPROFILE is 10 while UPI, declared below it, is 9: the numbering follows the alphabetical
   * order of the layout resource names, not the order of these declarations, and only uniqueness
   * of the values matters to the lookups.
   */
  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 10;

  private static final int LAYOUT_ACTIVITYUPDATESERVICES = 11;

  private static final int LAYOUT_ACTIVITYUPI = 9;

  private static final int LAYOUT_ACTIVITYVIDEOTRIMMER = 12;

  private static final int LAYOUT_ACTIVITYYOUTUBELINKS = 13;

  private static final int LAYOUT_APPBARMAIN = 14;

  private static final int LAYOUT_CONTENTMAIN = 15;

  private static final int LAYOUT_CONTENTMAIND = 16;

  private static final int LAYOUT_DIALOGVIDEOPICKER = 17;

  private static final int LAYOUT_EDITPROFILEFRAGMENT = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTSWIPEDECOR = 20;

  private static final int LAYOUT_ITEMPLANS = 21;

  private static final int LAYOUT_ITEMTEMPLATE = 22;

  private static final int LAYOUT_ITEMTEMPLATEACTIVATED = 23;

  private static final int LAYOUT_NEW = 24;

  private static final int LAYOUT_PAYMENTPLANACTIVITY = 25;

  private static final int LAYOUT_PAYMENTPLANACTIVITYACTIVATED = 26;

  private static final int LAYOUT_SUBST = 27;

  private static final int LAYOUT_SWIPELA = 28;

  private static final int LAYOUT_TEXTVIEWSPINNER = 29;

  private static final int LAYOUT_TOOLBAR = 30;

  private static final int LAYOUT_TOOLBARMAIN = 31;

  /**
   * Keys are R.layout ids and values are the private indexes above. The capacity of 31 matches the
   * number of entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Filled in a static initializer, so the table is complete before any getDataBinder call can
    // read it. Each R.layout id appears once, and a second put with the same key would silently
    // replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_links, LAYOUT_ACTIVITYLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_next__views, LAYOUT_ACTIVITYNEXTVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_template, LAYOUT_ACTIVITYPROFILETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_offers, LAYOUT_ACTIVITYSETOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_profile, LAYOUT_ACTIVITYSETPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_u_p_i, LAYOUT_ACTIVITYUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update__profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_services, LAYOUT_ACTIVITYUPDATESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trimmer, LAYOUT_ACTIVITYVIDEOTRIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_links, LAYOUT_ACTIVITYYOUTUBELINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_d, LAYOUT_CONTENTMAIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_picker, LAYOUT_DIALOGVIDEOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swipe_decor, LAYOUT_FRAGMENTSWIPEDECOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plans, LAYOUT_ITEMPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_activated, LAYOUT_ITEMTEMPLATEACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_, LAYOUT_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_plan_activity, LAYOUT_PAYMENTPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_plan_activity_activated, LAYOUT_PAYMENTPLANACTIVITYACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subst, LAYOUT_SUBST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_la, LAYOUT_SWIPELA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textview_spinner, LAYOUT_TEXTVIEWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
  }

  /**
   * Resolves the binding in three steps: private index lookup, tag presence check, then exact tag
   * match. For an owned id, the root view must carry a tag, or a RuntimeException is thrown. A tag
   * that is present but unequal throws IllegalArgumentException naming the layout and the received
   * tag. Ids this table lacks return null without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which is why every private index starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is confirmed, so a view passed with an id this mapper
      // does not own is never asked for its tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so the tag presence rule applies to all 31 layouts alike.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string, the layout resource name written as
      // layout/<name>_0. String.equals returns false for a tag of any other type, so a non-String
      // tag also throws. Trace: R.layout.activity_home gives index 2, which selects case
      // LAYOUT_ACTIVITYHOME, and a tag of layout/activity_home_0 yields a new
      // ActivityHomeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKDETAILS: {
          // The component and root view go straight to the binding's constructor. Nothing is
          // cached here, so every successful call creates a new binding instance.
          if("layout/activity_bank_details_0".equals(tag)) {
            return new ActivityBankDetailsBindingImpl(component, view);
          }
          // Reached when the tag exists but differs, for example when the view's tag names another
          // layout while this layout's id was passed.
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKS: {
          if("layout/activity_links_0".equals(tag)) {
            return new ActivityLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEXTVIEWS: {
          // The tag keeps the double underscore of the resource name activity_next__views;
          // InnerLayoutIdLookup stores the same spelling.
          if("layout/activity_next__views_0".equals(tag)) {
            return new ActivityNextViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_next__views is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILETEMPLATE: {
          if("layout/activity_profile_template_0".equals(tag)) {
            return new ActivityProfileTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETOFFERS: {
          if("layout/activity_set_offers_0".equals(tag)) {
            return new ActivitySetOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPROFILE: {
          if("layout/activity_set_profile_0".equals(tag)) {
            return new ActivitySetProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPI: {
          // The resource name activity_u_p_i is matched letter for letter, underscores included,
          // so the tag is layout/activity_u_p_i_0.
          if("layout/activity_u_p_i_0".equals(tag)) {
            return new ActivityUPIBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_u_p_i is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if("layout/activity_update__profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update__profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESERVICES: {
          if("layout/activity_update_services_0".equals(tag)) {
            return new ActivityUpdateServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRIMMER: {
          if("layout/activity_video_trimmer_0".equals(tag)) {
            return new ActivityVideoTrimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_trimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBELINKS: {
          if("layout/activity_youtube_links_0".equals(tag)) {
            return new ActivityYoutubeLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_links is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIND: {
          if("layout/content_main_d_0".equals(tag)) {
            return new ContentMainDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_d is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOPICKER: {
          if("layout/dialog_video_picker_0".equals(tag)) {
            return new DialogVideoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEFRAGMENT: {
          if("layout/edit_profile_fragment_0".equals(tag)) {
            return new EditProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWIPEDECOR: {
          if("layout/fragment_swipe_decor_0".equals(tag)) {
            return new FragmentSwipeDecorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swipe_decor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANS: {
          if("layout/item_plans_0".equals(tag)) {
            return new ItemPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE: {
          if("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEACTIVATED: {
          if("layout/item_template_activated_0".equals(tag)) {
            return new ItemTemplateActivatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_activated is invalid. Received: " + tag);
        }
        case  LAYOUT_NEW: {
          // The resource name new_ already ends in an underscore, so appending _0 produces the
          // double underscore in new__0.
          if("layout/new__0".equals(tag)) {
            return new NewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTPLANACTIVITY: {
          if("layout/payment_plan_activity_0".equals(tag)) {
            return new PaymentPlanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_plan_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTPLANACTIVITYACTIVATED: {
          if("layout/payment_plan_activity_activated_0".equals(tag)) {
            return new PaymentPlanActivityActivatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_plan_activity_activated is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBST: {
          if("layout/subst_0".equals(tag)) {
            return new SubstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subst is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIPELA: {
          if("layout/swipe_la_0".equals(tag)) {
            return new SwipeLaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swipe_la is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTVIEWSPINNER: {
          if("layout/textview_spinner_0".equals(tag)) {
            return new TextviewSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for textview_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAIN: {
          if("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          // Last of the 31 cases. Any case added later must also return or throw, so that no owned
          // index falls through to the null below.
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every index from 1 to 31 has
    // a case and each case either returns or throws.
    return null;
  }

  /**
   * Handles a layout whose root is several views. A null or empty array returns null before any
   * lookup. For an id in the table, the first view must carry a tag or a RuntimeException is
   * thrown. After that check the method returns null for every id, since no branch here builds a
   * binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other array entries are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id. A null tag and a tag absent from
   * InnerLayoutIdLookup both give 0, so a caller cannot tell them apart. For example,
   * layout/toolbar_0 returns R.layout.toolbar, while layout/toolbar_1 returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched, so a null tag never loads InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers loading of InnerLayoutIdLookup on first use, so the tag map is built
    // only when a caller first asks for a layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null. Returning a missing value directly as int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known and maps to _all. SparseArray.get returns null for any other id, and that
   * null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one mapper from the data binding library's base
   * adapters package. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the id-to-name array is created the first time convertBrIdToString reads it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the layout side of getDataBinder: keys are the exact tag strings its switch
   * compares against, and values are R.layout ids. Each of the 31 keys must match its case string
   * character for character. Otherwise getLayoutId would return an id whose binding getDataBinder
   * rejects, or 0 for a tag getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 is only an initial size; HashMap grows as needed, so the entry count is
     * not limited by it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Entries follow the same order as the private indexes 1 to 31, which makes a missing or
      // misspelled tag easier to spot against the switch cases.
      sKeys.put("layout/activity_bank_details_0", R.layout.activity_bank_details);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_links_0", R.layout.activity_links);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_next__views_0", R.layout.activity_next__views);
      sKeys.put("layout/activity_profile_template_0", R.layout.activity_profile_template);
      sKeys.put("layout/activity_set_offers_0", R.layout.activity_set_offers);
      sKeys.put("layout/activity_set_profile_0", R.layout.activity_set_profile);
      sKeys.put("layout/activity_u_p_i_0", R.layout.activity_u_p_i);
      sKeys.put("layout/activity_update__profile_0", R.layout.activity_update__profile);
      sKeys.put("layout/activity_update_services_0", R.layout.activity_update_services);
      sKeys.put("layout/activity_video_trimmer_0", R.layout.activity_video_trimmer);
      sKeys.put("layout/activity_youtube_links_0", R.layout.activity_youtube_links);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/content_main_d_0", R.layout.content_main_d);
      sKeys.put("layout/dialog_video_picker_0", R.layout.dialog_video_picker);
      sKeys.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_swipe_decor_0", R.layout.fragment_swipe_decor);
      sKeys.put("layout/item_plans_0", R.layout.item_plans);
      sKeys.put("layout/item_template_0", R.layout.item_template);
      sKeys.put("layout/item_template_activated_0", R.layout.item_template_activated);
      sKeys.put("layout/new__0", R.layout.new_);
      sKeys.put("layout/payment_plan_activity_0", R.layout.payment_plan_activity);
      sKeys.put("layout/payment_plan_activity_activated_0", R.layout.payment_plan_activity_activated);
      sKeys.put("layout/subst_0", R.layout.subst);
      sKeys.put("layout/swipe_la_0", R.layout.swipe_la);
      sKeys.put("layout/textview_spinner_0", R.layout.textview_spinner);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
    }
  }
}
