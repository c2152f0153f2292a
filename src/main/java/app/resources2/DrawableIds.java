/*
 * Holds integer ids for drawable resources as public static int constants, one field per name,
 * with no methods and no instance state. Callers read a field and pass the number on; nothing here
 * looks anything up or checks it. Going down the list the names run in alphabetical order and the
 * values rise strictly, so no two fields share a value and a field's place in the list shows
 * roughly where its value lies. Most fields get their value in their declaration. Seven are blank
 * finals set in the static initializer at the end, which changes how callers may use them.
 */
package app.resources2;

/**
 * 资源索引文件
 */
@SuppressWarnings("ALL")
public final class DrawableIds {
    /**
     * Each field with a constant initializer is a compile-time constant, so javac copies the
     * number itself into every class that uses it. Changing a value here leaves already compiled
     * callers holding the old number until they are rebuilt. Values start at 2131230819 and rise
     * by exactly one per field through abc_vector_test.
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
     * Last field of the first unbroken run: 2131230897 is 2131230819 plus 78, matching the 78
     * fields that follow the first one.
     */
    public static final int abc_vector_test = 2131230897;
    /**
     * The sequence jumps here from 2131230897 to 2131230916, skipping the 18 values in between.
     * Gaps like this recur through the whole list, so neighbouring names do not imply neighbouring
     * numbers, and no code can derive one id from another by adding an offset.
     */
    public static final int avd_hide_password = 2131230916;
    public static final int avd_show_password = 2131230917;
    /**
     * Runs 2131230919 to 2131230926 with no gaps. 2131230918, between avd_show_password and this
     * field, belongs to no field here.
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
     * Jumps from 2131230926 to 2131230958, then runs without gaps through
     * design_snackbar_background at 2131230962.
     */
    public static final int design_fab_background = 2131230958;
    public static final int design_ic_visibility = 2131230959;
    public static final int design_ic_visibility_off = 2131230960;
    public static final int design_password_eye = 2131230961;
    public static final int design_snackbar_background = 2131230962;
    /**
     * Four unbroken values, 2131230989 to 2131230992, after another jump from 2131230962.
     */
    public static final int fragmentation_help = 2131230989;
    public static final int fragmentation_ic_expandable = 2131230990;
    public static final int fragmentation_ic_right = 2131230991;
    public static final int fragmentation_ic_stack = 2131230992;
    /**
     * From here through ic_zw, most names are ic_ plus two letters. Longer ic_ names are sorted in
     * among them by full name, so the two-letter fields do not form one block of values. For
     * example, ic_al is 2131231027 and ic_alert_blue_info follows it at 2131231028, before ic_am.
     */
    public static final int ic_ad = 2131231006;
    public static final int ic_ae = 2131231022;
    public static final int ic_af = 2131231023;
    public static final int ic_ag = 2131231024;
    public static final int ic_ai = 2131231025;
    public static final int ic_al = 2131231027;
    /**
     * The four ic_alert_ fields take 2131231028 to 2131231031 in a row. ic_am then resumes at
     * 2131231041, skipping nine values.
     */
    public static final int ic_alert_blue_info = 2131231028;
    public static final int ic_alert_green_hook = 2131231029;
    public static final int ic_alert_red = 2131231030;
    public static final int ic_alert_yellow = 2131231031;
    public static final int ic_am = 2131231041;
    public static final int ic_an = 2131231042;
    public static final int ic_ao = 2131231043;
    public static final int ic_aq = 2131231050;
    public static final int ic_ar = 2131231051;
    /**
     * ic_ar is 2131231051 and ic_as is 2131231105, so 53 values between them belong to no field
     * here, even though the names are adjacent.
     */
    public static final int ic_as = 2131231105;
    public static final int ic_at = 2131231115;
    public static final int ic_au = 2131231117;
    public static final int ic_aw = 2131231123;
    public static final int ic_ax = 2131231125;
    public static final int ic_az = 2131231126;
    public static final int ic_ba = 2131231127;
    public static final int ic_bb = 2131231129;
    public static final int ic_bd = 2131231130;
    public static final int ic_be = 2131231131;
    public static final int ic_bf = 2131231133;
    public static final int ic_bg = 2131231134;
    public static final int ic_bh = 2131231135;
    public static final int ic_bi = 2131231136;
    public static final int ic_bj = 2131231137;
    public static final int ic_bm = 2131231142;
    public static final int ic_bn = 2131231143;
    public static final int ic_bo = 2131231144;
    public static final int ic_bq = 2131231150;
    public static final int ic_br = 2131231151;
    public static final int ic_bs = 2131231155;
    public static final int ic_bt = 2131231156;
    public static final int ic_bw = 2131231157;
    public static final int ic_by = 2131231158;
    public static final int ic_bz = 2131231159;
    public static final int ic_ca = 2131231160;
    public static final int ic_cc = 2131231171;
    public static final int ic_cd = 2131231172;
    public static final int ic_cf = 2131231173;
    public static final int ic_ch = 2131231174;
    public static final int ic_ci = 2131231179;
    public static final int ic_ck = 2131231180;
    public static final int ic_cl = 2131231181;
    public static final int ic_cm = 2131231199;
    public static final int ic_cn = 2131231200;
    public static final int ic_co = 2131231201;
    public static final int ic_cr = 2131231220;
    public static final int ic_cu = 2131231227;
    public static final int ic_cv = 2131231228;
    public static final int ic_cw = 2131231229;
    public static final int ic_cx = 2131231230;
    public static final int ic_cy = 2131231231;
    public static final int ic_cz = 2131231232;
    public static final int ic_de = 2131231241;
    public static final int ic_dj = 2131231248;
    public static final int ic_dk = 2131231249;
    public static final int ic_do = 2131231250;
    public static final int ic_dz = 2131231259;
    public static final int ic_ec = 2131231260;
    public static final int ic_ee = 2131231262;
    public static final int ic_eg = 2131231263;
    public static final int ic_er = 2131231264;
    public static final int ic_es = 2131231265;
    public static final int ic_et = 2131231266;
    public static final int ic_eu = 2131231270;
    public static final int ic_fi = 2131231289;
    public static final int ic_fj = 2131231292;
    public static final int ic_fk = 2131231293;
    public static final int ic_fm = 2131231297;
    public static final int ic_fo = 2131231298;
    public static final int ic_fr = 2131231300;
    public static final int ic_ga = 2131231301;
    public static final int ic_gb = 2131231302;
    public static final int ic_gd = 2131231303;
    public static final int ic_ge = 2131231304;
    public static final int ic_gg = 2131231305;
    public static final int ic_gh = 2131231306;
    public static final int ic_gi = 2131231307;
    public static final int ic_gl = 2131231310;
    public static final int ic_gm = 2131231314;
    public static final int ic_gn = 2131231315;
    public static final int ic_gp = 2131231318;
    public static final int ic_gq = 2131231319;
    public static final int ic_gr = 2131231320;
    /**
     * Sorting is by the whole name: "ic_gr" is a prefix of "ic_group_company" and so comes first,
     * and "ic_group_..." comes before "ic_gs" because r sorts before s. The four ic_group_ fields
     * take 2131231326 to 2131231329.
     */
    public static final int ic_group_company = 2131231326;
    public static final int ic_group_group = 2131231327;
    public static final int ic_group_site = 2131231328;
    public static final int ic_group_unassigned = 2131231329;
    /**
     * Continues at 2131231330, one past ic_group_unassigned. ic_gs through ic_im then run without
     * gaps up to 2131231343.
     */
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
    public static final int ic_in = 2131231345;
    public static final int ic_io = 2131231358;
    public static final int ic_iq = 2131231362;
    public static final int ic_ir = 2131231363;
    public static final int ic_is = 2131231364;
    public static final int ic_it = 2131231365;
    public static final int ic_je = 2131231369;
    public static final int ic_jm = 2131231371;
    public static final int ic_jo = 2131231372;
    public static final int ic_jp = 2131231373;
    public static final int ic_ke = 2131231374;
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
    public static final int ic_lb = 2131231396;
    public static final int ic_lc = 2131231397;
    public static final int ic_li = 2131231401;
    public static final int ic_lk = 2131231421;
    public static final int ic_lr = 2131231432;
    public static final int ic_ls = 2131231433;
    public static final int ic_lt = 2131231434;
    public static final int ic_lu = 2131231435;
    public static final int ic_lv = 2131231437;
    public static final int ic_ly = 2131231438;
    public static final int ic_ma = 2131231442;
    public static final int ic_mc = 2131231456;
    public static final int ic_md = 2131231457;
    public static final int ic_me = 2131231458;
    public static final int ic_mg = 2131231468;
    public static final int ic_mh = 2131231469;
    public static final int ic_mk = 2131231478;
    public static final int ic_ml = 2131231479;
    public static final int ic_mm = 2131231480;
    public static final int ic_mn = 2131231481;
    public static final int ic_mo = 2131231482;
    public static final int ic_mp = 2131231490;
    public static final int ic_mq = 2131231491;
    public static final int ic_mr = 2131231492;
    public static final int ic_ms = 2131231493;
    public static final int ic_mt = 2131231494;
    /**
     * The ic_mtrl_ fields take 2131231495 to 2131231498, between ic_mt at 2131231494 and ic_mu at
     * 2131231499. The values from ic_mp at 2131231490 through ic_na at 2131231506 have no gaps.
     */
    public static final int ic_mtrl_checked_circle = 2131231495;
    public static final int ic_mtrl_chip_checked_black = 2131231496;
    public static final int ic_mtrl_chip_checked_circle = 2131231497;
    public static final int ic_mtrl_chip_close_circle = 2131231498;
    public static final int ic_mu = 2131231499;
    /**
     * Placed between ic_mu and ic_mv by full-name order; its value 2131231500 sits between theirs,
     * 2131231499 and 2131231501.
     */
    public static final int ic_mustard_progress_white = 2131231500;
    public static final int ic_mv = 2131231501;
    public static final int ic_mw = 2131231502;
    public static final int ic_mx = 2131231503;
    public static final int ic_my = 2131231504;
    public static final int ic_mz = 2131231505;
    public static final int ic_na = 2131231506;
    public static final int ic_nc = 2131231508;
    public static final int ic_ne = 2131231509;
    public static final int ic_nf = 2131231514;
    public static final int ic_ng = 2131231515;
    public static final int ic_ni = 2131231516;
    public static final int ic_nl = 2131231520;
    public static final int ic_no = 2131231521;
    public static final int ic_np = 2131231531;
    public static final int ic_nr = 2131231532;
    public static final int ic_nu = 2131231533;
    public static final int ic_nz = 2131231534;
    public static final int ic_om = 2131231536;
    public static final int ic_pa = 2131231548;
    /**
     * The three ic_password_toggle fields take 2131231553 to 2131231555, after ic_pa at
     * 2131231548. ic_pe follows at 2131231557, skipping one value.
     */
    public static final int ic_password_toggle = 2131231553;
    public static final int ic_password_toggle_off = 2131231554;
    public static final int ic_password_toggle_on = 2131231555;
    public static final int ic_pe = 2131231557;
    public static final int ic_pf = 2131231561;
    public static final int ic_pg = 2131231562;
    public static final int ic_ph = 2131231563;
    public static final int ic_pk = 2131231565;
    public static final int ic_pl = 2131231566;
    public static final int ic_pm = 2131231570;
    public static final int ic_pn = 2131231571;
    public static final int ic_pr = 2131231575;
    public static final int ic_ps = 2131231582;
    public static final int ic_pt = 2131231583;
    public static final int ic_pw = 2131231589;
    public static final int ic_py = 2131231590;
    public static final int ic_qa = 2131231591;
    public static final int ic_re = 2131231597;
    public static final int ic_ro = 2131231603;
    public static final int ic_rs = 2131231604;
    public static final int ic_ru = 2131231605;
    public static final int ic_rw = 2131231606;
    public static final int ic_sa = 2131231607;
    public static final int ic_sb = 2131231609;
    public static final int ic_sc = 2131231610;
    public static final int ic_sd = 2131231613;
    public static final int ic_se = 2131231614;
    public static final int ic_sg = 2131231631;
    public static final int ic_sh = 2131231632;
    public static final int ic_si = 2131231637;
    public static final int ic_sj = 2131231642;
    public static final int ic_sk = 2131231643;
    public static final int ic_sl = 2131231645;
    public static final int ic_sm = 2131231650;
    public static final int ic_sn = 2131231655;
    public static final int ic_so = 2131231657;
    public static final int ic_sr = 2131231668;
    public static final int ic_ss = 2131231669;
    public static final int ic_st = 2131231670;
    public static final int ic_sv = 2131231679;
    public static final int ic_sx = 2131231680;
    public static final int ic_sy = 2131231681;
    public static final int ic_sz = 2131231684;
    public static final int ic_tc = 2131231685;
    public static final int ic_td = 2131231686;
    public static final int ic_tf = 2131231704;
    public static final int ic_tg = 2131231705;
    public static final int ic_th = 2131231706;
    public static final int ic_tj = 2131231719;
    public static final int ic_tk = 2131231720;
    public static final int ic_tl = 2131231721;
    public static final int ic_tm = 2131231722;
    public static final int ic_tn = 2131231723;
    public static final int ic_to = 2131231724;
    public static final int ic_tp = 2131231728;
    public static final int ic_tr = 2131231729;
    public static final int ic_tt = 2131231744;
    public static final int ic_tv = 2131231745;
    public static final int ic_tw = 2131231746;
    public static final int ic_tz = 2131231750;
    public static final int ic_ua = 2131231751;
    public static final int ic_ug = 2131231753;
    /**
     * ic_us is 2131231766 and ic_uy is 2131231804, so 37 values between these adjacent names
     * belong to no field here.
     */
    public static final int ic_us = 2131231766;
    public static final int ic_uy = 2131231804;
    public static final int ic_uz = 2131231805;
    public static final int ic_va = 2131231806;
    public static final int ic_vc = 2131231807;
    public static final int ic_ve = 2131231808;
    public static final int ic_vg = 2131231812;
    public static final int ic_vi = 2131231813;
    public static final int ic_vn = 2131231818;
    public static final int ic_vu = 2131231819;
    public static final int ic_wa = 2131231820;
    public static final int ic_wf = 2131231822;
    public static final int ic_ws = 2131231828;
    public static final int ic_ye = 2131231830;
    public static final int ic_yt = 2131231833;
    public static final int ic_za = 2131231834;
    public static final int ic_zm = 2131231837;
    public static final int ic_zr = 2131231839;
    public static final int ic_zw = 2131231840;
    /**
     * Jumps from ic_zw at 2131231840 to 2131231886. Inside this group the left-arrow field is
     * 2131231889 and the right-arrow field is 2131231892, so two values in between belong to no
     * field here.
     */
    public static final int material_ic_calendar_black_24dp = 2131231886;
    public static final int material_ic_clear_black_24dp = 2131231887;
    public static final int material_ic_edit_black_24dp = 2131231888;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231889;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231892;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231893;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231894;
    /**
     * The md_ fields run from 2131231895 to 2131231907 with no gaps, following straight on from
     * the last material_ field at 2131231894.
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
     * The mtrl_ fields are not consecutive: 2131231919 to 2131231923, then 2131231927, 2131231930
     * and 2131231944.
     */
    public static final int mtrl_dialog_background = 2131231919;
    public static final int mtrl_dropdown_arrow = 2131231920;
    public static final int mtrl_ic_arrow_drop_down = 2131231921;
    public static final int mtrl_ic_arrow_drop_up = 2131231922;
    public static final int mtrl_ic_cancel = 2131231923;
    public static final int mtrl_ic_error = 2131231927;
    public static final int mtrl_popupmenu_background = 2131231930;
    public static final int mtrl_tabs_default_indicator = 2131231944;
    public static final int navigation_empty_icon = 2131231945;
    /**
     * Runs 2131231946 to 2131231953, skips 2131231954, then resumes at
     * notification_template_icon_bg with 2131231955 through 2131231958.
     */
    public static final int notification_action_background = 2131231946;
    public static final int notification_bg = 2131231947;
    public static final int notification_bg_low = 2131231948;
    public static final int notification_bg_low_normal = 2131231949;
    public static final int notification_bg_low_pressed = 2131231950;
    public static final int notification_bg_normal = 2131231951;
    public static final int notification_bg_normal_pressed = 2131231952;
    public static final int notification_icon_background = 2131231953;
    public static final int notification_template_icon_bg = 2131231955;
    public static final int notification_template_icon_low_bg = 2131231956;
    public static final int notification_tile_bg = 2131231957;
    public static final int notify_panel_notification_icon_bg = 2131231958;
    /**
     * Five unbroken values, 2131231976 to 2131231980, through shape_blue_button_bg.
     */
    public static final int rounded_bottom_sheet_bg = 2131231976;
    public static final int shadow_bottom = 2131231977;
    public static final int shadow_left = 2131231978;
    public static final int shadow_right = 2131231979;
    public static final int shape_blue_button_bg = 2131231980;
    /**
     * 2131231985 follows 2131231980 with four values between that belong to no field here.
     */
    public static final int test_level_drawable = 2131231985;
    public static final int tooltip_frame_dark = 2131231989;
    public static final int tooltip_frame_light = 2131231990;
    public static final int user_ic_role_custom = 2131231992;
    public static final int user_ic_role_system = 2131231993;
    /**
     * The uum_ fields run from 2131231996 to the end of the list with small gaps. 2131231998,
     * between uum_base_network_error and uum_base_retry_button_bg, belongs to no field here.
     */
    public static final int uum_base_empty = 2131231996;
    public static final int uum_base_network_error = 2131231997;
    public static final int uum_base_retry_button_bg = 2131231999;
    public static final int uum_bg_click_selector = 2131232000;
    /**
     * Declared with no initializer; the static block below sets it to 2131232001, between
     * uum_bg_click_selector at 2131232000 and uum_bg_outer_card at 2131232003, so the rising order
     * still holds once the class is initialized. As a blank final this is not a constant variable:
     * it cannot be used as a switch case label or an annotation element value, and other classes
     * read it at run time rather than inlining it.
     */
    public static final int uum_bg_outer_border;
    /**
     * Another blank final, set to 2131232002 in the static block. This fills the last slot before
     * uum_bg_outer_card, so 2131232000 to 2131232005 is unbroken after initialization.
     */
    public static final int uum_bg_outer_bottom;
    public static final int uum_bg_outer_card = 2131232003;
    public static final int uum_bg_outer_card_active = 2131232004;
    public static final int uum_bg_outer_card_selector = 2131232005;
    /**
     * Blank final, set to 2131232006 in the static block, one past uum_bg_outer_card_selector.
     * Being sorted by name, it sits among fields with constant initializers, so its declaration
     * line alone does not show its value.
     */
    public static final int uum_bg_outer_center;
    /**
     * Blank final, set to 2131232007, one below uum_bg_title_search at 2131232008.
     */
    public static final int uum_bg_outer_top;
    public static final int uum_bg_title_search = 2131232008;
    public static final int uum_copy = 2131232017;
    public static final int uum_edit_bg_selector = 2131232019;
    public static final int uum_empty_extra_bg = 2131232020;
    /**
     * Blank final, set to 2131232021 in the static block, so it sorts just below
     * uum_ic_arrow_down_active at 2131232022. Code that needs this id in a switch case must
     * compare it with if statements instead.
     */
    public static final int uum_ic_arrow_down;
    public static final int uum_ic_arrow_down_active = 2131232022;
    /**
     * Blank final, set to 2131232023, between uum_ic_arrow_down_active and uum_ic_arrow_up.
     */
    public static final int uum_ic_arrow_right;
    public static final int uum_ic_arrow_up = 2131232024;
    public static final int uum_ic_close = 2131232026;
    public static final int uum_ic_hook_blue = 2131232027;
    public static final int uum_ic_point_blue = 2131232029;
    /**
     * Blank final, set to 2131232031. uum_ic_point_blue is 2131232029 and uum_ic_title_search is
     * 2131232032, so 2131232030 belongs to no field here.
     */
    public static final int uum_ic_title_return;
    public static final int uum_ic_title_search = 2131232032;
    public static final int uum_item_state_loading = 2131232033;
    public static final int uum_loading_bg = 2131232035;
    public static final int uum_progress_dialog_bg = 2131232037;
    public static final int uum_progress_drawable_white = 2131232038;
    public static final int uum_shape_dialog_bg = 2131232041;
    public static final int uum_toolbar_add = 2131232046;
    /**
     * Highest value in the list. The 441 fields span the 1233 values from 2131230819 to
     * 2131232051, so more than half of that range belongs to no field here.
     */
    public static final int uum_webview_load_progress = 2131232051;

    static {
        // Java requires each blank static final to be assigned exactly once on every path through
        // the static initializers. Removing an assignment, or adding a second one for the same
        // field, stops the class from compiling. None of these assignments reads another field, so
        // their order among themselves has no effect on the results.
        uum_bg_outer_border = 2131232001;
        // Sets the second blank final; uum_bg_outer_border and uum_bg_outer_bottom take
        // consecutive values, matching their consecutive declarations.
        uum_bg_outer_bottom = 2131232002;
        // 2131232006 and the next value 2131232007 sit between uum_bg_outer_card_selector at
        // 2131232005 and uum_bg_title_search at 2131232008.
        uum_bg_outer_center = 2131232006;
        uum_bg_outer_top = 2131232007;
        // Keeps uum_ic_arrow_down one below uum_ic_arrow_down_active, as its declaration position
        // requires.
        uum_ic_arrow_down = 2131232021;
        // 2131232023 lies between the values of its declared neighbours, 2131232022 and
        // 2131232024.
        uum_ic_arrow_right = 2131232023;
        // Last assignment; after it every field in the class holds a distinct value, and the
        // values rise in declaration order.
        uum_ic_title_return = 2131232031;
    }
}
