/*
 * Declares fixed int identifiers for drawables, grouped by name prefix: theme, numbered filter,
 * numbered filter_t, icon, abc, notification and tooltip, and btn. Within each group the values
 * mostly rise by one in alphabetical or numeric name order. The groups are not declared in numeric
 * order: the abc block holds the lowest values, 2131230727 to 2131230812, while the theme block,
 * declared first, sits near the top at 2131231092 to 2131231098. No two constants in the class
 * share a value, and the ranges of different groups never overlap.
 */
package app.filter;

/**
 * Holds only public static final int fields with literal initializers, so each is a compile-time
 * constant that the compiler copies into every class that reads it. Changing a value here
 * therefore has no effect on already compiled callers until they are rebuilt too. Because the
 * values are constants and pairwise distinct, they can serve as case labels in one switch without
 * a duplicate-label compile error. Every value lies below Integer.MAX_VALUE (2147483647), so none
 * wraps negative.
 */
public final class DrawableIds {
	/**
	 * The seven theme values run without a break from 2131231092 to 2131231098, in alphabetical
	 * order of their names. theme_error is the lowest and theme_warning the highest.
	 */
	public static final int theme_error             = 2131231092;
	/**
	 * theme_icon_cross is 2131231093 and icon_cross is 2131231008. The two names therefore refer
	 * to different identifiers and cannot stand in for each other.
	 */
	public static final int theme_icon_cross        = 2131231093;
	public static final int theme_layout_background = 2131231094;
	public static final int theme_layout_negative_background = 2131231095;
	public static final int theme_layout_positive_background = 2131231096;
	public static final int theme_splash_logo       = 2131231097;
	public static final int theme_warning           = 2131231098;

	/**
	 * This block holds 61 constants with consecutive values from 2131230829 to 2131230889. The
	 * names skip 53, so the suffix-to-value rule changes partway. For suffix N from 01 to 52 the
	 * value is 2131230828 + N, for example filter10 = 2131230838. For N from 54 to 62 it is
	 * 2131230827 + N.
	 */
	public static final int filter01 = 2131230829;
	public static final int filter02 = 2131230830;
	public static final int filter03 = 2131230831;
	public static final int filter04 = 2131230832;
	public static final int filter05 = 2131230833;
	public static final int filter06 = 2131230834;
	public static final int filter07 = 2131230835;
	public static final int filter08 = 2131230836;
	public static final int filter09 = 2131230837;
	public static final int filter10 = 2131230838;
	public static final int filter11 = 2131230839;
	public static final int filter12 = 2131230840;
	public static final int filter13 = 2131230841;
	public static final int filter14 = 2131230842;
	public static final int filter15 = 2131230843;
	public static final int filter16 = 2131230844;
	public static final int filter17 = 2131230845;
	public static final int filter18 = 2131230846;
	public static final int filter19 = 2131230847;
	public static final int filter20 = 2131230848;
	public static final int filter21 = 2131230849;
	public static final int filter22 = 2131230850;
	public static final int filter23 = 2131230851;
	public static final int filter24 = 2131230852;
	public static final int filter25 = 2131230853;
	public static final int filter26 = 2131230854;
	public static final int filter27 = 2131230855;
	public static final int filter28 = 2131230856;
	public static final int filter29 = 2131230857;
	public static final int filter30 = 2131230858;
	public static final int filter31 = 2131230859;
	public static final int filter32 = 2131230860;
	public static final int filter33 = 2131230861;
	public static final int filter34 = 2131230862;
	public static final int filter35 = 2131230863;
	public static final int filter36 = 2131230864;
	public static final int filter37 = 2131230865;
	public static final int filter38 = 2131230866;
	public static final int filter39 = 2131230867;
	public static final int filter40 = 2131230868;
	public static final int filter41 = 2131230869;
	public static final int filter42 = 2131230870;
	public static final int filter43 = 2131230871;
	public static final int filter44 = 2131230872;
	public static final int filter45 = 2131230873;
	public static final int filter46 = 2131230874;
	public static final int filter47 = 2131230875;
	public static final int filter48 = 2131230876;
	public static final int filter49 = 2131230877;
	/**
	 * filter50 = 2131230878 follows the first rule (2131230828 + 50).
	 */
	public static final int filter50 = 2131230878;
	public static final int filter51 = 2131230879;
	/**
	 * filter52 = 2131230880 is the last value reached by 2131230828 + N. The next constant is
	 * filter54, not filter53.
	 */
	public static final int filter52 = 2131230880;
	/**
	 * The value is one above filter52 even though the suffix jumps by two. So filter54 =
	 * 2131230827 + 54 = 2131230881, and filter62 = 2131230889. Code that computes a filterNN value
	 * from filter01 plus an offset must subtract one more for any suffix past 52.
	 */
	public static final int filter54 = 2131230881;
	public static final int filter55 = 2131230882;
	public static final int filter56 = 2131230883;
	public static final int filter57 = 2131230884;
	public static final int filter58 = 2131230885;
	public static final int filter59 = 2131230886;
	public static final int filter60 = 2131230887;
	public static final int filter61 = 2131230888;
	/**
	 * filter62 = 2131230889 is directly followed by filter_t00 = 2131230890, so the two numbered
	 * blocks form one unbroken run of values.
	 */
	public static final int filter62 = 2131230889;

