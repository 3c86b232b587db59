/*
 * Holds integer handles for the app's string resources, one public static final int per string, so
 * other code can name a string by field and hand the number to Android lookups such as
 * Resources.getString(int) instead of writing the text inline. There are no methods, no instance
 * state and no required call order, only constants read by name. The names fall into families:
 * widget labels and accessibility text under the abc_, material_ and mtrl_ prefixes, typography
 * entries grouped by text style, size and variant with font family, weight, text case and
 * decoration fields, and a handful of app strings such as account, phone login and tier names.
 */
package com.example.vldesign;

/**
 * Declared final so no subclass can add or shadow constants; every member below is static, so the
 * class is only ever read through its fields and never needs an instance or any setup before use.
 */
public final class R$string {
    /**
     * Each field is a compile-time constant, so javac copies the number straight into any class
     * that reads it; changing a value here without recompiling those readers leaves them using the
     * old number. Values rise in the same order as the field names, starting here at 2131886082
     * and then 2131886083 for the next entry.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    /**
     * The abc_menu_*_shortcut_label fields run one apart, from alt at 2131886090 to sym at
     * 2131886098, so their order follows the names and says nothing about which modifier key
     * matters more.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    /**
     * After this field at 2131886108 the next value is 2131886124, skipping sixteen numbers, so
     * the ids in this class are not a contiguous range and code must not walk from one id to
     * another by adding one.
     */
    public static final int abc_toolbar_collapse_description = 2131886108;
    public static final int appbar_scrolling_view_behavior = 2131886124;
    /**
     * Article entries come in groups of four per text element, always in the order font_family,
     * font_weight, text_case, text_decoration: blockquote spans 2131886129 to 2131886132 and body
     * begins at 2131886133, so within a group the four properties sit at offsets zero to three.
     */
    public static final int article_blockquote_font_family = 2131886129;
    public static final int article_blockquote_font_weight = 2131886130;
    public static final int article_blockquote_text_case = 2131886131;
    public static final int article_blockquote_text_decoration = 2131886132;
    public static final int article_body_font_family = 2131886133;
    public static final int article_body_font_weight = 2131886134;
    public static final int article_body_text_case = 2131886135;
    public static final int article_body_text_decoration = 2131886136;
    /**
     * Cite and code follow the same four-field pattern, cite starting at 2131886137 and code at
     * 2131886141, each four above the group before it.
     */
    public static final int article_cite_font_family = 2131886137;
    public static final int article_cite_font_weight = 2131886138;
    public static final int article_cite_text_case = 2131886139;
    public static final int article_cite_text_decoration = 2131886140;
    public static final int article_code_font_family = 2131886141;
    public static final int article_code_font_weight = 2131886142;
    public static final int article_code_text_case = 2131886143;
    public static final int article_code_text_decoration = 2131886144;
    /**
     * Headings one to six each take four consecutive ids; heading_1 starts at 2131886145, and
     * heading_6 starts at 2131886165, which is 2131886145 plus five groups of four.
     */
    public static final int article_heading_1_font_family = 2131886145;
    public static final int article_heading_1_font_weight = 2131886146;
    public static final int article_heading_1_text_case = 2131886147;
    public static final int article_heading_1_text_decoration = 2131886148;
    public static final int article_heading_2_font_family = 2131886149;
    public static final int article_heading_2_font_weight = 2131886150;
    public static final int article_heading_2_text_case = 2131886151;
    public static final int article_heading_2_text_decoration = 2131886152;
    public static final int article_heading_3_font_family = 2131886153;
    public static final int article_heading_3_font_weight = 2131886154;
    public static final int article_heading_3_text_case = 2131886155;
    public static final int article_heading_3_text_decoration = 2131886156;
    public static final int article_heading_4_font_family = 2131886157;
    public static final int article_heading_4_font_weight = 2131886158;
    public static final int article_heading_4_text_case = 2131886159;
    public static final int article_heading_4_text_decoration = 2131886160;
    public static final int article_heading_5_font_family = 2131886161;
    public static final int article_heading_5_font_weight = 2131886162;
    public static final int article_heading_5_text_case = 2131886163;
    public static final int article_heading_5_text_decoration = 2131886164;
    public static final int article_heading_6_font_family = 2131886165;
    public static final int article_heading_6_font_weight = 2131886166;
    public static final int article_heading_6_text_case = 2131886167;
    public static final int article_heading_6_text_decoration = 2131886168;
    /**
     * List and paragraph close the article family; paragraph's last field, text_decoration at
     * 2131886176, is followed by a skipped 2131886177 before the basic family begins.
     */
    public static final int article_list_font_family = 2131886169;
    public static final int article_list_font_weight = 2131886170;
    public static final int article_list_text_case = 2131886171;
    public static final int article_list_text_decoration = 2131886172;
    public static final int article_paragraph_font_family = 2131886173;
    public static final int article_paragraph_font_weight = 2131886174;
    public static final int article_paragraph_text_case = 2131886175;
    public static final int article_paragraph_text_decoration = 2131886176;
    /**
     * Basic entries form a grid of size by variant by property; each size has the variants
     * default, elegant, mass and strong, each with four fields, so one size spans sixteen ids:
     * 2_x_large default starts at 2131886178, elegant at 2131886182, mass at 2131886186 and strong
     * at 2131886190.
     */
    public static final int basic_2_x_large_default_font_family = 2131886178;
    public static final int basic_2_x_large_default_font_weight = 2131886179;
    public static final int basic_2_x_large_default_text_case = 2131886180;
    public static final int basic_2_x_large_default_text_decoration = 2131886181;
    public static final int basic_2_x_large_elegant_font_family = 2131886182;
    public static final int basic_2_x_large_elegant_font_weight = 2131886183;
    public static final int basic_2_x_large_elegant_text_case = 2131886184;
    public static final int basic_2_x_large_elegant_text_decoration = 2131886185;
    public static final int basic_2_x_large_mass_font_family = 2131886186;
    public static final int basic_2_x_large_mass_font_weight = 2131886187;
    public static final int basic_2_x_large_mass_text_case = 2131886188;
    public static final int basic_2_x_large_mass_text_decoration = 2131886189;
    public static final int basic_2_x_large_strong_font_family = 2131886190;
    public static final int basic_2_x_large_strong_font_weight = 2131886191;
    public static final int basic_2_x_large_strong_text_case = 2131886192;
    public static final int basic_2_x_large_strong_text_decoration = 2131886193;
    /**
     * Sizes are ordered by name, not by magnitude, so 2_x_small here sits between 2_x_large and
     * 3_x_large; position in this list cannot be used to rank sizes from small to large.
     */
    public static final int basic_2_x_small_default_font_family = 2131886194;
    public static final int basic_2_x_small_default_font_weight = 2131886195;
    public static final int basic_2_x_small_default_text_case = 2131886196;
    public static final int basic_2_x_small_default_text_decoration = 2131886197;
    public static final int basic_2_x_small_elegant_font_family = 2131886198;
    public static final int basic_2_x_small_elegant_font_weight = 2131886199;
    public static final int basic_2_x_small_elegant_text_case = 2131886200;
    public static final int basic_2_x_small_elegant_text_decoration = 2131886201;
    public static final int basic_2_x_small_mass_font_family = 2131886202;
    public static final int basic_2_x_small_mass_font_weight = 2131886203;
    public static final int basic_2_x_small_mass_text_case = 2131886204;
    public static final int basic_2_x_small_mass_text_decoration = 2131886205;
    /**
     * The strong variant closes each size block; its text_decoration field here at 2131886209 is
     * the last of the 2_x_small block, and 3_x_large begins one above it.
     */
    public static final int basic_2_x_small_strong_font_family = 2131886206;
    public static final int basic_2_x_small_strong_font_weight = 2131886207;
    public static final int basic_2_x_small_strong_text_case = 2131886208;
    public static final int basic_2_x_small_strong_text_decoration = 2131886209;
    /**
     * The 3_x_large block runs from 2131886210 to 2131886225, sixteen ids, matching the
     * four-variants-times-four-properties layout of the blocks above.
     */
    public static final int basic_3_x_large_default_font_family = 2131886210;
    public static final int basic_3_x_large_default_font_weight = 2131886211;
    public static final int basic_3_x_large_default_text_case = 2131886212;
    public static final int basic_3_x_large_default_text_decoration = 2131886213;
    public static final int basic_3_x_large_elegant_font_family = 2131886214;
    public static final int basic_3_x_large_elegant_font_weight = 2131886215;
    public static final int basic_3_x_large_elegant_text_case = 2131886216;
    public static final int basic_3_x_large_elegant_text_decoration = 2131886217;
    public static final int basic_3_x_large_mass_font_family = 2131886218;
    public static final int basic_3_x_large_mass_font_weight = 2131886219;
    public static final int basic_3_x_large_mass_text_case = 2131886220;
    public static final int basic_3_x_large_mass_text_decoration = 2131886221;
    public static final int basic_3_x_large_strong_font_family = 2131886222;
    public static final int basic_3_x_large_strong_font_weight = 2131886223;
    public static final int basic_3_x_large_strong_text_case = 2131886224;
    public static final int basic_3_x_large_strong_text_decoration = 2131886225;
    /**
     * Body is treated as a size in the basic grid and sorts between 3_x_large and large by name;
     * its default variant spans 2131886226 to 2131886229.
     */
    public static final int basic_body_default_font_family = 2131886226;
    public static final int basic_body_default_font_weight = 2131886227;
    public static final int basic_body_default_text_case = 2131886228;
    public static final int basic_body_default_text_decoration = 2131886229;
    public static final int basic_body_elegant_font_family = 2131886230;
    public static final int basic_body_elegant_font_weight = 2131886231;
    public static final int basic_body_elegant_text_case = 2131886232;
    public static final int basic_body_elegant_text_decoration = 2131886233;
    public static final int basic_body_mass_font_family = 2131886234;
    public static final int basic_body_mass_font_weight = 2131886235;
    public static final int basic_body_mass_text_case = 2131886236;
    public static final int basic_body_mass_text_decoration = 2131886237;
    public static final int basic_body_strong_font_family = 2131886238;
    public static final int basic_body_strong_font_weight = 2131886239;
    public static final int basic_body_strong_text_case = 2131886240;
    public static final int basic_body_strong_text_decoration = 2131886241;
    /**
     * Large and small blocks repeat the same layout, large starting at 2131886242 and small at
     * 2131886258, sixteen apart.
     */
    public static final int basic_large_default_font_family = 2131886242;
    public static final int basic_large_default_font_weight = 2131886243;
    public static final int basic_large_default_text_case = 2131886244;
    public static final int basic_large_default_text_decoration = 2131886245;
    public static final int basic_large_elegant_font_family = 2131886246;
    public static final int basic_large_elegant_font_weight = 2131886247;
    public static final int basic_large_elegant_text_case = 2131886248;
    public static final int basic_large_elegant_text_decoration = 2131886249;
    public static final int basic_large_mass_font_family = 2131886250;
    public static final int basic_large_mass_font_weight = 2131886251;
    public static final int basic_large_mass_text_case = 2131886252;
    public static final int basic_large_mass_text_decoration = 2131886253;
    public static final int basic_large_strong_font_family = 2131886254;
    public static final int basic_large_strong_font_weight = 2131886255;
    public static final int basic_large_strong_text_case = 2131886256;
    public static final int basic_large_strong_text_decoration = 2131886257;
    public static final int basic_small_default_font_family = 2131886258;
    public static final int basic_small_default_font_weight = 2131886259;
    public static final int basic_small_default_text_case = 2131886260;
    public static final int basic_small_default_text_decoration = 2131886261;
    public static final int basic_small_elegant_font_family = 2131886262;
    public static final int basic_small_elegant_font_weight = 2131886263;
    public static final int basic_small_elegant_text_case = 2131886264;
    public static final int basic_small_elegant_text_decoration = 2131886265;
    public static final int basic_small_mass_font_family = 2131886266;
    public static final int basic_small_mass_font_weight = 2131886267;
    public static final int basic_small_mass_text_case = 2131886268;
    public static final int basic_small_mass_text_decoration = 2131886269;
    public static final int basic_small_strong_font_family = 2131886270;
    public static final int basic_small_strong_font_weight = 2131886271;
    public static final int basic_small_strong_text_case = 2131886272;
    public static final int basic_small_strong_text_decoration = 2131886273;
    /**
     * The x_large block begins at 2131886274; with each block sixteen wide, its strong variant
     * starts at 2131886274 plus twelve, which is 2131886286.
     */
    public static final int basic_x_large_default_font_family = 2131886274;
    public static final int basic_x_large_default_font_weight = 2131886275;
    public static final int basic_x_large_default_text_case = 2131886276;
    public static final int basic_x_large_default_text_decoration = 2131886277;
    public static final int basic_x_large_elegant_font_family = 2131886278;
    public static final int basic_x_large_elegant_font_weight = 2131886279;
    public static final int basic_x_large_elegant_text_case = 2131886280;
    public static final int basic_x_large_elegant_text_decoration = 2131886281;
    public static final int basic_x_large_mass_font_family = 2131886282;
    public static final int basic_x_large_mass_font_weight = 2131886283;
    public static final int basic_x_large_mass_text_case = 2131886284;
    public static final int basic_x_large_mass_text_decoration = 2131886285;
    public static final int basic_x_large_strong_font_family = 2131886286;
    public static final int basic_x_large_strong_font_weight = 2131886287;
    public static final int basic_x_large_strong_text_case = 2131886288;
    public static final int basic_x_large_strong_text_decoration = 2131886289;
    /**
     * The x_small block at 2131886290 is the last basic size by name, ending with its strong
     * text_decoration at 2131886305.
     */
    public static final int basic_x_small_default_font_family = 2131886290;
    public static final int basic_x_small_default_font_weight = 2131886291;
    public static final int basic_x_small_default_text_case = 2131886292;
    public static final int basic_x_small_default_text_decoration = 2131886293;
    public static final int basic_x_small_elegant_font_family = 2131886294;
    public static final int basic_x_small_elegant_font_weight = 2131886295;
    public static final int basic_x_small_elegant_text_case = 2131886296;
    public static final int basic_x_small_elegant_text_decoration = 2131886297;
    public static final int basic_x_small_mass_font_family = 2131886298;
    public static final int basic_x_small_mass_font_weight = 2131886299;
    public static final int basic_x_small_mass_text_case = 2131886300;
    public static final int basic_x_small_mass_text_decoration = 2131886301;
    public static final int basic_x_small_strong_font_family = 2131886302;
    public static final int basic_x_small_strong_font_weight = 2131886303;
    public static final int basic_x_small_strong_text_case = 2131886304;
    public static final int basic_x_small_strong_text_decoration = 2131886305;
    /**
     * From 2131886305 the numbering jumps to 2131886317, so twelve ids are skipped between the
     * basic family and this field.
     */
    public static final int bottom_sheet_behavior = 2131886317;
    public static final int bottomsheet_action_expand_halfway = 2131886318;
    /**
     * Bronze, gold, platinum and silver are scattered through the class by alphabetical order, at
     * 2131886319, 2131886578, 2131886809 and 2131886867, so their ids carry no order or relation
     * among the four names.
     */
    public static final int bronze = 2131886319;
    /**
     * Button entries use three sizes, large, medium and small, each with the four typography
     * fields, filling the twelve consecutive ids 2131886320 to 2131886331.
     */
    public static final int button_large_font_family = 2131886320;
    public static final int button_large_font_weight = 2131886321;
    public static final int button_large_text_case = 2131886322;
    public static final int button_large_text_decoration = 2131886323;
    public static final int button_medium_font_family = 2131886324;
    public static final int button_medium_font_weight = 2131886325;
    public static final int button_medium_text_case = 2131886326;
    public static final int button_medium_text_decoration = 2131886327;
    public static final int button_small_font_family = 2131886328;
    public static final int button_small_font_weight = 2131886329;
    public static final int button_small_text_case = 2131886330;
    public static final int button_small_text_decoration = 2131886331;
    /**
     * Character counter strings sit together at 2131886348 to 2131886350; the pattern and
     * overflowed entries are separate ids, so a caller picks between them by field and gets no
     * fallback from one to the other.
     */
    public static final int character_counter_content_description = 2131886348;
    public static final int character_counter_overflowed_content_description = 2131886349;
    public static final int character_counter_pattern = 2131886350;
    public static final int chip_text = 2131886351;
    public static final int clear_text_end_icon_content_description = 2131886352;
    /**
     * An app-level string sits among the library ones because ordering is purely by name; its id
     * alone does not tell app strings from widget strings.
     */
    public static final int delete_account = 2131886387;
    /**
     * Display entries differ from the basic family: each variant has only three fields,
     * font_family, text_case and text_decoration, with no font_weight, so a group spans three ids,
     * here 2131886399 to 2131886401, and the elegant group starts at 2131886402.
     */
    public static final int display_2_x_large_default_font_family = 2131886399;
    public static final int display_2_x_large_default_text_case = 2131886400;
    public static final int display_2_x_large_default_text_decoration = 2131886401;
    public static final int display_2_x_large_elegant_font_family = 2131886402;
    public static final int display_2_x_large_elegant_text_case = 2131886403;
    public static final int display_2_x_large_elegant_text_decoration = 2131886404;
    public static final int display_2_x_large_mass_font_family = 2131886405;
    public static final int display_2_x_large_mass_text_case = 2131886406;
    public static final int display_2_x_large_mass_text_decoration = 2131886407;
    public static final int display_2_x_large_strong_font_family = 2131886408;
    public static final int display_2_x_large_strong_text_case = 2131886409;
    public static final int display_2_x_large_strong_text_decoration = 2131886410;
    /**
     * With three fields per variant, each display size spans twelve ids instead of sixteen;
     * 2_x_large starts at 2131886399 and 2_x_small at 2131886411.
     */
    public static final int display_2_x_small_default_font_family = 2131886411;
    public static final int display_2_x_small_default_text_case = 2131886412;
    public static final int display_2_x_small_default_text_decoration = 2131886413;
    public static final int display_2_x_small_elegant_font_family = 2131886414;
    public static final int display_2_x_small_elegant_text_case = 2131886415;
    public static final int display_2_x_small_elegant_text_decoration = 2131886416;
    public static final int display_2_x_small_mass_font_family = 2131886417;
    public static final int display_2_x_small_mass_text_case = 2131886418;
    public static final int display_2_x_small_mass_text_decoration = 2131886419;
    public static final int display_2_x_small_strong_font_family = 2131886420;
    public static final int display_2_x_small_strong_text_case = 2131886421;
    public static final int display_2_x_small_strong_text_decoration = 2131886422;
    /**
     * Code that builds a display field name by copying a basic one will not compile when it asks
     * for font_weight, since no such field exists for any display variant in this class.
     */
    public static final int display_3_x_large_default_font_family = 2131886423;
    public static final int display_3_x_large_default_text_case = 2131886424;
    public static final int display_3_x_large_default_text_decoration = 2131886425;
    public static final int display_3_x_large_elegant_font_family = 2131886426;
    public static final int display_3_x_large_elegant_text_case = 2131886427;
    public static final int display_3_x_large_elegant_text_decoration = 2131886428;
    public static final int display_3_x_large_mass_font_family = 2131886429;
    public static final int display_3_x_large_mass_text_case = 2131886430;
    public static final int display_3_x_large_mass_text_decoration = 2131886431;
    public static final int display_3_x_large_strong_font_family = 2131886432;
    public static final int display_3_x_large_strong_text_case = 2131886433;
    public static final int display_3_x_large_strong_text_decoration = 2131886434;
    /**
     * Display body starts at 2131886435, twelve ids after display 3_x_large at 2131886423, keeping
     * the three-fields-by-four-variants width.
     */
    public static final int display_body_default_font_family = 2131886435;
    public static final int display_body_default_text_case = 2131886436;
    public static final int display_body_default_text_decoration = 2131886437;
    public static final int display_body_elegant_font_family = 2131886438;
    public static final int display_body_elegant_text_case = 2131886439;
    public static final int display_body_elegant_text_decoration = 2131886440;
    public static final int display_body_mass_font_family = 2131886441;
    public static final int display_body_mass_text_case = 2131886442;
    public static final int display_body_mass_text_decoration = 2131886443;
    public static final int display_body_strong_font_family = 2131886444;
    public static final int display_body_strong_text_case = 2131886445;
    public static final int display_body_strong_text_decoration = 2131886446;
    public static final int display_large_default_font_family = 2131886447;
    public static final int display_large_default_text_case = 2131886448;
    public static final int display_large_default_text_decoration = 2131886449;
    public static final int display_large_elegant_font_family = 2131886450;
    public static final int display_large_elegant_text_case = 2131886451;
    public static final int display_large_elegant_text_decoration = 2131886452;
    public static final int display_large_mass_font_family = 2131886453;
    public static final int display_large_mass_text_case = 2131886454;
    public static final int display_large_mass_text_decoration = 2131886455;
    public static final int display_large_strong_font_family = 2131886456;
    public static final int display_large_strong_text_case = 2131886457;
    public static final int display_large_strong_text_decoration = 2131886458;
    /**
     * Display small spans 2131886459 to 2131886470, again twelve values, with the variants in the
     * fixed order default, elegant, mass, strong.
     */
    public static final int display_small_default_font_family = 2131886459;
    public static final int display_small_default_text_case = 2131886460;
    public static final int display_small_default_text_decoration = 2131886461;
    public static final int display_small_elegant_font_family = 2131886462;
    public static final int display_small_elegant_text_case = 2131886463;
    public static final int display_small_elegant_text_decoration = 2131886464;
    public static final int display_small_mass_font_family = 2131886465;
    public static final int display_small_mass_text_case = 2131886466;
    public static final int display_small_mass_text_decoration = 2131886467;
    public static final int display_small_strong_font_family = 2131886468;
    public static final int display_small_strong_text_case = 2131886469;
    public static final int display_small_strong_text_decoration = 2131886470;
    /**
     * Display x_large begins at 2131886471 and display x_small at 2131886483, the last display
     * block, ending at 2131886494.
     */
    public static final int display_x_large_default_font_family = 2131886471;
    public static final int display_x_large_default_text_case = 2131886472;
    public static final int display_x_large_default_text_decoration = 2131886473;
    public static final int display_x_large_elegant_font_family = 2131886474;
    public static final int display_x_large_elegant_text_case = 2131886475;
    public static final int display_x_large_elegant_text_decoration = 2131886476;
    public static final int display_x_large_mass_font_family = 2131886477;
    public static final int display_x_large_mass_text_case = 2131886478;
    public static final int display_x_large_mass_text_decoration = 2131886479;
    public static final int display_x_large_strong_font_family = 2131886480;
    public static final int display_x_large_strong_text_case = 2131886481;
    public static final int display_x_large_strong_text_decoration = 2131886482;
    public static final int display_x_small_default_font_family = 2131886483;
    public static final int display_x_small_default_text_case = 2131886484;
    public static final int display_x_small_default_text_decoration = 2131886485;
    public static final int display_x_small_elegant_font_family = 2131886486;
    public static final int display_x_small_elegant_text_case = 2131886487;
    public static final int display_x_small_elegant_text_decoration = 2131886488;
    public static final int display_x_small_mass_font_family = 2131886489;
    public static final int display_x_small_mass_text_case = 2131886490;
    public static final int display_x_small_mass_text_decoration = 2131886491;
    public static final int display_x_small_strong_font_family = 2131886492;
    public static final int display_x_small_strong_text_case = 2131886493;
    public static final int display_x_small_strong_text_decoration = 2131886494;
    /**
     * The id jumps from 2131886494 to 2131886500 here, five numbers skipped, another place where
     * ids are not contiguous.
     */
    public static final int driver = 2131886500;
    /**
     * App strings for phone entry and login appear at several points in the list, here 2131886526,
     * because grouping is by name and not by screen or feature.
     */
    public static final int enter_phone_number_start_winning = 2131886526;
    public static final int error_icon_content_description = 2131886533;
    public static final int exposed_dropdown_menu_content_description = 2131886547;
    /**
     * Fields ending in _behavior are string ids like every other field in this class, so they
     * resolve only through string lookups even though their names describe layout behavior.
     */
    public static final int fab_transformation_scrim_behavior = 2131886548;
    public static final int fab_transformation_sheet_behavior = 2131886549;
    /**
     * Gold lies far from the other tier names in numeric terms, at 2131886578 against bronze at
     * 2131886319.
     */
    public static final int gold = 2131886578;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886598;
    public static final int icon_content_description = 2131886609;
    /**
     * Input entries repeat the button layout: large, medium and small, four fields each, over the
     * twelve ids 2131886616 to 2131886627.
     */
    public static final int input_large_font_family = 2131886616;
    public static final int input_large_font_weight = 2131886617;
    public static final int input_large_text_case = 2131886618;
    public static final int input_large_text_decoration = 2131886619;
    public static final int input_medium_font_family = 2131886620;
    public static final int input_medium_font_weight = 2131886621;
    public static final int input_medium_text_case = 2131886622;
    public static final int input_medium_text_decoration = 2131886623;
    public static final int input_small_font_family = 2131886624;
    public static final int input_small_font_weight = 2131886625;
    public static final int input_small_text_case = 2131886626;
    public static final int input_small_text_decoration = 2131886627;
    public static final int item_view_role_description = 2131886629;
    /**
     * Material clock, slider and time picker labels run consecutively from 2131886657 to
     * 2131886671, so their ids follow the name order am, clock mode, hour, minute, pm and so on.
     */
    public static final int material_clock_display_divider = 2131886657;
    public static final int material_clock_toggle_content_description = 2131886658;
    public static final int material_hour_selection = 2131886659;
    public static final int material_hour_suffix = 2131886660;
    public static final int material_minute_selection = 2131886661;
    public static final int material_minute_suffix = 2131886662;
    /**
     * Slider range end comes before range start here only because end sorts first by name; the ids
     * give no hint of which bound is lower.
     */
    public static final int material_slider_range_end = 2131886663;
    public static final int material_slider_range_start = 2131886664;
    public static final int material_timepicker_am = 2131886665;
    public static final int material_timepicker_clock_mode_description = 2131886666;
    public static final int material_timepicker_hour = 2131886667;
    public static final int material_timepicker_minute = 2131886668;
    public static final int material_timepicker_pm = 2131886669;
    public static final int material_timepicker_select_time = 2131886670;
    public static final int material_timepicker_text_input_mode_description = 2131886671;
    /**
     * Badge strings come in a numberless variant and an exceed-max variant with a separate suffix
     * entry, each its own id, so a caller chooses the case and the resources do not pick it.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886685;
    public static final int mtrl_chip_close_icon_content_description = 2131886686;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886687;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886688;
    /**
     * Date picker strings span 2131886689 to 2131886719 without gaps, covering navigation,
     * headers, format and range errors, input hints and mode toggles, each as its own id.
     */
    public static final int mtrl_picker_a11y_next_month = 2131886689;
    public static final int mtrl_picker_a11y_prev_month = 2131886690;
    public static final int mtrl_picker_announce_current_selection = 2131886691;
    public static final int mtrl_picker_cancel = 2131886692;
    public static final int mtrl_picker_confirm = 2131886693;
    public static final int mtrl_picker_date_header_selected = 2131886694;
    public static final int mtrl_picker_date_header_title = 2131886695;
    public static final int mtrl_picker_date_header_unselected = 2131886696;
    public static final int mtrl_picker_day_of_week_column_header = 2131886697;
    /**
     * The invalid-format entries are three separate ids, the base message, an example and a usage
     * entry, at 2131886698 to 2131886700.
     */
    public static final int mtrl_picker_invalid_format = 2131886698;
    public static final int mtrl_picker_invalid_format_example = 2131886699;
    public static final int mtrl_picker_invalid_format_use = 2131886700;
    public static final int mtrl_picker_invalid_range = 2131886701;
    public static final int mtrl_picker_navigate_to_year_description = 2131886702;
    public static final int mtrl_picker_out_of_range = 2131886703;
    /**
     * Range header strings cover each selection state separately, only end, only start, both
     * selected, title and none selected, so a caller must pick the id that matches its current
     * state.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131886704;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886705;
    public static final int mtrl_picker_range_header_selected = 2131886706;
    public static final int mtrl_picker_range_header_title = 2131886707;
    public static final int mtrl_picker_range_header_unselected = 2131886708;
    public static final int mtrl_picker_save = 2131886709;
    public static final int mtrl_picker_text_input_date_hint = 2131886710;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886711;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886712;
    public static final int mtrl_picker_text_input_day_abbr = 2131886713;
    public static final int mtrl_picker_text_input_month_abbr = 2131886714;
    public static final int mtrl_picker_text_input_year_abbr = 2131886715;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886716;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886717;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886718;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886719;
    /**
     * Newbie sits between the picker block and notification at 2131886738, with unrelated ids
     * skipped on both sides.
     */
    public static final int newbie = 2131886738;
    public static final int notification = 2131886764;
    /**
     * Despite the logo in its name this is a string id, like all the fields in this class.
     */
    public static final int passenger_logo = 2131886786;
    public static final int password_toggle_content_description = 2131886790;
    /**
     * The path_password_eye entries are string ids at 2131886791 to 2131886794; they are reached
     * by string lookups like every other field here.
     */
    public static final int path_password_eye = 2131886791;
    public static final int path_password_eye_mask_strike_through = 2131886792;
    public static final int path_password_eye_mask_visible = 2131886793;
    public static final int path_password_strike_through = 2131886794;
    /**
     * The phone number login string is one of several phone-related entries spread through the
     * class, here at 2131886799.
     */
    public static final int phone_number_login = 2131886799;
    /**
     * Platinum at 2131886809 lies between phone login and profile info by name, not beside the
     * other tier names.
     */
    public static final int platinum = 2131886809;
    public static final int profile_info = 2131886819;
    /**
     * Search menu title sits at 2131886845, well apart from the abc_search entries near the top
     * because the prefixes differ.
     */
    public static final int search_menu_title = 2131886845;
    public static final int silver = 2131886867;
    /**
     * Status bar overflow text is a single string id here, 2131886875.
     */
    public static final int status_bar_notification_info_overflow = 2131886875;
    /**
     * Tab entries follow the same three-size, four-property layout as button and input, filling
     * 2131886884 to 2131886895.
     */
    public static final int tab_large_font_family = 2131886884;
    public static final int tab_large_font_weight = 2131886885;
    public static final int tab_large_text_case = 2131886886;
    public static final int tab_large_text_decoration = 2131886887;
    public static final int tab_medium_font_family = 2131886888;
    public static final int tab_medium_font_weight = 2131886889;
    public static final int tab_medium_text_case = 2131886890;
    public static final int tab_medium_text_decoration = 2131886891;
    public static final int tab_small_font_family = 2131886892;
    public static final int tab_small_font_weight = 2131886893;
    public static final int tab_small_text_case = 2131886894;
    public static final int tab_small_text_decoration = 2131886895;
    /**
     * Text case and text decoration names take consecutive ids 2131886899 to 2131886902, one for
     * the case value and three for decoration values, each a separate string looked up by its own
     * field.
     */
    public static final int text_case_none = 2131886899;
    public static final int text_decoration_none = 2131886900;
    public static final int text_decoration_through = 2131886901;
    public static final int text_decoration_unnderline = 2131886902;
    /**
     * This phone code is stored as a string resource, not a number, so it is read through a string
     * lookup and parsed only if numeric use is needed.
     */
    public static final int turkish_phone_code = 2131886920;
    /**
     * Welcome text is the last field and the highest id in the class at 2131886946; the span from
     * 2131886082 to here is larger than the number of fields, which reflects the skipped ids noted
     * above.
     */
    public static final int welcome_enter_phone_number = 2131886946;
}
