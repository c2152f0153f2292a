/*
 * Maps each named drawable entry to one int identifier, held in public static final fields that
 * callers read by name. There are no methods and no instance state, so reading a field is the
 * whole contract. Across the file the values rise strictly in declaration order, no two are equal,
 * and that order matches the field names sorted character by character. Every field but one is a
 * compile-time constant, so javac copies its number into each class that reads it. Editing a value
 * here only reaches callers that are recompiled as well; uum_loading_bg is the exception and is
 * read at run time.
 */
package app.base;

/**
 * Being final, the class cannot be extended, so a lookup such as DrawableIds.notification_bg
 * always resolves to the field declared here and no subclass can hide it.
 */
public final class DrawableIds {
  /**
   * The abc_ block starting here runs without holes from 2131230819 to abc_vector_test at
   * 2131230897, which is 897 - 819 + 1 = 79 consecutive values for the 79 fields in between.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230819;

  public static final int abc_action_bar_item_background_material = 2131230820;

  public static final int abc_btn_borderless_material = 2131230821;

  public static final int abc_btn_check_material = 2131230822;

  public static final int abc_btn_check_material_anim = 2131230823;

  /**
   * The two check-animation frames take neighbouring values 2131230824 and 2131230825, and the
   * radio frames below repeat that layout at 2131230830 and 2131230831.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230824;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230825;

  public static final int abc_btn_colored_material = 2131230826;

  public static final int abc_btn_default_mtrl_shape = 2131230827;

  public static final int abc_btn_radio_material = 2131230828;

  public static final int abc_btn_radio_material_anim = 2131230829;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230830;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230831;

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

  public static final int abc_vector_test = 2131230897;

  /**
   * The value jumps from 2131230897 to 2131230916 here, a gap of 19, so adjacent fields are not
   * guaranteed adjacent numbers; each identifier has to be taken from its own field, never
   * computed as an offset from another.
   */
  public static final int avd_hide_password = 2131230916;

  public static final int avd_show_password = 2131230917;

  /**
   * The four checkbox entries (2131230919 to 2131230922) and the four radio entries (2131230923 to
   * 2131230926) form one contiguous run of eight, after 2131230918 is skipped.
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
   * The design_ entries run from 2131230958 to 2131230962 with no holes, and the next field jumps
   * past 2131230963 and 2131230964.
   */
  public static final int design_fab_background = 2131230958;

  public static final int design_ic_visibility = 2131230959;

  public static final int design_ic_visibility_off = 2131230960;

  public static final int design_password_eye = 2131230961;

  public static final int design_snackbar_background = 2131230962;

  /**
   * The 21 drag_grey frames occupy 2131230965 through 2131230985 with no holes, so frame n has the
   * value 2131230964 + n; for example drag_grey_00010 is 2131230964 + 10 = 2131230974.
   * Zero-padding the suffix keeps name order and value order the same past frame 9.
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

  /**
   * The four fragmentation_ entries are consecutive, 2131230989 to 2131230992, after a three-value
   * gap following the last drag frame.
   */
  public static final int fragmentation_help = 2131230989;

  public static final int fragmentation_ic_expandable = 2131230990;

  public static final int fragmentation_ic_right = 2131230991;

  public static final int fragmentation_ic_stack = 2131230992;

  /**
   * From here the ic_ values are sparse, 2131231055, 2131231182, 2131231186 and 2131231375, so
   * only the relative order of these fields holds, not any fixed spacing.
   */
  public static final int ic_arrow_back_black_24 = 2131231055;

  public static final int ic_clear_black_24 = 2131231182;

  public static final int ic_clock_black_24dp = 2131231186;

  public static final int ic_keyboard_black_24dp = 2131231375;

  /**
   * The three m3 chip icons run 2131231439 to 2131231441, and the four ic_mtrl_ icons below run
   * 2131231495 to 2131231498.
   */
  public static final int ic_m3_chip_check = 2131231439;

  public static final int ic_m3_chip_checked_circle = 2131231440;

  public static final int ic_m3_chip_close = 2131231441;

  public static final int ic_mtrl_checked_circle = 2131231495;

  public static final int ic_mtrl_chip_checked_black = 2131231496;

  public static final int ic_mtrl_chip_checked_circle = 2131231497;

  public static final int ic_mtrl_chip_close_circle = 2131231498;

  /**
   * This value, 2131231500, skips 2131231499, so it does not continue the ic_mtrl_ run directly.
   */
  public static final int ic_mustard_progress_white = 2131231500;