	/**
	 * This block holds 62 constants with consecutive values from 2131230890 to 2131230951. It
	 * starts at suffix 00, which has no filterNN partner, and, like the filter block, it skips
	 * suffix 53. For N from 00 to 52 the value is 2131230890 + N, for example filter_t10 =
	 * 2131230900. For N from 54 to 62 it is 2131230889 + N.
	 */
	public static final int filter_t00 = 2131230890;
	/**
	 * For every suffix shared by both blocks, filter_tN minus filterN is 62. For example,
	 * 2131230891 - 2131230829 = 62 for suffix 01, and 2131230943 - 2131230881 = 62 for suffix 54.
	 * A filterNN value can thus be mapped to its filter_t counterpart by adding 62, with no
	 * special case around the skipped 53.
	 */
	public static final int filter_t01 = 2131230891;
	public static final int filter_t02 = 2131230892;
	public static final int filter_t03 = 2131230893;
	public static final int filter_t04 = 2131230894;
	public static final int filter_t05 = 2131230895;
	public static final int filter_t06 = 2131230896;
	public static final int filter_t07 = 2131230897;
	public static final int filter_t08 = 2131230898;
	public static final int filter_t09 = 2131230899;
	public static final int filter_t10 = 2131230900;
	public static final int filter_t11 = 2131230901;
	public static final int filter_t12 = 2131230902;
	public static final int filter_t13 = 2131230903;
	public static final int filter_t14 = 2131230904;
	public static final int filter_t15 = 2131230905;
	public static final int filter_t16 = 2131230906;
	public static final int filter_t17 = 2131230907;
	public static final int filter_t18 = 2131230908;
	public static final int filter_t19 = 2131230909;
	public static final int filter_t20 = 2131230910;
	public static final int filter_t21 = 2131230911;
	public static final int filter_t22 = 2131230912;
	public static final int filter_t23 = 2131230913;
	public static final int filter_t24 = 2131230914;
	public static final int filter_t25 = 2131230915;
	public static final int filter_t26 = 2131230916;
	public static final int filter_t27 = 2131230917;
	public static final int filter_t28 = 2131230918;
	public static final int filter_t29 = 2131230919;
	public static final int filter_t30 = 2131230920;
	public static final int filter_t31 = 2131230921;
	public static final int filter_t32 = 2131230922;
	public static final int filter_t33 = 2131230923;
	public static final int filter_t34 = 2131230924;
	public static final int filter_t35 = 2131230925;
	public static final int filter_t36 = 2131230926;
	public static final int filter_t37 = 2131230927;
	public static final int filter_t38 = 2131230928;
	public static final int filter_t39 = 2131230929;
	public static final int filter_t40 = 2131230930;
	public static final int filter_t41 = 2131230931;
	public static final int filter_t42 = 2131230932;
	public static final int filter_t43 = 2131230933;
	public static final int filter_t44 = 2131230934;
	public static final int filter_t45 = 2131230935;
	public static final int filter_t46 = 2131230936;
	public static final int filter_t47 = 2131230937;
	public static final int filter_t48 = 2131230938;
	public static final int filter_t49 = 2131230939;
	public static final int filter_t50 = 2131230940;
	public static final int filter_t51 = 2131230941;
	/**
	 * filter_t52 = 2131230942 is the last value reached by 2131230890 + N.
	 */
	public static final int filter_t52 = 2131230942;
	/**
	 * As in the filter block, the value advances by one while the suffix advances by two. So
	 * filter_t54 = 2131230943, and filter_t62 ends the block at 2131230951.
	 */
	public static final int filter_t54 = 2131230943;
	public static final int filter_t55 = 2131230944;
	public static final int filter_t56 = 2131230945;
	public static final int filter_t57 = 2131230946;
	public static final int filter_t58 = 2131230947;
	public static final int filter_t59 = 2131230948;
	public static final int filter_t60 = 2131230949;
	public static final int filter_t61 = 2131230950;
	public static final int filter_t62 = 2131230951;

