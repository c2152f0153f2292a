/*
 * Holds 1248 named int constants, read by other code as DrawableIds.<name>, each giving a fixed
 * integer identifier for one named drawable. The class keeps no state and has no methods, so
 * nothing needs setting up and no calls need to come in any order. Values start at 2131230819 and
 * grow by one per declaration down to 2131232066. The names run in character-code order, so table
 * position, name order and numeric order agree. Each field is a static final int with a literal
 * initializer, which makes it a compile-time constant that the Java compiler copies into every
 * class that refers to it.
 */
package app.di;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; every use goes through the static fields. Under the Java language
 * rules, reading a constant variable like these does not trigger class initialization, and the
 * compiled caller holds the literal number rather than a field reference. A changed value
 * therefore reaches another class only when that class is recompiled against this one; a caller
 * built against the old number keeps it.
 */
public final class DrawableIds {
    /**
     * The sole constructor is private and empty, so other classes cannot create instances with
     * new; an instance would carry nothing anyway, since every member is static.
     */
    private DrawableIds() {}

    /**
     * Lowest value in the table and the base for every other entry: the entry at zero-based
     * position p holds 2131230819 + p. For example, abc_action_bar_item_background_material at
     * position 1 holds 2131230820, and ic_account_foreground at position 181 holds 2131231000. If
     * a name is inserted anywhere above the end and the values are kept dense, every later value
     * moves up by one, so entries that were not edited would change their numbers.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230819;
    public static final int abc_action_bar_item_background_material = 2131230820;
    public static final int abc_btn_borderless_material = 2131230821;
    public static final int abc_btn_check_material = 2131230822;
    public static final int abc_btn_check_material_anim = 2131230823;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230824;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230825;
    public static final int abc_btn_colored_material = 2131230826;
    public static final int abc_btn_default_mtrl_shape = 2131230827;
    public static final int abc_btn_radio_material = 2131230828;
    public static final int abc_btn_radio_material_anim = 2131230829;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230830;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230831;
    /**
     * The numeric suffix in a name plays no part in its value. abc_btn_switch_to_on_mtrl_00001 is
     * 2131230832 and abc_btn_switch_to_on_mtrl_00012 is 2131230833: one apart, although the
     * suffixes are eleven apart. Code that needs one of these values must read the named constant
     * rather than work it out from the suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230832;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230833;
    public static final int abc_cab_background_internal_bg = 2131230834;
    public static final int abc_cab_background_top_material = 2131230835;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230836;
    public static final int abc_control_background_material = 2131230837;
    public static final int abc_dialog_material_background = 2131230838;
    public static final int abc_edit_text_material = 2131230839;
    public static final int abc_ic_ab_back_material = 2131230840;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230841;
    public static final int abc_ic_clear_material = 2131230842;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230843;
    public static final int abc_ic_go_search_api_material = 2131230844;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230845;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230846;
    public static final int abc_ic_menu_overflow_material = 2131230847;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230848;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230849;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230850;
    public static final int abc_ic_search_api_material = 2131230851;
    public static final int abc_ic_voice_search_api_material = 2131230852;
    public static final int abc_item_background_holo_dark = 2131230853;
    public static final int abc_item_background_holo_light = 2131230854;
    public static final int abc_list_divider_material = 2131230855;
    public static final int abc_list_divider_mtrl_alpha = 2131230856;
    public static final int abc_list_focused_holo = 2131230857;
    public static final int abc_list_longpressed_holo = 2131230858;
    public static final int abc_list_pressed_holo_dark = 2131230859;
    public static final int abc_list_pressed_holo_light = 2131230860;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230861;
    public static final int abc_list_selector_background_transition_holo_light = 2131230862;
    public static final int abc_list_selector_disabled_holo_dark = 2131230863;
    public static final int abc_list_selector_disabled_holo_light = 2131230864;
    public static final int abc_list_selector_holo_dark = 2131230865;
    public static final int abc_list_selector_holo_light = 2131230866;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230867;
    public static final int abc_popup_background_mtrl_mult = 2131230868;
    public static final int abc_ratingbar_indicator_material = 2131230869;
    public static final int abc_ratingbar_material = 2131230870;
    public static final int abc_ratingbar_small_material = 2131230871;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230872;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230873;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230874;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230875;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230876;
    public static final int abc_seekbar_thumb_material = 2131230877;
    public static final int abc_seekbar_tick_mark_material = 2131230878;
    public static final int abc_seekbar_track_material = 2131230879;
    public static final int abc_spinner_mtrl_am_alpha = 2131230880;
    public static final int abc_spinner_textfield_background_material = 2131230881;
    public static final int abc_star_black_48dp = 2131230882;
    public static final int abc_star_half_black_48dp = 2131230883;
    public static final int abc_switch_thumb_material = 2131230884;
    public static final int abc_switch_track_mtrl_alpha = 2131230885;
    public static final int abc_tab_indicator_material = 2131230886;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230887;
    public static final int abc_text_cursor_material = 2131230888;
    public static final int abc_text_select_handle_left_mtrl = 2131230889;
    public static final int abc_text_select_handle_middle_mtrl = 2131230890;
    public static final int abc_text_select_handle_right_mtrl = 2131230891;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230892;
    public static final int abc_textfield_default_mtrl_alpha = 2131230893;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230894;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230895;
    public static final int abc_textfield_search_material = 2131230896;
    /**
     * Last of the 79 entries that share the abc_ prefix, which span 2131230819 to 2131230897 with
     * no gap; account_grid_item_bg continues at 2131230898.
     */
    public static final int abc_vector_test = 2131230897;
    public static final int account_grid_item_bg = 2131230898;
    /**
     * The seventeen app_switcher_ entries run from 2131230899 to 2131230915, but the _40 names are
     * not contiguous. The eight _mono_ names sort between connect and network and take 2131230901
     * to 2131230908. That splits the _40 names into a pair at 2131230899 and 2131230900 and a run
     * from 2131230909 onward. A numeric range over this group therefore mixes both sizes.
     */
    public static final int app_switcher_access_40 = 2131230899;
    public static final int app_switcher_connect_40 = 2131230900;
    public static final int app_switcher_mono_access_32 = 2131230901;
    public static final int app_switcher_mono_connect_32 = 2131230902;
    public static final int app_switcher_mono_network_32 = 2131230903;
    public static final int app_switcher_mono_os_settings_32 = 2131230904;
    public static final int app_switcher_mono_protect_32 = 2131230905;
    public static final int app_switcher_mono_talk_32 = 2131230906;
    public static final int app_switcher_mono_ubiquiti_32 = 2131230907;
    public static final int app_switcher_mono_wifiman_32 = 2131230908;
    public static final int app_switcher_network_40 = 2131230909;
    public static final int app_switcher_os_protect_40 = 2131230910;
    public static final int app_switcher_os_settings_40 = 2131230911;
    public static final int app_switcher_os_talk_40 = 2131230912;
    public static final int app_switcher_protect_40 = 2131230913;
    public static final int app_switcher_talk_40 = 2131230914;
    public static final int app_switcher_wifiman_40 = 2131230915;
    /**
     * The two avd_ entries form a pair at 2131230916 and 2131230917; hide comes before show
     * because h sorts before s.
     */
    public static final int avd_hide_password = 2131230916;
    public static final int avd_show_password = 2131230917;
    public static final int bg_verify_input = 2131230918;
    /**
     * The eight btn_ entries, 2131230919 to 2131230926, alternate between a resting state and the
     * animation that leaves it. btn_checkbox_checked_mtrl is 2131230919 and its
     * checked_to_unchecked animation is 2131230920. The unchecked pair takes 2131230921 and
     * 2131230922, and the radio names repeat the pattern from 2131230923.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230919;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230920;
    public static final int btn_checkbox_unchecked_mtrl = 2131230921;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230922;
    public static final int btn_radio_off_mtrl = 2131230923;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230924;
    public static final int btn_radio_on_mtrl = 2131230925;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230926;
    /**
     * The four camera_ entries take 2131230927 to 2131230930. The flashlight off and on names sit
     * at 2131230928 and 2131230929, and the selector name follows at 2131230930 because off, on
     * and selector compare in that order.
     */
    public static final int camera_disabled_qr_code = 2131230927;
    public static final int camera_scan_flashlight_off = 2131230928;
    public static final int camera_scan_flashlight_on = 2131230929;
    public static final int camera_scan_flashlight_selector = 2131230930;
    public static final int close_progress_bg = 2131230931;
    public static final int color_item_select_bg = 2131230932;
    public static final int common_full_open_on_phone = 2131230933;
    /**
     * Eighteen consecutive entries, 2131230934 to 2131230951, form two sets of nine with the same
     * suffix order: first the _icon_ set, then the _text_ set. The order within each set is dark,
     * dark_focused, dark_normal, dark_normal_background, disabled, light, light_focused,
     * light_normal, light_normal_background. Matching suffixes in the two sets are nine apart; for
     * example, the icon dark entry at 2131230934 pairs with the text dark entry at 2131230943.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230934;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230935;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230936;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230937;
    public static final int common_google_signin_btn_icon_disabled = 2131230938;
    public static final int common_google_signin_btn_icon_light = 2131230939;
    public static final int common_google_signin_btn_icon_light_focused = 2131230940;
    public static final int common_google_signin_btn_icon_light_normal = 2131230941;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230942;
    public static final int common_google_signin_btn_text_dark = 2131230943;
    public static final int common_google_signin_btn_text_dark_focused = 2131230944;
    public static final int common_google_signin_btn_text_dark_normal = 2131230945;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230946;
    public static final int common_google_signin_btn_text_disabled = 2131230947;
    public static final int common_google_signin_btn_text_light = 2131230948;
    public static final int common_google_signin_btn_text_light_focused = 2131230949;
    public static final int common_google_signin_btn_text_light_normal = 2131230950;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230951;
    /**
     * The two compat_splash_screen entries hold 2131230952 and 2131230953; the longer name comes
     * second because it extends the shorter one.
     */
    public static final int compat_splash_screen = 2131230952;
    public static final int compat_splash_screen_no_icon_background = 2131230953;
    /**
     * Four da_options_ entries occupy 2131230954 to 2131230957 in name order.
     */
    public static final int da_options_click_selector = 2131230954;
    public static final int da_options_red_dot = 2131230955;
    public static final int da_options_switch_button_bg = 2131230956;
    public static final int da_options_switch_thumb = 2131230957;
    /**
     * The five design_ entries take 2131230958 to 2131230962; design_ic_visibility at 2131230959
     * precedes its _off form at 2131230960 because the shorter name is a prefix of the longer one.
     */
    public static final int design_fab_background = 2131230958;
    public static final int design_ic_visibility = 2131230959;
    public static final int design_ic_visibility_off = 2131230960;
    public static final int design_password_eye = 2131230961;
    public static final int design_snackbar_background = 2131230962;
    /**
     * The dialog_round pair holds 2131230963 and 2131230964.
     */
    public static final int dialog_round_bg = 2131230963;
    public static final int dialog_round_e2_bg = 2131230964;
    /**
     * The 21 drag_grey_ frames are consecutive, so frame n (1 to 21) maps to 2131230964 + n.
     * drag_grey_00001 is 2131230965, drag_grey_00010 is 2131230974 and drag_grey_00021 is
     * 2131230985. The five-digit zero padding keeps text order equal to frame order, which is what
     * holds this mapping together. A twenty-second frame would sort straight after 00021, ahead of
     * email_verify at 2131230986.
     */
    public static final int drag_grey_00001 = 2131230965;
    public static final int drag_grey_00002 = 2131230966;
    public static final int drag_grey_00003 = 2131230967;
    public static final int drag_grey_00004 = 2131230968;
    public static final int drag_grey_00005 = 2131230969;
    public static final int drag_grey_00006 = 2131230970;
    public static final int drag_grey_00007 = 2131230971;
    public static final int drag_grey_00008 = 2131230972;
    public static final int drag_grey_00009 = 2131230973;
    public static final int drag_grey_00010 = 2131230974;
    public static final int drag_grey_00011 = 2131230975;
    public static final int drag_grey_00012 = 2131230976;
    public static final int drag_grey_00013 = 2131230977;
    public static final int drag_grey_00014 = 2131230978;
    public static final int drag_grey_00015 = 2131230979;
    public static final int drag_grey_00016 = 2131230980;
    public static final int drag_grey_00017 = 2131230981;
    public static final int drag_grey_00018 = 2131230982;
    public static final int drag_grey_00019 = 2131230983;
    public static final int drag_grey_00020 = 2131230984;
    public static final int drag_grey_00021 = 2131230985;
    public static final int email_verify = 2131230986;
    /**
     * The fingerprint_dialog_ pair holds 2131230987 and 2131230988.
     */
    public static final int fingerprint_dialog_error = 2131230987;
    public static final int fingerprint_dialog_fp_icon = 2131230988;
    /**
     * Four fragmentation_ entries follow, 2131230989 to 2131230992.
     */
    public static final int fragmentation_help = 2131230989;
    public static final int fragmentation_ic_expandable = 2131230990;
    public static final int fragmentation_ic_right = 2131230991;
    public static final int fragmentation_ic_stack = 2131230992;
    public static final int googleg_disabled_color_18 = 2131230993;
    public static final int googleg_standard_color_18 = 2131230994;
    /**
     * This pair holds 2131230995 and 2131230996. account_grid_item_bg at 2131230898 and
     * icon_grid_item_bg at 2131231842 share the grid_item_bg ending but sit far apart, because
     * placement follows the start of a name, not its end.
     */
    public static final int grid_item_bg = 2131230995;
    public static final int grid_item_select_bg = 2131230996;
    /**
     * Start of the ic_ names, the largest group: 844 entries from 2131230997 here to 2131231840 on
     * ic_zw. The first seven, through ic_account_person at 2131231003, show that a style family
     * need not have all three variants. This family has _24_outlined and _24_two_toned but no
     * _24_filled.
     */
    public static final int ic_account_24_outlined = 2131230997;
    public static final int ic_account_24_two_toned = 2131230998;
    public static final int ic_account_background = 2131230999;
    public static final int ic_account_foreground = 2131231000;
    public static final int ic_account_header_failed = 2131231001;
    public static final int ic_account_item_failed = 2131231002;
    public static final int ic_account_person = 2131231003;
    /**
     * ic_activity_24 has only filled and outlined forms, at 2131231004 and 2131231005.
     */
    public static final int ic_activity_24_filled = 2131231004;
    public static final int ic_activity_24_outlined = 2131231005;
    public static final int ic_ad = 2131231006;
    /**
     * A family with all three _24_ variants sorts them as filled, outlined, two_toned, holding
     * base, base + 1 and base + 2. ic_add_layouts_24_filled is 2131231007, the outlined form
     * 2131231008 and the two_toned form 2131231009. The same offsets hold for ic_add_playlist_24_
     * from 2131231010 and ic_add_slides_24_ from 2131231014, but a family with a missing variant
     * changes the spacing.
     */
    public static final int ic_add_layouts_24_filled = 2131231007;
    public static final int ic_add_layouts_24_outlined = 2131231008;
    public static final int ic_add_layouts_24_two_toned = 2131231009;
    public static final int ic_add_playlist_24_filled = 2131231010;
    public static final int ic_add_playlist_24_outlined = 2131231011;
    public static final int ic_add_playlist_24_two_toned = 2131231012;
    public static final int ic_add_primary_24_outlined = 2131231013;
    public static final int ic_add_slides_24_filled = 2131231014;
    public static final int ic_add_slides_24_outlined = 2131231015;
    public static final int ic_add_slides_24_two_toned = 2131231016;
    /**
     * With no filled form, ic_add_user_24_outlined is itself the base at 2131231017 and two_toned
     * is base + 1 at 2131231018. The triplet offsets cannot be assumed across families;
     * ic_add_with_circle_24_ repeats this at 2131231019 and 2131231020.
     */
    public static final int ic_add_user_24_outlined = 2131231017;
    public static final int ic_add_user_24_two_toned = 2131231018;
    public static final int ic_add_with_circle_24_outlined = 2131231019;
    public static final int ic_add_with_circle_24_two_toned = 2131231020;
    public static final int ic_adobe = 2131231021;
    /**
     * Names made of ic_ plus two letters are spread through the ic_ group in plain text order
     * rather than kept in one run, so other names break into them. ic_ae through ic_ai take
     * 2131231022 to 2131231025, a different entry takes 2131231026, and ic_al continues at
     * 2131231027. Their values cannot be found by counting from the first of them.
     */
    public static final int ic_ae = 2131231022;
    public static final int ic_af = 2131231023;
    public static final int ic_ag = 2131231024;
    public static final int ic_ai = 2131231025;
    public static final int ic_airbnb = 2131231026;
    public static final int ic_al = 2131231027;
    /**
     * Four ic_alert_ entries hold 2131231028 to 2131231031.
     */
    public static final int ic_alert_blue_info = 2131231028;
    public static final int ic_alert_green_hook = 2131231029;
    public static final int ic_alert_red = 2131231030;
    public static final int ic_alert_yellow = 2131231031;
    /**
     * Nine ic_align_ entries, 2131231032 to 2131231040, form three full triplets: bottom, middle,
     * top. Each value is 2131231032 + 3k + v, where k is the triplet index and v is 0, 1 or 2 for
     * filled, outlined, two_toned. For example, ic_align_top_24_two_toned is 2131231032 + 6 + 2 =
     * 2131231040.
     */
    public static final int ic_align_bottom_24_filled = 2131231032;
    public static final int ic_align_bottom_24_outlined = 2131231033;
    public static final int ic_align_bottom_24_two_toned = 2131231034;
    public static final int ic_align_middle_24_filled = 2131231035;
    public static final int ic_align_middle_24_outlined = 2131231036;
    public static final int ic_align_middle_24_two_toned = 2131231037;
    public static final int ic_align_top_24_filled = 2131231038;
    public static final int ic_align_top_24_outlined = 2131231039;
    public static final int ic_align_top_24_two_toned = 2131231040;
    public static final int ic_am = 2131231041;
    public static final int ic_an = 2131231042;
    public static final int ic_ao = 2131231043;
    public static final int ic_app_switcher_24_outlined = 2131231044;
    /**
     * ic_appearance_20_outlined, at 2131231045, is a _20_ name among _24_ names; order goes by the
     * start of the name, not by size.
     */
    public static final int ic_appearance_20_outlined = 2131231045;
    public static final int ic_apple = 2131231046;
    public static final int ic_applications_24_filled = 2131231047;
    public static final int ic_applications_24_outlined = 2131231048;
    public static final int ic_applications_24_two_toned = 2131231049;
    public static final int ic_aq = 2131231050;
    /**
     * ic_ar at 2131231051 and ic_ar_24_filled at 2131231052 are separate entries that share a
     * prefix. The shorter name sorts first because it ends where the other continues.
     */
    public static final int ic_ar = 2131231051;
    public static final int ic_ar_24_filled = 2131231052;
    public static final int ic_ar_24_outlined = 2131231053;
    public static final int ic_ar_24_two_toned = 2131231054;
    /**
     * The ic_arrow_ names form 49 entries, 2131231055 to 2131231103, ordered by the words after
     * ic_arrow_: direction, then tone word, then size and fill. For the down direction, the
     * primary pair is 2131231061 and 2131231062, secondary 2131231063 and 2131231064, and tertiary
     * 2131231065 and 2131231066.
     */
    public static final int ic_arrow_back_black_24 = 2131231055;
    public static final int ic_arrow_double_left_tertiary_24_filled = 2131231056;
    public static final int ic_arrow_double_left_tertiary_24_outlined = 2131231057;
    public static final int ic_arrow_double_right_tertiary_24_filled = 2131231058;
    public static final int ic_arrow_double_right_tertiary_24_outlined = 2131231059;
    /**
     * ic_arrow_down_micro_12_filled sits at 2131231060, before the primary names, because micro
     * sorts before primary; its 12 size plays no part in where it goes.
     */
    public static final int ic_arrow_down_micro_12_filled = 2131231060;
    public static final int ic_arrow_down_primary_24_filled = 2131231061;
    public static final int ic_arrow_down_primary_24_outlined = 2131231062;
    public static final int ic_arrow_down_secondary_24_filled = 2131231063;
    public static final int ic_arrow_down_secondary_24_outlined = 2131231064;
    public static final int ic_arrow_down_tertiary_24_filled = 2131231065;
    public static final int ic_arrow_down_tertiary_24_outlined = 2131231066;
    public static final int ic_arrow_left_primary_24_filled = 2131231067;
    /**
     * An _auto_mirrored variant falls between its filled and outlined siblings.
     * ic_arrow_left_primary_24_filled is 2131231067, the auto_mirrored one 2131231068 and the
     * outlined one 2131231069, so filled + 1 does not give the outlined value here. The
     * right-facing primary names repeat this at 2131231091 to 2131231093.
     */
    public static final int ic_arrow_left_primary_24_filled_auto_mirrored = 2131231068;
    public static final int ic_arrow_left_primary_24_outlined = 2131231069;
    public static final int ic_arrow_left_secondary_24_filled = 2131231070;
    public static final int ic_arrow_left_secondary_24_outlined = 2131231071;
    public static final int ic_arrow_left_tertiary_24_filled = 2131231072;
    public static final int ic_arrow_left_tertiary_24_outlined = 2131231073;
    /**
     * Sixteen ic_arrow_line_ entries, 2131231074 to 2131231089, mix _20_ and _24_ sizes. Within
     * one direction and tone the 20 name comes first: down primary 20 outlined is 2131231074, and
     * the 24 filled and outlined forms are 2131231075 and 2131231076.
     */
    public static final int ic_arrow_line_down_primary_20_outlined = 2131231074;
    public static final int ic_arrow_line_down_primary_24_filled = 2131231075;
    public static final int ic_arrow_line_down_primary_24_outlined = 2131231076;
    public static final int ic_arrow_line_down_secondary_20_outlined = 2131231077;
    public static final int ic_arrow_line_left_primary_20_filled = 2131231078;
    public static final int ic_arrow_line_left_primary_20_outlined = 2131231079;
    public static final int ic_arrow_line_left_primary_24_filled = 2131231080;
    public static final int ic_arrow_line_left_primary_24_outlined = 2131231081;
    public static final int ic_arrow_line_right_primary_20_filled = 2131231082;
    public static final int ic_arrow_line_right_primary_20_outlined = 2131231083;
    public static final int ic_arrow_line_right_primary_24_filled = 2131231084;
    public static final int ic_arrow_line_right_primary_24_outlined = 2131231085;
    public static final int ic_arrow_line_up_primary_20_outlined = 2131231086;
    public static final int ic_arrow_line_up_primary_24_filled = 2131231087;
    public static final int ic_arrow_line_up_primary_24_outlined = 2131231088;
    public static final int ic_arrow_line_up_secondary_20_outlined = 2131231089;
    /**
     * This _16_ name takes 2131231090, ahead of the _24_ right-facing names, because the character
     * 1 sorts before 2.
     */
    public static final int ic_arrow_right_primary_16_filled_without_paddings_auto_mirrored = 2131231090;
    public static final int ic_arrow_right_primary_24_filled = 2131231091;
    public static final int ic_arrow_right_primary_24_filled_auto_mirrored = 2131231092;
    public static final int ic_arrow_right_primary_24_outlined = 2131231093;
    public static final int ic_arrow_right_secondary_24_filled = 2131231094;
    public static final int ic_arrow_right_secondary_24_outlined = 2131231095;
    public static final int ic_arrow_right_tertiary_24_filled = 2131231096;
    public static final int ic_arrow_right_tertiary_24_outlined = 2131231097;
    public static final int ic_arrow_up_primary_24_filled = 2131231098;
    public static final int ic_arrow_up_primary_24_outlined = 2131231099;
    public static final int ic_arrow_up_secondary_24_filled = 2131231100;
    public static final int ic_arrow_up_secondary_24_outlined = 2131231101;
    public static final int ic_arrow_up_tertiary_24_filled = 2131231102;
    public static final int ic_arrow_up_tertiary_24_outlined = 2131231103;
    /**
     * ic_arrows_bottom, at 2131231104, follows all 49 ic_arrow_ names because the underscore has a
     * lower character code than s.
     */
    public static final int ic_arrows_bottom = 2131231104;
    public static final int ic_as = 2131231105;
    public static final int ic_assign_media_24_filled = 2131231106;
    public static final int ic_assign_media_24_outlined = 2131231107;
    public static final int ic_assign_media_24_two_toned = 2131231108;
    public static final int ic_assign_to_device_24_filled = 2131231109;
    public static final int ic_assign_to_device_24_outlined = 2131231110;
    public static final int ic_assign_to_device_24_two_toned = 2131231111;
    public static final int ic_assign_web_url_24_filled = 2131231112;
    public static final int ic_assign_web_url_24_outlined = 2131231113;
    public static final int ic_assign_web_url_24_two_toned = 2131231114;
    public static final int ic_at = 2131231115;
    public static final int ic_atlassian = 2131231116;
    public static final int ic_au = 2131231117;
    public static final int ic_audio_playlist_24_filled = 2131231118;
    public static final int ic_audio_playlist_24_outlined = 2131231119;
    public static final int ic_audio_playlist_24_two_toned = 2131231120;
    public static final int ic_automation_24_outlined = 2131231121;
    public static final int ic_automation_24_two_toned = 2131231122;
    public static final int ic_aw = 2131231123;
    public static final int ic_aws = 2131231124;
    public static final int ic_ax = 2131231125;
    public static final int ic_az = 2131231126;
    public static final int ic_ba = 2131231127;
    public static final int ic_bamboohr = 2131231128;
    public static final int ic_bb = 2131231129;
    public static final int ic_bd = 2131231130;
    public static final int ic_be = 2131231131;
    public static final int ic_beta_badge = 2131231132;
    public static final int ic_bf = 2131231133;
    public static final int ic_bg = 2131231134;
    public static final int ic_bh = 2131231135;
    public static final int ic_bi = 2131231136;
    public static final int ic_bj = 2131231137;
    public static final int ic_blocked_24_filled = 2131231138;
    public static final int ic_blocked_24_outlined = 2131231139;
    public static final int ic_blocked_24_two_toned = 2131231140;
    public static final int ic_bluetooth_24_outlined = 2131231141;
    public static final int ic_bm = 2131231142;
    public static final int ic_bn = 2131231143;
    public static final int ic_bo = 2131231144;
    public static final int ic_bold_24_filled = 2131231145;
    public static final int ic_bold_24_outlined = 2131231146;
    public static final int ic_bold_24_two_toned = 2131231147;
    public static final int ic_box_24_outlined = 2131231148;
    public static final int ic_box_24_two_toned = 2131231149;
    public static final int ic_bq = 2131231150;
    public static final int ic_br = 2131231151;
    public static final int ic_bring_to_front_24_filled = 2131231152;
    public static final int ic_bring_to_front_24_outlined = 2131231153;
    public static final int ic_bring_to_front_24_two_toned = 2131231154;
    public static final int ic_bs = 2131231155;
    public static final int ic_bt = 2131231156;
    public static final int ic_bw = 2131231157;
    public static final int ic_by = 2131231158;
    public static final int ic_bz = 2131231159;
    public static final int ic_ca = 2131231160;
    public static final int ic_calendar_24_filled = 2131231161;
    public static final int ic_calendar_24_outlined = 2131231162;
    public static final int ic_calendar_24_two_toned = 2131231163;
    /**
     * The seven ic_call_ entries take 2131231164 to 2131231170, starting with the _20_two_toned
     * name. answer, answer_video and decline are each followed by their _low form at + 1:
     * ic_call_answer is 2131231165 with its low form at 2131231166, and ic_call_decline is
     * 2131231169 with its low form at 2131231170.
     */
    public static final int ic_call_active_20_two_toned = 2131231164;
    public static final int ic_call_answer = 2131231165;
    public static final int ic_call_answer_low = 2131231166;
    public static final int ic_call_answer_video = 2131231167;
    public static final int ic_call_answer_video_low = 2131231168;
    public static final int ic_call_decline = 2131231169;
    public static final int ic_call_decline_low = 2131231170;
    public static final int ic_cc = 2131231171;
    public static final int ic_cd = 2131231172;
    public static final int ic_cf = 2131231173;
    public static final int ic_ch = 2131231174;
    /**
     * ic_check_16, ic_checkbox_selected and the two ic_checkmark_24_ forms run 2131231175 to
     * 2131231178. check_16 leads because the underscore sorts before b and m, and the checkmark
     * family has no two_toned form.
     */
    public static final int ic_check_16 = 2131231175;
    public static final int ic_checkbox_selected = 2131231176;
    public static final int ic_checkmark_24_filled = 2131231177;
    public static final int ic_checkmark_24_outlined = 2131231178;
    public static final int ic_ci = 2131231179;
    public static final int ic_ck = 2131231180;
    public static final int ic_cl = 2131231181;
    public static final int ic_clear_black_24 = 2131231182;
    public static final int ic_clients_24_filled = 2131231183;
    public static final int ic_clients_24_outlined = 2131231184;
    public static final int ic_clients_24_two_toned = 2131231185;
    public static final int ic_clock_black_24dp = 2131231186;
    /**
     * The seven ic_close_ entries take 2131231187 to 2131231193: the primary and secondary pairs
     * first, then the close_with_circle triplet from 2131231191.
     */
    public static final int ic_close_primary_24_filled = 2131231187;
    public static final int ic_close_primary_24_outlined = 2131231188;
    public static final int ic_close_secondary_24_filled = 2131231189;
    public static final int ic_close_secondary_24_outlined = 2131231190;
    public static final int ic_close_with_circle_24_filled = 2131231191;
    public static final int ic_close_with_circle_24_outlined = 2131231192;
    public static final int ic_close_with_circle_24_two_toned = 2131231193;
    /**
     * The five ic_cloud entries hold 2131231194 to 2131231198; the bare ic_cloud comes first
     * because each other name extends it.
     */
    public static final int ic_cloud = 2131231194;
    public static final int ic_cloud_disable = 2131231195;
    public static final int ic_cloud_enable = 2131231196;
    public static final int ic_cloud_sign_out = 2131231197;
    public static final int ic_cloud_syncing = 2131231198;
    public static final int ic_cm = 2131231199;
    public static final int ic_cn = 2131231200;
    public static final int ic_co = 2131231201;
    public static final int ic_combined_shape = 2131231202;
    /**
     * Nine ic_connect_ entries, 2131231203 to 2131231211, form three full triplets: automations,
     * device, element. ic_connect_element_24_two_toned is 2131231203 + 6 + 2 = 2131231211.
     */
    public static final int ic_connect_automations_24_filled = 2131231203;
    public static final int ic_connect_automations_24_outlined = 2131231204;
    public static final int ic_connect_automations_24_two_toned = 2131231205;
    public static final int ic_connect_device_24_filled = 2131231206;
    public static final int ic_connect_device_24_outlined = 2131231207;
    public static final int ic_connect_device_24_two_toned = 2131231208;
    public static final int ic_connect_element_24_filled = 2131231209;
    public static final int ic_connect_element_24_outlined = 2131231210;
    public static final int ic_connect_element_24_two_toned = 2131231211;
    public static final int ic_control_24_filled = 2131231212;
    public static final int ic_control_24_outlined = 2131231213;
    public static final int ic_control_24_two_toned = 2131231214;
    /**
     * These two names use 24dp rather than _24_, so a text search for _24_ does not find them.
     * They hold 2131231215 and 2131231216.
     */
    public static final int ic_copy_24dp_outlined = 2131231215;
    public static final int ic_copy_24dp_two_toned = 2131231216;
    public static final int ic_corner_radius_24_filled = 2131231217;
    public static final int ic_corner_radius_24_outlined = 2131231218;
    public static final int ic_corner_radius_24_two_toned = 2131231219;
    public static final int ic_cr = 2131231220;
    public static final int ic_create_moods_24_filled = 2131231221;
    public static final int ic_create_moods_24_outlined = 2131231222;
    public static final int ic_create_moods_24_two_toned = 2131231223;
    public static final int ic_crop_24_filled = 2131231224;
    public static final int ic_crop_24_outlined = 2131231225;
    public static final int ic_crop_24_two_toned = 2131231226;
    public static final int ic_cu = 2131231227;
    public static final int ic_cv = 2131231228;
    public static final int ic_cw = 2131231229;
    public static final int ic_cx = 2131231230;
    public static final int ic_cy = 2131231231;
    public static final int ic_cz = 2131231232;
    /**
     * ic_dark_mode is 2131231233 and ic_light_mode is 2131231408, 175 apart, since name order
     * separates them; nothing ties their values together.
     */
    public static final int ic_dark_mode = 2131231233;
    public static final int ic_dashboard_24_filled = 2131231234;
    public static final int ic_dashboard_24_outlined = 2131231235;
    public static final int ic_dashboard_24_two_toned = 2131231236;
    public static final int ic_datadog = 2131231237;
    /**
     * The ic_day_24_ triplet holds 2131231238 to 2131231240, while the ic_night_24_ triplet sits
     * 279 later, at 2131231517 to 2131231519.
     */
    public static final int ic_day_24_filled = 2131231238;
    public static final int ic_day_24_outlined = 2131231239;
    public static final int ic_day_24_two_toned = 2131231240;
    public static final int ic_de = 2131231241;
    public static final int ic_detection_motion_24_filled = 2131231242;
    public static final int ic_detection_motion_24_outlined = 2131231243;
    public static final int ic_detection_motion_24_two_toned = 2131231244;
    public static final int ic_discord = 2131231245;
    public static final int ic_discover_24_outlined = 2131231246;
    public static final int ic_discover_24_two_toned = 2131231247;
    public static final int ic_dj = 2131231248;
    public static final int ic_dk = 2131231249;
    public static final int ic_do = 2131231250;
    public static final int ic_docusign = 2131231251;
    public static final int ic_domain_name_24_filled = 2131231252;
    public static final int ic_domain_name_24_outlined = 2131231253;
    public static final int ic_domain_name_24_two_toned = 2131231254;
    public static final int ic_dropbox = 2131231255;
    public static final int ic_duplicate_24_filled = 2131231256;
    public static final int ic_duplicate_24_outlined = 2131231257;
    public static final int ic_duplicate_24_two_toned = 2131231258;
    public static final int ic_dz = 2131231259;
    public static final int ic_ec = 2131231260;
    public static final int ic_edit_black = 2131231261;
    public static final int ic_ee = 2131231262;
    public static final int ic_eg = 2131231263;
    public static final int ic_er = 2131231264;
    public static final int ic_es = 2131231265;
    public static final int ic_et = 2131231266;
    public static final int ic_ethernet_port_24_filled = 2131231267;
    public static final int ic_ethernet_port_24_outlined = 2131231268;
    public static final int ic_ethernet_port_24_two_toned = 2131231269;
    public static final int ic_eu = 2131231270;
    /**
     * Six consecutive entries, 2131231271 to 2131231276: the ev_station triplet, then the
     * ev_station_charging triplet. Each charging form is its plain form + 3; the filled forms, for
     * example, are 2131231271 and 2131231274.
     */
    public static final int ic_ev_station_24_filled = 2131231271;
    public static final int ic_ev_station_24_outlined = 2131231272;
    public static final int ic_ev_station_24_two_toned = 2131231273;
    public static final int ic_ev_station_charging_24_filled = 2131231274;
    public static final int ic_ev_station_charging_24_outlined = 2131231275;
    public static final int ic_ev_station_charging_24_two_toned = 2131231276;
    public static final int ic_exclamation_mark_24_filled = 2131231277;
    public static final int ic_exclamation_mark_24_outlined = 2131231278;
    public static final int ic_exclamation_mark_24_two_toned = 2131231279;
    public static final int ic_expensify = 2131231280;
    public static final int ic_export = 2131231281;
    public static final int ic_export_exit_logo = 2131231282;
    /**
     * The eye_off and eye_on pairs hold 2131231283 to 2131231286, outlined and two_toned only,
     * with off before on.
     */
    public static final int ic_eye_off_24_outlined = 2131231283;
    public static final int ic_eye_off_24_two_toned = 2131231284;
    public static final int ic_eye_on_24_outlined = 2131231285;
    public static final int ic_eye_on_24_two_toned = 2131231286;
    public static final int ic_facebook = 2131231287;
    public static final int ic_feedback = 2131231288;
    public static final int ic_fi = 2131231289;
    public static final int ic_figma = 2131231290;
    public static final int ic_firefox = 2131231291;
    public static final int ic_fj = 2131231292;
    public static final int ic_fk = 2131231293;
    public static final int ic_floor_maps_24_filled = 2131231294;
    public static final int ic_floor_maps_24_outlined = 2131231295;
    public static final int ic_floor_maps_24_two_toned = 2131231296;
    public static final int ic_fm = 2131231297;
    public static final int ic_fo = 2131231298;
    public static final int ic_foursquare = 2131231299;
    public static final int ic_fr = 2131231300;
    public static final int ic_ga = 2131231301;
    public static final int ic_gb = 2131231302;
    public static final int ic_gd = 2131231303;
    public static final int ic_ge = 2131231304;
    public static final int ic_gg = 2131231305;
    public static final int ic_gh = 2131231306;
    public static final int ic_gi = 2131231307;
    public static final int ic_github = 2131231308;
    public static final int ic_gitlab = 2131231309;
    public static final int ic_gl = 2131231310;
    public static final int ic_globe_map_24_filled = 2131231311;
    public static final int ic_globe_map_24_outlined = 2131231312;
    public static final int ic_globe_map_24_two_toned = 2131231313;
    public static final int ic_gm = 2131231314;
    public static final int ic_gn = 2131231315;
    public static final int ic_godaddy = 2131231316;
    public static final int ic_google = 2131231317;
    public static final int ic_gp = 2131231318;
    public static final int ic_gq = 2131231319;
    public static final int ic_gr = 2131231320;
    public static final int ic_grid_view_24_filled = 2131231321;
    public static final int ic_grid_view_24_outlined = 2131231322;
    public static final int ic_grid_view_24_two_toned = 2131231323;
    /**
     * ic_gridview_selected is 2131231324 and ic_gridview_unselect is 2131231325. They follow the
     * ic_grid_view_24_ triplet at 2131231321 to 2131231323 because the underscore in grid_view
     * sorts before the v in gridview.
     */
    public static final int ic_gridview_selected = 2131231324;
    public static final int ic_gridview_unselect = 2131231325;
    /**
     * Four ic_group_ entries hold 2131231326 to 2131231329.
     */
    public static final int ic_group_company = 2131231326;
    public static final int ic_group_group = 2131231327;
    public static final int ic_group_site = 2131231328;
    public static final int ic_group_unassigned = 2131231329;
    public static final int ic_gs = 2131231330;
    public static final int ic_gt = 2131231331;
    public static final int ic_gu = 2131231332;
    public static final int ic_gw = 2131231333;
    public static final int ic_gy = 2131231334;
    public static final int ic_hk = 2131231335;
    public static final int ic_hn = 2131231336;
    public static final int ic_hr = 2131231337;
    public static final int ic_ht = 2131231338;
    public static final int ic_hu = 2131231339;
    public static final int ic_id = 2131231340;
    public static final int ic_ie = 2131231341;
    public static final int ic_il = 2131231342;
    public static final int ic_im = 2131231343;
    public static final int ic_import_success = 2131231344;
    public static final int ic_in = 2131231345;
    public static final int ic_in_place_24_filled = 2131231346;
    public static final int ic_in_place_24_outlined = 2131231347;
    public static final int ic_in_place_24_two_toned = 2131231348;
    /**
     * ic_info_16, at 2131231349, comes before the ic_info_24_ triplet at 2131231350 to 2131231352,
     * because 1 sorts before 2.
     */
    public static final int ic_info_16 = 2131231349;
    public static final int ic_info_24_filled = 2131231350;
    public static final int ic_info_24_outlined = 2131231351;
    public static final int ic_info_24_two_toned = 2131231352;
    public static final int ic_instagram = 2131231353;
    public static final int ic_intercom = 2131231354;
    public static final int ic_internet_24_filled = 2131231355;
    public static final int ic_internet_24_outlined = 2131231356;
    public static final int ic_internet_24_two_toned = 2131231357;
    public static final int ic_io = 2131231358;
    public static final int ic_ip_address_24_filled = 2131231359;
    public static final int ic_ip_address_24_outlined = 2131231360;
    public static final int ic_ip_address_24_two_toned = 2131231361;
    public static final int ic_iq = 2131231362;
    public static final int ic_ir = 2131231363;
    public static final int ic_is = 2131231364;
    public static final int ic_it = 2131231365;
    public static final int ic_italic_24_filled = 2131231366;
    public static final int ic_italic_24_outlined = 2131231367;
    public static final int ic_italic_24_two_toned = 2131231368;
    public static final int ic_je = 2131231369;
    public static final int ic_jetbrains = 2131231370;
    public static final int ic_jm = 2131231371;
    public static final int ic_jo = 2131231372;
    public static final int ic_jp = 2131231373;
    public static final int ic_ke = 2131231374;
    public static final int ic_keyboard_black_24dp = 2131231375;
    public static final int ic_kg = 2131231376;
    public static final int ic_kh = 2131231377;
    public static final int ic_ki = 2131231378;
    public static final int ic_km = 2131231379;
    public static final int ic_kn = 2131231380;
    public static final int ic_kp = 2131231381;
    public static final int ic_kr = 2131231382;
    public static final int ic_kw = 2131231383;
    public static final int ic_ky = 2131231384;
    public static final int ic_kz = 2131231385;
    public static final int ic_la = 2131231386;
    public static final int ic_lan_24_filled = 2131231387;
    public static final int ic_lan_24_outlined = 2131231388;
    public static final int ic_lan_24_two_toned = 2131231389;
    public static final int ic_launcher_background = 2131231390;
    /**
     * The ic_layout_24_ triplet holds 2131231391 to 2131231393, and ic_layout_grid and
     * ic_layout_list follow at 2131231394 and 2131231395, since the digit 2 sorts before letters.
     */
    public static final int ic_layout_24_filled = 2131231391;
    public static final int ic_layout_24_outlined = 2131231392;
    public static final int ic_layout_24_two_toned = 2131231393;
    public static final int ic_layout_grid = 2131231394;
    public static final int ic_layout_list = 2131231395;
    public static final int ic_lb = 2131231396;
    public static final int ic_lc = 2131231397;
    public static final int ic_leave_24_filled = 2131231398;
    public static final int ic_leave_24_outlined = 2131231399;
    public static final int ic_leave_24_two_toned = 2131231400;
    public static final int ic_li = 2131231401;
    /**
     * The light_bulb and light_bulb_off triplets run 2131231402 to 2131231407; each off form is
     * its plain form + 3.
     */
    public static final int ic_light_bulb_24_filled = 2131231402;
    public static final int ic_light_bulb_24_outlined = 2131231403;
    public static final int ic_light_bulb_24_two_toned = 2131231404;
    public static final int ic_light_bulb_off_24_filled = 2131231405;
    public static final int ic_light_bulb_off_24_outlined = 2131231406;
    public static final int ic_light_bulb_off_24_two_toned = 2131231407;
    public static final int ic_light_mode = 2131231408;
    public static final int ic_lighting_circle_24_filled = 2131231409;
    public static final int ic_lighting_circle_24_outlined = 2131231410;
    public static final int ic_lighting_circle_24_two_toned = 2131231411;
    public static final int ic_linkedin = 2131231412;
    public static final int ic_list_bulleted_24_filled = 2131231413;
    public static final int ic_list_bulleted_24_outlined = 2131231414;
    public static final int ic_list_bulleted_24_two_toned = 2131231415;
    public static final int ic_list_numbered_24_filled = 2131231416;
    public static final int ic_list_numbered_24_outlined = 2131231417;
    public static final int ic_list_numbered_24_two_toned = 2131231418;
    public static final int ic_listview_selected = 2131231419;
    public static final int ic_listview_unselected = 2131231420;
    public static final int ic_lk = 2131231421;
    public static final int ic_local_area_network_24_filled = 2131231422;
    public static final int ic_local_area_network_24_outlined = 2131231423;
    public static final int ic_local_area_network_24_two_toned = 2131231424;
    public static final int ic_log_24_filled = 2131231425;
    public static final int ic_log_24_outlined = 2131231426;
    public static final int ic_log_24_two_toned = 2131231427;
    /**
     * The loop and loop_off families have outlined and two_toned forms only, at 2131231428 to
     * 2131231431.
     */
    public static final int ic_loop_24_outlined = 2131231428;
    public static final int ic_loop_24_two_toned = 2131231429;
    public static final int ic_loop_off_24_outlined = 2131231430;
    public static final int ic_loop_off_24_two_toned = 2131231431;
    public static final int ic_lr = 2131231432;
    public static final int ic_ls = 2131231433;
    public static final int ic_lt = 2131231434;
    public static final int ic_lu = 2131231435;
    public static final int ic_lucidchart = 2131231436;
    public static final int ic_lv = 2131231437;
    public static final int ic_ly = 2131231438;
    /**
     * The three ic_m3_chip_ entries, 2131231439 to 2131231441, come before ic_ma because the digit
     * 3 sorts before letters.
     */
    public static final int ic_m3_chip_check = 2131231439;
    public static final int ic_m3_chip_checked_circle = 2131231440;
    public static final int ic_m3_chip_close = 2131231441;
    public static final int ic_ma = 2131231442;
    /**
     * The second of this pair, at 2131231444, is written twotoned without the inner underscore, so
     * matching on _two_toned skips it; the outlined form is 2131231443.
     */
    public static final int ic_mail_20_outlined = 2131231443;
    public static final int ic_mail_20_twotoned = 2131231444;
    public static final int ic_mail_open_24_filled = 2131231445;
    public static final int ic_mail_open_24_outlined = 2131231446;
    public static final int ic_mail_open_24_two_toned = 2131231447;
    public static final int ic_mails_close_20_two_toned = 2131231448;
    public static final int ic_mapbox = 2131231449;
    public static final int ic_maps_24_filled = 2131231450;
    public static final int ic_maps_24_outlined = 2131231451;
    public static final int ic_maps_24_two_toned = 2131231452;
    public static final int ic_market_place_24_filled = 2131231453;
    public static final int ic_market_place_24_outlined = 2131231454;
    public static final int ic_market_place_24_two_toned = 2131231455;
    public static final int ic_mc = 2131231456;
    public static final int ic_md = 2131231457;
    public static final int ic_me = 2131231458;
    public static final int ic_media_library_24_filled = 2131231459;
    public static final int ic_media_library_24_outlined = 2131231460;
    public static final int ic_media_library_24_two_toned = 2131231461;
    public static final int ic_menu_check_white = 2131231462;
    public static final int ic_messager = 2131231463;
    public static final int ic_meta = 2131231464;
    /**
     * Three ic_mfa_ entries hold 2131231465 to 2131231467.
     */
    public static final int ic_mfa_authenticator = 2131231465;
    public static final int ic_mfa_email = 2131231466;
    public static final int ic_mfa_sms = 2131231467;
    public static final int ic_mg = 2131231468;
    public static final int ic_mh = 2131231469;
    public static final int ic_microphone_24_filled = 2131231470;
    public static final int ic_microphone_24_outlined = 2131231471;
    public static final int ic_microphone_24_two_toned = 2131231472;
    public static final int ic_microsoft = 2131231473;
    public static final int ic_minus_24_filled = 2131231474;
    public static final int ic_minus_24_outlined = 2131231475;
    public static final int ic_minus_24_two_toned = 2131231476;
    public static final int ic_miro = 2131231477;
    public static final int ic_mk = 2131231478;
    public static final int ic_ml = 2131231479;
    public static final int ic_mm = 2131231480;
    public static final int ic_mn = 2131231481;
    public static final int ic_mo = 2131231482;
    public static final int ic_moods_24_filled = 2131231483;
    public static final int ic_moods_24_outlined = 2131231484;
    public static final int ic_moods_24_two_toned = 2131231485;
    public static final int ic_more_horizontal_24_outlined = 2131231486;
    public static final int ic_more_vertical_24_outlined = 2131231487;
    public static final int ic_motion_24_outlined = 2131231488;
    public static final int ic_motion_24_two_toned = 2131231489;
    public static final int ic_mp = 2131231490;
    public static final int ic_mq = 2131231491;
    public static final int ic_mr = 2131231492;
    public static final int ic_ms = 2131231493;
    public static final int ic_mt = 2131231494;
    /**
     * Four ic_mtrl_ entries hold 2131231495 to 2131231498.
     */
    public static final int ic_mtrl_checked_circle = 2131231495;
    public static final int ic_mtrl_chip_checked_black = 2131231496;
    public static final int ic_mtrl_chip_checked_circle = 2131231497;
    public static final int ic_mtrl_chip_close_circle = 2131231498;
    public static final int ic_mu = 2131231499;
    public static final int ic_mustard_progress_white = 2131231500;
    public static final int ic_mv = 2131231501;
    public static final int ic_mw = 2131231502;
    public static final int ic_mx = 2131231503;
    public static final int ic_my = 2131231504;
    public static final int ic_mz = 2131231505;
    public static final int ic_na = 2131231506;
    public static final int ic_navigation_rate_app = 2131231507;
    public static final int ic_nc = 2131231508;
    public static final int ic_ne = 2131231509;
    public static final int ic_netflix = 2131231510;
    public static final int ic_network_elements_24_filled = 2131231511;
    public static final int ic_network_elements_24_outlined = 2131231512;
    public static final int ic_network_elements_24_two_toned = 2131231513;
    public static final int ic_nf = 2131231514;
    public static final int ic_ng = 2131231515;
    public static final int ic_ni = 2131231516;
    public static final int ic_night_24_filled = 2131231517;
    public static final int ic_night_24_outlined = 2131231518;
    public static final int ic_night_24_two_toned = 2131231519;
    public static final int ic_nl = 2131231520;
    public static final int ic_no = 2131231521;
    public static final int ic_none_24_filled = 2131231522;
    public static final int ic_none_24_outlined = 2131231523;
    public static final int ic_none_24_two_toned = 2131231524;
    /**
     * The _20_two_toned notification name is 2131231525. The _24_ triplet follows at 2131231526 to
     * 2131231528, and ic_notification_logo comes last at 2131231529, since 2 sorts before l.
     */
    public static final int ic_notification_20_two_toned = 2131231525;
    public static final int ic_notification_24_filled = 2131231526;
    public static final int ic_notification_24_outlined = 2131231527;
    public static final int ic_notification_24_two_toned = 2131231528;
    public static final int ic_notification_logo = 2131231529;
    public static final int ic_notion = 2131231530;
    public static final int ic_np = 2131231531;
    public static final int ic_nr = 2131231532;
    public static final int ic_nu = 2131231533;
    public static final int ic_nz = 2131231534;
    public static final int ic_office365 = 2131231535;
    public static final int ic_om = 2131231536;
    public static final int ic_openai = 2131231537;
    public static final int ic_orientation_landscape_24_filled = 2131231538;
    public static final int ic_orientation_landscape_24_outlined = 2131231539;
    public static final int ic_orientation_landscape_24_two_toned = 2131231540;
    public static final int ic_orientation_portrait_24_filled = 2131231541;
    public static final int ic_orientation_portrait_24_outlined = 2131231542;
    public static final int ic_orientation_portrait_24_two_toned = 2131231543;
    public static final int ic_other_logo = 2131231544;
    public static final int ic_overview_24_filled = 2131231545;
    public static final int ic_overview_24_outlined = 2131231546;
    public static final int ic_overview_24_two_toned = 2131231547;
    public static final int ic_pa = 2131231548;
    public static final int ic_page_warning_24_filled = 2131231549;
    public static final int ic_page_warning_24_outlined = 2131231550;
    public static final int ic_page_warning_24_two_toned = 2131231551;
    /**
     * Four ic_password entries hold 2131231552 to 2131231555: the bare name, then the toggle,
     * toggle_off and toggle_on forms.
     */
    public static final int ic_password = 2131231552;
    public static final int ic_password_toggle = 2131231553;
    public static final int ic_password_toggle_off = 2131231554;
    public static final int ic_password_toggle_on = 2131231555;
    public static final int ic_paypal = 2131231556;
    public static final int ic_pe = 2131231557;
    public static final int ic_pencil_24_filled = 2131231558;
    public static final int ic_pencil_24_outlined = 2131231559;
    public static final int ic_pencil_24_two_toned = 2131231560;
    public static final int ic_pf = 2131231561;
    public static final int ic_pg = 2131231562;
    public static final int ic_ph = 2131231563;
    public static final int ic_pinterest = 2131231564;
    public static final int ic_pk = 2131231565;
    public static final int ic_pl = 2131231566;
    public static final int ic_playlist_24_filled = 2131231567;
    public static final int ic_playlist_24_outlined = 2131231568;
    public static final int ic_playlist_24_two_toned = 2131231569;
    public static final int ic_pm = 2131231570;
    public static final int ic_pn = 2131231571;
    public static final int ic_power_cycle_24_filled = 2131231572;
    public static final int ic_power_cycle_24_outlined = 2131231573;
    public static final int ic_power_cycle_24_two_toned = 2131231574;
    public static final int ic_pr = 2131231575;
    public static final int ic_presentation_24_filled = 2131231576;
    public static final int ic_presentation_24_outlined = 2131231577;
    public static final int ic_presentation_24_two_toned = 2131231578;
    public static final int ic_protect_elements_24_filled = 2131231579;
    public static final int ic_protect_elements_24_outlined = 2131231580;
    public static final int ic_protect_elements_24_two_toned = 2131231581;
    public static final int ic_ps = 2131231582;
    public static final int ic_pt = 2131231583;
    /**
     * Five ic_push_ entries hold 2131231584 to 2131231588: four restore names, then the
     * unavailable tip.
     */
    public static final int ic_push_restore_faild = 2131231584;
    public static final int ic_push_restore_head = 2131231585;
    public static final int ic_push_restore_loading = 2131231586;
    public static final int ic_push_restore_succeed = 2131231587;
    public static final int ic_push_unavailable_tip = 2131231588;
    public static final int ic_pw = 2131231589;
    public static final int ic_py = 2131231590;
    public static final int ic_qa = 2131231591;
    public static final int ic_question_mark_24_filled = 2131231592;
    public static final int ic_question_mark_24_outlined = 2131231593;
    public static final int ic_question_mark_24_two_toned = 2131231594;
    public static final int ic_quote_24_outlined = 2131231595;
    public static final int ic_quote_24_two_toned = 2131231596;
    public static final int ic_re = 2131231597;
    public static final int ic_reddit = 2131231598;
    public static final int ic_remove_alert = 2131231599;
    public static final int ic_replace_24_filled = 2131231600;
    public static final int ic_replace_24_outlined = 2131231601;
    public static final int ic_replace_24_two_toned = 2131231602;
    public static final int ic_ro = 2131231603;
    public static final int ic_rs = 2131231604;
    public static final int ic_ru = 2131231605;
    public static final int ic_rw = 2131231606;
    public static final int ic_sa = 2131231607;
    public static final int ic_salesforce = 2131231608;
    public static final int ic_sb = 2131231609;
    public static final int ic_sc = 2131231610;
    public static final int ic_scan_24_outlined = 2131231611;
    public static final int ic_scan_24_two_toned = 2131231612;
    public static final int ic_sd = 2131231613;
    public static final int ic_se = 2131231614;
    public static final int ic_search_24_filled = 2131231615;
    public static final int ic_search_24_outlined = 2131231616;
    public static final int ic_search_24_two_toned = 2131231617;
    public static final int ic_search_black_24 = 2131231618;
    public static final int ic_send_backward_24_filled = 2131231619;
    public static final int ic_send_backward_24_outlined = 2131231620;
    public static final int ic_send_backward_24_two_toned = 2131231621;
    public static final int ic_send_to_back_24_filled = 2131231622;
    public static final int ic_send_to_back_24_outlined = 2131231623;
    public static final int ic_send_to_back_24_two_toned = 2131231624;
    public static final int ic_sentinelone = 2131231625;
    /**
     * ic_setting_preference, at 2131231626, precedes the ic_settings_24_ triplet at 2131231627 to
     * 2131231629 because the underscore sorts before s. ic_settings_cloud follows at 2131231630
     * because 2 sorts before c.
     */
    public static final int ic_setting_preference = 2131231626;
    public static final int ic_settings_24_filled = 2131231627;
    public static final int ic_settings_24_outlined = 2131231628;
    public static final int ic_settings_24_two_toned = 2131231629;
    public static final int ic_settings_cloud = 2131231630;
    public static final int ic_sg = 2131231631;
    public static final int ic_sh = 2131231632;
    public static final int ic_shared_access_24_filled = 2131231633;
    public static final int ic_shared_access_24_outlined = 2131231634;
    public static final int ic_shared_access_24_two_toned = 2131231635;
    public static final int ic_shopify = 2131231636;
    public static final int ic_si = 2131231637;
    /**
     * ic_signal_24_filled, at 2131231638, sorts ahead of ic_signal_2_24_filled, at 2131231640.
     * After ic_signal_2 the names differ at 4 against the underscore, and 4 has the lower code.
     */
    public static final int ic_signal_24_filled = 2131231638;
    public static final int ic_signal_24_outlined = 2131231639;
    public static final int ic_signal_2_24_filled = 2131231640;
    public static final int ic_signal_2_24_outlined = 2131231641;
    public static final int ic_sj = 2131231642;
    public static final int ic_sk = 2131231643;
    public static final int ic_skype = 2131231644;
    public static final int ic_sl = 2131231645;
    public static final int ic_slack = 2131231646;
    public static final int ic_slides_24_filled = 2131231647;
    public static final int ic_slides_24_outlined = 2131231648;
    public static final int ic_slides_24_two_toned = 2131231649;
    public static final int ic_sm = 2131231650;
    public static final int ic_smartphone_24_filled = 2131231651;
    public static final int ic_smartphone_24_outlined = 2131231652;
    public static final int ic_smartphone_24_two_toned = 2131231653;
    public static final int ic_smartsheet = 2131231654;
    public static final int ic_sn = 2131231655;
    public static final int ic_snapchat = 2131231656;
    public static final int ic_so = 2131231657;
    public static final int ic_speaker_24_filled = 2131231658;
    public static final int ic_speaker_24_outlined = 2131231659;
    public static final int ic_speaker_24_two_toned = 2131231660;
    public static final int ic_speed_test_24_filled = 2131231661;
    public static final int ic_speed_test_24_outlined = 2131231662;
    public static final int ic_speed_test_24_two_toned = 2131231663;
    public static final int ic_splash = 2131231664;
    public static final int ic_splashtop = 2131231665;
    public static final int ic_spotify = 2131231666;
    public static final int ic_square = 2131231667;
    public static final int ic_sr = 2131231668;
    public static final int ic_ss = 2131231669;
    public static final int ic_st = 2131231670;
    public static final int ic_statistics_24_filled = 2131231671;
    public static final int ic_statistics_24_outlined = 2131231672;
    public static final int ic_statistics_24_two_toned = 2131231673;
    public static final int ic_steam = 2131231674;
    /**
     * Three ic_storage_ entries, all _20_outlined, hold 2131231675 to 2131231677.
     */
    public static final int ic_storage_hdd_20_outlined = 2131231675;
    public static final int ic_storage_sd_20_outlined = 2131231676;
    public static final int ic_storage_ssd_20_outlined = 2131231677;
    public static final int ic_stripe = 2131231678;
    public static final int ic_sv = 2131231679;
    public static final int ic_sx = 2131231680;
    public static final int ic_sy = 2131231681;
    public static final int ic_system_critical_24_outlined = 2131231682;
    public static final int ic_system_critical_24_two_toned = 2131231683;
    public static final int ic_sz = 2131231684;
    public static final int ic_tc = 2131231685;
    public static final int ic_td = 2131231686;
    public static final int ic_telegram = 2131231687;
    public static final int ic_teleport_24_filled = 2131231688;
    public static final int ic_teleport_24_outlined = 2131231689;
    public static final int ic_teleport_24_two_toned = 2131231690;
    public static final int ic_terms = 2131231691;
    /**
     * Twelve ic_text_align_ entries, 2131231692 to 2131231703, form four full triplets: center,
     * justified, left, right. Each value is 2131231692 + 3k + v; ic_text_align_right_24_two_toned
     * is 2131231692 + 9 + 2 = 2131231703.
     */
    public static final int ic_text_align_center_24_filled = 2131231692;
    public static final int ic_text_align_center_24_outlined = 2131231693;
    public static final int ic_text_align_center_24_two_toned = 2131231694;
    public static final int ic_text_align_justified_24_filled = 2131231695;
    public static final int ic_text_align_justified_24_outlined = 2131231696;
    public static final int ic_text_align_justified_24_two_toned = 2131231697;
    public static final int ic_text_align_left_24_filled = 2131231698;
    public static final int ic_text_align_left_24_outlined = 2131231699;
    public static final int ic_text_align_left_24_two_toned = 2131231700;
    public static final int ic_text_align_right_24_filled = 2131231701;
    public static final int ic_text_align_right_24_outlined = 2131231702;
    public static final int ic_text_align_right_24_two_toned = 2131231703;
    public static final int ic_tf = 2131231704;
    public static final int ic_tg = 2131231705;
    public static final int ic_th = 2131231706;
    public static final int ic_thermostat_24_filled = 2131231707;
    public static final int ic_thermostat_24_outlined = 2131231708;
    public static final int ic_thermostat_24_two_toned = 2131231709;
    public static final int ic_threat_management_24_filled = 2131231710;
    public static final int ic_threat_management_24_outlined = 2131231711;
    public static final int ic_threat_management_24_two_toned = 2131231712;
    public static final int ic_ticker_24_filled = 2131231713;
    public static final int ic_ticker_24_outlined = 2131231714;
    public static final int ic_ticker_24_two_toned = 2131231715;
    public static final int ic_timelapse_24_filled = 2131231716;
    public static final int ic_timelapse_24_outlined = 2131231717;
    public static final int ic_timelapse_24_two_toned = 2131231718;
    public static final int ic_tj = 2131231719;
    public static final int ic_tk = 2131231720;
    public static final int ic_tl = 2131231721;
    public static final int ic_tm = 2131231722;
    public static final int ic_tn = 2131231723;
    public static final int ic_to = 2131231724;
    public static final int ic_topology_24_filled = 2131231725;
    public static final int ic_topology_24_outlined = 2131231726;
    public static final int ic_topology_24_two_toned = 2131231727;
    public static final int ic_tp = 2131231728;
    public static final int ic_tr = 2131231729;
    public static final int ic_traffic_management_24_filled = 2131231730;
    public static final int ic_traffic_management_24_outlined = 2131231731;
    public static final int ic_traffic_management_24_two_toned = 2131231732;
    /**
     * ic_traffic_route has only two forms, 2131231733 and 2131231734, so the ic_transparency_24_
     * triplet starts at 2131231735.
     */
    public static final int ic_traffic_route_24_filled = 2131231733;
    public static final int ic_traffic_route_24_outlined = 2131231734;
    public static final int ic_transparency_24_filled = 2131231735;
    public static final int ic_transparency_24_outlined = 2131231736;
    public static final int ic_transparency_24_two_toned = 2131231737;
    public static final int ic_trash_24_filled = 2131231738;
    public static final int ic_trash_24_outlined = 2131231739;
    public static final int ic_trash_24_two_toned = 2131231740;
    public static final int ic_triggers_24_filled = 2131231741;
    public static final int ic_triggers_24_outlined = 2131231742;
    public static final int ic_triggers_24_two_toned = 2131231743;
    public static final int ic_tt = 2131231744;
    public static final int ic_tv = 2131231745;
    public static final int ic_tw = 2131231746;
    public static final int ic_twilio = 2131231747;
    public static final int ic_twitch = 2131231748;
    public static final int ic_twitter = 2131231749;
    public static final int ic_tz = 2131231750;
    public static final int ic_ua = 2131231751;
    public static final int ic_ubiquiti = 2131231752;
    public static final int ic_ug = 2131231753;
    public static final int ic_uisp_elements_24_outlined = 2131231754;
    public static final int ic_uisp_elements_24_two_toned = 2131231755;
    public static final int ic_underline_24_filled = 2131231756;
    public static final int ic_underline_24_outlined = 2131231757;
    public static final int ic_underline_24_two_toned = 2131231758;
    public static final int ic_union = 2131231759;
    public static final int ic_update_download_24_filled = 2131231760;
    public static final int ic_update_download_24_outlined = 2131231761;
    public static final int ic_update_download_24_two_toned = 2131231762;
    public static final int ic_uptime_24_filled = 2131231763;
    public static final int ic_uptime_24_outlined = 2131231764;
    public static final int ic_uptime_24_two_toned = 2131231765;
    public static final int ic_us = 2131231766;
    public static final int ic_user_account = 2131231767;
    /**
     * The 36 ic_uum_ entries, 2131231768 to 2131231803, are a run of their own inside the ic_
     * group. They are separate from the 58 uum_ entries near the end of the table.
     */
    public static final int ic_uum_add = 2131231768;
    public static final int ic_uum_add_account = 2131231769;
    public static final int ic_uum_backup_help = 2131231770;
    public static final int ic_uum_copy = 2131231771;
    public static final int ic_uum_create_backup = 2131231772;
    public static final int ic_uum_default = 2131231773;
    public static final int ic_uum_delete = 2131231774;
    public static final int ic_uum_device = 2131231775;
    public static final int ic_uum_edit = 2131231776;
    public static final int ic_uum_edit_account = 2131231777;
    public static final int ic_uum_encrypt_file = 2131231778;
    public static final int ic_uum_error = 2131231779;
    public static final int ic_uum_export = 2131231780;
    public static final int ic_uum_export_account = 2131231781;
    public static final int ic_uum_github = 2131231782;
    public static final int ic_uum_import = 2131231783;
    public static final int ic_uum_import_file = 2131231784;
    public static final int ic_uum_location_marksvg = 2131231785;
    public static final int ic_uum_no_location = 2131231786;
    public static final int ic_uum_privacy_screen = 2131231787;
    public static final int ic_uum_reload = 2131231788;
    public static final int ic_uum_rename = 2131231789;
    public static final int ic_uum_resouce_loading = 2131231790;
    public static final int ic_uum_scan_warn = 2131231791;
    public static final int ic_uum_search = 2131231792;
    public static final int ic_uum_select_layout = 2131231793;
    public static final int ic_uum_select_theme = 2131231794;
    public static final int ic_uum_setting = 2131231795;
    public static final int ic_uum_success = 2131231796;
    public static final int ic_uum_swipe = 2131231797;
    public static final int ic_uum_transfer_qrcode = 2131231798;
    public static final int ic_uum_uid_logo = 2131231799;
    public static final int ic_uum_verify_location = 2131231800;
    public static final int ic_uum_verify_resource = 2131231801;
    public static final int ic_uum_verify_time = 2131231802;
    public static final int ic_uum_verify_user = 2131231803;
    public static final int ic_uy = 2131231804;
    public static final int ic_uz = 2131231805;
    public static final int ic_va = 2131231806;
    public static final int ic_vc = 2131231807;
    public static final int ic_ve = 2131231808;
    /**
     * Three ic_verify_ entries hold 2131231809 to 2131231811; the fifteen verify_ entries at the
     * end of the table are a different group.
     */
    public static final int ic_verify_2023 = 2131231809;
    public static final int ic_verify_logo = 2131231810;
    public static final int ic_verify_menu = 2131231811;
    public static final int ic_vg = 2131231812;
    public static final int ic_vi = 2131231813;
    public static final int ic_video_24_filled = 2131231814;
    public static final int ic_video_24_outlined = 2131231815;
    public static final int ic_video_24_two_toned = 2131231816;
    public static final int ic_vimeo = 2131231817;
    public static final int ic_vn = 2131231818;
    public static final int ic_vu = 2131231819;
    public static final int ic_wa = 2131231820;
    public static final int ic_warn_16 = 2131231821;
    public static final int ic_wf = 2131231822;
    public static final int ic_whatsapp = 2131231823;
    public static final int ic_wifi_plain_24_filled = 2131231824;
    public static final int ic_wifi_plain_24_outlined = 2131231825;
    public static final int ic_wifiman_24_outlined = 2131231826;
    public static final int ic_wifiman_24_two_toned = 2131231827;
    public static final int ic_ws = 2131231828;
    public static final int ic_x = 2131231829;
    public static final int ic_ye = 2131231830;
    public static final int ic_youtrack = 2131231831;
    public static final int ic_youtube = 2131231832;
    public static final int ic_yt = 2131231833;
    public static final int ic_za = 2131231834;
    public static final int ic_zapier = 2131231835;
    public static final int ic_zemdesk = 2131231836;
    public static final int ic_zm = 2131231837;
    public static final int ic_zoom = 2131231838;
    public static final int ic_zr = 2131231839;
    /**
     * ic_zw, at 2131231840, closes the ic_ group.
     */
    public static final int ic_zw = 2131231840;
    /**
     * icon_background, at 2131231841, follows ic_zw rather than sitting among the ic_ names,
     * because the o of icon sorts after the underscore of ic_.
     */
    public static final int icon_background = 2131231841;
    public static final int icon_grid_item_bg = 2131231842;
    /**
     * Nine img_ entries hold 2131231843 to 2131231851. Each _dark form sits at + 1 from its plain
     * form: the push_denied pair is 2131231847 and 2131231848, and the push_verify pair is
     * 2131231849 and 2131231850.
     */
    public static final int img_android_device = 2131231843;
    public static final int img_app_icon_verify = 2131231844;
    public static final int img_avatar = 2131231845;
    public static final int img_mfa_lost_access = 2131231846;
    public static final int img_mfa_push_denied = 2131231847;
    public static final int img_mfa_push_denied_dark = 2131231848;
    public static final int img_mfa_push_verify = 2131231849;
    public static final int img_mfa_push_verify_dark = 2131231850;
    public static final int img_ubiquiti_logo = 2131231851;
    public static final int indeterminate_static = 2131231852;
    /**
     * Eleven m3_ entries hold 2131231853 to 2131231863. Its two avd_ names sit 937 above the plain
     * avd_ pair at 2131230916 and 2131230917.
     */
    public static final int m3_avd_hide_password = 2131231853;
    public static final int m3_avd_show_password = 2131231854;
    public static final int m3_bottom_sheet_drag_handle = 2131231855;
    public static final int m3_password_eye = 2131231856;
    public static final int m3_popupmenu_background_overlay = 2131231857;
    public static final int m3_radiobutton_ripple = 2131231858;
    public static final int m3_selection_control_ripple = 2131231859;
    public static final int m3_tabs_background = 2131231860;
    public static final int m3_tabs_line_indicator = 2131231861;
    public static final int m3_tabs_rounded_line_indicator = 2131231862;
    public static final int m3_tabs_transparent_background = 2131231863;
    /**
     * The two main_ entries hold 2131231864 and 2131231865.
     */
    public static final int main_manual_input = 2131231864;
    public static final int main_scan_barcode = 2131231865;
    /**
     * Nineteen entries share the prefix that starts here, holding 2131231866 to 2131231884.
     */
    public static final int maplibre_compass_icon = 2131231866;
    public static final int maplibre_info_bg_selector = 2131231867;
    public static final int maplibre_info_icon_default = 2131231868;
    public static final int maplibre_info_icon_selected = 2131231869;
    public static final int maplibre_logo_helmet = 2131231870;
    public static final int maplibre_logo_icon = 2131231871;
    public static final int maplibre_marker_icon_default = 2131231872;
    public static final int maplibre_markerview_icon_default = 2131231873;
    public static final int maplibre_mylocation_bg_shape = 2131231874;
    public static final int maplibre_mylocation_icon_bearing = 2131231875;
    public static final int maplibre_mylocation_icon_default = 2131231876;
    public static final int maplibre_popup_window_transparent = 2131231877;
    public static final int maplibre_rounded_corner = 2131231878;
    public static final int maplibre_user_bearing_icon = 2131231879;
    public static final int maplibre_user_icon = 2131231880;
    public static final int maplibre_user_icon_shadow = 2131231881;
    public static final int maplibre_user_icon_stale = 2131231882;
    public static final int maplibre_user_puck_icon = 2131231883;
    public static final int maplibre_user_stroke_icon = 2131231884;
    /**
     * Ten material_ entries hold 2131231885 to 2131231894; the four keyboard_arrow names take
     * 2131231889 to 2131231892 in the order left, next, previous, right.
     */
    public static final int material_cursor_drawable = 2131231885;
    public static final int material_ic_calendar_black_24dp = 2131231886;
    public static final int material_ic_clear_black_24dp = 2131231887;
    public static final int material_ic_edit_black_24dp = 2131231888;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231889;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231890;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231891;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231892;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231893;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231894;
    /**
     * Thirteen md_ entries hold 2131231895 to 2131231907. Five names have a _dark form at + 1:
     * btn_selected at 2131231895 and 2131231896, btn_selector at 2131231897 and 2131231898,
     * btn_selector_ripple at 2131231899 and 2131231900, item_selected at 2131231902 and
     * 2131231903, and selector at 2131231905 and 2131231906.
     */
    public static final int md_btn_selected = 2131231895;
    public static final int md_btn_selected_dark = 2131231896;
    public static final int md_btn_selector = 2131231897;
    public static final int md_btn_selector_dark = 2131231898;
    public static final int md_btn_selector_ripple = 2131231899;
    public static final int md_btn_selector_ripple_dark = 2131231900;
    public static final int md_btn_shape = 2131231901;
    public static final int md_item_selected = 2131231902;
    public static final int md_item_selected_dark = 2131231903;
    public static final int md_nav_back = 2131231904;
    public static final int md_selector = 2131231905;
    public static final int md_selector_dark = 2131231906;
    public static final int md_transparent = 2131231907;
    /**
     * Start of the 37 mtrl_ entries, 2131231908 to 2131231944.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231908;
    /**
     * Ten checkbox_button entries, 2131231909 to 2131231918. Each transition name joins two states
     * in from_to order, and the _icon_ names sort inside the run because icon falls between
     * checked and unchecked.
     */
    public static final int mtrl_checkbox_button = 2131231909;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231910;
    public static final int mtrl_checkbox_button_icon = 2131231911;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231912;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231913;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231914;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231915;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231916;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231917;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231918;
    public static final int mtrl_dialog_background = 2131231919;
    public static final int mtrl_dropdown_arrow = 2131231920;
    public static final int mtrl_ic_arrow_drop_down = 2131231921;
    public static final int mtrl_ic_arrow_drop_up = 2131231922;
    public static final int mtrl_ic_cancel = 2131231923;
    public static final int mtrl_ic_check_mark = 2131231924;
    public static final int mtrl_ic_checkbox_checked = 2131231925;
    public static final int mtrl_ic_checkbox_unchecked = 2131231926;
    public static final int mtrl_ic_error = 2131231927;
    public static final int mtrl_ic_indeterminate = 2131231928;
    public static final int mtrl_navigation_bar_item_background = 2131231929;
    public static final int mtrl_popupmenu_background = 2131231930;
    public static final int mtrl_popupmenu_background_overlay = 2131231931;
    /**
     * Ten switch_thumb entries hold 2131231932 to 2131231941, with the bare thumb name first. The
     * track and its decoration follow at 2131231942 and 2131231943.
     */
    public static final int mtrl_switch_thumb = 2131231932;
    public static final int mtrl_switch_thumb_checked = 2131231933;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231934;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231935;
    public static final int mtrl_switch_thumb_pressed = 2131231936;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231937;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231938;
    public static final int mtrl_switch_thumb_unchecked = 2131231939;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231940;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231941;
    public static final int mtrl_switch_track = 2131231942;
    public static final int mtrl_switch_track_decoration = 2131231943;
    public static final int mtrl_tabs_default_indicator = 2131231944;
    public static final int navigation_empty_icon = 2131231945;
    /**
     * Twelve notification_ entries hold 2131231946 to 2131231957, with each background name ahead
     * of its _normal and _pressed forms. notify_panel_notification_icon_bg follows at 2131231958
     * because y sorts after i.
     */
    public static final int notification_action_background = 2131231946;
    public static final int notification_bg = 2131231947;
    public static final int notification_bg_low = 2131231948;
    public static final int notification_bg_low_normal = 2131231949;
    public static final int notification_bg_low_pressed = 2131231950;
    public static final int notification_bg_normal = 2131231951;
    public static final int notification_bg_normal_pressed = 2131231952;
    public static final int notification_icon_background = 2131231953;
    public static final int notification_oversize_large_icon_bg = 2131231954;
    public static final int notification_template_icon_bg = 2131231955;
    public static final int notification_template_icon_low_bg = 2131231956;
    public static final int notification_tile_bg = 2131231957;
    public static final int notify_panel_notification_icon_bg = 2131231958;
    /**
     * Five entries share the prefix that starts here, holding 2131231959 to 2131231963.
     */
    public static final int permissionx_default_dialog_bg = 2131231959;
    public static final int permissionx_ic_alert = 2131231960;
    public static final int permissionx_ic_location = 2131231961;
    public static final int permissionx_ic_setting = 2131231962;
    public static final int permissionx_ic_storage = 2131231963;
    /**
     * Three pin_ entries hold 2131231964 to 2131231966.
     */
    public static final int pin_progress_bg = 2131231964;
    public static final int pin_reload_disable = 2131231965;
    public static final int pin_reload_enable = 2131231966;
    public static final int preset_item_select_bg = 2131231967;
    public static final int progress_background_blue = 2131231968;
    public static final int progress_background_purple = 2131231969;
    /**
     * Four push_result_ entries hold 2131231970 to 2131231973, each _small form at + 1 from its
     * plain one.
     */
    public static final int push_result_fail = 2131231970;
    public static final int push_result_fail_small = 2131231971;
    public static final int push_result_success = 2131231972;
    public static final int push_result_success_small = 2131231973;
    public static final int rectangular_region_bg = 2131231974;
    public static final int result_toast_bg = 2131231975;
    public static final int rounded_bottom_sheet_bg = 2131231976;
    /**
     * Three shadow_ entries hold 2131231977 to 2131231979: bottom, left, right.
     */
    public static final int shadow_bottom = 2131231977;
    public static final int shadow_left = 2131231978;
    public static final int shadow_right = 2131231979;
    public static final int shape_blue_button_bg = 2131231980;
    public static final int shape_dialog_bg = 2131231981;
    public static final int shape_dialog_gray_bg = 2131231982;
    public static final int shimmer_rectangle = 2131231983;
    public static final int start_progress_bg = 2131231984;
    public static final int test_level_drawable = 2131231985;
    public static final int theme_switcher_preview_dark_theme = 2131231986;
    public static final int theme_switcher_preview_light_theme = 2131231987;
    /**
     * toolitp_pointer, as it is spelled, sorts before the tooltip_frame_ names, so it holds
     * 2131231988 and those two hold 2131231989 and 2131231990. A search on the tooltip_ prefix
     * does not find it.
     */
    public static final int toolitp_pointer = 2131231988;
    public static final int tooltip_frame_dark = 2131231989;
    public static final int tooltip_frame_light = 2131231990;
    public static final int unifi_ap = 2131231991;
    /**
     * The user_ic_role_ pair holds 2131231992 and 2131231993.
     */
    public static final int user_ic_role_custom = 2131231992;
    public static final int user_ic_role_system = 2131231993;
    /**
     * Start of the 58 uum_ entries, 2131231994 to 2131232051.
     */
    public static final int uum_all_checked = 2131231994;
    public static final int uum_arrow = 2131231995;
    public static final int uum_base_empty = 2131231996;
    public static final int uum_base_network_error = 2131231997;
    public static final int uum_base_no_network = 2131231998;
    public static final int uum_base_retry_button_bg = 2131231999;
    public static final int uum_bg_click_selector = 2131232000;
    public static final int uum_bg_outer_border = 2131232001;
    public static final int uum_bg_outer_bottom = 2131232002;
    public static final int uum_bg_outer_card = 2131232003;
    public static final int uum_bg_outer_card_active = 2131232004;
    public static final int uum_bg_outer_card_selector = 2131232005;
    public static final int uum_bg_outer_center = 2131232006;
    public static final int uum_bg_outer_top = 2131232007;
    public static final int uum_bg_title_search = 2131232008;
    public static final int uum_blue_button_bg = 2131232009;
    public static final int uum_blue_radius_button_bg = 2131232010;
    public static final int uum_button_bg = 2131232011;
    public static final int uum_button_frame = 2131232012;
    public static final int uum_button_with_border_bg = 2131232013;
    public static final int uum_check_bg = 2131232014;
    public static final int uum_check_rectangle_bg = 2131232015;
    public static final int uum_checkbox_selected = 2131232016;
    public static final int uum_copy = 2131232017;
    public static final int uum_dialog_round_corner_bg = 2131232018;
    public static final int uum_edit_bg_selector = 2131232019;
    public static final int uum_empty_extra_bg = 2131232020;
    /**
     * Twelve uum_ic_ entries hold 2131232021 to 2131232032.
     */
    public static final int uum_ic_arrow_down = 2131232021;
    public static final int uum_ic_arrow_down_active = 2131232022;
    public static final int uum_ic_arrow_right = 2131232023;
    public static final int uum_ic_arrow_up = 2131232024;
    public static final int uum_ic_back = 2131232025;
    public static final int uum_ic_close = 2131232026;
    public static final int uum_ic_hook_blue = 2131232027;
    public static final int uum_ic_how_work = 2131232028;
    public static final int uum_ic_point_blue = 2131232029;
    public static final int uum_ic_right = 2131232030;
    public static final int uum_ic_title_return = 2131232031;
    public static final int uum_ic_title_search = 2131232032;
    public static final int uum_item_state_loading = 2131232033;
    public static final int uum_list_selector = 2131232034;
    public static final int uum_loading_bg = 2131232035;
    public static final int uum_mfa_uid = 2131232036;
    public static final int uum_progress_dialog_bg = 2131232037;
    public static final int uum_progress_drawable_white = 2131232038;
    public static final int uum_red_button_bg = 2131232039;
    public static final int uum_search_bg = 2131232040;
    public static final int uum_shape_dialog_bg = 2131232041;
    public static final int uum_text_cursor = 2131232042;
    public static final int uum_text_cursor_black = 2131232043;
    /**
     * Seven uum_toolbar_ entries hold 2131232044 to 2131232050, with the three white_ names last.
     */
    public static final int uum_toolbar_about = 2131232044;
    public static final int uum_toolbar_about_blue = 2131232045;
    public static final int uum_toolbar_add = 2131232046;
    public static final int uum_toolbar_check = 2131232047;
    public static final int uum_toolbar_white_add = 2131232048;
    public static final int uum_toolbar_white_back = 2131232049;
    public static final int uum_toolbar_white_check = 2131232050;
    public static final int uum_webview_load_progress = 2131232051;
    /**
     * Start of the final fifteen verify_ entries, 2131232052 to 2131232066.
     */
    public static final int verify_account = 2131232052;
    public static final int verify_account_detail_bg = 2131232053;
    public static final int verify_allow_bt_bg = 2131232054;
    public static final int verify_data_content_bg = 2131232055;
    public static final int verify_device = 2131232056;
    public static final int verify_group = 2131232057;
    public static final int verify_group_gray = 2131232058;
    public static final int verify_item_delete = 2131232059;
    public static final int verify_location = 2131232060;
    public static final int verify_map_readius_bg = 2131232061;
    public static final int verify_menu_edit = 2131232062;
    public static final int verify_refuse_bt_bg = 2131232063;
    public static final int verify_resource_avatar_bg = 2131232064;
    public static final int verify_time = 2131232065;
    /**
     * Highest value in the table. Integer.MAX_VALUE minus 2131232066 is 16251581, so an int has
     * that much room left above it. An entry appended after this one, with values kept dense,
     * would take 2131232067.
     */
    public static final int verify_white_radius_bg = 2131232066;
}
