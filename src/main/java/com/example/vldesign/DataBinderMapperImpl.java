/*
 * Connects layout resources to their generated binding classes for Android data binding. The
 * INTERNAL_LAYOUT_ID_LOOKUP table turns a layout resource id into a local index from 1 to 17, and
 * getDataBinder switches on that index. It checks that the root view's tag equals the expected
 * "layout/<name>_0" string, then builds the matching binding. getLayoutId goes the other way, from
 * such a tag string to the resource id, through InnerLayoutIdLookup. convertBrIdToString turns
 * integer property ids into names through InnerBrLookup. All tables are filled in static
 * initializers and are only read afterwards.
 */
package com.example.vldesign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.databinding.CardGamificationBalanceBindingImpl;
import com.example.vldesign.databinding.ItemCommonListBindingImpl;
import com.example.vldesign.databinding.ItemLeaderBoardEarningsBindingImpl;
import com.example.vldesign.databinding.ItemListArrowButtonBindingImpl;
import com.example.vldesign.databinding.ItemPassengerListBindingImpl;
import com.example.vldesign.databinding.WidgetAlertViewBindingImpl;
import com.example.vldesign.databinding.WidgetArrowButtonBindingImpl;
import com.example.vldesign.databinding.WidgetBadgeViewBindingImpl;
import com.example.vldesign.databinding.WidgetBannerNotificationBindingImpl;
import com.example.vldesign.databinding.WidgetInputFieldBindingImpl;
import com.example.vldesign.databinding.WidgetLogoViewBindingImpl;
import com.example.vldesign.databinding.WidgetPassengerListHeaderBindingImpl;
import com.example.vldesign.databinding.WidgetSpinnerBindingImpl;
import com.example.vldesign.databinding.WidgetTagBindingImpl;
import com.example.vldesign.databinding.WidgetTitleBarBindingImpl;
import com.example.vldesign.databinding.WidgetTopNavigationBindingImpl;
import com.example.vldesign.databinding.WidgetTripInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local indices from 1 to 17. SparseIntArray.get
     * returns 0 for a missing key, so 0 means "not a layout of this module" to both getDataBinder
     * overloads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each index here must equal the case in getDataBinder that builds the matching binding.
        // Adding a layout means adding an entry here, a case there and a tag key in
        // InnerLayoutIdLookup; leaving one out makes that layout return null or throw.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_gamification_balance, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_list, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leader_board_earnings, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_arrow_button, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_list, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_alert_view, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_arrow_button, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_badge_view, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_banner_notification, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_input_field, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_logo_view, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_passenger_list_header, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_spinner, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_tag, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_title_bar, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_top_navigation, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_trip_info, 17);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Holds the single base-adapters mapper, which is returned alongside this one as a
        // dependency; the capacity of 1 matches that one entry.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId gives 0, which skips the whole block and falls through to the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a missing tag on an unrelated view never
            // throws here.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout with an untagged root throws rather than returning null, so such
                // a view is reported instead of silently going unbound.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The literal is the receiver of equals, so a tag that is not a String, or has
                    // another suffix, simply fails the test and falls to the throw below. For
                    // example, layoutId R.layout.widget_tag gives index 14, and only the tag
                    // "layout/widget_tag_0" yields a WidgetTagBindingImpl.
                    if ("layout/card_gamification_balance_0".equals(tag)) {
                        return new CardGamificationBalanceBindingImpl(bindingComponent, view);
                    }
                    // Each case ends in either a return or a throw, so no case falls through into
                    // the next one.
                    throw new IllegalArgumentException("The tag for card_gamification_balance is invalid. Received: " + tag);
                case 2:
                    if ("layout/item_common_list_0".equals(tag)) {
                        return new ItemCommonListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_list is invalid. Received: " + tag);
                case 3:
                    if ("layout/item_leader_board_earnings_0".equals(tag)) {
                        return new ItemLeaderBoardEarningsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_leader_board_earnings is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_list_arrow_button_0".equals(tag)) {
                        return new ItemListArrowButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_arrow_button is invalid. Received: " + tag);
                case 5:
                    if ("layout/item_passenger_list_0".equals(tag)) {
                        return new ItemPassengerListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_passenger_list is invalid. Received: " + tag);
                case 6:
                    if ("layout/widget_alert_view_0".equals(tag)) {
                        return new WidgetAlertViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_alert_view is invalid. Received: " + tag);
                case 7:
                    if ("layout/widget_arrow_button_0".equals(tag)) {
                        return new WidgetArrowButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_arrow_button is invalid. Received: " + tag);
                case 8:
                    if ("layout/widget_badge_view_0".equals(tag)) {
                        return new WidgetBadgeViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_badge_view is invalid. Received: " + tag);
                case 9:
                    if ("layout/widget_banner_notification_0".equals(tag)) {
                        return new WidgetBannerNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_banner_notification is invalid. Received: " + tag);
                case 10:
                    if ("layout/widget_input_field_0".equals(tag)) {
                        return new WidgetInputFieldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_input_field is invalid. Received: " + tag);
                case 11:
                    if ("layout/widget_logo_view_0".equals(tag)) {
                        return new WidgetLogoViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_logo_view is invalid. Received: " + tag);
                case 12:
                    if ("layout/widget_passenger_list_header_0".equals(tag)) {
                        return new WidgetPassengerListHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_passenger_list_header is invalid. Received: " + tag);
                case 13:
                    if ("layout/widget_spinner_0".equals(tag)) {
                        return new WidgetSpinnerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_spinner is invalid. Received: " + tag);
                case 14:
                    if ("layout/widget_tag_0".equals(tag)) {
                        return new WidgetTagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_tag is invalid. Received: " + tag);
                case 15:
                    if ("layout/widget_title_bar_0".equals(tag)) {
                        return new WidgetTitleBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_title_bar is invalid. Received: " + tag);
                case 16:
                    if ("layout/widget_top_navigation_0".equals(tag)) {
                        return new WidgetTopNavigationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_top_navigation is invalid. Received: " + tag);
                case 17:
                    if ("layout/widget_trip_info_0".equals(tag)) {
                        return new WidgetTripInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_trip_info is invalid. Received: " + tag);
            }
        }
        // Returned for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper does
        // not handle that layout.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Both a null tag and an unknown tag give 0. The null check comes first because the lookup
        // is never attempted without a tag. For example, "layout/widget_spinner_0" returns
        // R.layout.widget_spinner.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload never builds a binding. It returns null for a null or empty array, an
        // unknown layout, or a first view that already has a tag. It throws only when the layout
        // is known and views[0] has no tag; only the first view is inspected.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for a key it lacks, so ids outside 0 to 8 give null. For
        // example, 4 gives "icon" and 0 gives "_all".
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Nested holder class, so its table is built by Java class initialization the first time
     * convertBrIdToString reads sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Nine entries, ids 0 to 8; entry 0 is the "_all" name and the rest are property names in
         * alphabetical order.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(9);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "contentText");
            sKeys.put(2, "endIcon");
            sKeys.put(3, "endText");
            sKeys.put(4, "icon");
            sKeys.put(5, "message");
            sKeys.put(6, "startIcon");
            sKeys.put(7, "title");
            sKeys.put(8, "titleText");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keyed by the same tag strings that getDataBinder compares against, with the layout
         * resource ids as values. The two tables must stay in step, or getLayoutId and
         * getDataBinder will disagree about a layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(17);

        static {
            sKeys.put("layout/card_gamification_balance_0", Integer.valueOf(R.layout.card_gamification_balance));
            sKeys.put("layout/item_common_list_0", Integer.valueOf(R.layout.item_common_list));
            sKeys.put("layout/item_leader_board_earnings_0", Integer.valueOf(R.layout.item_leader_board_earnings));
            sKeys.put("layout/item_list_arrow_button_0", Integer.valueOf(R.layout.item_list_arrow_button));
            sKeys.put("layout/item_passenger_list_0", Integer.valueOf(R.layout.item_passenger_list));
            sKeys.put("layout/widget_alert_view_0", Integer.valueOf(R.layout.widget_alert_view));
            sKeys.put("layout/widget_arrow_button_0", Integer.valueOf(R.layout.widget_arrow_button));
            sKeys.put("layout/widget_badge_view_0", Integer.valueOf(R.layout.widget_badge_view));
            sKeys.put("layout/widget_banner_notification_0", Integer.valueOf(R.layout.widget_banner_notification));
            sKeys.put("layout/widget_input_field_0", Integer.valueOf(R.layout.widget_input_field));
            sKeys.put("layout/widget_logo_view_0", Integer.valueOf(R.layout.widget_logo_view));
            sKeys.put("layout/widget_passenger_list_header_0", Integer.valueOf(R.layout.widget_passenger_list_header));
            sKeys.put("layout/widget_spinner_0", Integer.valueOf(R.layout.widget_spinner));
            sKeys.put("layout/widget_tag_0", Integer.valueOf(R.layout.widget_tag));
            sKeys.put("layout/widget_title_bar_0", Integer.valueOf(R.layout.widget_title_bar));
            sKeys.put("layout/widget_top_navigation_0", Integer.valueOf(R.layout.widget_top_navigation));
            sKeys.put("layout/widget_trip_info_0", Integer.valueOf(R.layout.widget_trip_info));
        }
    }
}
