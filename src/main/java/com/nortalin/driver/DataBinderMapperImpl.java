/*
 * Maps the app's layout resources to their binding classes, and maps tags and variable numbers
 * back to names and ids. Each R.layout id is first turned into a small internal number from 1 to
 * 67 through a static sparse table. That number picks one of two switch methods in blocks of 50,
 * and the chosen case checks the root view's tag against the expected layout before it builds the
 * binding. A separate hash table turns tag strings back into R.layout ids, and a third table turns
 * binding-variable numbers into names. The mappers of two other modules are reported as
 * dependencies, so their layouts and variables can be resolved alongside these.
 */
package com.nortalin.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.databinding.ActivityBaseBindingImpl;
import com.nortalin.driver.databinding.ActivityBoostersBindingImpl;
import com.nortalin.driver.databinding.ActivityCameraBindingImpl;
import com.nortalin.driver.databinding.ActivityCameraPreviewBindingImpl;
import com.nortalin.driver.databinding.ActivityEarningsQuestionsBindingImpl;
import com.nortalin.driver.databinding.ActivityEarningsTripDetailBindingImpl;
import com.nortalin.driver.databinding.ActivityHomeBindingImpl;
import com.nortalin.driver.databinding.ActivityHubPickUpPassengerListBindingImpl;
import com.nortalin.driver.databinding.ActivityJobPoolDetailBindingImpl;
import com.nortalin.driver.databinding.ActivityLeaderboardBindingImpl;
import com.nortalin.driver.databinding.ActivityLiveTripPassengerListBindingImpl;
import com.nortalin.driver.databinding.ActivityMoneyDetailBindingImpl;
import com.nortalin.driver.databinding.ActivityNewPassengerBindingImpl;
import com.nortalin.driver.databinding.ActivityNoPassengerBindingImpl;
import com.nortalin.driver.databinding.ActivityPhoneRegisterBindingImpl;
import com.nortalin.driver.databinding.ActivityPhoneSignupBindingImpl;
import com.nortalin.driver.databinding.ActivityPointDetailBindingImpl;
import com.nortalin.driver.databinding.ActivityReportProblemBindingImpl;
import com.nortalin.driver.databinding.ActivityRequestBackgroundLocationPermissionBindingImpl;
import com.nortalin.driver.databinding.ActivityRequestPermissionBindingImpl;
import com.nortalin.driver.databinding.ActivityScheduledPassengerListBindingImpl;
import com.nortalin.driver.databinding.ActivityShopBindingImpl;
import com.nortalin.driver.databinding.ActivitySmsVerificationBindingImpl;
import com.nortalin.driver.databinding.ActivitySneakPeakBindingImpl;
import com.nortalin.driver.databinding.ActivitySpeedBindingImpl;
import com.nortalin.driver.databinding.ActivitySplashBindingImpl;
import com.nortalin.driver.databinding.ActivityTermsOfUseBindingImpl;
import com.nortalin.driver.databinding.ActivityTripRatingBindingImpl;
import com.nortalin.driver.databinding.ActivityTripReportBindingImpl;
import com.nortalin.driver.databinding.ActivityVerificationBindingImpl;
import com.nortalin.driver.databinding.ActivityVerificationDatesBindingImpl;
import com.nortalin.driver.databinding.ActivityVerificationDetailBindingImpl;
import com.nortalin.driver.databinding.ActivityNortaLinModalPopupBindingImpl;
import com.nortalin.driver.databinding.BottomNavigationViewBindingImpl;
import com.nortalin.driver.databinding.ContentJobPoolDetailBindingImpl;
import com.nortalin.driver.databinding.ContentPhoneRegisterBindingImpl;
import com.nortalin.driver.databinding.ContentPhoneSignupBindingImpl;
import com.nortalin.driver.databinding.ContentSettingsBindingImpl;
import com.nortalin.driver.databinding.ContentSmsVerificationBindingImpl;
import com.nortalin.driver.databinding.ContentWebViewBindingImpl;
import com.nortalin.driver.databinding.FragEarningsDetailListBindingImpl;
import com.nortalin.driver.databinding.FragmentCanceledTripBindingImpl;
import com.nortalin.driver.databinding.FragmentEarningsBindingImpl;
import com.nortalin.driver.databinding.FragmentLiveTripBindingImpl;
import com.nortalin.driver.databinding.FragmentProfileBindingImpl;
import com.nortalin.driver.databinding.FragmentRouteDetailBindingImpl;
import com.nortalin.driver.databinding.FragmentServiceBindingImpl;
import com.nortalin.driver.databinding.FragmentSettingsBindingImpl;
import com.nortalin.driver.databinding.FragmentTripDetailBindingImpl;
import com.nortalin.driver.databinding.FragmentTripDetailListBindingImpl;
import com.nortalin.driver.databinding.FragmentTripHistoryBindingImpl;
import com.nortalin.driver.databinding.FragmentVldialogPermissionBindingImpl;
import com.nortalin.driver.databinding.ItemBlackInformationPopupBindingBindingImpl;
import com.nortalin.driver.databinding.ItemBlackInformationPopupBindingImpl;
import com.nortalin.driver.databinding.ItemBoostersBindingImpl;
import com.nortalin.driver.databinding.ItemDetailListFromTripsBindingImpl;
import com.nortalin.driver.databinding.ItemTripDetailButtonsBindingImpl;
import com.nortalin.driver.databinding.ItemTripHistoryMonthsBindingImpl;
import com.nortalin.driver.databinding.PassengerListBarLayoutBindingImpl;
import com.nortalin.driver.databinding.PassengerListHubInformationCardBindingImpl;
import com.nortalin.driver.databinding.PassengerListMorningInformationCardBindingImpl;
import com.nortalin.driver.databinding.ViewMarkerMapBindingImpl;
import com.nortalin.driver.databinding.ViewVerificationDateBindingImpl;
import com.nortalin.driver.databinding.ViewVerificationDropdownBindingImpl;
import com.nortalin.driver.databinding.ViewVerificationNumberBindingImpl;
import com.nortalin.driver.databinding.ViewVerificationTextBindingImpl;
import com.nortalin.driver.databinding.ViewVerificationTextareaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every lookup reads static tables, so any instance answers the same way
 * as any other. Adding a layout means keeping five places in step: a new constant, its entry in
 * the id table, a case in the switch method chosen by (number - 1) / 50, its tag in the tag table,
 * and, once a number passes 100, a third switch method with a matching case in the dispatcher.
 * Leaving any of them out makes that layout return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 67 with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, and the dispatcher treats anything not above 0 as not belonging
   * to this module. The number also decides which switch method serves a layout, so renumbering
   * moves cases between methods.
   */
  final static int LAYOUT_ACTIVITYBASE = 1;

  final static int LAYOUT_ACTIVITYBOOSTERS = 2;

  final static int LAYOUT_ACTIVITYCAMERA = 3;

  final static int LAYOUT_ACTIVITYCAMERAPREVIEW = 4;

  final static int LAYOUT_ACTIVITYEARNINGSQUESTIONS = 5;

  final static int LAYOUT_ACTIVITYEARNINGSTRIPDETAIL = 6;

  final static int LAYOUT_ACTIVITYHOME = 7;

  final static int LAYOUT_ACTIVITYHUBPICKUPPASSENGERLIST = 8;

  final static int LAYOUT_ACTIVITYJOBPOOLDETAIL = 9;

  final static int LAYOUT_ACTIVITYLEADERBOARD = 10;

  final static int LAYOUT_ACTIVITYLIVETRIPPASSENGERLIST = 11;

  final static int LAYOUT_ACTIVITYMONEYDETAIL = 12;

  final static int LAYOUT_ACTIVITYNEWPASSENGER = 13;

  final static int LAYOUT_ACTIVITYNOPASSENGER = 14;

  final static int LAYOUT_ACTIVITYPHONEREGISTER = 15;

  final static int LAYOUT_ACTIVITYPHONESIGNUP = 16;

  final static int LAYOUT_ACTIVITYPOINTDETAIL = 17;

  final static int LAYOUT_ACTIVITYREPORTPROBLEM = 18;

  final static int LAYOUT_ACTIVITYREQUESTBACKGROUNDLOCATIONPERMISSION = 19;

  final static int LAYOUT_ACTIVITYREQUESTPERMISSION = 20;

  final static int LAYOUT_ACTIVITYSCHEDULEDPASSENGERLIST = 21;

  final static int LAYOUT_ACTIVITYSHOP = 22;

  final static int LAYOUT_ACTIVITYSMSVERIFICATION = 23;

  final static int LAYOUT_ACTIVITYSNEAKPEAK = 24;

  final static int LAYOUT_ACTIVITYSPEED = 25;

  final static int LAYOUT_ACTIVITYSPLASH = 26;

  final static int LAYOUT_ACTIVITYTERMSOFUSE = 27;

  final static int LAYOUT_ACTIVITYTRIPRATING = 28;

  final static int LAYOUT_ACTIVITYTRIPREPORT = 29;

  final static int LAYOUT_ACTIVITYVERIFICATION = 30;

  final static int LAYOUT_ACTIVITYVERIFICATIONDATES = 31;

  final static int LAYOUT_ACTIVITYVERIFICATIONDETAIL = 32;

  final static int LAYOUT_ACTIVITYVOLTLINESMODALPOPUP = 33;

  final static int LAYOUT_BOTTOMNAVIGATIONVIEW = 34;

  final static int LAYOUT_CONTENTJOBPOOLDETAIL = 35;

  final static int LAYOUT_CONTENTPHONEREGISTER = 36;

  final static int LAYOUT_CONTENTPHONESIGNUP = 37;

  final static int LAYOUT_CONTENTSETTINGS = 38;

  final static int LAYOUT_CONTENTSMSVERIFICATION = 39;

  final static int LAYOUT_CONTENTWEBVIEW = 40;

  final static int LAYOUT_FRAGEARNINGSDETAILLIST = 41;

  final static int LAYOUT_FRAGMENTCANCELEDTRIP = 42;

  final static int LAYOUT_FRAGMENTEARNINGS = 43;

  final static int LAYOUT_FRAGMENTLIVETRIP = 44;

  final static int LAYOUT_FRAGMENTPROFILE = 45;

  final static int LAYOUT_FRAGMENTROUTEDETAIL = 46;

  final static int LAYOUT_FRAGMENTSERVICE = 47;

  final static int LAYOUT_FRAGMENTSETTINGS = 48;

  final static int LAYOUT_FRAGMENTTRIPDETAIL = 49;

  /**
   * Number 50 is the last of the first block: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0 and not move to the second method.
   */
  final static int LAYOUT_FRAGMENTTRIPDETAILLIST = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, which routes it and every later number to
   * internalGetViewDataBinding1.
   */
  final static int LAYOUT_FRAGMENTTRIPHISTORY = 51;

  final static int LAYOUT_FRAGMENTVLDIALOGPERMISSION = 52;

  final static int LAYOUT_ITEMBLACKINFORMATIONPOPUP = 53;

  final static int LAYOUT_ITEMBLACKINFORMATIONPOPUPBINDING = 54;

  final static int LAYOUT_ITEMBOOSTERS = 55;

  final static int LAYOUT_ITEMDETAILLISTFROMTRIPS = 56;

  final static int LAYOUT_ITEMTRIPDETAILBUTTONS = 57;

  final static int LAYOUT_ITEMTRIPHISTORYMONTHS = 58;

  final static int LAYOUT_PASSENGERLISTBARLAYOUT = 59;

  final static int LAYOUT_PASSENGERLISTHUBINFORMATIONCARD = 60;

  final static int LAYOUT_PASSENGERLISTMORNINGINFORMATIONCARD = 61;

  final static int LAYOUT_VIEWMARKERMAP = 62;

  final static int LAYOUT_VIEWVERIFICATIONDATE = 63;

  final static int LAYOUT_VIEWVERIFICATIONDROPDOWN = 64;

  final static int LAYOUT_VIEWVERIFICATIONNUMBER = 65;

  final static int LAYOUT_VIEWVERIFICATIONTEXT = 66;

  /**
   * This is the highest number, 67. (67 - 1) / 50 = 1 keeps it in the second switch method, and
   * the capacity of 67 given to the id table and the tag table matches this count.
   */
  final static int LAYOUT_VIEWVERIFICATIONTEXTAREA = 67;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. It must be declared
   * above the static blocks that fill it, because static initializers and field initializers run
   * in source order. A put placed before this assignment would see a null field. The capacity of
   * 67 only presizes the backing arrays; more entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each layout is registered in its own static block. All of them run once, top to bottom, when
    // the class is initialized, so the table is complete before getDataBinder can read it. If a
    // layout is left out here, getDataBinder returns null for it even when a switch case exists,
    // because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_boosters, LAYOUT_ACTIVITYBOOSTERS);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_camera_preview, LAYOUT_ACTIVITYCAMERAPREVIEW);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_earnings_questions, LAYOUT_ACTIVITYEARNINGSQUESTIONS);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_earnings_trip_detail, LAYOUT_ACTIVITYEARNINGSTRIPDETAIL);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_hub_pick_up_passenger_list, LAYOUT_ACTIVITYHUBPICKUPPASSENGERLIST);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_job_pool_detail, LAYOUT_ACTIVITYJOBPOOLDETAIL);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_live_trip_passenger_list, LAYOUT_ACTIVITYLIVETRIPPASSENGERLIST);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_money_detail, LAYOUT_ACTIVITYMONEYDETAIL);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_new_passenger, LAYOUT_ACTIVITYNEWPASSENGER);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_no_passenger, LAYOUT_ACTIVITYNOPASSENGER);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_phone_register, LAYOUT_ACTIVITYPHONEREGISTER);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_phone_signup, LAYOUT_ACTIVITYPHONESIGNUP);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_point_detail, LAYOUT_ACTIVITYPOINTDETAIL);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_report_problem, LAYOUT_ACTIVITYREPORTPROBLEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_request_background_location_permission, LAYOUT_ACTIVITYREQUESTBACKGROUNDLOCATIONPERMISSION);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_request_permission, LAYOUT_ACTIVITYREQUESTPERMISSION);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_scheduled_passenger_list, LAYOUT_ACTIVITYSCHEDULEDPASSENGERLIST);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_sms_verification, LAYOUT_ACTIVITYSMSVERIFICATION);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_sneak_peak, LAYOUT_ACTIVITYSNEAKPEAK);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_trip_rating, LAYOUT_ACTIVITYTRIPRATING);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_trip_report, LAYOUT_ACTIVITYTRIPREPORT);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_verification_dates, LAYOUT_ACTIVITYVERIFICATIONDATES);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_verification_detail, LAYOUT_ACTIVITYVERIFICATIONDETAIL);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.activity_volt_lines_modal_popup, LAYOUT_ACTIVITYVOLTLINESMODALPOPUP);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.bottom_navigation_view, LAYOUT_BOTTOMNAVIGATIONVIEW);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.content_job_pool_detail, LAYOUT_CONTENTJOBPOOLDETAIL);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.content_phone_register, LAYOUT_CONTENTPHONEREGISTER);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.content_phone_signup, LAYOUT_CONTENTPHONESIGNUP);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.content_settings, LAYOUT_CONTENTSETTINGS);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.content_sms_verification, LAYOUT_CONTENTSMSVERIFICATION);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.content_web_view, LAYOUT_CONTENTWEBVIEW);
  }

  static {
    // The frag_ prefix differs from the fragment_ layouts that follow, but the table is keyed on
    // resource ids only, so the prefix plays no part in lookup; its number, 41, still falls in the
    // first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.frag_earnings_detail_list, LAYOUT_FRAGEARNINGSDETAILLIST);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_canceled_trip, LAYOUT_FRAGMENTCANCELEDTRIP);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_earnings, LAYOUT_FRAGMENTEARNINGS);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_live_trip, LAYOUT_FRAGMENTLIVETRIP);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_route_detail, LAYOUT_FRAGMENTROUTEDETAIL);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_trip_detail, LAYOUT_FRAGMENTTRIPDETAIL);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_trip_detail_list, LAYOUT_FRAGMENTTRIPDETAILLIST);
  }

  static {
    // First registration of the second block, number 51. Registration order here does not matter
    // for lookup, but the number given decides which switch method must hold the case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_trip_history, LAYOUT_FRAGMENTTRIPHISTORY);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.fragment_vldialog_permission, LAYOUT_FRAGMENTVLDIALOGPERMISSION);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.item_black_information_popup, LAYOUT_ITEMBLACKINFORMATIONPOPUP);
  }

  static {
    // Two separate resources, item_black_information_popup and
    // item_black_information_popup_binding, get separate numbers, 53 and 54. Their binding classes
    // differ only by an extra Binding in the name, so each case must build its own class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.item_black_information_popup_binding, LAYOUT_ITEMBLACKINFORMATIONPOPUPBINDING);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.item_boosters, LAYOUT_ITEMBOOSTERS);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.item_detail_list_from_trips, LAYOUT_ITEMDETAILLISTFROMTRIPS);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.item_trip_detail_buttons, LAYOUT_ITEMTRIPDETAILBUTTONS);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.item_trip_history_months, LAYOUT_ITEMTRIPHISTORYMONTHS);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.passenger_list_bar_layout, LAYOUT_PASSENGERLISTBARLAYOUT);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.passenger_list_hub_information_card, LAYOUT_PASSENGERLISTHUBINFORMATIONCARD);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.passenger_list_morning_information_card, LAYOUT_PASSENGERLISTMORNINGINFORMATIONCARD);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.view_marker_map, LAYOUT_VIEWMARKERMAP);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.view_verification_date, LAYOUT_VIEWVERIFICATIONDATE);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.view_verification_dropdown, LAYOUT_VIEWVERIFICATIONDROPDOWN);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.view_verification_number, LAYOUT_VIEWVERIFICATIONNUMBER);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.view_verification_text, LAYOUT_VIEWVERIFICATIONTEXT);
  }

  static {
    // Last registration; after it the table holds 67 entries, one for each internal number, so
    // every number from 1 to 67 can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalin.driver.R.layout.view_verification_textarea, LAYOUT_VIEWVERIFICATIONTEXTAREA);
  }

  /**
   * Returns a new list on each call, sized for exactly two entries: a fresh mapper from the data
   * binding base adapters library and one from a second module. These let layouts and binding ids
   * declared outside this module be resolved together with this module's. Nothing is cached, so
   * each call builds new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.vldesign.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves internal numbers 1 to 50. For each number, the view's tag must equal the layout name
   * wrapped as layout/<name>_0. On a match, the binding class is built over the given view and
   * component. Any other tag throws IllegalArgumentException carrying the received tag. A null tag
   * never gets here, because getDataBinder rejects it first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBASE: {
        // The literal is on the left, so the test is a String.equals call on a known object. A tag
        // that is not a String, or that names another layout, is simply unequal and falls through
        // to the throw below, with no ClassCastException.
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        // This throw means the view was inflated from a different layout, or its root tag was
        // replaced, while the caller asked for activity_base. For example, a tag of
        // layout/activity_home_0 lands here, and the message shows that received value so the
        // mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOSTERS: {
        if ("layout/activity_boosters_0".equals(tag)) {
          return new ActivityBoostersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boosters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAPREVIEW: {
        if ("layout/activity_camera_preview_0".equals(tag)) {
          return new ActivityCameraPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGSQUESTIONS: {
        if ("layout/activity_earnings_questions_0".equals(tag)) {
          return new ActivityEarningsQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnings_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGSTRIPDETAIL: {
        if ("layout/activity_earnings_trip_detail_0".equals(tag)) {
          return new ActivityEarningsTripDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnings_trip_detail is invalid. Received: " + tag);
      }
      // The resource id for activity_home resolves to 7, and (7 - 1) / 50 = 0 sends it here. The
      // tag must then be exactly layout/activity_home_0, or the call throws instead of building
      // ActivityHomeBindingImpl.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUBPICKUPPASSENGERLIST: {
        if ("layout/activity_hub_pick_up_passenger_list_0".equals(tag)) {
          return new ActivityHubPickUpPassengerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hub_pick_up_passenger_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBPOOLDETAIL: {
        if ("layout/activity_job_pool_detail_0".equals(tag)) {
          return new ActivityJobPoolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_pool_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leaderboard_0".equals(tag)) {
          return new ActivityLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVETRIPPASSENGERLIST: {
        if ("layout/activity_live_trip_passenger_list_0".equals(tag)) {
          return new ActivityLiveTripPassengerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_trip_passenger_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYDETAIL: {
        if ("layout/activity_money_detail_0".equals(tag)) {
          return new ActivityMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPASSENGER: {
        if ("layout/activity_new_passenger_0".equals(tag)) {
          return new ActivityNewPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOPASSENGER: {
        if ("layout/activity_no_passenger_0".equals(tag)) {
          return new ActivityNoPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEREGISTER: {
        if ("layout/activity_phone_register_0".equals(tag)) {
          return new ActivityPhoneRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONESIGNUP: {
        if ("layout/activity_phone_signup_0".equals(tag)) {
          return new ActivityPhoneSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTDETAIL: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new ActivityPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTPROBLEM: {
        if ("layout/activity_report_problem_0".equals(tag)) {
          return new ActivityReportProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_problem is invalid. Received: " + tag);
      }
      // The longest tag in the first block follows the same pattern as the others; only an exact,
      // case-sensitive match builds the binding.
      case  LAYOUT_ACTIVITYREQUESTBACKGROUNDLOCATIONPERMISSION: {
        if ("layout/activity_request_background_location_permission_0".equals(tag)) {
          return new ActivityRequestBackgroundLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_background_location_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTPERMISSION: {
        if ("layout/activity_request_permission_0".equals(tag)) {
          return new ActivityRequestPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEDPASSENGERLIST: {
        if ("layout/activity_scheduled_passenger_list_0".equals(tag)) {
          return new ActivityScheduledPassengerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scheduled_passenger_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSVERIFICATION: {
        if ("layout/activity_sms_verification_0".equals(tag)) {
          return new ActivitySmsVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSNEAKPEAK: {
        if ("layout/activity_sneak_peak_0".equals(tag)) {
          return new ActivitySneakPeakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sneak_peak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEED: {
        if ("layout/activity_speed_0".equals(tag)) {
          return new ActivitySpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSOFUSE: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new ActivityTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPRATING: {
        if ("layout/activity_trip_rating_0".equals(tag)) {
          return new ActivityTripRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPREPORT: {
        if ("layout/activity_trip_report_0".equals(tag)) {
          return new ActivityTripReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATION: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new ActivityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONDATES: {
        if ("layout/activity_verification_dates_0".equals(tag)) {
          return new ActivityVerificationDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_dates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONDETAIL: {
        if ("layout/activity_verification_detail_0".equals(tag)) {
          return new ActivityVerificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOLTLINESMODALPOPUP: {
        if ("layout/activity_volt_lines_modal_popup_0".equals(tag)) {
          return new ActivityNortaLinModalPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_volt_lines_modal_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONVIEW: {
        if ("layout/bottom_navigation_view_0".equals(tag)) {
          return new BottomNavigationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTJOBPOOLDETAIL: {
        if ("layout/content_job_pool_detail_0".equals(tag)) {
          return new ContentJobPoolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_pool_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPHONEREGISTER: {
        if ("layout/content_phone_register_0".equals(tag)) {
          return new ContentPhoneRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_phone_register is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPHONESIGNUP: {
        if ("layout/content_phone_signup_0".equals(tag)) {
          return new ContentPhoneSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_phone_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSETTINGS: {
        if ("layout/content_settings_0".equals(tag)) {
          return new ContentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSMSVERIFICATION: {
        if ("layout/content_sms_verification_0".equals(tag)) {
          return new ContentSmsVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sms_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTWEBVIEW: {
        if ("layout/content_web_view_0".equals(tag)) {
          return new ContentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_web_view is invalid. Received: " + tag);
      }
      // Number 41: the tag keeps the frag_ prefix of the resource name, so a tag spelled
      // fragment_earnings_detail_list would be rejected here.
      case  LAYOUT_FRAGEARNINGSDETAILLIST: {
        if ("layout/frag_earnings_detail_list_0".equals(tag)) {
          return new FragEarningsDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_earnings_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELEDTRIP: {
        if ("layout/fragment_canceled_trip_0".equals(tag)) {
          return new FragmentCanceledTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_canceled_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNINGS: {
        if ("layout/fragment_earnings_0".equals(tag)) {
          return new FragmentEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETRIP: {
        if ("layout/fragment_live_trip_0".equals(tag)) {
          return new FragmentLiveTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEDETAIL: {
        if ("layout/fragment_route_detail_0".equals(tag)) {
          return new FragmentRouteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPDETAIL: {
        if ("layout/fragment_trip_detail_0".equals(tag)) {
          return new FragmentTripDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_detail is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method can be sent. (50 - 1) / 50 = 0, while 51 already
      // goes to the second method, so a new case added to this switch must use a number no higher
      // than 50.
      case  LAYOUT_FRAGMENTTRIPDETAILLIST: {
        if ("layout/fragment_trip_detail_list_0".equals(tag)) {
          return new FragmentTripDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_detail_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch, that is, outside 1 to 50.
    // getDataBinder never sends such a number here, because (number - 1) / 50 equals 0 exactly for
    // 1 through 50.
    return null;
  }

  /**
   * Serves internal numbers 51 to 67, using the same tag test and exception as the first method.
   * The split into two methods follows the block size of 50 used by the dispatcher.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, routed here because (51 - 1) / 50 = 1; the tag check and error behave as in the
      // first block.
      case  LAYOUT_FRAGMENTTRIPHISTORY: {
        if ("layout/fragment_trip_history_0".equals(tag)) {
          return new FragmentTripHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVLDIALOGPERMISSION: {
        if ("layout/fragment_vldialog_permission_0".equals(tag)) {
          return new FragmentVldialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vldialog_permission is invalid. Received: " + tag);
      }
      // Number 53 builds ItemBlackInformationPopupBindingImpl, while number 54 below builds the
      // class with the doubled Binding. Each tag names its own resource, so the two cannot be
      // confused as long as the tags stay distinct.
      case  LAYOUT_ITEMBLACKINFORMATIONPOPUP: {
        if ("layout/item_black_information_popup_0".equals(tag)) {
          return new ItemBlackInformationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_information_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLACKINFORMATIONPOPUPBINDING: {
        if ("layout/item_black_information_popup_binding_0".equals(tag)) {
          return new ItemBlackInformationPopupBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_information_popup_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOSTERS: {
        if ("layout/item_boosters_0".equals(tag)) {
          return new ItemBoostersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boosters is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILLISTFROMTRIPS: {
        if ("layout/item_detail_list_from_trips_0".equals(tag)) {
          return new ItemDetailListFromTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_list_from_trips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPDETAILBUTTONS: {
        if ("layout/item_trip_detail_buttons_0".equals(tag)) {
          return new ItemTripDetailButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_detail_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPHISTORYMONTHS: {
        if ("layout/item_trip_history_months_0".equals(tag)) {
          return new ItemTripHistoryMonthsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_history_months is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGERLISTBARLAYOUT: {
        if ("layout/passenger_list_bar_layout_0".equals(tag)) {
          return new PassengerListBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passenger_list_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGERLISTHUBINFORMATIONCARD: {
        if ("layout/passenger_list_hub_information_card_0".equals(tag)) {
          return new PassengerListHubInformationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passenger_list_hub_information_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGERLISTMORNINGINFORMATIONCARD: {
        if ("layout/passenger_list_morning_information_card_0".equals(tag)) {
          return new PassengerListMorningInformationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passenger_list_morning_information_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMARKERMAP: {
        if ("layout/view_marker_map_0".equals(tag)) {
          return new ViewMarkerMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_marker_map is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVERIFICATIONDATE: {
        if ("layout/view_verification_date_0".equals(tag)) {
          return new ViewVerificationDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_verification_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVERIFICATIONDROPDOWN: {
        if ("layout/view_verification_dropdown_0".equals(tag)) {
          return new ViewVerificationDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_verification_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVERIFICATIONNUMBER: {
        if ("layout/view_verification_number_0".equals(tag)) {
          return new ViewVerificationNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_verification_number is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVERIFICATIONTEXT: {
        if ("layout/view_verification_text_0".equals(tag)) {
          return new ViewVerificationTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_verification_text is invalid. Received: " + tag);
      }
      // Number 67, the last case. (67 - 1) / 50 = 1 keeps it here, and it is the highest number
      // the dispatcher can produce with the tables as filled.
      case  LAYOUT_VIEWVERIFICATIONTEXTAREA: {
        if ("layout/view_verification_textarea_0".equals(tag)) {
          return new ViewVerificationTextareaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_verification_textarea is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 67, which the dispatcher never sends to this method.
    return null;
  }

  /**
   * Resolves a resource id to a binding in three steps: it translates the id to an internal
   * number, requires the root view to carry a tag, then dispatches by block. An id this module
   * does not know yields null without reading the view, so other mappers can be tried. A known id
   * on an untagged view is an error rather than null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered comes back as 0, SparseIntArray's default for a
    // missing key, so 0 here means the layout does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views from other
      // modules' layouts need no tag to get a null answer here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag stops here with a RuntimeException. Neither
        // switch method is entered, so IllegalArgumentException is kept for tags that are present
        // but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across the internal lookup methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: number 50 gives 49 / 50 = 0 and goes to the first method, 51 gives 50 / 50
      // = 1, and 67 gives 66 / 50 = 1. Integer division truncates, so no index above 1 comes from
      // the 67 numbers defined, and the missing default case is never taken for them.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for resource ids this module does not register. It would also be returned for an
    // index with no case, which none of the current numbers produce.
    return null;
  }

  /**
   * Handles layouts whose root is an array of views. It returns null for a null or empty array
   * before any lookup. For a known layout, it throws if the first view has no tag. No layout here
   * is built in this multi-view form, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method; an id this module does not know skips
    // the tag check and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Indexing the array is safe because an empty array has
      // already returned null above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null here covers both unknown ids and known ids whose first view is tagged.
    return null;
  }

  /**
   * Works in the reverse direction: turns a tag string such as layout/activity_home_0 into the
   * R.layout id registered for it. Null and unknown tags both give 0, the same value the id table
   * returns for a miss, so callers can read 0 as not found. The result is a real resource id, not
   * an internal number.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 at once, without reading the tag table.
    if (tag == null) {
      return 0;
    }
    // Reading the nested class's static field is the first use of InnerLayoutIdLookup, so its
    // static block runs on the first call that gets here, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing key, and unboxing that to int would throw
    // NullPointerException, so the null case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name; for example, 14 gives presenter and 0 gives
   * _all. Any number outside 0 to 17 gives null, because SparseArray.get returns null for a
   * missing key. The first call is what initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder whose table is built only when convertBrIdToString first reads it, since Java
   * initializes a nested class on first use of its static field. The keys are 0 to 17 with no
   * gaps, and the capacity of 18 matches that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Entry 0 is _all. The other 17 names are in alphabetical order under numbers 1 to 17, from
      // activity to titleText, and each number maps to exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityCamera");
      sKeys.put(3, "buttonText");
      sKeys.put(4, "canceledTrip");
      sKeys.put(5, "contentText");
      sKeys.put(6, "counterVisibility");
      sKeys.put(7, "endIcon");
      sKeys.put(8, "endText");
      sKeys.put(9, "fragment");
      sKeys.put(10, "icon");
      sKeys.put(11, "infoText");
      sKeys.put(12, "message");
      sKeys.put(13, "popupAct");
      sKeys.put(14, "presenter");
      sKeys.put(15, "startIcon");
      sKeys.put(16, "title");
      sKeys.put(17, "titleText");
    }
  }

  /**
   * Holder for the tag table used by getLayoutId, filled on first access like InnerBrLookup. Each
   * key must match, character for character, the literal tested in the matching switch case.
   * Otherwise a tag would resolve to a layout whose binding then rejects that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Keys are the tag strings, layout/ plus the layout name plus _0. Values are the real
      // R.layout ids, not the internal numbers. So a tag passes through this table to a resource
      // id, and from there through INTERNAL_LAYOUT_ID_LOOKUP to an internal number. All 67 keys
      // are distinct, so no put overwrites another.
      sKeys.put("layout/activity_base_0", com.nortalin.driver.R.layout.activity_base);
      sKeys.put("layout/activity_boosters_0", com.nortalin.driver.R.layout.activity_boosters);
      sKeys.put("layout/activity_camera_0", com.nortalin.driver.R.layout.activity_camera);
      sKeys.put("layout/activity_camera_preview_0", com.nortalin.driver.R.layout.activity_camera_preview);
      sKeys.put("layout/activity_earnings_questions_0", com.nortalin.driver.R.layout.activity_earnings_questions);
      sKeys.put("layout/activity_earnings_trip_detail_0", com.nortalin.driver.R.layout.activity_earnings_trip_detail);
      sKeys.put("layout/activity_home_0", com.nortalin.driver.R.layout.activity_home);
      sKeys.put("layout/activity_hub_pick_up_passenger_list_0", com.nortalin.driver.R.layout.activity_hub_pick_up_passenger_list);
      sKeys.put("layout/activity_job_pool_detail_0", com.nortalin.driver.R.layout.activity_job_pool_detail);
      sKeys.put("layout/activity_leaderboard_0", com.nortalin.driver.R.layout.activity_leaderboard);
      sKeys.put("layout/activity_live_trip_passenger_list_0", com.nortalin.driver.R.layout.activity_live_trip_passenger_list);
      sKeys.put("layout/activity_money_detail_0", com.nortalin.driver.R.layout.activity_money_detail);
      sKeys.put("layout/activity_new_passenger_0", com.nortalin.driver.R.layout.activity_new_passenger);
      sKeys.put("layout/activity_no_passenger_0", com.nortalin.driver.R.layout.activity_no_passenger);
      sKeys.put("layout/activity_phone_register_0", com.nortalin.driver.R.layout.activity_phone_register);
      sKeys.put("layout/activity_phone_signup_0", com.nortalin.driver.R.layout.activity_phone_signup);
      sKeys.put("layout/activity_point_detail_0", com.nortalin.driver.R.layout.activity_point_detail);
      sKeys.put("layout/activity_report_problem_0", com.nortalin.driver.R.layout.activity_report_problem);
      sKeys.put("layout/activity_request_background_location_permission_0", com.nortalin.driver.R.layout.activity_request_background_location_permission);
      sKeys.put("layout/activity_request_permission_0", com.nortalin.driver.R.layout.activity_request_permission);
      sKeys.put("layout/activity_scheduled_passenger_list_0", com.nortalin.driver.R.layout.activity_scheduled_passenger_list);
      sKeys.put("layout/activity_shop_0", com.nortalin.driver.R.layout.activity_shop);
      sKeys.put("layout/activity_sms_verification_0", com.nortalin.driver.R.layout.activity_sms_verification);
      sKeys.put("layout/activity_sneak_peak_0", com.nortalin.driver.R.layout.activity_sneak_peak);
      sKeys.put("layout/activity_speed_0", com.nortalin.driver.R.layout.activity_speed);
      sKeys.put("layout/activity_splash_0", com.nortalin.driver.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_of_use_0", com.nortalin.driver.R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_trip_rating_0", com.nortalin.driver.R.layout.activity_trip_rating);
      sKeys.put("layout/activity_trip_report_0", com.nortalin.driver.R.layout.activity_trip_report);
      sKeys.put("layout/activity_verification_0", com.nortalin.driver.R.layout.activity_verification);
      sKeys.put("layout/activity_verification_dates_0", com.nortalin.driver.R.layout.activity_verification_dates);
      sKeys.put("layout/activity_verification_detail_0", com.nortalin.driver.R.layout.activity_verification_detail);
      sKeys.put("layout/activity_volt_lines_modal_popup_0", com.nortalin.driver.R.layout.activity_volt_lines_modal_popup);
      sKeys.put("layout/bottom_navigation_view_0", com.nortalin.driver.R.layout.bottom_navigation_view);
      sKeys.put("layout/content_job_pool_detail_0", com.nortalin.driver.R.layout.content_job_pool_detail);
      sKeys.put("layout/content_phone_register_0", com.nortalin.driver.R.layout.content_phone_register);
      sKeys.put("layout/content_phone_signup_0", com.nortalin.driver.R.layout.content_phone_signup);
      sKeys.put("layout/content_settings_0", com.nortalin.driver.R.layout.content_settings);
      sKeys.put("layout/content_sms_verification_0", com.nortalin.driver.R.layout.content_sms_verification);
      sKeys.put("layout/content_web_view_0", com.nortalin.driver.R.layout.content_web_view);
      // The key keeps the frag_ prefix of the resource name, matching the literal in the case for
      // number 41.
      sKeys.put("layout/frag_earnings_detail_list_0", com.nortalin.driver.R.layout.frag_earnings_detail_list);
      sKeys.put("layout/fragment_canceled_trip_0", com.nortalin.driver.R.layout.fragment_canceled_trip);
      sKeys.put("layout/fragment_earnings_0", com.nortalin.driver.R.layout.fragment_earnings);
      sKeys.put("layout/fragment_live_trip_0", com.nortalin.driver.R.layout.fragment_live_trip);
      sKeys.put("layout/fragment_profile_0", com.nortalin.driver.R.layout.fragment_profile);
      sKeys.put("layout/fragment_route_detail_0", com.nortalin.driver.R.layout.fragment_route_detail);
      sKeys.put("layout/fragment_service_0", com.nortalin.driver.R.layout.fragment_service);
      sKeys.put("layout/fragment_settings_0", com.nortalin.driver.R.layout.fragment_settings);
      sKeys.put("layout/fragment_trip_detail_0", com.nortalin.driver.R.layout.fragment_trip_detail);
      sKeys.put("layout/fragment_trip_detail_list_0", com.nortalin.driver.R.layout.fragment_trip_detail_list);
      sKeys.put("layout/fragment_trip_history_0", com.nortalin.driver.R.layout.fragment_trip_history);
      sKeys.put("layout/fragment_vldialog_permission_0", com.nortalin.driver.R.layout.fragment_vldialog_permission);
      sKeys.put("layout/item_black_information_popup_0", com.nortalin.driver.R.layout.item_black_information_popup);
      // This key and the shorter popup key are separate entries; HashMap compares whole strings,
      // so one being the start of the other has no effect.
      sKeys.put("layout/item_black_information_popup_binding_0", com.nortalin.driver.R.layout.item_black_information_popup_binding);
      sKeys.put("layout/item_boosters_0", com.nortalin.driver.R.layout.item_boosters);
      sKeys.put("layout/item_detail_list_from_trips_0", com.nortalin.driver.R.layout.item_detail_list_from_trips);
      sKeys.put("layout/item_trip_detail_buttons_0", com.nortalin.driver.R.layout.item_trip_detail_buttons);
      sKeys.put("layout/item_trip_history_months_0", com.nortalin.driver.R.layout.item_trip_history_months);
      sKeys.put("layout/passenger_list_bar_layout_0", com.nortalin.driver.R.layout.passenger_list_bar_layout);
      sKeys.put("layout/passenger_list_hub_information_card_0", com.nortalin.driver.R.layout.passenger_list_hub_information_card);
      sKeys.put("layout/passenger_list_morning_information_card_0", com.nortalin.driver.R.layout.passenger_list_morning_information_card);
      sKeys.put("layout/view_marker_map_0", com.nortalin.driver.R.layout.view_marker_map);
      sKeys.put("layout/view_verification_date_0", com.nortalin.driver.R.layout.view_verification_date);
      sKeys.put("layout/view_verification_dropdown_0", com.nortalin.driver.R.layout.view_verification_dropdown);
      sKeys.put("layout/view_verification_number_0", com.nortalin.driver.R.layout.view_verification_number);
      sKeys.put("layout/view_verification_text_0", com.nortalin.driver.R.layout.view_verification_text);
      // Last of 67 entries, the same count as the id table, so every layout registered there can
      // also be reached from its tag.
      sKeys.put("layout/view_verification_textarea_0", com.nortalin.driver.R.layout.view_verification_textarea);
    }
  }
}
