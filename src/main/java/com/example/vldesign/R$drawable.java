/*
 * Holds int identifiers for drawable resources, one public static final field per resource name,
 * so code can refer to a drawable by name and pass the number to Android resource lookups. Most
 * fields get their value from an initializer. A smaller set are blank finals assigned in the
 * static block, which runs once when the class is first initialized. Values rise strictly in
 * declaration order, with gaps between some neighbours, and the static-block values fit into that
 * same ascending sequence. The class holds no other state, and its constructor does nothing beyond
 * Object's.
 */
package com.example.vldesign;

/**
 * Declared final so it cannot be subclassed. Every member except the no-argument constructor is
 * static, so callers read the fields directly and never need an instance.
 */
public final class R$drawable {
    /**
     * The abc_ names form one unbroken run of 86 fields. Each value is one more than the previous,
     * from 2131230746 here to 2131230831 at abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    public static final int abc_btn_check_material_anim = 2131230750;
    /**
     * Names that differ only by a numeric suffix still get separate consecutive IDs, here
     * 2131230751 and 2131230752. Each one must be referenced through its own field, because the
     * suffix has no arithmetic link to the ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    public static final int abc_btn_radio_material_anim = 2131230756;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;
    public static final int abc_cab_background_internal_bg = 2131230761;
    public static final int abc_cab_background_top_material = 2131230762;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;
    public static final int abc_control_background_material = 2131230764;
    public static final int abc_dialog_material_background = 2131230765;
    public static final int abc_edit_text_material = 2131230766;
    /**
     * Icon IDs keep the run going one apart. For example, this is 2131230767 and
     * abc_ic_arrow_drop_right_black_24dp is 2131230768.
     */
    public static final int abc_ic_ab_back_material = 2131230767;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230768;
    public static final int abc_ic_clear_material = 2131230769;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230770;
    public static final int abc_ic_go_search_api_material = 2131230771;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230772;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230773;
    public static final int abc_ic_menu_overflow_material = 2131230774;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230775;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230776;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230777;
    public static final int abc_ic_search_api_material = 2131230778;
    /**
     * The star icons come in three sizes for both full and half stars, six consecutive IDs from
     * 2131230779 to 2131230784, and each size is a separate field.
     */
    public static final int abc_ic_star_black_16dp = 2131230779;
    public static final int abc_ic_star_black_36dp = 2131230780;
    public static final int abc_ic_star_black_48dp = 2131230781;
    public static final int abc_ic_star_half_black_16dp = 2131230782;
    public static final int abc_ic_star_half_black_36dp = 2131230783;
    public static final int abc_ic_star_half_black_48dp = 2131230784;
    public static final int abc_ic_voice_search_api_material = 2131230785;
    /**
     * Dark and light variants are declared side by side with adjacent IDs, such as 2131230786 and
     * 2131230787 here. Code that picks a theme variant has to choose the field explicitly.
     */
    public static final int abc_item_background_holo_dark = 2131230786;
    public static final int abc_item_background_holo_light = 2131230787;
    public static final int abc_list_divider_material = 2131230788;
    public static final int abc_list_divider_mtrl_alpha = 2131230789;
    public static final int abc_list_focused_holo = 2131230790;
    public static final int abc_list_longpressed_holo = 2131230791;
    public static final int abc_list_pressed_holo_dark = 2131230792;
    public static final int abc_list_pressed_holo_light = 2131230793;
    /**
     * The list selector entries again alternate dark then light, so each dark/light pair differs
     * by one in these six fields.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;
    public static final int abc_list_selector_background_transition_holo_light = 2131230795;
    public static final int abc_list_selector_disabled_holo_dark = 2131230796;
    public static final int abc_list_selector_disabled_holo_light = 2131230797;
    public static final int abc_list_selector_holo_dark = 2131230798;
    public static final int abc_list_selector_holo_light = 2131230799;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230800;
    public static final int abc_popup_background_mtrl_mult = 2131230801;
    /**
     * The three rating bar IDs are consecutive, 2131230802 to 2131230804, and sit between the
     * popup background and the scrubber entries.
     */
    public static final int abc_ratingbar_indicator_material = 2131230802;
    public static final int abc_ratingbar_material = 2131230803;
    public static final int abc_ratingbar_small_material = 2131230804;
    /**
     * The scrubber fields run 2131230805 to 2131230809, followed directly by the seekbar fields
     * from 2131230810.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230805;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230806;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230807;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230808;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230809;
    public static final int abc_seekbar_thumb_material = 2131230810;
    public static final int abc_seekbar_tick_mark_material = 2131230811;
    public static final int abc_seekbar_track_material = 2131230812;
    public static final int abc_spinner_mtrl_am_alpha = 2131230813;
    public static final int abc_spinner_textfield_background_material = 2131230814;
    public static final int abc_switch_thumb_material = 2131230815;
    public static final int abc_switch_track_mtrl_alpha = 2131230816;
    public static final int abc_tab_indicator_material = 2131230817;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230818;
    public static final int abc_text_cursor_material = 2131230819;
    /**
     * Select handles come in left, middle and right positions, each in dark and light, giving six
     * IDs from 2131230820 to 2131230825.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230820;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230821;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230822;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230823;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230824;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230825;
    /**
     * The text field IDs continue without gaps up to abc_textfield_search_material at 2131230830.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230826;
    public static final int abc_textfield_default_mtrl_alpha = 2131230827;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_material = 2131230830;
    /**
     * This is the last of the abc_ run. The next field jumps from 2131230831 to 2131230836, so IDs
     * are not contiguous across groups and no ID may be derived from another by adding an offset.
     */
    public static final int abc_vector_test = 2131230831;
    /**
     * The two avd_ password entries are adjacent, 2131230836 and 2131230837.
     */
    public static final int avd_hide_password = 2131230836;
    public static final int avd_show_password = 2131230837;
    public static final int bg_alert_view = 2131230839;
    /**
     * Blank final with no initializer. The static block sets it to 2131230840, between
     * bg_alert_view (2131230839) and bg_bottom_sheet (2131230842). Because it is not initialized
     * with a constant expression, it is not a compile-time constant: it cannot be a switch case
     * label, and other classes read it at run time rather than having the value inlined.
     */
    public static final int bg_alert_view_inset;
    public static final int bg_bottom_sheet = 2131230842;
    /**
     * Button backgrounds are grouped by style with separate disabled and pressed IDs. Default and
     * primary also have a small variant, destructive has basic, basic_disabled and pressed, and
     * the icon style has base, disabled and pressed.
     */
    public static final int bg_button_default = 2131230849;
    public static final int bg_button_default_disabled = 2131230850;
    public static final int bg_button_default_pressed = 2131230851;
    public static final int bg_button_default_small = 2131230852;
    public static final int bg_button_destructive_basic = 2131230853;
    public static final int bg_button_destructive_basic_disabled = 2131230854;
    public static final int bg_button_destructive_pressed = 2131230855;
    public static final int bg_button_icon = 2131230864;
    public static final int bg_button_icon_disabled = 2131230865;
    public static final int bg_button_icon_pressed = 2131230866;
    public static final int bg_button_primary = 2131230872;
    public static final int bg_button_primary_disabled = 2131230873;
    public static final int bg_button_primary_pressed = 2131230874;
    public static final int bg_button_primary_small = 2131230875;
    /**
     * These checkbox backgrounds are separate IDs from the btn_checkbox_ fields further down,
     * 2131230892 and 2131230893 against 2131230951 onward.
     */
    public static final int bg_checkbox_checked = 2131230892;
    public static final int bg_checkbox_unchecked = 2131230893;
    public static final int bg_earning_details_list = 2131230900;
    public static final int bg_gamification_card = 2131230902;
    public static final int bg_gamification_card_disabled = 2131230903;
    public static final int bg_gamification_card_selected = 2131230904;
    public static final int bg_input_field = 2131230907;
    public static final int bg_input_field_alert_view = 2131230908;
    public static final int bg_input_field_disabled = 2131230909;
    public static final int bg_input_field_secondary = 2131230910;
    /**
     * The list item backgrounds cover not rounded, rounded bottom and rounded top as three
     * consecutive IDs, 2131230912 to 2131230914.
     */
    public static final int bg_list_item_not_rounded = 2131230912;
    public static final int bg_list_item_rounded_bottom = 2131230913;
    public static final int bg_list_item_rounded_top = 2131230914;
    /**
     * These four notification backgrounds are blank finals that the static block fills with
     * 2131230915 through 2131230918. Unlike their initialized neighbours, they are not constant
     * expressions.
     */
    public static final int bg_notification_black;
    public static final int bg_notification_blue;
    public static final int bg_notification_green;
    public static final int bg_notification_yellow;
    public static final int bg_tab_selected = 2131230925;
    public static final int bg_tab_unselected = 2131230926;
    /**
     * Every bg_tag_ field except bg_tag_point_gamification_orange is a blank final. The static
     * block gives them 2131230927 to 2131230930 and 2131230932 to 2131230933, which leaves
     * 2131230931 for the one field initialized inline.
     */
    public static final int bg_tag_dark_yellow;
    public static final int bg_tag_point_black;
    public static final int bg_tag_point_blue;
    public static final int bg_tag_point_gamification_gray;
    public static final int bg_tag_point_gamification_orange = 2131230931;
    public static final int bg_tag_point_orange;
    public static final int bg_tag_station;
    /**
     * The sequence jumps from 2131230933 to 2131230945, so only the relative order of IDs holds
     * across this table, not their spacing.
     */
    public static final int bg_nortalin_popup = 2131230945;
    /**
     * Static and animated checkbox and radio states each have their own field, eight consecutive
     * IDs from 2131230951 to 2131230958.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230951;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230952;
    public static final int btn_checkbox_unchecked_mtrl = 2131230953;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230954;
    public static final int btn_radio_off_mtrl = 2131230955;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230956;
    public static final int btn_radio_on_mtrl = 2131230957;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230958;
    /**
     * A gap follows here, from 2131230958 to 2131230986.
     */
    public static final int cursor_blue = 2131230986;
    /**
     * The design_ fields run one apart from 2131230987 to 2131230992.
     */
    public static final int design_bottom_navigation_item_background = 2131230987;
    public static final int design_fab_background = 2131230988;
    public static final int design_ic_visibility = 2131230989;
    public static final int design_ic_visibility_off = 2131230990;
    public static final int design_password_eye = 2131230991;
    public static final int design_snackbar_background = 2131230992;
    public static final int divider_vertical = 2131230995;
    public static final int ic_box_open_solid = 2131231008;
    public static final int ic_check_circle_solid = 2131231018;
    public static final int ic_check_solid = 2131231019;
    public static final int ic_chevron_down_solid = 2131231020;
    public static final int ic_chevron_left_solid = 2131231021;
    public static final int ic_chevron_right_solid = 2131231023;
    public static final int ic_chevron_up_solid = 2131231024;
    public static final int ic_clock_black_24dp = 2131231025;
    /**
     * The earnings, profile, service and trips icons each pair a plain ID with a _clicked ID one
     * higher, for example 2131231046 and 2131231047. The pressed variant must be chosen by field.
     */
    public static final int ic_earnings = 2131231046;
    public static final int ic_earnings_clicked = 2131231047;
    public static final int ic_exclamation_circle_solid = 2131231051;
    /**
     * Each medal level has a plain ID and a _highlighted ID one higher, for example gold at
     * 2131231056 and 2131231057, giving ten consecutive values for the five levels.
     */
    public static final int ic_global_medal_bronze = 2131231054;
    public static final int ic_global_medal_bronze_highlighted = 2131231055;
    public static final int ic_global_medal_gold = 2131231056;
    public static final int ic_global_medal_gold_highlighted = 2131231057;
    public static final int ic_global_medal_new = 2131231058;
    public static final int ic_global_medal_new_highlighted = 2131231059;
    public static final int ic_global_medal_platinium = 2131231060;
    public static final int ic_global_medal_platinium_highlighted = 2131231061;
    public static final int ic_global_medal_silver = 2131231062;
    public static final int ic_global_medal_silver_highlighted = 2131231063;
    public static final int ic_illustration_couch = 2131231075;
    public static final int ic_keyboard_black_24dp = 2131231077;
    public static final int ic_list_solid = 2131231080;
    public static final int ic_location_arrow_solid = 2131231082;
    /**
     * The six logo fields are blank finals. The static block assigns them 2131231083 through
     * 2131231088, horizontal before vertical, and default, inverse, mono within each.
     */
    public static final int ic_logo_horizontal_default;
    public static final int ic_logo_horizontal_inverse;
    public static final int ic_logo_horizontal_mono;
    public static final int ic_logo_vertical_default;
    public static final int ic_logo_vertical_inverse;
    public static final int ic_logo_vertical_mono;
    public static final int ic_money_billls_solid = 2131231090;
    /**
     * The ic_mtrl_ icons are four consecutive IDs, 2131231094 to 2131231097.
     */
    public static final int ic_mtrl_checked_circle = 2131231094;
    public static final int ic_mtrl_chip_checked_black = 2131231095;
    public static final int ic_mtrl_chip_checked_circle = 2131231096;
    public static final int ic_mtrl_chip_close_circle = 2131231097;
    public static final int ic_phone_circle_regular = 2131231110;
    public static final int ic_plus_circle_regular = 2131231112;
    public static final int ic_plus_solid = 2131231113;
    public static final int ic_profile = 2131231115;
    public static final int ic_profile_clicked = 2131231116;
    public static final int ic_route_solid = 2131231120;
    public static final int ic_service = 2131231122;
    public static final int ic_service_clicked = 2131231123;
    public static final int ic_sort_solid = 2131231128;
    public static final int ic_timer_solid = 2131231139;
    public static final int ic_times_alt = 2131231140;
    public static final int ic_trips = 2131231143;
    public static final int ic_trips_clicked = 2131231144;
    public static final int ic_trophy_solid = 2131231145;
    public static final int ic_user_chalkboard_light = 2131231147;
    public static final int ic_user_group_light = 2131231148;
    public static final int ic_user_plus_light = 2131231149;
    /**
     * The material_ fields run one apart from 2131231159 to 2131231168.
     */
    public static final int material_cursor_drawable = 2131231159;
    public static final int material_ic_calendar_black_24dp = 2131231160;
    public static final int material_ic_clear_black_24dp = 2131231161;
    public static final int material_ic_edit_black_24dp = 2131231162;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231163;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231164;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231165;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231166;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231167;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231168;
    /**
     * The mtrl_ fields continue straight on from 2131231181 to 2131231189.
     */
    public static final int mtrl_dialog_background = 2131231181;
    public static final int mtrl_dropdown_arrow = 2131231182;
    public static final int mtrl_ic_arrow_drop_down = 2131231183;
    public static final int mtrl_ic_arrow_drop_up = 2131231184;
    public static final int mtrl_ic_cancel = 2131231185;
    public static final int mtrl_ic_error = 2131231186;
    public static final int mtrl_popupmenu_background = 2131231187;
    public static final int mtrl_popupmenu_background_dark = 2131231188;
    public static final int mtrl_tabs_default_indicator = 2131231189;
    public static final int navigation_empty_icon = 2131231190;
    /**
     * Notification backgrounds mostly run one apart. The only gap is between 2131231200 and
     * 2131231202.
     */
    public static final int notification_action_background = 2131231194;
    public static final int notification_bg = 2131231195;
    public static final int notification_bg_low = 2131231196;
    public static final int notification_bg_low_normal = 2131231197;
    public static final int notification_bg_low_pressed = 2131231198;
    public static final int notification_bg_normal = 2131231199;
    public static final int notification_bg_normal_pressed = 2131231200;
    public static final int notification_icon_background = 2131231202;
    public static final int notification_template_icon_bg = 2131231203;
    public static final int notification_template_icon_low_bg = 2131231204;
    public static final int notification_tile_bg = 2131231205;
    public static final int notify_panel_notification_icon_bg = 2131231206;
    /**
     * The six selector_ fields are separate IDs, 2131231236 to 2131231241, and are not computed
     * from the bg_button_ or bg_tab_ values above.
     */
    public static final int selector_button_default_background = 2131231236;
    public static final int selector_button_icon_background = 2131231237;
    public static final int selector_button_primary_background = 2131231238;
    public static final int selector_checkbox_background = 2131231239;
    public static final int selector_destructive_basic_button_background = 2131231240;
    public static final int selector_tab_item_background = 2131231241;
    /**
     * The sequence jumps from 2131231241 to 2131231269 here.
     */
    public static final int test_custom_background = 2131231269;
    public static final int tooltip_frame_dark = 2131231271;
    public static final int tooltip_frame_light = 2131231272;

    static {
        // Runs once, when the class is initialized, and that happens before any of its static
        // fields can be read from another class. Each blank final above must be assigned exactly
        // once here, or the class will not compile.
        bg_alert_view_inset = 2131230840;
        bg_notification_black = 2131230915;
        bg_notification_blue = 2131230916;
        bg_notification_green = 2131230917;
        bg_notification_yellow = 2131230918;
        bg_tag_dark_yellow = 2131230927;
        bg_tag_point_black = 2131230928;
        bg_tag_point_blue = 2131230929;
        bg_tag_point_gamification_gray = 2131230930;
        bg_tag_point_orange = 2131230932;
        bg_tag_station = 2131230933;
        // The logo IDs are assigned in the same order the fields are declared, each one higher
        // than the last.
        ic_logo_horizontal_default = 2131231083;
        ic_logo_horizontal_inverse = 2131231084;
        ic_logo_horizontal_mono = 2131231085;
        ic_logo_vertical_default = 2131231086;
        ic_logo_vertical_inverse = 2131231087;
        ic_logo_vertical_mono = 2131231088;
    }
    
    /**
     * Only calls Object's constructor. No field depends on an instance, so creating one does not
     * affect any ID.
     */
    public R$drawable() {
        super();
    }
}
