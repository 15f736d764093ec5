/*
 * Holds integer keys for drawable resources, one public static final int per named image, shape,
 * selector or icon, in abc_, ic_, jr_, notification_ and reg_ families. Nothing is computed and
 * nothing changes at run time: a caller reads a field and passes its number to a drawable lookup,
 * which returns the image, so the value is only a key. The fields are constant variables, so
 * classes that use them hold their own copies of the numbers. A change here reaches those classes
 * only after they are rebuilt.
 */
package com.philips.cdp.registration;

/**
 * The class is final with only static fields, so it cannot be subclassed. The implicit default
 * constructor would create an object that holds nothing.
 */
public final class R$drawable {
	/**
	 * Values start at 2130837504 and rise by one through the abc_ block, so within that block name
	 * order and number order agree until the gap noted further down.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
	public static final int abc_btn_borderless_material = 2130837505;
	public static final int abc_btn_check_material = 2130837506;
	public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
	public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
	public static final int abc_btn_default_mtrl_shape = 2130837509;
	public static final int abc_btn_radio_material = 2130837510;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
	public static final int abc_cab_background_internal_bg = 2130837517;
	public static final int abc_cab_background_top_material = 2130837518;
	public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
	public static final int abc_dialog_material_background_dark = 2130837520;
	public static final int abc_dialog_material_background_light = 2130837521;
	public static final int abc_edit_text_material = 2130837522;
	public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
	public static final int abc_ic_clear_mtrl_alpha = 2130837524;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
	public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
	public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
	public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
	public static final int abc_item_background_holo_dark = 2130837535;
	public static final int abc_item_background_holo_light = 2130837536;
	public static final int abc_list_divider_mtrl_alpha = 2130837537;
	public static final int abc_list_focused_holo = 2130837538;
	public static final int abc_list_longpressed_holo = 2130837539;
	public static final int abc_list_pressed_holo_dark = 2130837540;
	public static final int abc_list_pressed_holo_light = 2130837541;
	public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
	public static final int abc_list_selector_background_transition_holo_light = 2130837543;
	public static final int abc_list_selector_disabled_holo_dark = 2130837544;
	public static final int abc_list_selector_disabled_holo_light = 2130837545;
	public static final int abc_list_selector_holo_dark = 2130837546;
	public static final int abc_list_selector_holo_light = 2130837547;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
	public static final int abc_popup_background_mtrl_mult = 2130837549;
	public static final int abc_ratingbar_full_material = 2130837550;
	public static final int abc_spinner_mtrl_am_alpha = 2130837551;
	public static final int abc_spinner_textfield_background_material = 2130837552;
	public static final int abc_switch_thumb_material = 2130837553;
	public static final int abc_switch_track_mtrl_alpha = 2130837554;
	public static final int abc_tab_indicator_material = 2130837555;
	public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
	/**
	 * 2130837557 is skipped: abc_tab_indicator_mtrl_alpha above is 2130837556 and this entry is
	 * 2130837558. No field in this class holds the value between them, so code must not assume
	 * that adjacent names have adjacent keys.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
	public static final int abc_textfield_default_mtrl_alpha = 2130837559;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
	public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
	public static final int abc_textfield_search_material = 2130837562;
	/**
	 * ic_launcher is 2130837635, well past the 2130837562 that ends the abc_ block. It is a
	 * different key from reg_ic_launcher (2130837811), so a caller that wants a launcher image
	 * must pick the field whose value it means.
	 */
	public static final int ic_launcher = 2130837635;
	/**
	 * The 75 jr_ fields take the consecutive values 2130837656 through 2130837730 in name order.
	 * For example, jr_icon_facebook is 2130837677, 21 places after this first entry.
	 */
	public static final int jr_bg_provider_activity_info = 2130837656;
	public static final int jr_bg_publish_preview = 2130837657;
	public static final int jr_bg_publish_preview_border = 2130837658;
	public static final int jr_check_mark = 2130837659;
	public static final int jr_email_sms_tab_indicator = 2130837660;
	public static final int jr_ic_menu_about = 2130837661;
	public static final int jr_icon_amazon = 2130837662;
	public static final int jr_icon_aol = 2130837663;
	public static final int jr_icon_blogger = 2130837664;
	public static final int jr_icon_bw_amazon = 2130837665;
	/**
	 * A provider can appear under several prefixes, each with its own key. Facebook, for example,
	 * is jr_icon_bw_facebook 2130837666, jr_icon_facebook 2130837677 and jr_logo_facebook
	 * 2130837705, so swapping one prefix for another selects a different drawable.
	 */
	public static final int jr_icon_bw_facebook = 2130837666;
	public static final int jr_icon_bw_googleplus = 2130837667;
	public static final int jr_icon_bw_linkedin = 2130837668;
	public static final int jr_icon_bw_mail = 2130837669;
	public static final int jr_icon_bw_mail_sms = 2130837670;
	public static final int jr_icon_bw_microsoftaccount = 2130837671;
	public static final int jr_icon_bw_myspace = 2130837672;
	public static final int jr_icon_bw_sms = 2130837673;
	public static final int jr_icon_bw_tumblr = 2130837674;
	public static final int jr_icon_bw_twitter = 2130837675;
	public static final int jr_icon_bw_yahoo = 2130837676;
	public static final int jr_icon_facebook = 2130837677;
	public static final int jr_icon_flickr = 2130837678;
	public static final int jr_icon_foursquare = 2130837679;
	public static final int jr_icon_google = 2130837680;
	public static final int jr_icon_googleplus = 2130837681;
	public static final int jr_icon_hyves = 2130837682;
	public static final int jr_icon_linkedin = 2130837683;
	public static final int jr_icon_live_id = 2130837684;
	public static final int jr_icon_livejournal = 2130837685;
	public static final int jr_icon_mail_sms = 2130837686;
	public static final int jr_icon_microsoftaccount = 2130837687;
	public static final int jr_icon_myopenid = 2130837688;
	public static final int jr_icon_myspace = 2130837689;
	public static final int jr_icon_netlog = 2130837690;
	public static final int jr_icon_openid = 2130837691;
	public static final int jr_icon_orkut = 2130837692;
	public static final int jr_icon_paypal = 2130837693;
	public static final int jr_icon_salesforce = 2130837694;
	public static final int jr_icon_tumblr = 2130837695;
	public static final int jr_icon_twitter = 2130837696;
	/**
	 * jr_icon_unknown (2130837697) is an ordinary entry in the same consecutive run as the
	 * provider icons around it.
	 */
	public static final int jr_icon_unknown = 2130837697;
	public static final int jr_icon_verisign = 2130837698;
	public static final int jr_icon_vzn = 2130837699;
	public static final int jr_icon_wordpress = 2130837700;
	public static final int jr_icon_yahoo = 2130837701;
	public static final int jr_logo_amazon = 2130837702;
	public static final int jr_logo_aol = 2130837703;
	public static final int jr_logo_blogger = 2130837704;
	public static final int jr_logo_facebook = 2130837705;
	public static final int jr_logo_flickr = 2130837706;
	public static final int jr_logo_foursquare = 2130837707;
	public static final int jr_logo_google = 2130837708;
	public static final int jr_logo_googleplus = 2130837709;
	public static final int jr_logo_hyves = 2130837710;
	public static final int jr_logo_linkedin = 2130837711;
	public static final int jr_logo_live_id = 2130837712;
	public static final int jr_logo_livejournal = 2130837713;
	public static final int jr_logo_microsoftaccount = 2130837714;
	public static final int jr_logo_myopenid = 2130837715;
	public static final int jr_logo_myspace = 2130837716;
	public static final int jr_logo_netlog = 2130837717;
	public static final int jr_logo_openid = 2130837718;
	public static final int jr_logo_orkut = 2130837719;
	public static final int jr_logo_paypal = 2130837720;
	public static final int jr_logo_salesforce = 2130837721;
	public static final int jr_logo_tumblr = 2130837722;
	public static final int jr_logo_twitter = 2130837723;
	public static final int jr_logo_verisign = 2130837724;
	public static final int jr_logo_vzn = 2130837725;
	public static final int jr_logo_yahoo = 2130837726;
	public static final int jr_media60x60 = 2130837727;
	public static final int jr_profilepic_placeholder = 2130837728;
	public static final int jr_shape_landing_box = 2130837729;
	public static final int jr_triangle_icon = 2130837730;
	/**
	 * This field is listed before the reg_ block because of its name, yet its value 2130837859 is
	 * higher than every reg_ entry, which run from 2130837783 to 2130837823. Listing order follows
	 * names, not numbers.
	 */
	public static final int notification_template_icon_bg = 2130837859;
	public static final int reg_about_selection_off = 2130837783;
	public static final int reg_about_selection_on = 2130837784;
	public static final int reg_arrow_left = 2130837785;
	public static final int reg_arrow_up = 2130837786;
	public static final int reg_back_press = 2130837787;
	public static final int reg_btn_disabled_rect = 2130837788;
	public static final int reg_btn_enabled_rect = 2130837789;
	public static final int reg_btn_forgot_rect = 2130837790;
	public static final int reg_btn_forgot_selector = 2130837791;
	public static final int reg_btn_pressed_forgot_rect = 2130837792;
	public static final int reg_btn_pressed_rect = 2130837793;
	public static final int reg_btn_selector = 2130837794;
	public static final int reg_btn_social_pressed_rect = 2130837795;
	public static final int reg_btn_social_rect = 2130837796;
	public static final int reg_btn_social_selector = 2130837797;
	public static final int reg_btn_text_selector = 2130837798;
	public static final int reg_checkbox_selector = 2130837799;
	public static final int reg_edit_txt_port = 2130837800;
	/**
	 * reg_err_alert (2130837801) and reg_error_alert (2130837802) are two separate keys. A caller
	 * that names one does not get the other's resource.
	 */
	public static final int reg_err_alert = 2130837801;
	public static final int reg_error_alert = 2130837802;
	public static final int reg_et_focus_disable = 2130837803;
	public static final int reg_et_focus_enable = 2130837804;
	public static final int reg_facebook_bg = 2130837805;
	public static final int reg_facebook_ic = 2130837806;
	/**
	 * Three similar names hold three keys: reg_google_plus_ic 2130837808, reg_googleplus_ic
	 * 2130837809 and reg_google_plus_bg 2130837807. The underscored forms sort first because the
	 * underscore (95) is lower than p (112).
	 */
	public static final int reg_google_plus_bg = 2130837807;
	public static final int reg_google_plus_ic = 2130837808;
	public static final int reg_googleplus_ic = 2130837809;
	public static final int reg_header_bg = 2130837810;
	public static final int reg_ic_launcher = 2130837811;
	public static final int reg_philips_ic = 2130837812;
	public static final int reg_qq_ic = 2130837813;
	public static final int reg_rect = 2130837814;
	public static final int reg_ref_left_arrow = 2130837815;
	public static final int reg_renrensinaweibo_ic = 2130837816;
	public static final int reg_sinaweibo_ic = 2130837817;
	public static final int reg_t_textbox = 2130837818;
	public static final int reg_tab_bottom_bar = 2130837819;
	public static final int reg_twitter_bg = 2130837820;
	public static final int reg_twitter_ic = 2130837821;
	public static final int reg_valid_alert = 2130837822;
	/**
	 * This field closes the reg_ run at 2130837823. That is 40 past the block's first value,
	 * 2130837783, because the 41 reg_ names take consecutive keys in name order.
	 */
	public static final int reg_vk_ic = 2130837823;
}