	/**
	 * The icon names are declared in alphabetical order, but their values form two separate runs.
	 * The first run goes from icon_apply = 2131230977 to icon_compare = 2131230990, which is 14
	 * values. The second goes from icon_cross = 2131231008 to icon_whatsapp = 2131231051, which is
	 * 44 values. A value computed as icon_apply plus an alphabetical index is correct only up to
	 * icon_compare.
	 */
	public static final int icon_apply  = 2131230977;
	public static final int icon_back   = 2131230978;
	public static final int icon_background = 2131230979;
	public static final int icon_blur   = 2131230980;
	public static final int icon_border = 2131230981;
	public static final int icon_bottom_left = 2131230982;
	public static final int icon_bottom_left_hover = 2131230983;
	public static final int icon_camera = 2131230984;
	public static final int icon_center = 2131230985;
	public static final int icon_center_hover = 2131230986;
	public static final int icon_circle = 2131230987;
	public static final int icon_color  = 2131230988;
	public static final int icon_color2 = 2131230989;
	/**
	 * icon_compare = 2131230990 closes the first run. The next declared constant, icon_cross, is
	 * 18 higher.
	 */
	public static final int icon_compare = 2131230990;
	/**
	 * This constant begins the second run of icon values, which continues by one per name through
	 * icon_whatsapp.
	 */
	public static final int icon_cross  = 2131231008;
	public static final int icon_direction = 2131231009;
	public static final int icon_done   = 2131231010;
	public static final int icon_draw   = 2131231011;
	public static final int icon_eraser = 2131231012;
	public static final int icon_facebook = 2131231013;
	public static final int icon_feedback = 2131231014;
	public static final int icon_filter = 2131231015;
	public static final int icon_filter2 = 2131231016;
	public static final int icon_folder = 2131231017;
	public static final int icon_help = 2131231018;
	public static final int icon_home   = 2131231019;
	public static final int icon_insta  = 2131231020;
	public static final int icon_invert = 2131231021;
	public static final int icon_invite = 2131231022;
	public static final int icon_layout_background = 2131231023;
	public static final int icon_layout_background_blue = 2131231024;
	public static final int icon_layout_background_bottom = 2131231025;
	public static final int icon_layout_background_circle = 2131231026;
	public static final int icon_layout_background_top = 2131231027;
	public static final int icon_layout_background_top_left = 2131231028;
	public static final int icon_layout_background_top_right = 2131231029;
	public static final int icon_left_top = 2131231030;
	public static final int icon_left_top_hover = 2131231031;
	public static final int icon_menu   = 2131231032;
	public static final int icon_more   = 2131231033;
	public static final int icon_next   = 2131231034;
	public static final int icon_no_effect = 2131231035;
	public static final int icon_opacity = 2131231036;
	public static final int icon_opacity2 = 2131231037;
	public static final int icon_policy = 2131231038;
	public static final int icon_right_bottom = 2131231039;
	public static final int icon_right_bottom_hover = 2131231040;
	public static final int icon_rotate = 2131231041;
	public static final int icon_save_t = 2131231042;
	public static final int icon_shadow = 2131231043;
	public static final int icon_share_t = 2131231044;
	public static final int icon_square = 2131231045;
	public static final int icon_star   = 2131231046;
	public static final int icon_style  = 2131231047;
	public static final int icon_top_right = 2131231048;
	public static final int icon_top_right_hover = 2131231049;
	public static final int icon_twitter  = 2131231050;
	/**
	 * icon_whatsapp = 2131231051 is the highest icon value and lies below every notification
	 * value.
	 */
	public static final int icon_whatsapp = 2131231051;