  public static final int ic_search_black_24 = 2131231618;

  /**
   * The m3_ password pair is 2131231853 and 2131231854; m3_password_eye then skips to 2131231856,
   * and the remaining m3_ fields climb by one through 2131231863.
   */
  public static final int m3_avd_hide_password = 2131231853;

  public static final int m3_avd_show_password = 2131231854;

  public static final int m3_password_eye = 2131231856;

  public static final int m3_popupmenu_background_overlay = 2131231857;

  public static final int m3_radiobutton_ripple = 2131231858;

  public static final int m3_selection_control_ripple = 2131231859;

  public static final int m3_tabs_background = 2131231860;

  public static final int m3_tabs_line_indicator = 2131231861;

  public static final int m3_tabs_rounded_line_indicator = 2131231862;

  public static final int m3_tabs_transparent_background = 2131231863;

  /**
   * The ten material_ entries are contiguous, 2131231885 to 2131231894.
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
   * From this field the values climb by exactly one per declaration through
   * notification_icon_background at 2131231953, so 1953 - 1908 + 1 = 46 fields in a row with no
   * holes.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231908;

  /**
   * The icon variants below cover all six ordered pairs of checked, unchecked and indeterminate,
   * while the non-icon button has only the checked_unchecked and unchecked_checked pairs.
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
   * The ten switch thumb fields run 2131231932 to 2131231941, and within them both orders of each
   * state pair (checked_pressed and pressed_checked, for instance) get separate values.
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

  public static final int notification_action_background = 2131231946;

  public static final int notification_bg = 2131231947;

  public static final int notification_bg_low = 2131231948;

  public static final int notification_bg_low_normal = 2131231949;

  public static final int notification_bg_low_pressed = 2131231950;

  public static final int notification_bg_normal = 2131231951;

  public static final int notification_bg_normal_pressed = 2131231952;

  public static final int notification_icon_background = 2131231953;

  /**
   * This value is 2131231955, so 2131231954 is not declared here and the contiguous run from
   * 2131231908 ends at the field above.
   */
  public static final int notification_template_icon_bg = 2131231955;

  public static final int notification_template_icon_low_bg = 2131231956;

  public static final int notification_tile_bg = 2131231957;

  public static final int notify_panel_notification_icon_bg = 2131231958;

  /**
   * After notify_panel_notification_icon_bg at 2131231958 the value jumps to 2131231976, and the
   * three shadow_ fields follow consecutively to 2131231979.
   */
  public static final int rounded_bottom_sheet_bg = 2131231976;

  public static final int shadow_bottom = 2131231977;

  public static final int shadow_left = 2131231978;

  public static final int shadow_right = 2131231979;

  /**
   * test_level_drawable at 2131231985 is isolated, and the two tooltip frames after it are a
   * consecutive pair, 2131231989 and 2131231990.
   */
  public static final int test_level_drawable = 2131231985;

  public static final int tooltip_frame_dark = 2131231989;

  public static final int tooltip_frame_light = 2131231990;

  /**
   * The uum_ fields are sparse: 2131231996 and 2131231997, then 2131231999 with 2131231998
   * skipped.
   */
  public static final int uum_base_empty = 2131231996;

  public static final int uum_base_network_error = 2131231997;

  public static final int uum_base_retry_button_bg = 2131231999;

  /**
   * This value jumps from 2131231999 to 2131232020, and the next field sits at 2131232035.
   */
  public static final int uum_empty_extra_bg = 2131232020;

  /**
   * Unlike every other field, this is a blank final with no initializer, so it is not a constant
   * expression. It cannot serve as a switch case label or annotation element, it is not copied
   * into callers at compile time, and reading it first makes the JVM run this class's static
   * initializer. Its value, 2131232035, still keeps the file's ascending order between 2131232020
   * and 2131232037.
   */
  public static final int uum_loading_bg;

  /**
   * The last two uum_progress_ fields are consecutive, 2131232037 and 2131232038, after 2131232036
   * is skipped.
   */
  public static final int uum_progress_dialog_bg = 2131232037;

  public static final int uum_progress_drawable_white = 2131232038;

  static {
    // Java requires a blank static final to be assigned exactly once, before class initialization
    // completes. This block runs once, when the class is initialized, so no reader can observe
    // uum_loading_bg before it holds 2131232035. A second assignment, or removing this one, would
    // be a compile error.
    uum_loading_bg = 2131232035;
  }
}
