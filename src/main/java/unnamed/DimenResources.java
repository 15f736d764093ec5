/*
 * Holds named int identifiers for entries named after margins, paddings, heights and text sizes,
 * as static final fields read through the class name. Most fields take a literal at declaration
 * and are compile-time constants. Fourteen are declared blank and are assigned in the static
 * initializer at the end. Values span 2131230720 to 2131230942 but do not follow the alphabetical
 * order of the names, so each entry must be referred to by its own field.
 */
package unnamed;

/**
 * Final and static-only; callers read entries directly, for example
 * DimenResources.actionbar_height.
 */
public final class DimenResources {
	  /**
	   * Name order and value order diverge from the start. This entry is 2131230766 and the next
	   * is 2131230750, and abc_alert_dialog_button_bar_height further down holds the lowest value
	   * in the class, 2131230720.
	   */
	  public static final int abc_action_bar_content_inset_material=2131230766;
	  public static final int abc_action_bar_default_height_material=2131230750;
	  public static final int abc_action_bar_icon_vertical_padding_material=2131230833;
	  public static final int abc_action_bar_overflow_padding_end_material=2131230768;
	  public static final int abc_action_bar_overflow_padding_start_material=2131230834;
	  public static final int abc_action_bar_progress_bar_size=2131230752;
	  public static final int abc_action_bar_stacked_max_height=2131230835;
	  public static final int abc_action_bar_stacked_tab_max_width=2131230836;
	  public static final int abc_action_bar_subtitle_bottom_margin_material=2131230837;
	  public static final int abc_action_bar_subtitle_top_margin_material=2131230838;
	  public static final int abc_action_button_min_height_material=2131230839;
	  public static final int abc_action_button_min_width_material=2131230840;
	  public static final int abc_action_button_min_width_overflow_material=2131230841;
	  public static final int abc_alert_dialog_button_bar_height=2131230720;
	  public static final int abc_button_inset_horizontal_material=2131230842;
	  public static final int abc_button_inset_vertical_material=2131230843;
	  public static final int abc_button_padding_horizontal_material=2131230844;
	  public static final int abc_button_padding_vertical_material=2131230845;
	  public static final int abc_config_prefDialogWidth=2131230755;
	  public static final int abc_control_corner_material=2131230846;
	  public static final int abc_control_inset_material=2131230847;
	  public static final int abc_control_padding_material=2131230848;
	  public static final int abc_dialog_list_padding_vertical_material=2131230849;
	  public static final int abc_dialog_min_width_major=2131230850;
	  public static final int abc_dialog_min_width_minor=2131230851;
	  public static final int abc_dialog_padding_material=2131230852;
	  public static final int abc_dialog_padding_top_material=2131230853;
	  public static final int abc_disabled_alpha_material_dark=2131230854;
	  public static final int abc_disabled_alpha_material_light=2131230855;
	  public static final int abc_dropdownitem_icon_width=2131230856;
	  public static final int abc_dropdownitem_text_padding_left=2131230857;
	  public static final int abc_dropdownitem_text_padding_right=2131230858;
	  public static final int abc_edit_text_inset_bottom_material=2131230859;
	  public static final int abc_edit_text_inset_horizontal_material=2131230860;
	  public static final int abc_edit_text_inset_top_material=2131230861;
	  public static final int abc_floating_window_z=2131230862;
	  public static final int abc_list_item_padding_horizontal_material=2131230863;
	  public static final int abc_panel_menu_list_width=2131230864;
	  public static final int abc_search_view_preferred_width=2131230865;
	  public static final int abc_search_view_text_min_width=2131230756;
	  public static final int abc_switch_padding=2131230810;
	  public static final int abc_text_size_body_1_material=2131230866;
	  public static final int abc_text_size_body_2_material=2131230867;
	  public static final int abc_text_size_button_material=2131230868;
	  public static final int abc_text_size_caption_material=2131230869;
	  public static final int abc_text_size_display_1_material=2131230870;
	  public static final int abc_text_size_display_2_material=2131230871;
	  public static final int abc_text_size_display_3_material=2131230872;
	  public static final int abc_text_size_display_4_material=2131230873;
	  public static final int abc_text_size_headline_material=2131230874;
	  public static final int abc_text_size_large_material=2131230875;
	  public static final int abc_text_size_medium_material=2131230876;
	  public static final int abc_text_size_menu_material=2131230877;
	  public static final int abc_text_size_small_material=2131230878;
	  public static final int abc_text_size_subhead_material=2131230879;
	  public static final int abc_text_size_subtitle_material_toolbar=2131230753;
	  public static final int abc_text_size_title_material=2131230880;
	  public static final int abc_text_size_title_material_toolbar=2131230754;
	  public static final int actionbar_height=2131230721;
	  public static final int actionbar_icon_padding_left=2131230722;
	  public static final int actionbar_title_text_size=2131230723;
	  /**
	   * First of the fourteen blank finals. activity_margin, activity_margin_land and
	   * activity_margin_port receive 2131230724, 2131230725 and 2131230726 in the static
	   * initializer, directly after actionbar_title_text_size (2131230723). Because they are not
	   * constant variables, other classes read them at run time and cannot use them as switch case
	   * labels.
	   */
	  public static final int activity_margin;
	  public static final int activity_margin_land;
	  public static final int activity_margin_port;
	  public static final int activity_padding_top=2131230727;
	  public static final int app_review_divider_margin=2131230769;
	  public static final int bazzarvoice_guidlines_icon_size=2131230728;
	  public static final int btn_text_size_large=2131230729;
	  public static final int chat_bg_height=2131230882;
	  /**
	   * chat_button_top_margin and the two chatnowhelptext entries are assigned 2131230730 to
	   * 2131230732 below, following btn_text_size_large (2131230729).
	   */
	  public static final int chat_button_top_margin;
	  public static final int chatnowhelptext_padding_right;
	  public static final int chatnowhelptext_padding_right_land;
	  public static final int dialog_fixed_height_major=2131230757;
	  public static final int dialog_fixed_height_minor=2131230758;
	  public static final int dialog_fixed_width_major=2131230759;
	  public static final int dialog_fixed_width_minor=2131230760;
	  public static final int disabled_alpha_material_dark=2131230893;
	  public static final int disabled_alpha_material_light=2131230894;
	  public static final int err_alert_width=2131230734;
	  public static final int err_edit_fields_desc_margin_top=2131230735;
	  /**
	   * Assigned 2131230736 below, between err_edit_fields_desc_margin_top (2131230735) and
	   * err_top_arrow_margin_right (2131230737).
	   */
	  public static final int err_edit_fields_margin_top;
	  public static final int err_top_arrow_margin_right=2131230737;
	  public static final int font_button_text_margin_left=2131230738;
	  public static final int icon_top_margin_right;
	  public static final int locate_layout_margin;
	  public static final int locate_search_layout_margin;
	  /**
	   * marginTopButton, marginTopButtonLayout and marginTopRegisterButton get 2131230740 to
	   * 2131230742 in the static initializer. With icon_top_margin_right at 2131230739, they
	   * follow font_button_text_margin_left (2131230738).
	   */
	  public static final int marginTopButton;
	  public static final int marginTopButtonLayout;
	  public static final int marginTopRegisterButton;
	  public static final int mr_media_route_controller_art_max_height=2131230765;
	  public static final int notification_large_icon_height=2131230896;
	  public static final int notification_large_icon_width=2131230897;
	  public static final int notification_subtext_size=2131230898;
	  public static final int placelistview_margin_top=2131230773;
	  public static final int rate_app_Philips_review_button_bottom_margin=2131230761;
	  public static final int rate_app_button=2131230762;
	  public static final int rate_app_header_paddingbottom=2131230763;
	  public static final int rate_app_header_textsize=2131230764;
	  /**
	   * Holds 2131230942, the highest value in the class. Java names are case-sensitive, so this
	   * is a separate field from showlayout_margin_top (2131230804) despite the similar spelling.
	   */
	  public static final int showLayoutscroll_margin_top=2131230942;
	  public static final int showlayout_margin_top=2131230804;
	  public static final int showlayout_padding_bottom=2131230805;
	  public static final int showlayout_padding_left=2131230806;
	  public static final int showlayout_padding_right=2131230807;
	  public static final int showlayout_padding_top=2131230809;
	  public static final int social_support_closebutton=2131230743;
	  public static final int supportHomeHelpText_margin_top=2131230808;
	  /**
	   * Assigned 2131230744 below, filling the slot between social_support_closebutton
	   * (2131230743) and title_text_size_large (2131230745).
	   */
	  public static final int support_btn_height;
	  public static final int title_text_size_large=2131230745;
	  public static final int title_text_size_largest=2131230746;
	  public static final int title_text_size_medium=2131230747;
	  public static final int title_text_size_review_text=2131230748;
	  public static final int title_text_size_small=2131230749;

	static {
		// Executes once at class initialization and is the only assignment of each of the fourteen
		// blank finals. Each must be set exactly once or the class does not compile, and their
		// values fill slots left open in the literal sequence.
		activity_margin=2131230724;
		activity_margin_land=2131230725;
		activity_margin_port=2131230726;
		chat_button_top_margin=2131230730;
		chatnowhelptext_padding_right=2131230731;
		chatnowhelptext_padding_right_land=2131230732;
		err_edit_fields_margin_top=2131230736;
		icon_top_margin_right=2131230739;
		// 2131230771 and 2131230772 sit between app_review_divider_margin (2131230769) and
		// placelistview_margin_top (2131230773); 2131230770 has no field here.
		locate_layout_margin=2131230771;
		locate_search_layout_margin=2131230772;
		marginTopButton=2131230740;
		marginTopButtonLayout=2131230741;
		marginTopRegisterButton=2131230742;
		support_btn_height=2131230744;
	}
}