	/**
	 * The abc block holds 86 constants with consecutive values from 2131230727 to 2131230812, in
	 * alphabetical order of their names. These are the lowest values in the class. Any abc
	 * constant therefore equals abc_ab_share_pack_mtrl_alpha plus its position in this list, for
	 * example abc_edit_text_material = 2131230727 + 20 = 2131230747.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material      = 2131230730;
	public static final int abc_btn_check_material_anim = 2131230731;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_material_anim = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	public static final int abc_cab_background_internal_bg = 2131230742;
	public static final int abc_cab_background_top_material = 2131230743;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	public static final int abc_control_background_material = 2131230745;
	public static final int abc_dialog_material_background = 2131230746;
	public static final int abc_edit_text_material = 2131230747;
	public static final int abc_ic_ab_back_material = 2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	public static final int abc_ic_clear_material = 2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	public static final int abc_ic_go_search_api_material = 2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_overflow_material = 2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	public static final int abc_ic_search_api_material = 2131230759;
	public static final int abc_ic_star_black_16dp = 2131230760;
	public static final int abc_ic_star_black_36dp = 2131230761;
	public static final int abc_ic_star_black_48dp = 2131230762;
	public static final int abc_ic_star_half_black_16dp = 2131230763;
	public static final int abc_ic_star_half_black_36dp = 2131230764;
	public static final int abc_ic_star_half_black_48dp = 2131230765;
	public static final int abc_ic_voice_search_api_material = 2131230766;
	public static final int abc_item_background_holo_dark = 2131230767;
	public static final int abc_item_background_holo_light = 2131230768;
	public static final int abc_list_divider_material = 2131230769;
	public static final int abc_list_divider_mtrl_alpha = 2131230770;
	public static final int abc_list_focused_holo = 2131230771;
	public static final int abc_list_longpressed_holo = 2131230772;
	public static final int abc_list_pressed_holo_dark = 2131230773;
	public static final int abc_list_pressed_holo_light = 2131230774;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
	public static final int abc_list_selector_background_transition_holo_light = 2131230776;
	public static final int abc_list_selector_disabled_holo_dark = 2131230777;
	public static final int abc_list_selector_disabled_holo_light = 2131230778;
	public static final int abc_list_selector_holo_dark = 2131230779;
	public static final int abc_list_selector_holo_light = 2131230780;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
	public static final int abc_popup_background_mtrl_mult = 2131230782;
	public static final int abc_ratingbar_indicator_material = 2131230783;
	public static final int abc_ratingbar_material = 2131230784;
	public static final int abc_ratingbar_small_material = 2131230785;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
	public static final int abc_seekbar_thumb_material = 2131230791;
	public static final int abc_seekbar_tick_mark_material = 2131230792;
	public static final int abc_seekbar_track_material = 2131230793;
	public static final int abc_spinner_mtrl_am_alpha = 2131230794;
	public static final int abc_spinner_textfield_background_material = 2131230795;
	public static final int abc_switch_thumb_material = 2131230796;
	public static final int abc_switch_track_mtrl_alpha = 2131230797;
	public static final int abc_tab_indicator_material = 2131230798;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
	public static final int abc_text_cursor_material = 2131230800;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
	public static final int abc_textfield_default_mtrl_alpha = 2131230808;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
	public static final int abc_textfield_search_material = 2131230811;
	/**
	 * abc_vector_test = 2131230812 is the highest abc value. The btn block, declared last in the
	 * class, continues just above it at 2131230815.
	 */
	public static final int abc_vector_test = 2131230812;

	/**
	 * The twelve notification and notify values run without a break from 2131231072 to 2131231083.
	 * oval_bg follows directly at 2131231084.
	 */
	public static final int notification_action_background  = 2131231072;
  /**
   * notification_bg = 2131231073 is one above notification_action_background, which keeps the
   * block in alphabetical order.
   */
  public static final int notification_bg                 = 2131231073;
	public static final int notification_bg_low             = 2131231074;
	public static final int notification_bg_low_normal      = 2131231075;
	public static final int notification_bg_low_pressed     = 2131231076;
	public static final int notification_bg_normal          = 2131231077;
	public static final int notification_bg_normal_pressed = 2131231078;
	public static final int notification_icon_background    = 2131231079;
	public static final int notification_template_icon_bg   = 2131231080;
	public static final int notification_template_icon_low_bg = 2131231081;
	public static final int notification_tile_bg = 2131231082;
	public static final int notify_panel_notification_icon_bg = 2131231083;
	/**
	 * oval_bg = 2131231084 is the last value of the run that starts at
	 * notification_action_background.
	 */
	public static final int oval_bg               = 2131231084;
	/**
	 * The two tooltip values are not part of the run above. They continue directly after
	 * theme_warning (2131231098), at 2131231099 and 2131231100, and they are the two highest
	 * values in the class.
	 */
	public static final int tooltip_frame_dark    = 2131231099;
	public static final int tooltip_frame_light   = 2131231100;

	/**
	 * The eight btn values run without a break from 2131230815 to 2131230822, in alphabetical
	 * order of their names. The checkbox names take the first four values and the radio names the
	 * last four. Numerically the block sits between abc_vector_test (2131230812) and filter01
	 * (2131230829), even though it is declared last.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230815;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230816;
	public static final int btn_checkbox_unchecked_mtrl = 2131230817;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230818;
	/**
	 * btn_radio_off_mtrl = 2131230819 is the first of the four radio values, right after
	 * btn_checkbox_unchecked_to_checked_mtrl_animation at 2131230818.
	 */
	public static final int btn_radio_off_mtrl = 2131230819;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230820;
	public static final int btn_radio_on_mtrl = 2131230821;
	/**
	 * btn_radio_on_to_off_mtrl_animation = 2131230822 is the highest btn value. It stays below
	 * filter01 by 7.
	 */
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230822;
}
