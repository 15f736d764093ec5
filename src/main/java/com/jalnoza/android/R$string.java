/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods and no state that changes at run time. Callers read a field such as app_name directly to
 * get its number; nothing here looks values up, checks them or relates one to another. No two
 * fields share a value.
 */
package com.jalnoza.android;

/**
 * The dollar sign is part of this top-level class's own name, not a nested-class separator, so
 * code refers to it as R$string. Being final, the class cannot be subclassed.
 */
public final class R$string {
    /**
     * Every field is a constant variable of a primitive type, so javac copies its value into each
     * class that reads it. Changing a number here has no effect on callers until they are
     * recompiled as well.
     */
    public static final int abc_action_bar_home_description = 2131099648;
    /**
     * Values do not follow field order: this field is 2131100344 while the fields on either side
     * are 2131099648 and 2131099649. No code may derive one identifier from another by adding an
     * offset, or assume the values are contiguous.
     */
    public static final int abc_action_bar_home_description_format = 2131100344;
    public static final int abc_action_bar_home_subtitle_description_format = 2131100345;
    public static final int abc_action_bar_up_description = 2131099649;
    public static final int abc_action_menu_overflow_description = 2131099650;
    public static final int abc_action_mode_done = 2131099651;
    public static final int abc_activity_chooser_view_see_all = 2131099652;
    public static final int abc_activitychooserview_choose_application = 2131099653;
    /**
     * This field and abc_toolbar_collapse_description, at 2131100346 and 2131100347, continue the
     * run begun by the two format fields above rather than the run of their neighbours.
     */
    public static final int abc_search_hint = 2131100346;
    public static final int abc_searchview_description_clear = 2131099654;
    public static final int abc_searchview_description_query = 2131099655;
    public static final int abc_searchview_description_search = 2131099656;
    public static final int abc_searchview_description_submit = 2131099657;
    public static final int abc_searchview_description_voice = 2131099658;
    public static final int abc_shareactionprovider_share_with = 2131099659;
    public static final int abc_shareactionprovider_share_with_application = 2131099660;
    public static final int abc_toolbar_collapse_description = 2131100347;
    /**
     * app_name stands apart at 2131099927, above every abc_ value and below every jr_ value, so it
     * lies in neither numeric run.
     */
    public static final int app_name = 2131099927;
    /**
     * From here through jr_welcome_back_message the values rise by exactly one per line, from
     * 2131100393 to 2131100464, which is 72 fields in all. Inserting a field in the middle while
     * keeping that run unbroken would mean renumbering every later field.
     */
    public static final int jr_about_URL = 2131100393;
    public static final int jr_about_menu_item = 2131100394;
    public static final int jr_about_title = 2131100395;
    public static final int jr_calculating_remaining_characters = 2131100396;
    public static final int jr_capture_forgotpassword_dialog_header = 2131100397;
    public static final int jr_capture_forgotpassword_dismiss_button = 2131100398;
    public static final int jr_capture_forgotpassword_error_msg = 2131100399;
    public static final int jr_capture_forgotpassword_forgotpass_button = 2131100400;
    public static final int jr_capture_forgotpassword_link_text = 2131100401;
    public static final int jr_capture_forgotpassword_reset_error_msg = 2131100402;
    public static final int jr_capture_forgotpassword_send_button = 2131100403;
    public static final int jr_capture_forgotpassword_success_msg = 2131100404;
    public static final int jr_capture_forgotpassword_user_displaymsg = 2131100405;
    public static final int jr_capture_forgotpassword_view_failuremsg = 2131100406;
    public static final int jr_capture_signin_view_button_title = 2131100407;
    public static final int jr_capture_signin_view_password_hint = 2131100408;
    public static final int jr_capture_signin_view_signing_in = 2131100409;
    public static final int jr_capture_signin_view_username_hint = 2131100410;
    public static final int jr_capture_trad_signin_bad_password = 2131100411;
    public static final int jr_capture_trad_signin_dialog_title = 2131100412;
    public static final int jr_capture_trad_signin_unrecognized_error = 2131100413;
    public static final int jr_choose_email_handler = 2131100414;
    public static final int jr_connect_share_button_text = 2131100415;
    public static final int jr_default_email_share_subject = 2131100416;
    /**
     * Like jr_about_URL, this field holds only an int, not the text its name suggests; nothing in
     * this class stores any string.
     */
    public static final int jr_desktop_browser_ua = 2131100417;
    public static final int jr_dialog_dismiss = 2131100418;
    public static final int jr_dialog_network_error = 2131100419;
    public static final int jr_dialog_ok = 2131100420;
    public static final int jr_email_button_text = 2131100421;
    public static final int jr_error_generic_sharing = 2131100422;
    public static final int jr_error_linkedin_too_long = 2131100423;
    public static final int jr_error_twitter_no_duplicates_allowed = 2131100424;
    public static final int jr_getconfig_network_failure_message = 2131100425;
    public static final int jr_getconfig_parse_error_message = 2131100426;
    public static final int jr_git_describe = 2131100427;
    public static final int jr_landing_bad_input_long = 2131100428;
    public static final int jr_landing_bad_user_input = 2131100429;
    public static final int jr_landing_default_custom_title = 2131100430;
    public static final int jr_landing_signin_button_text = 2131100431;
    public static final int jr_landing_switch_account_button_text = 2131100432;
    public static final int jr_menu_item_refresh = 2131100433;
    public static final int jr_merge_flow_default_dialog_message = 2131100434;
    public static final int jr_merge_flow_default_dialog_title = 2131100435;
    public static final int jr_merge_flow_default_merge_button = 2131100436;
    public static final int jr_no_configured_social_providers = 2131100437;
    public static final int jr_no_social_providers = 2131100438;
    public static final int jr_please_enter_text = 2131100439;
    public static final int jr_powered_by = 2131100440;
    public static final int jr_preview = 2131100441;
    public static final int jr_problem_sharing = 2131100442;
    public static final int jr_progress_loading = 2131100443;
    public static final int jr_progress_sharing = 2131100444;
    public static final int jr_provider_list_empty = 2131100445;
    public static final int jr_provider_list_title = 2131100446;
    public static final int jr_provider_sign_in_with = 2131100447;
    public static final int jr_provider_spinner_prompt = 2131100448;
    public static final int jr_provider_unknown = 2131100449;
    public static final int jr_publish_activity_title = 2131100450;
    public static final int jr_share_button_text = 2131100451;
    public static final int jr_shared = 2131100452;
    public static final int jr_shortening_url = 2131100453;
    public static final int jr_sign_out_button = 2131100454;
    public static final int jr_sign_out_dialog = 2131100455;
    public static final int jr_sms_button_text = 2131100456;
    public static final int jr_traditional_account_name = 2131100457;
    public static final int jr_user_profile_default_name = 2131100458;
    public static final int jr_webview_bad_user_input_message = 2131100459;
    public static final int jr_webview_bad_user_input_title = 2131100460;
    public static final int jr_webview_error_dialog_msg = 2131100461;
    public static final int jr_webview_error_dialog_title = 2131100462;
    public static final int jr_webview_generic_auth_error_message = 2131100463;
    public static final int jr_welcome_back_message = 2131100464;
    /**
     * The last field jumps to 2131100518, 54 above jr_welcome_back_message, so it does not extend
     * the jr_ run. A loop over that run must stop at 2131100464.
     */
    public static final int status_bar_notification_info_overflow = 2131100518;
}
