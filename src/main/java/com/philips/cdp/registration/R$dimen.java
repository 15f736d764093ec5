/*
 * Holds integer keys for dimension resources, one public static final int per named margin,
 * padding, height, width or text size, grouped by name prefix into abc_, activity_, btn_,
 * disabled_, jr_, notification_ and reg_ families. There are no methods and no mutable state: code
 * reads a field and hands the number to a resource lookup, which returns the actual measurement,
 * so a stored value is a key and not a length. Each field is a constant variable in Java terms, so
 * other classes take a copy of its value when they are built. Editing a number here therefore
 * reaches callers only after they are rebuilt.
 */
package com.philips.cdp.registration;

/**
 * The class is final and has only static members, so it cannot be subclassed. Java still supplies
 * a default constructor, but an instance would carry no data of its own.
 */
public final class R$dimen {
	/**
	 * Fields are ordered by name, not by value. This entry is 2131230766, while the next one is
	 * 2131230750, so a field's position in the list says nothing about its number.
	 */
	public static final int abc_action_bar_content_inset_material = 2131230766;
	public static final int abc_action_bar_default_height_material = 2131230750;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131230833;
	public static final int abc_action_bar_overflow_padding_end_material = 2131230768;
	public static final int abc_action_bar_overflow_padding_start_material = 2131230834;
	public static final int abc_action_bar_progress_bar_size = 2131230752;
	public static final int abc_action_bar_stacked_max_height = 2131230835;
	public static final int abc_action_bar_stacked_tab_max_width = 2131230836;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230837;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131230838;
	public static final int abc_action_button_min_height_material = 2131230839;
	public static final int abc_action_button_min_width_material = 2131230840;
	public static final int abc_action_button_min_width_overflow_material = 2131230841;
	/**
	 * At 2131230720 this is the smallest value in the class, yet it sits in the middle of the
	 * list. Keys are not packed in name order, so never derive one key from another by adding an
	 * offset.
	 */
	public static final int abc_alert_dialog_button_bar_height = 2131230720;
	public static final int abc_button_inset_horizontal_material = 2131230842;
	public static final int abc_button_inset_vertical_material = 2131230843;
	public static final int abc_button_padding_horizontal_material = 2131230844;
	public static final int abc_button_padding_vertical_material = 2131230845;
	public static final int abc_config_prefDialogWidth = 2131230755;
	public static final int abc_control_corner_material = 2131230846;
	public static final int abc_control_inset_material = 2131230847;
	public static final int abc_control_padding_material = 2131230848;
	public static final int abc_dialog_list_padding_vertical_material = 2131230849;
	public static final int abc_dialog_min_width_major = 2131230850;
	public static final int abc_dialog_min_width_minor = 2131230851;
	public static final int abc_dialog_padding_material = 2131230852;
	public static final int abc_dialog_padding_top_material = 2131230853;
	/**
	 * This key (2131230854) is separate from disabled_alpha_material_dark further down
	 * (2131230893), even though the names differ only by the abc_ prefix. Pointing a caller at the
	 * other field makes it read a different resource.
	 */
	public static final int abc_disabled_alpha_material_dark = 2131230854;
	public static final int abc_disabled_alpha_material_light = 2131230855;
	public static final int abc_dropdownitem_icon_width = 2131230856;
	public static final int abc_dropdownitem_text_padding_left = 2131230857;
	public static final int abc_dropdownitem_text_padding_right = 2131230858;
	public static final int abc_edit_text_inset_bottom_material = 2131230859;
	public static final int abc_edit_text_inset_horizontal_material = 2131230860;
	public static final int abc_edit_text_inset_top_material = 2131230861;
	public static final int abc_floating_window_z = 2131230862;
	public static final int abc_list_item_padding_horizontal_material = 2131230863;
	public static final int abc_panel_menu_list_width = 2131230864;
	public static final int abc_search_view_preferred_width = 2131230865;
	public static final int abc_search_view_text_min_width = 2131230756;
	/**
	 * abc_switch_padding at 2131230810 is followed by abc_text_size_body_1_material at 2131230866,
	 * and the two toolbar text sizes inside that run drop back to 2131230753 and 2131230754.
	 * Neighbouring names can have far-apart keys.
	 */
	public static final int abc_switch_padding = 2131230810;
	public static final int abc_text_size_body_1_material = 2131230866;
	public static final int abc_text_size_body_2_material = 2131230867;
	public static final int abc_text_size_button_material = 2131230868;
	public static final int abc_text_size_caption_material = 2131230869;
	public static final int abc_text_size_display_1_material = 2131230870;
	public static final int abc_text_size_display_2_material = 2131230871;
	public static final int abc_text_size_display_3_material = 2131230872;
	public static final int abc_text_size_display_4_material = 2131230873;
	public static final int abc_text_size_headline_material = 2131230874;
	public static final int abc_text_size_large_material = 2131230875;
	public static final int abc_text_size_medium_material = 2131230876;
	public static final int abc_text_size_menu_material = 2131230877;
	public static final int abc_text_size_small_material = 2131230878;
	public static final int abc_text_size_subhead_material = 2131230879;
	public static final int abc_text_size_subtitle_material_toolbar = 2131230753;
	public static final int abc_text_size_title_material = 2131230880;
	public static final int abc_text_size_title_material_toolbar = 2131230754;
	public static final int activity_horizontal_margin = 2131230811;
	public static final int activity_vertical_margin = 2131230881;
	public static final int btn_reg_text_size = 2131230770;
	public static final int disabled_alpha_material_dark = 2131230893;
	public static final int disabled_alpha_material_light = 2131230894;
	/**
	 * The jr_ entries are an exception to the scattering: they take the consecutive values
	 * 2131230812 through 2131230832 in the same order as their names, 21 fields in all. That holds
	 * for this block only.
	 */
	public static final int jr_button_text_size = 2131230812;
	public static final int jr_character_count_size = 2131230813;
	public static final int jr_edit_text_size = 2131230814;
	public static final int jr_media_content_description_size = 2131230815;
	public static final int jr_media_content_title_size = 2131230816;
	public static final int jr_media_icon_size = 2131230817;
	public static final int jr_powered_by_text_size = 2131230818;
	public static final int jr_preview_border_padding = 2131230819;
	public static final int jr_preview_box_border_inset = 2131230820;
	public static final int jr_preview_box_border_padding_top = 2131230821;
	public static final int jr_preview_label_padding = 2131230822;
	public static final int jr_preview_label_paddingLeft = 2131230823;
	public static final int jr_preview_label_size = 2131230824;
	public static final int jr_preview_text_size = 2131230825;
	public static final int jr_profile_pic_size = 2131230826;
	public static final int jr_provider_icon_size = 2131230827;
	public static final int jr_share_button_size = 2131230828;
	public static final int jr_shared_text_size = 2131230829;
	public static final int jr_signout_button_text_size = 2131230830;
	public static final int jr_tagline_size = 2131230831;
	public static final int jr_username_text_size = 2131230832;
	public static final int notification_large_icon_height = 2131230896;
	public static final int notification_large_icon_width = 2131230897;
	public static final int notification_subtext_size = 2131230898;
	public static final int reg_account_margin_bottom = 2131230774;
	public static final int reg_actionbar_height = 2131230775;
	public static final int reg_actionbar_title_text_size = 2131230776;
	public static final int reg_alert_margin = 2131230908;
	public static final int reg_arrow_height = 2131230909;
	public static final int reg_arrow_up_width = 2131230910;
	public static final int reg_arrow_width = 2131230911;
	public static final int reg_back_arrow_padding = 2131230912;
	public static final int reg_back_arrow_width = 2131230913;
	public static final int reg_btn_height = 2131230777;
	public static final int reg_btn_padding_left = 2131230914;
	public static final int reg_btn_padding_top = 2131230915;
	public static final int reg_check_box_margin = 2131230916;
	public static final int reg_check_content_size = 2131230917;
	public static final int reg_common_margin_top = 2131230918;
	public static final int reg_edit_fields_margin_top = 2131230919;
	public static final int reg_edit_fields_padding = 2131230920;
	public static final int reg_edit_margin_bottom = 2131230921;
	public static final int reg_err_alert_margin = 2131230922;
	public static final int reg_err_alert_width = 2131230778;
	public static final int reg_err_mapping_margin_right = 2131230923;
	/**
	 * Field names are used exactly as spelled, including mergin here and tiltle in
	 * reg_home_tiltle_padding. Callers must use the same spelling, and renaming a field breaks
	 * every class that refers to it.
	 */
	public static final int reg_err_mapping_mergin_top = 2131230924;
	public static final int reg_err_mapping_padding = 2131230779;
	public static final int reg_err_msg = 2131230925;
	public static final int reg_err_msg_width = 2131230926;
	public static final int reg_et_height = 2131230780;
	public static final int reg_et_hint_size = 2131230781;
	public static final int reg_font_button_text_margin_left = 2131230782;
	public static final int reg_header_height = 2131230783;
	public static final int reg_header_iv_back_padding = 2131230784;
	public static final int reg_header_margin_top = 2131230785;
	public static final int reg_header_title_margin_right = 2131230786;
	public static final int reg_header_title_size = 2131230787;
	public static final int reg_home_tiltle_padding = 2131230927;
	public static final int reg_input_length = 2131230928;
	public static final int reg_layout_margin = 2131230788;
	public static final int reg_layout_margin_land = 2131230789;
	public static final int reg_layout_margin_port = 2131230790;
	public static final int reg_layout_padding_top = 2131230791;
	public static final int reg_left_arrow_height = 2131230929;
	public static final int reg_left_arrow_margin_left = 2131230792;
	public static final int reg_left_arrow_margin_right = 2131230793;
	public static final int reg_left_arrow_margin_top = 2131230930;
	public static final int reg_left_arrow_width = 2131230931;
	/**
	 * The order follows character codes. reg_marginTopButton comes before reg_margin_bottom
	 * because uppercase T (84) is lower than the underscore (95) at the same position.
	 */
	public static final int reg_marginTopButton = 2131230932;
	public static final int reg_margin_bottom = 2131230794;
	public static final int reg_pb_height = 2131230933;
	public static final int reg_pb_padding = 2131230795;
	public static final int reg_prod_reg_btn_height = 2131230796;
	public static final int reg_scroll_margin = 2131230934;
	public static final int reg_support_btn_height = 2131230797;
	public static final int reg_title_text_size = 2131230798;
	public static final int reg_title_text_size_largest = 2131230799;
	public static final int reg_title_text_size_medium = 2131230800;
	public static final int reg_title_text_size_small = 2131230801;
	public static final int reg_top_arrow_margin_right = 2131230802;
	public static final int reg_top_arrow_width = 2131230935;
	public static final int reg_up_arrow_margin_top = 2131230803;
	public static final int reg_x_edit_field_margin = 2131230936;
	/**
	 * This is the last field, and 2131230937 is the largest value in the class. The field just
	 * above, reg_x_edit_field_margin, holds 2131230936.
	 */
	public static final int reg_x_edit_field_margin_right = 2131230937;
}
