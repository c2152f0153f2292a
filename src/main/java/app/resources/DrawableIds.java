/*
 * Maps each name to a fixed int id through public static final fields of one final class, with no
 * methods and no state that changes at run time. A caller reads a field by name and gets its
 * number. All but two fields are set from literals in their declarations, so the Java compiler
 * copies those values into each class that names them. The other two are blank finals assigned in
 * the static initializer at the end, so they alone are read from this class at run time, and only
 * they cause class initialization when first used. Every value is distinct, and the values rise in
 * the order the fields are declared.
 */
package app.resources;

/**
 * Only static fields are declared and no constructor is written, so Java supplies a public
 * no-argument one, and an instance would carry no state of its own; every use goes through the
 * class name. Declaring the class final stops any subclass from adding a static field with the
 * same name, which would hide the one here when reached through the subclass.
 */
public final class DrawableIds {
    /**
     * An initialized field like this is a constant variable, a final primitive set from a literal.
     * javac writes the literal straight into every class that names the field. If a value here
     * changes, each class that uses it must be recompiled, or that class keeps the old number.
     * Reading such a field also never triggers this class's static initializer.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230819;
    /**
     * No two fields share a value, and each declaration's value is higher than the one before, so
     * a value points back to exactly one name. A new entry must take a value not already listed
     * here, or two names would resolve to the same id.
     */
    public static final int abc_action_bar_item_background_material = 2131230820;
    public static final int abc_btn_borderless_material = 2131230821;
    public static final int abc_btn_check_material = 2131230822;
    /**
     * A name that is a prefix of a longer one comes first and takes the lower value:
     * abc_btn_check_material is 2131230822 and abc_btn_check_material_anim is 2131230823.
     */
    public static final int abc_btn_check_material_anim = 2131230823;
    /**
     * Digit groups inside names do not follow the ids: abc_btn_check_to_on_mtrl_000 and
     * abc_btn_check_to_on_mtrl_015 differ by fifteen in their names but by one in value,
     * 2131230824 and 2131230825.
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
    /**
     * In each dark and light pair of this abc_ run, dark comes first and light is exactly one
     * higher. For example, abc_item_background_holo_dark is 2131230853 and the light form is
     * 2131230854, and the same holds for abc_list_selector_holo at 2131230865 and 2131230866.
     */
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
     * From abc_ab_share_pack_mtrl_alpha to this entry the values step by exactly one per
     * declaration: 79 fields cover 2131230819 to 2131230897, and 2131230897 − 2131230819 + 1 = 79.
     * Within this run, and only here, an id can be found by adding an offset to the first one.
     */
    public static final int abc_vector_test = 2131230897;
    /**
     * The one-step run ends here: abc_vector_test is 2131230897 and this field is 2131230899, so
     * no field in this class holds 2131230898. In general, a field's neighbour cannot be found by
     * adding or subtracting one.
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
    public static final int avd_hide_password = 2131230916;
    public static final int avd_show_password = 2131230917;
    /**
     * The btn_ entries start at 2131230919, one past the 2131230918 that follows avd_show_password
     * at 2131230917. No field in this class takes 2131230918.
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
     * The values jump from btn_radio_on_to_off_mtrl_animation at 2131230926 to 2131230958 here, so
     * the 31 values 2131230927 to 2131230957 belong to no field in this class.
     */
    public static final int design_fab_background = 2131230958;
    public static final int design_ic_visibility = 2131230959;
    public static final int design_ic_visibility_off = 2131230960;
    public static final int design_password_eye = 2131230961;
    public static final int design_snackbar_background = 2131230962;
    /**
     * The ic_ entries form families of up to three style variants, but not every family has all
     * three. ic_account has outlined and two_toned only, at 2131230997 and 2131230998. A sibling
     * variant therefore cannot be reached by a fixed offset from a family's first id.
     */
    public static final int ic_account_24_outlined = 2131230997;
    public static final int ic_account_24_two_toned = 2131230998;
    /**
     * ic_activity has filled and outlined but no two_toned. Its ids 2131231004 and 2131231005 come
     * five values after ic_account_24_two_toned at 2131230998, so 2131230999 to 2131231003 belong
     * to no field here.
     */
    public static final int ic_activity_24_filled = 2131231004;
    public static final int ic_activity_24_outlined = 2131231005;
    /**
     * When a family has all three variants, they take consecutive values in the order filled,
     * outlined, two_toned, which is the character order of those suffixes. ic_add_layouts runs
     * 2131231007, 2131231008 and 2131231009.
     */
    public static final int ic_add_layouts_24_filled = 2131231007;
    public static final int ic_add_layouts_24_outlined = 2131231008;
    public static final int ic_add_layouts_24_two_toned = 2131231009;
    public static final int ic_add_playlist_24_filled = 2131231010;
    public static final int ic_add_playlist_24_outlined = 2131231011;
    public static final int ic_add_playlist_24_two_toned = 2131231012;
    /**
     * ic_add_primary has one variant, 2131231013. It sits directly between
     * ic_add_playlist_24_two_toned at 2131231012 and ic_add_slides_24_filled at 2131231014, so a
     * single-variant family shifts every later id by one instead of three.
     */
    public static final int ic_add_primary_24_outlined = 2131231013;
    public static final int ic_add_slides_24_filled = 2131231014;
    public static final int ic_add_slides_24_outlined = 2131231015;
    public static final int ic_add_slides_24_two_toned = 2131231016;
    public static final int ic_add_user_24_outlined = 2131231017;
    public static final int ic_add_user_24_two_toned = 2131231018;
    public static final int ic_add_with_circle_24_outlined = 2131231019;
    public static final int ic_add_with_circle_24_two_toned = 2131231020;
    /**
     * The values jump from ic_add_with_circle_24_two_toned at 2131231020 to 2131231032. The eleven
     * values from 2131231021 to 2131231031 belong to no field in this class.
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
    public static final int ic_app_switcher_24_outlined = 2131231044;
    /**
     * There is no initializer here, so this is a blank final that Java requires to be assigned
     * exactly once in the static block at the end. It gets 2131231045 there, between its
     * neighbours 2131231044 and 2131231047. Because it is not a constant variable, it cannot be a
     * switch case label or an annotation element value, and callers read it from this class when
     * their code runs.
     */
    public static final int ic_appearance_20_outlined;
    public static final int ic_applications_24_filled = 2131231047;
    public static final int ic_applications_24_outlined = 2131231048;
    public static final int ic_applications_24_two_toned = 2131231049;
    /**
     * ic_ar sorts ahead of ic_arrow because the underscore after ic_ar has a lower character code
     * than the letter r. Its three ids, 2131231052 to 2131231054, therefore come before
     * ic_arrow_back_black_24 at 2131231055.
     */
    public static final int ic_ar_24_filled = 2131231052;
    public static final int ic_ar_24_outlined = 2131231053;
    public static final int ic_ar_24_two_toned = 2131231054;
    public static final int ic_arrow_back_black_24 = 2131231055;
    /**
     * From this entry through ic_arrow_up_tertiary_24_outlined, the values rise by one per
     * declaration with no gap. The 48 fields take 2131231056 to 2131231103, and 2131231103 −
     * 2131231056 + 1 = 48.
     */
    public static final int ic_arrow_double_left_tertiary_24_filled = 2131231056;
    public static final int ic_arrow_double_left_tertiary_24_outlined = 2131231057;
    public static final int ic_arrow_double_right_tertiary_24_filled = 2131231058;
    public static final int ic_arrow_double_right_tertiary_24_outlined = 2131231059;
    public static final int ic_arrow_down_micro_12_filled = 2131231060;
    public static final int ic_arrow_down_primary_24_filled = 2131231061;
    public static final int ic_arrow_down_primary_24_outlined = 2131231062;
    public static final int ic_arrow_down_secondary_24_filled = 2131231063;
    public static final int ic_arrow_down_secondary_24_outlined = 2131231064;
    public static final int ic_arrow_down_tertiary_24_filled = 2131231065;
    public static final int ic_arrow_down_tertiary_24_outlined = 2131231066;
    public static final int ic_arrow_left_primary_24_filled = 2131231067;
    /**
     * The auto_mirrored form takes the value right after its plain filled form: 2131231067, then
     * 2131231068. That pushes ic_arrow_left_primary_24_outlined to 2131231069, so within this
     * family outlined is two above filled, not one.
     */
    public static final int ic_arrow_left_primary_24_filled_auto_mirrored = 2131231068;
    public static final int ic_arrow_left_primary_24_outlined = 2131231069;
    public static final int ic_arrow_left_secondary_24_filled = 2131231070;
    public static final int ic_arrow_left_secondary_24_outlined = 2131231071;
    public static final int ic_arrow_left_tertiary_24_filled = 2131231072;
    public static final int ic_arrow_left_tertiary_24_outlined = 2131231073;
    /**
     * Sizes share one sequence and sort by character. ic_arrow_line_down_primary_20_outlined at
     * 2131231074 comes before the 24 variants at 2131231075 and 2131231076, and
     * ic_arrow_line_down_secondary_20_outlined follows at 2131231077.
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
     * Since 16 sorts before 24, this 16-size name takes 2131231090, ahead of
     * ic_arrow_right_primary_24_filled at 2131231091, even though its own name is the longest in
     * the family.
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
     * The value 2131231103 ends the arrow run and ic_assign_media starts at 2131231106. The two
     * values 2131231104 and 2131231105 belong to no field here.
     */
    public static final int ic_assign_media_24_filled = 2131231106;
    public static final int ic_assign_media_24_outlined = 2131231107;
    public static final int ic_assign_media_24_two_toned = 2131231108;
    public static final int ic_assign_to_device_24_filled = 2131231109;
    public static final int ic_assign_to_device_24_outlined = 2131231110;
    public static final int ic_assign_to_device_24_two_toned = 2131231111;
    public static final int ic_assign_web_url_24_filled = 2131231112;
    public static final int ic_assign_web_url_24_outlined = 2131231113;
    public static final int ic_assign_web_url_24_two_toned = 2131231114;
    /**
     * The values jump from ic_assign_web_url_24_two_toned at 2131231114 to 2131231118, so the
     * three values 2131231115 to 2131231117 belong to no field here.
     */
    public static final int ic_audio_playlist_24_filled = 2131231118;
    public static final int ic_audio_playlist_24_outlined = 2131231119;
    public static final int ic_audio_playlist_24_two_toned = 2131231120;
    public static final int ic_automation_24_outlined = 2131231121;
    public static final int ic_automation_24_two_toned = 2131231122;
    /**
     * The values jump from ic_automation_24_two_toned at 2131231122 to 2131231132, so nine values
     * are held by no field. Ordering by value and ordering by name still agree on both sides of
     * the gap.
     */
    public static final int ic_beta_badge = 2131231132;
    public static final int ic_blocked_24_filled = 2131231138;
    public static final int ic_blocked_24_outlined = 2131231139;
    public static final int ic_blocked_24_two_toned = 2131231140;
    public static final int ic_bluetooth_24_outlined = 2131231141;
    public static final int ic_bold_24_filled = 2131231145;
    public static final int ic_bold_24_outlined = 2131231146;
    public static final int ic_bold_24_two_toned = 2131231147;
    public static final int ic_box_24_outlined = 2131231148;
    public static final int ic_box_24_two_toned = 2131231149;
    public static final int ic_bring_to_front_24_filled = 2131231152;
    public static final int ic_bring_to_front_24_outlined = 2131231153;
    public static final int ic_bring_to_front_24_two_toned = 2131231154;
    public static final int ic_calendar_24_filled = 2131231161;
    public static final int ic_calendar_24_outlined = 2131231162;
    public static final int ic_calendar_24_two_toned = 2131231163;
    /**
     * Different sizes and suffixes share one sequence. ic_call_active_20_two_toned takes
     * 2131231164, then the six ic_call_answer and ic_call_decline entries follow at 2131231165 to
     * 2131231170, each _low name exactly one above its plain form.
     */
    public static final int ic_call_active_20_two_toned = 2131231164;
    public static final int ic_call_answer = 2131231165;
    public static final int ic_call_answer_low = 2131231166;
    public static final int ic_call_answer_video = 2131231167;
    public static final int ic_call_answer_video_low = 2131231168;
    public static final int ic_call_decline = 2131231169;
    public static final int ic_call_decline_low = 2131231170;
    /**
     * Like ic_appearance_20_outlined, this is a blank final, set to 2131231175 in the static
     * block. Its neighbours are 2131231170 above and 2131231177 below, so 2131231171 to 2131231174
     * and 2131231176 belong to no field here.
     */
    public static final int ic_check_16;
    public static final int ic_checkmark_24_filled = 2131231177;
    public static final int ic_checkmark_24_outlined = 2131231178;
    public static final int ic_clear_black_24 = 2131231182;
    public static final int ic_clients_24_filled = 2131231183;
    public static final int ic_clients_24_outlined = 2131231184;
    public static final int ic_clients_24_two_toned = 2131231185;
    public static final int ic_clock_black_24dp = 2131231186;
    public static final int ic_close_primary_24_filled = 2131231187;
    public static final int ic_close_primary_24_outlined = 2131231188;
    public static final int ic_close_secondary_24_filled = 2131231189;
    public static final int ic_close_secondary_24_outlined = 2131231190;
    public static final int ic_close_with_circle_24_filled = 2131231191;
    public static final int ic_close_with_circle_24_outlined = 2131231192;
    public static final int ic_close_with_circle_24_two_toned = 2131231193;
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
    public static final int ic_copy_24dp_outlined = 2131231215;
    public static final int ic_copy_24dp_two_toned = 2131231216;
    public static final int ic_corner_radius_24_filled = 2131231217;
    public static final int ic_corner_radius_24_outlined = 2131231218;
    public static final int ic_corner_radius_24_two_toned = 2131231219;
    public static final int ic_create_moods_24_filled = 2131231221;
    public static final int ic_create_moods_24_outlined = 2131231222;
    public static final int ic_create_moods_24_two_toned = 2131231223;
    public static final int ic_crop_24_filled = 2131231224;
    public static final int ic_crop_24_outlined = 2131231225;
    public static final int ic_crop_24_two_toned = 2131231226;
    public static final int ic_dashboard_24_filled = 2131231234;
    public static final int ic_dashboard_24_outlined = 2131231235;
    public static final int ic_dashboard_24_two_toned = 2131231236;
    public static final int ic_day_24_filled = 2131231238;
    public static final int ic_day_24_outlined = 2131231239;
    public static final int ic_day_24_two_toned = 2131231240;
    public static final int ic_detection_motion_24_filled = 2131231242;
    public static final int ic_detection_motion_24_outlined = 2131231243;
    public static final int ic_detection_motion_24_two_toned = 2131231244;
    public static final int ic_discover_24_outlined = 2131231246;
    public static final int ic_discover_24_two_toned = 2131231247;
    public static final int ic_domain_name_24_filled = 2131231252;
    public static final int ic_domain_name_24_outlined = 2131231253;
    public static final int ic_domain_name_24_two_toned = 2131231254;
    public static final int ic_duplicate_24_filled = 2131231256;
    public static final int ic_duplicate_24_outlined = 2131231257;
    public static final int ic_duplicate_24_two_toned = 2131231258;
    public static final int ic_ethernet_port_24_filled = 2131231267;
    public static final int ic_ethernet_port_24_outlined = 2131231268;
    public static final int ic_ethernet_port_24_two_toned = 2131231269;
    public static final int ic_ev_station_24_filled = 2131231271;
    public static final int ic_ev_station_24_outlined = 2131231272;
    public static final int ic_ev_station_24_two_toned = 2131231273;
    /**
     * The 24-size names of ic_ev_station come before ic_ev_station_charging because the digit 2
     * sorts before the letter c. The plain family takes 2131231271 to 2131231273 and the charging
     * family 2131231274 to 2131231276.
     */
    public static final int ic_ev_station_charging_24_filled = 2131231274;
    public static final int ic_ev_station_charging_24_outlined = 2131231275;
    public static final int ic_ev_station_charging_24_two_toned = 2131231276;
    public static final int ic_exclamation_mark_24_filled = 2131231277;
    public static final int ic_exclamation_mark_24_outlined = 2131231278;
    public static final int ic_exclamation_mark_24_two_toned = 2131231279;
    public static final int ic_eye_off_24_outlined = 2131231283;
    public static final int ic_eye_off_24_two_toned = 2131231284;
    public static final int ic_eye_on_24_outlined = 2131231285;
    public static final int ic_eye_on_24_two_toned = 2131231286;
    public static final int ic_floor_maps_24_filled = 2131231294;
    public static final int ic_floor_maps_24_outlined = 2131231295;
    public static final int ic_floor_maps_24_two_toned = 2131231296;
    public static final int ic_globe_map_24_filled = 2131231311;
    public static final int ic_globe_map_24_outlined = 2131231312;
    public static final int ic_globe_map_24_two_toned = 2131231313;
    public static final int ic_grid_view_24_filled = 2131231321;
    public static final int ic_grid_view_24_outlined = 2131231322;
    public static final int ic_grid_view_24_two_toned = 2131231323;
    public static final int ic_in_place_24_filled = 2131231346;
    public static final int ic_in_place_24_outlined = 2131231347;
    public static final int ic_in_place_24_two_toned = 2131231348;
    /**
     * ic_info_16 takes 2131231349, just before the three 24-size ic_info variants at 2131231350 to
     * 2131231352, because 16 sorts before 24.
     */
    public static final int ic_info_16 = 2131231349;
    public static final int ic_info_24_filled = 2131231350;
    public static final int ic_info_24_outlined = 2131231351;
    public static final int ic_info_24_two_toned = 2131231352;
    public static final int ic_internet_24_filled = 2131231355;
    public static final int ic_internet_24_outlined = 2131231356;
    public static final int ic_internet_24_two_toned = 2131231357;
    public static final int ic_ip_address_24_filled = 2131231359;
    public static final int ic_ip_address_24_outlined = 2131231360;
    public static final int ic_ip_address_24_two_toned = 2131231361;
    public static final int ic_italic_24_filled = 2131231366;
    public static final int ic_italic_24_outlined = 2131231367;
    public static final int ic_italic_24_two_toned = 2131231368;
    public static final int ic_keyboard_black_24dp = 2131231375;
    public static final int ic_lan_24_filled = 2131231387;
    public static final int ic_lan_24_outlined = 2131231388;
    public static final int ic_lan_24_two_toned = 2131231389;
    public static final int ic_layout_24_filled = 2131231391;
    public static final int ic_layout_24_outlined = 2131231392;
    public static final int ic_layout_24_two_toned = 2131231393;
    public static final int ic_leave_24_filled = 2131231398;
    public static final int ic_leave_24_outlined = 2131231399;
    public static final int ic_leave_24_two_toned = 2131231400;
    public static final int ic_light_bulb_24_filled = 2131231402;
    public static final int ic_light_bulb_24_outlined = 2131231403;
    public static final int ic_light_bulb_24_two_toned = 2131231404;
    /**
     * ic_light_bulb_off follows every ic_light_bulb_24 variant for the same reason the digit 2
     * sorts before the letter o. The two families run 2131231402 to 2131231404 and 2131231405 to
     * 2131231407.
     */
    public static final int ic_light_bulb_off_24_filled = 2131231405;
    public static final int ic_light_bulb_off_24_outlined = 2131231406;
    public static final int ic_light_bulb_off_24_two_toned = 2131231407;
    /**
     * ic_lighting_circle starts at 2131231409, so 2131231408 after ic_light_bulb_off_24_two_toned
     * belongs to no field here.
     */
    public static final int ic_lighting_circle_24_filled = 2131231409;
    public static final int ic_lighting_circle_24_outlined = 2131231410;
    public static final int ic_lighting_circle_24_two_toned = 2131231411;
    public static final int ic_list_bulleted_24_filled = 2131231413;
    public static final int ic_list_bulleted_24_outlined = 2131231414;
    public static final int ic_list_bulleted_24_two_toned = 2131231415;
    public static final int ic_list_numbered_24_filled = 2131231416;
    public static final int ic_list_numbered_24_outlined = 2131231417;
    public static final int ic_list_numbered_24_two_toned = 2131231418;
    public static final int ic_local_area_network_24_filled = 2131231422;
    public static final int ic_local_area_network_24_outlined = 2131231423;
    public static final int ic_local_area_network_24_two_toned = 2131231424;
    public static final int ic_log_24_filled = 2131231425;
    public static final int ic_log_24_outlined = 2131231426;
    public static final int ic_log_24_two_toned = 2131231427;
    public static final int ic_loop_24_outlined = 2131231428;
    public static final int ic_loop_24_two_toned = 2131231429;
    public static final int ic_loop_off_24_outlined = 2131231430;
    public static final int ic_loop_off_24_two_toned = 2131231431;
    /**
     * ic_m3_ names come before ic_mail_ because the digit 3 sorts before the letter a. Their ids,
     * 2131231439 to 2131231441, sit ahead of ic_mail_20_outlined at 2131231443.
     */
    public static final int ic_m3_chip_check = 2131231439;
    public static final int ic_m3_chip_checked_circle = 2131231440;
    public static final int ic_m3_chip_close = 2131231441;
    public static final int ic_mail_20_outlined = 2131231443;
    public static final int ic_mail_20_twotoned = 2131231444;
    public static final int ic_mail_open_24_filled = 2131231445;
    public static final int ic_mail_open_24_outlined = 2131231446;
    public static final int ic_mail_open_24_two_toned = 2131231447;
    public static final int ic_mails_close_20_two_toned = 2131231448;
    public static final int ic_maps_24_filled = 2131231450;
    public static final int ic_maps_24_outlined = 2131231451;
    public static final int ic_maps_24_two_toned = 2131231452;
    public static final int ic_market_place_24_filled = 2131231453;
    public static final int ic_market_place_24_outlined = 2131231454;
    public static final int ic_market_place_24_two_toned = 2131231455;
    public static final int ic_media_library_24_filled = 2131231459;
    public static final int ic_media_library_24_outlined = 2131231460;
    public static final int ic_media_library_24_two_toned = 2131231461;
    public static final int ic_microphone_24_filled = 2131231470;
    public static final int ic_microphone_24_outlined = 2131231471;
    public static final int ic_microphone_24_two_toned = 2131231472;
    public static final int ic_minus_24_filled = 2131231474;
    public static final int ic_minus_24_outlined = 2131231475;
    public static final int ic_minus_24_two_toned = 2131231476;
    public static final int ic_moods_24_filled = 2131231483;
    public static final int ic_moods_24_outlined = 2131231484;
    public static final int ic_moods_24_two_toned = 2131231485;
    /**
     * The two ic_more entries have only an outlined variant, at 2131231486 and 2131231487.
     * ic_motion_24_outlined follows at 2131231488 with no gap.
     */
    public static final int ic_more_horizontal_24_outlined = 2131231486;
    public static final int ic_more_vertical_24_outlined = 2131231487;
    public static final int ic_motion_24_outlined = 2131231488;
    public static final int ic_motion_24_two_toned = 2131231489;
    /**
     * The values jump from ic_motion_24_two_toned at 2131231489 to 2131231495, so the five values
     * 2131231490 to 2131231494 belong to no field here.
     */
    public static final int ic_mtrl_checked_circle = 2131231495;
    public static final int ic_mtrl_chip_checked_black = 2131231496;
    public static final int ic_mtrl_chip_checked_circle = 2131231497;
    public static final int ic_mtrl_chip_close_circle = 2131231498;
    public static final int ic_network_elements_24_filled = 2131231511;
    public static final int ic_network_elements_24_outlined = 2131231512;
    public static final int ic_network_elements_24_two_toned = 2131231513;
    public static final int ic_night_24_filled = 2131231517;
    public static final int ic_night_24_outlined = 2131231518;
    public static final int ic_night_24_two_toned = 2131231519;
    public static final int ic_none_24_filled = 2131231522;
    public static final int ic_none_24_outlined = 2131231523;
    public static final int ic_none_24_two_toned = 2131231524;
    /**
     * The 20-size two_toned name takes 2131231525, just ahead of the full 24-size trio at
     * 2131231526 to 2131231528. Families with mixed sizes therefore do not start on a filled
     * variant.
     */
    public static final int ic_notification_20_two_toned = 2131231525;
    public static final int ic_notification_24_filled = 2131231526;
    public static final int ic_notification_24_outlined = 2131231527;
    public static final int ic_notification_24_two_toned = 2131231528;
    public static final int ic_orientation_landscape_24_filled = 2131231538;
    public static final int ic_orientation_landscape_24_outlined = 2131231539;
    public static final int ic_orientation_landscape_24_two_toned = 2131231540;
    public static final int ic_orientation_portrait_24_filled = 2131231541;
    public static final int ic_orientation_portrait_24_outlined = 2131231542;
    public static final int ic_orientation_portrait_24_two_toned = 2131231543;
    public static final int ic_overview_24_filled = 2131231545;
    public static final int ic_overview_24_outlined = 2131231546;
    public static final int ic_overview_24_two_toned = 2131231547;
    public static final int ic_page_warning_24_filled = 2131231549;
    public static final int ic_page_warning_24_outlined = 2131231550;
    public static final int ic_page_warning_24_two_toned = 2131231551;
    public static final int ic_pencil_24_filled = 2131231558;
    public static final int ic_pencil_24_outlined = 2131231559;
    public static final int ic_pencil_24_two_toned = 2131231560;
    public static final int ic_playlist_24_filled = 2131231567;
    public static final int ic_playlist_24_outlined = 2131231568;
    public static final int ic_playlist_24_two_toned = 2131231569;
    public static final int ic_power_cycle_24_filled = 2131231572;
    public static final int ic_power_cycle_24_outlined = 2131231573;
    public static final int ic_power_cycle_24_two_toned = 2131231574;
    public static final int ic_presentation_24_filled = 2131231576;
    public static final int ic_presentation_24_outlined = 2131231577;
    public static final int ic_presentation_24_two_toned = 2131231578;
    public static final int ic_protect_elements_24_filled = 2131231579;
    public static final int ic_protect_elements_24_outlined = 2131231580;
    public static final int ic_protect_elements_24_two_toned = 2131231581;
    /**
     * The values jump from ic_protect_elements_24_two_toned at 2131231581 to 2131231592, so ten
     * values belong to no field here.
     */
    public static final int ic_question_mark_24_filled = 2131231592;
    public static final int ic_question_mark_24_outlined = 2131231593;
    public static final int ic_question_mark_24_two_toned = 2131231594;
    public static final int ic_quote_24_outlined = 2131231595;
    public static final int ic_quote_24_two_toned = 2131231596;
    public static final int ic_replace_24_filled = 2131231600;
    public static final int ic_replace_24_outlined = 2131231601;
    public static final int ic_replace_24_two_toned = 2131231602;
    public static final int ic_scan_24_outlined = 2131231611;
    public static final int ic_scan_24_two_toned = 2131231612;
    public static final int ic_search_24_filled = 2131231615;
    public static final int ic_search_24_outlined = 2131231616;
    public static final int ic_search_24_two_toned = 2131231617;
    /**
     * ic_search_black_24 takes 2131231618, after the three ic_search_24 variants, because the
     * digit 2 sorts before the letter b.
     */
    public static final int ic_search_black_24 = 2131231618;
    public static final int ic_send_backward_24_filled = 2131231619;
    public static final int ic_send_backward_24_outlined = 2131231620;
    public static final int ic_send_backward_24_two_toned = 2131231621;
    public static final int ic_send_to_back_24_filled = 2131231622;
    public static final int ic_send_to_back_24_outlined = 2131231623;
    public static final int ic_send_to_back_24_two_toned = 2131231624;
    public static final int ic_settings_24_filled = 2131231627;
    public static final int ic_settings_24_outlined = 2131231628;
    public static final int ic_settings_24_two_toned = 2131231629;
    public static final int ic_shared_access_24_filled = 2131231633;
    public static final int ic_shared_access_24_outlined = 2131231634;
    public static final int ic_shared_access_24_two_toned = 2131231635;
    /**
     * ic_signal_24 sorts before ic_signal_2_24 because the digit 4 has a lower character code than
     * the underscore. The plain pair takes 2131231638 and 2131231639, and the _2 pair takes
     * 2131231640 and 2131231641.
     */
    public static final int ic_signal_24_filled = 2131231638;
    public static final int ic_signal_24_outlined = 2131231639;
    public static final int ic_signal_2_24_filled = 2131231640;
    public static final int ic_signal_2_24_outlined = 2131231641;
    public static final int ic_slides_24_filled = 2131231647;
    public static final int ic_slides_24_outlined = 2131231648;
    public static final int ic_slides_24_two_toned = 2131231649;
    public static final int ic_smartphone_24_filled = 2131231651;
    public static final int ic_smartphone_24_outlined = 2131231652;
    public static final int ic_smartphone_24_two_toned = 2131231653;
    public static final int ic_speaker_24_filled = 2131231658;
    public static final int ic_speaker_24_outlined = 2131231659;
    public static final int ic_speaker_24_two_toned = 2131231660;
    public static final int ic_speed_test_24_filled = 2131231661;
    public static final int ic_speed_test_24_outlined = 2131231662;
    public static final int ic_speed_test_24_two_toned = 2131231663;
    public static final int ic_statistics_24_filled = 2131231671;
    public static final int ic_statistics_24_outlined = 2131231672;
    public static final int ic_statistics_24_two_toned = 2131231673;
    /**
     * These three 20-size outlined names take consecutive values, 2131231675 to 2131231677, with
     * no filled or two_toned forms beside them.
     */
    public static final int ic_storage_hdd_20_outlined = 2131231675;
    public static final int ic_storage_sd_20_outlined = 2131231676;
    public static final int ic_storage_ssd_20_outlined = 2131231677;
    public static final int ic_system_critical_24_outlined = 2131231682;
    public static final int ic_system_critical_24_two_toned = 2131231683;
    public static final int ic_teleport_24_filled = 2131231688;
    public static final int ic_teleport_24_outlined = 2131231689;
    public static final int ic_teleport_24_two_toned = 2131231690;
    /**
     * Four ic_text_align families of three variants each run unbroken: twelve fields from
     * 2131231692 to 2131231703, in the name order center, justified, left, right.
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
    public static final int ic_topology_24_filled = 2131231725;
    public static final int ic_topology_24_outlined = 2131231726;
    public static final int ic_topology_24_two_toned = 2131231727;
    public static final int ic_traffic_management_24_filled = 2131231730;
    public static final int ic_traffic_management_24_outlined = 2131231731;
    public static final int ic_traffic_management_24_two_toned = 2131231732;
    /**
     * ic_traffic_route has only filled and outlined, at 2131231733 and 2131231734.
     * ic_transparency_24_filled follows directly at 2131231735.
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
    /**
     * The values jump from ic_triggers_24_two_toned at 2131231743 to 2131231754, so the ten values
     * 2131231744 to 2131231753 belong to no field here.
     */
    public static final int ic_uisp_elements_24_outlined = 2131231754;
    public static final int ic_uisp_elements_24_two_toned = 2131231755;
    public static final int ic_underline_24_filled = 2131231756;
    public static final int ic_underline_24_outlined = 2131231757;
    public static final int ic_underline_24_two_toned = 2131231758;
    public static final int ic_update_download_24_filled = 2131231760;
    public static final int ic_update_download_24_outlined = 2131231761;
    public static final int ic_update_download_24_two_toned = 2131231762;
    public static final int ic_uptime_24_filled = 2131231763;
    public static final int ic_uptime_24_outlined = 2131231764;
    public static final int ic_uptime_24_two_toned = 2131231765;
    /**
     * The widest jump among the ic_ entries is here: from ic_uptime_24_two_toned at 2131231765 to
     * 2131231814, which leaves 48 values, 2131231766 to 2131231813, held by no field in this
     * class.
     */
    public static final int ic_video_24_filled = 2131231814;
    public static final int ic_video_24_outlined = 2131231815;
    public static final int ic_video_24_two_toned = 2131231816;
    /**
     * ic_warn_16 takes 2131231821, four values past ic_video_24_two_toned at 2131231816. The
     * ic_wifi entries then follow from 2131231824.
     */
    public static final int ic_warn_16 = 2131231821;
    public static final int ic_wifi_plain_24_filled = 2131231824;
    public static final int ic_wifi_plain_24_outlined = 2131231825;
    public static final int ic_wifiman_24_outlined = 2131231826;
    public static final int ic_wifiman_24_two_toned = 2131231827;
    /**
     * The jump from ic_wifiman_24_two_toned at 2131231827 to 2131231852 leaves 24 values held by
     * no field here.
     */
    public static final int indeterminate_static = 2131231852;
    /**
     * The m3_ entries run unbroken, eleven fields from 2131231853 to 2131231863.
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
     * The jump from m3_tabs_transparent_background at 2131231863 to 2131231885 leaves 21 values
     * held by no field here.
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
     * From here through notify_panel_notification_icon_bg the values rise by one with no gap: 51
     * fields cover 2131231908 to 2131231958, and 2131231958 − 2131231908 + 1 = 51.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231908;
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
     * The ten mtrl_switch_thumb names take 2131231932 to 2131231941. Names that share their first
     * words but differ in order, such as checked_pressed and pressed_checked, are separate fields
     * with separate ids, 2131231934 and 2131231937.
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
     * The notification_ names run 2131231946 to 2131231957 in character order, so each _low form
     * comes before the matching _normal form.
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
     * The jump from notify_panel_notification_icon_bg at 2131231958 to 2131231968 leaves nine
     * values held by no field here.
     */
    public static final int progress_background_blue = 2131231968;
    public static final int progress_background_purple = 2131231969;
    /**
     * The jump from progress_background_purple at 2131231969 to 2131231985 leaves fifteen values
     * held by no field here.
     */
    public static final int test_level_drawable = 2131231985;
    public static final int theme_switcher_preview_dark_theme = 2131231986;
    public static final int theme_switcher_preview_light_theme = 2131231987;
    /**
     * toolitp_pointer takes 2131231988, directly before the two tooltip_frame ids at 2131231989
     * and 2131231990.
     */
    public static final int toolitp_pointer = 2131231988;
    public static final int tooltip_frame_dark = 2131231989;
    public static final int tooltip_frame_light = 2131231990;
    /**
     * This is the highest value in the class. It lies 1172 above the lowest,
     * abc_ab_share_pack_mtrl_alpha at 2131230819, and 16251656 below the int maximum 2147483647,
     * so every value fits in a signed int.
     */
    public static final int unifi_ap = 2131231991;

    static {
        // The block runs once, when the class is first initialized. Each blank final must be
        // assigned here exactly once: leaving out either assignment, or assigning one twice, fails
        // to compile. 2131231045 keeps the rise in value between ic_app_switcher_24_outlined and
        // ic_applications_24_filled.
        ic_appearance_20_outlined = 2131231045;
        // Because this value is set here and not in the declaration, the compiler does not copy it
        // into callers. A caller compiled earlier still reads whatever value this block assigns
        // when the class is loaded.
        ic_check_16 = 2131231175;
    }
}
