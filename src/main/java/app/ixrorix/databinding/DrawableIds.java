/*
 * Holds int drawable resource ids as named constants for other classes to pass to Android view
 * methods that take a resource id; RatioAdapter reads the icon_crop_ entries to fill its icon
 * table. The class only declares fields, so it has no state to change and needs no call order.
 */
package app.ixrorix.databinding;

/**
 * Each field is a compile-time constant, and Java copies its value into every class that reads it.
 * A changed value therefore takes effect in a reader only after that reader is recompiled too.
 */
public final class DrawableIds {

	/**
	 * Within the abc_ group each value is one above the one before it. The group ends at
	 * abc_vector_test.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

	public static final int abc_action_bar_item_background_material = 2131230728;

	public static final int abc_btn_borderless_material = 2131230729;

	public static final int abc_btn_check_material = 2131230730;

	public static final int abc_btn_check_material_anim = 2131230731;

	/**
	 * Names that differ only in a trailing number, such as _000 and _015, are separate ids, so
	 * each must be read through its own constant.
	 */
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

	public static final int abc_vector_test = 2131230812;

	/**
	 * The btn_ group starts three above abc_vector_test, not one. Ids are not contiguous across
	 * groups, so no code should reach one id by adding to another.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230815;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230816;

	public static final int btn_checkbox_unchecked_mtrl = 2131230817;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230818;

	public static final int btn_radio_off_mtrl = 2131230819;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230820;

	public static final int btn_radio_on_mtrl = 2131230821;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230822;

	/**
	 * The icon_ group starts far past the end of the btn_ group. It rises by one from icon_apply
	 * through icon_whatsapp.
	 */
	public static final int icon_apply = 2131230977;

	public static final int icon_back = 2131230978;

	public static final int icon_background = 2131230979;

	public static final int icon_blur = 2131230980;

	public static final int icon_border = 2131230981;

	public static final int icon_bottom_left = 2131230982;

	/**
	 * Each corner icon has a _hover partner whose value is one higher, e.g. icon_bottom_left and
	 * icon_bottom_left_hover.
	 */
	public static final int icon_bottom_left_hover = 2131230983;

	public static final int icon_camera = 2131230984;

	public static final int icon_center = 2131230985;

	public static final int icon_center_hover = 2131230986;

	public static final int icon_circle = 2131230987;

	public static final int icon_color = 2131230988;

	public static final int icon_color2 = 2131230989;

	public static final int icon_compare = 2131230990;

	/**
	 * The crop icons are declared alphabetically here, so icon_crop_16_9 comes before
	 * icon_crop_free. RatioAdapter.iconResIds lists all seventeen in its own order, starting with
	 * icon_crop_free, and its positions follow that array, not this one.
	 */
	public static final int icon_crop_16_9 = 2131230991;

	public static final int icon_crop_2_3 = 2131230992;

	public static final int icon_crop_3_2 = 2131230993;

	public static final int icon_crop_3_4 = 2131230994;

	public static final int icon_crop_4_3 = 2131230995;

	public static final int icon_crop_9_16 = 2131230996;

	public static final int icon_crop_facebook_cover = 2131230997;

	public static final int icon_crop_facebook_post = 2131230998;

	public static final int icon_crop_free = 2131230999;

	/**
	 * RatioAdapter puts icon_crop_insta_post at position 9, where its label is "Post" and its
	 * ratio pair is {4, 5}. Moving it in that array means moving the matching label and pair as
	 * well.
	 */
	public static final int icon_crop_insta_post = 2131231000;

	public static final int icon_crop_insta_square = 2131231001;

	public static final int icon_crop_insta_story = 2131231002;

	public static final int icon_crop_pinterest_post = 2131231003;

	public static final int icon_crop_square = 2131231004;

	public static final int icon_crop_twitter_header = 2131231005;

	public static final int icon_crop_twitter_post = 2131231006;

	/**
	 * icon_crop_youtube is the last entry in RatioAdapter.iconResIds. Its position, 16, is also
	 * the last valid index of labels and aspectRatios there.
	 */
	public static final int icon_crop_youtube = 2131231007;

	/**
	 * The icon_ constants after the crop block are not read by the four classes shown here.
	 */
	public static final int icon_cross = 2131231008;

	public static final int icon_direction = 2131231009;

	public static final int icon_done = 2131231010;

	public static final int icon_draw = 2131231011;

	public static final int icon_eraser = 2131231012;

	public static final int icon_facebook = 2131231013;

	public static final int icon_feedback = 2131231014;

	public static final int icon_filter = 2131231015;

	public static final int icon_filter2 = 2131231016;

	public static final int icon_folder = 2131231017;

	public static final int icon_help = 2131231018;

	public static final int icon_home = 2131231019;

	public static final int icon_insta = 2131231020;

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

	public static final int icon_menu = 2131231032;

	public static final int icon_more = 2131231033;

	public static final int icon_next = 2131231034;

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

	public static final int icon_star = 2131231046;

	public static final int icon_style = 2131231047;

	public static final int icon_top_right = 2131231048;

	public static final int icon_top_right_hover = 2131231049;

	public static final int icon_twitter = 2131231050;

	public static final int icon_whatsapp = 2131231051;

	/**
	 * The notification_ group starts past icon_whatsapp with a gap, and within it values rise by
	 * one.
	 */
	public static final int notification_action_background = 2131231072;

	public static final int notification_bg = 2131231073;

	public static final int notification_bg_low = 2131231074;

	public static final int notification_bg_low_normal = 2131231075;

	public static final int notification_bg_low_pressed = 2131231076;

	public static final int notification_bg_normal = 2131231077;

	public static final int notification_bg_normal_pressed = 2131231078;

	public static final int notification_icon_background = 2131231079;

	public static final int notification_template_icon_bg = 2131231080;

	public static final int notification_template_icon_low_bg = 2131231081;

	public static final int notification_tile_bg = 2131231082;

	public static final int notify_panel_notification_icon_bg = 2131231083;

	/**
	 * oval_bg continues one past notify_panel_notification_icon_bg.
	 */
	public static final int oval_bg = 2131231084;

	/**
	 * The theme_ group follows after another gap and runs on by one up to theme_warning.
	 */
	public static final int theme_error = 2131231092;

	public static final int theme_icon_cross = 2131231093;

	public static final int theme_layout_background = 2131231094;

	public static final int theme_layout_negative_background = 2131231095;

	public static final int theme_layout_positive_background = 2131231096;

	public static final int theme_splash_logo = 2131231097;

	public static final int theme_warning = 2131231098;

	/**
	 * tooltip_frame_dark and tooltip_frame_light are the two highest values in the class.
	 */
	public static final int tooltip_frame_dark = 2131231099;

	public static final int tooltip_frame_light = 2131231100;

}
