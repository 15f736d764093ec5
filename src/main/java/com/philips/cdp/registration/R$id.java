/*
 * Defines R$id, a holder of named int constants and nothing else: every member is a public static
 * final int set from a hexadecimal literal, so the class keeps no state, has no methods and needs
 * no call order. Code reads a value as R$id followed by the field name and gets the same number on
 * every read. All values share the upper half 0x7f0d and differ only in their low 16 bits, which
 * run from 0x0000 up to 0x0383.
 */
package com.philips.cdp.registration;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance would carry nothing of its own, since every field here is static.
 */
public final class R$id {
    /**
     * Each field is a constant variable in the Java sense, so the compiler copies its literal into
     * every class that reads it instead of looking it up at run time; after a value changes here,
     * callers keep the old number until they are recompiled. Being constants, the fields are also
     * legal as switch case labels. For example action0 is 0x7f0d02d8, which is 2131559128 in
     * decimal.
     */
    public final static int action0 = 0x7f0d02d8;
    /**
     * Declaration order does not follow value order: action_bar is 0x7f0d005c yet sits above
     * action_bar_activity_content, which holds the smallest value in the class, so no code may
     * treat neighbouring fields as a numeric range.
     */
    public final static int action_bar = 0x7f0d005c;
    /**
     * 0x7f0d0000 is 2131558400 in decimal; it and every other value here stay below 0x80000000, so
     * all are positive ints.
     */
    public final static int action_bar_activity_content = 0x7f0d0000;
    public final static int action_bar_container = 0x7f0d005b;
    public final static int action_bar_root = 0x7f0d0057;
    public final static int action_bar_spinner = 0x7f0d0001;
    public final static int action_bar_subtitle = 0x7f0d0040;
    public final static int action_bar_title = 0x7f0d003f;
    public final static int action_context_bar = 0x7f0d005d;
    public final static int action_divider = 0x7f0d02dc;
    public final static int action_menu_divider = 0x7f0d0002;
    public final static int action_menu_presenter = 0x7f0d0003;
    public final static int action_mode_bar = 0x7f0d0059;
    public final static int action_mode_bar_stub = 0x7f0d0058;
    public final static int action_mode_close_button = 0x7f0d0041;
    public final static int activity_chooser_view_content = 0x7f0d0042;
    public final static int alertTitle = 0x7f0d004c;
    public final static int always = 0x7f0d0022;
    public final static int beginning = 0x7f0d001a;
    public final static int buttonPanel = 0x7f0d0052;
    public final static int cancel_action = 0x7f0d02d9;
    public final static int checkbox = 0x7f0d0054;
    public final static int chronometer = 0x7f0d02df;
    public final static int collapseActionView = 0x7f0d0023;
    public final static int contentPanel = 0x7f0d004d;
    public final static int custom = 0x7f0d0051;
    public final static int customPanel = 0x7f0d0050;
    public final static int decor_content_parent = 0x7f0d005a;
    public final static int default_activity_button = 0x7f0d0045;
    public final static int disableHome = 0x7f0d0012;
    public final static int edit_query = 0x7f0d005e;
    public final static int end = 0x7f0d001b;
    public final static int end_padder = 0x7f0d02e4;
    public final static int expand_activities_button = 0x7f0d0043;
    public final static int expanded_menu = 0x7f0d0053;
    /**
     * gone, invisible and visible take the consecutive values 0x7f0d000c, 0x7f0d000d and
     * 0x7f0d000e, although visible is declared at the very end of the class.
     */
    public final static int gone = 0x7f0d000c;
    public final static int home = 0x7f0d0005;
    public final static int homeAsUp = 0x7f0d0013;
    public final static int icon = 0x7f0d0047;
    public final static int ifRoom = 0x7f0d0024;
    public final static int image = 0x7f0d0044;
    public final static int info = 0x7f0d02e3;
    public final static int invisible = 0x7f0d000d;
    public final static int line1 = 0x7f0d02dd;
    public final static int line3 = 0x7f0d02e1;
    public final static int listMode = 0x7f0d000f;
    public final static int list_item = 0x7f0d0046;
    public final static int media_actions = 0x7f0d02db;
    public final static int middle = 0x7f0d001c;
    public final static int multiply = 0x7f0d002a;
    public final static int never = 0x7f0d0025;
    public final static int none = 0x7f0d0014;
    public final static int normal = 0x7f0d0010;
    public final static int parentPanel = 0x7f0d0049;
    public final static int progress_circular = 0x7f0d0008;
    public final static int progress_horizontal = 0x7f0d0009;
    public final static int radio = 0x7f0d0056;
    public final static int screen = 0x7f0d002b;
    public final static int scrollView = 0x7f0d004e;
    /**
     * The search_ fields, together with submit_area, fill 0x7f0d005f through 0x7f0d0069 with no
     * gap: eleven names for eleven values, with search_bar lowest at 0x5f and search_voice_btn
     * highest at 0x69 in the low half.
     */
    public final static int search_badge = 0x7f0d0060;
    public final static int search_bar = 0x7f0d005f;
    public final static int search_button = 0x7f0d0061;
    public final static int search_close_btn = 0x7f0d0066;
    public final static int search_edit_frame = 0x7f0d0062;
    public final static int search_go_btn = 0x7f0d0068;
    public final static int search_mag_icon = 0x7f0d0063;
    public final static int search_plate = 0x7f0d0064;
    public final static int search_src_text = 0x7f0d0065;
    public final static int search_voice_btn = 0x7f0d0069;
    public final static int select_dialog_listview = 0x7f0d006a;
    public final static int shortcut = 0x7f0d0055;
    public final static int showCustom = 0x7f0d0015;
    public final static int showHome = 0x7f0d0016;
    public final static int showTitle = 0x7f0d0017;
    public final static int split_action_bar = 0x7f0d000a;
    public final static int src_atop = 0x7f0d002c;
    public final static int src_in = 0x7f0d002d;
    public final static int src_over = 0x7f0d002e;
    public final static int status_bar_latest_event_content = 0x7f0d02da;
    public final static int submit_area = 0x7f0d0067;
    public final static int tabMode = 0x7f0d0011;
    public final static int text = 0x7f0d02e2;
    public final static int text2 = 0x7f0d02e0;
    public final static int textSpacerNoButtons = 0x7f0d004f;
    public final static int time = 0x7f0d02de;
    public final static int title = 0x7f0d0048;
    public final static int title_template = 0x7f0d004b;
    public final static int topPanel = 0x7f0d004a;
    public final static int up = 0x7f0d000b;
    public final static int useLogo = 0x7f0d0018;
    public final static int withText = 0x7f0d0026;
    /**
     * Names from action0 down to wrap_content are in ASCII order, which is why listMode comes
     * before list_item ('M' sorts below '_'); the fields after it follow neither name nor value
     * order, and Java resolves each field by name, so either order compiles the same.
     */
    public final static int wrap_content = 0x7f0d0029;
    /**
     * The rl_reg_ fields show the same split: rl_reg_name_field at 0x7f0d00cb is numerically first
     * of the run 0x00cb to 0x00ce but is declared after rl_reg_email_field at 0x00cc.
     */
    public final static int rl_reg_email_field = 0x7f0d00cc;
    public final static int rl_reg_name_field = 0x7f0d00cb;
    public final static int rl_reg_password_field = 0x7f0d00cd;
    public final static int rl_reg_welcome_container = 0x7f0d00ce;
    public final static int tv_reg_terms_and_condition = 0x7f0d012e;
    public final static int tv_reg_legal_notice = 0x7f0d012d;
    public final static int cb_reg_register_terms = 0x7f0d00d4;
    public final static int cb_reg_accept_terms = 0x7f0d00d1;
    public final static int reg_accept_terms_line = 0x7f0d00d3;
    public final static int ll_reg_account_merge_container = 0x7f0d022f;
    /**
     * btn_reg_activate_acct, pb_reg_activate_spinner, reg_email_verified_error, btn_reg_resend,
     * pb_reg_resend_spinner and reg_error_msg hold the consecutive low values 0x009e through
     * 0x00a3 in that order, though their declarations are spread across the class.
     */
    public final static int btn_reg_activate_acct = 0x7f0d009e;
    public final static int btn_reg_resend = 0x7f0d00a1;
    public final static int pb_reg_activate_spinner = 0x7f0d009f;
    public final static int pb_reg_resend_spinner = 0x7f0d00a2;
    public final static int btn_reg_create_account = 0x7f0d0130;
    public final static int btn_reg_my_philips = 0x7f0d0133;
    public final static int ll_reg_social_provider_container = 0x7f0d0134;
    public final static int sv_root_layout = 0x7f0d012b;
    public final static int ll_root_layout = 0x7f0d0135;
    public final static int btn_reg_continue = 0x7f0d008b;
    public final static int pb_reg_merge_sign_in_spinner = 0x7f0d0234;
    public final static int btn_reg_merg = 0x7f0d0233;
    public final static int btn_reg_cancel = 0x7f0d0238;
    public final static int rl_reg_singin_options = 0x7f0d009c;
    public final static int btn_reg_sign_in = 0x7f0d0223;
    public final static int pb_reg_sign_in_spinner = 0x7f0d0224;
    public final static int btn_reg_forgot_password = 0x7f0d0226;
    public final static int pb_reg_forgot_spinner = 0x7f0d0227;
    public final static int pb_reg_welcome_spinner = 0x7f0d027b;
    public final static int btn_reg_sign_out = 0x7f0d0280;
    /**
     * iv_reg_back at 0x7f0d0079 sits between rl_reg_header (0x0078) and tv_reg_header_title
     * (0x007a) by value; view_reg_devider (0x007b) and fl_reg_fragment_container (0x007c) continue
     * the same run.
     */
    public final static int iv_reg_back = 0x7f0d0079;
    public final static int et_reg_email = 0x7f0d0372;
    public final static int pb_reg_spinner = 0x7f0d037d;
    public final static int tv_reg_merge_account_box = 0x7f0d0237;
    public final static int ll_reg_merge_account_box = 0x7f0d0236;
    public final static int tv_reg_password_details = 0x7f0d00cf;
    public final static int view_reg_attention_box_line = 0x7f0d0221;
    public final static int ll_reg_create_account_container = 0x7f0d009a;
    public final static int reg_view_line = 0x7f0d027c;
    public final static int tv_reg_email_details_container = 0x7f0d027a;
    public final static int rl_reg_continue_id = 0x7f0d027d;
    public final static int rl_reg_email_verified_field = 0x7f0d036e;
    public final static int rl_reg_name_verified_field = 0x7f0d037e;
    public final static int iv_reg_valid_password_alert = 0x7f0d0377;
    public final static int rl_reg_password_field_id = 0x7f0d0375;
    public final static int fl_reg_logout = 0x7f0d027f;
    public final static int header = 0x7f0d0289;
    /**
     * jr_menu_about at 0x7f0d0382 and jr_force_reauth at 0x7f0d0383 are the two largest values in
     * the class; 0x7f0d0383 is 2131559299 in decimal.
     */
    public final static int jr_menu_about = 0x7f0d0382;
    public final static int jr_force_reauth = 0x7f0d0383;
    public final static int jr_fragment_container = 0x7f0d0292;
    public final static int trad_signin_progress = 0x7f0d0291;
    public final static int linear = 0x7f0d0294;
    public final static int jr_landing_dialog = 0x7f0d0293;
    public final static int jr_landing_logo = 0x7f0d0295;
    public final static int jr_landing_welcome_label = 0x7f0d0298;
    public final static int jr_landing_switch_account_button = 0x7f0d0299;
    public final static int jr_landing_small_signin_button = 0x7f0d029a;
    public final static int jr_provider_list_container = 0x7f0d029b;
    public final static int jr_row_provider_label = 0x7f0d0296;
    public final static int jr_row_provider_icon = 0x7f0d029f;
    public final static int jr_webview = 0x7f0d02a0;
    public final static int jr_preview_label = 0x7f0d02b6;
    public final static int jr_media_content_view = 0x7f0d02b2;
    public final static int jr_media_content_title = 0x7f0d02b4;
    public final static int jr_media_content_description = 0x7f0d02b5;
    public final static int jr_user_name = 0x7f0d02bd;
    public final static int jr_name_and_sign_out_container = 0x7f0d02bb;
    public final static int jr_shared_text_and_check_mark_horizontal_layout = 0x7f0d02c0;
    public final static int jr_shared = 0x7f0d02c1;
    public final static int jr_check_mark = 0x7f0d02c2;
    public final static int jr_connect_and_share_button = 0x7f0d02c3;
    public final static int jr_footer_text = 0x7f0d02c4;
    public final static int jr_just_share_button = 0x7f0d02bf;
    public final static int jr_sign_out_button = 0x7f0d02be;
    public final static int jr_user_profile_container = 0x7f0d02b9;
    public final static int jr_profile_pic_and_buttons_horizontal_layout = 0x7f0d02b8;
    public final static int jr_user_profile_information_and_share_button_container = 0x7f0d02b7;
    public final static int jr_preview_text_view = 0x7f0d02b1;
    public final static int jr_preview_box_border = 0x7f0d02b0;
    public final static int jr_preview_box = 0x7f0d02af;
    public final static int jr_triangle_icon_view = 0x7f0d02bc;
    public final static int fl_reg_forgot_password = 0x7f0d0225;
    public final static int tv_reg_welcome = 0x7f0d012c;
    public final static int tv_reg_password_err = 0x7f0d0379;
    public final static int fl_reg_provider_bg = 0x7f0d037a;
    public final static int iv_reg_email_error_alert = 0x7f0d0370;
    public final static int et_reg_password = 0x7f0d0378;
    public final static int jr_tagline = 0x7f0d029c;
    public final static int fl_reg_fragment_container = 0x7f0d007c;
    public final static int jr_empty_label = 0x7f0d029d;
    public final static int iv_reg_password_error_alert = 0x7f0d0376;
    public final static int ll_reg_welcome_container = 0x7f0d0097;
    public final static int et_reg_fname = 0x7f0d0381;
    public final static int fl_reg_align_activate = 0x7f0d009d;
    public final static int tv_reg_email = 0x7f0d0098;
    public final static int rl_reg_header = 0x7f0d0078;
    /**
     * header, emailAddress_edit, message_container, trad_forgot_progress, username_edit,
     * password_edit, custom_signin_button, custom_signin_cancel and trad_signin_progress take
     * 0x0289 through 0x0291 in the low half, one value each, just below jr_fragment_container at
     * 0x0292.
     */
    public final static int username_edit = 0x7f0d028d;
    public final static int jr_landing_edit = 0x7f0d0297;
    public final static int tv_reg_header_title = 0x7f0d007a;
    public final static int fl_reg_align = 0x7f0d036f;
    public final static int btn_reg_register = 0x7f0d00d5;
    public final static int cb_reg_accept_terms_error = 0x7f0d00d2;
    public final static int custom_signin_button = 0x7f0d028f;
    public final static int custom_signin_cancel = 0x7f0d0290;
    public final static int emailAddress_edit = 0x7f0d028a;
    public final static int fl_reg_sign_in = 0x7f0d0222;
    public final static int iv_reg_name_error_alert = 0x7f0d037f;
    public final static int iv_reg_provider_logo = 0x7f0d037b;
    public final static int iv_reg_up_arrow = 0x7f0d0373;
    public final static int iv_reg_valid_email_alert = 0x7f0d0371;
    public final static int iv_reg_valid_name_alert = 0x7f0d0380;
    public final static int jr_character_count_view = 0x7f0d02ac;
    public final static int jr_edit_comment = 0x7f0d02ab;
    public final static int jr_email_button = 0x7f0d02a8;
    public final static int jr_email_sms_button_container = 0x7f0d02a7;
    public final static int jr_email_sms_button_layout = 0x7f0d02a5;
    public final static int jr_email_sms_edit_comment = 0x7f0d02a4;
    public final static int jr_email_sms_powered_by_text = 0x7f0d02aa;
    public final static int jr_media_content_image = 0x7f0d02b3;
    public final static int jr_nested_layout_mania_sunday_sunday_sunday = 0x7f0d02ad;
    public final static int jr_profile_pic = 0x7f0d02ba;
    public final static int jr_provider_icon = 0x7f0d02ae;
    public final static int jr_provider_row_layout = 0x7f0d029e;
    /**
     * jr_publish_fragment (0x7f0d0006) and jr_signin_fragment (0x7f0d0007) lie in the low range
     * next to home at 0x0005 and progress_circular at 0x0008, far from the other jr_ values, which
     * start at 0x0292, so a shared name prefix says nothing about where a value falls.
     */
    public final static int jr_publish_fragment = 0x7f0d0006;
    public final static int jr_signin_fragment = 0x7f0d0007;
    public final static int jr_sms_button = 0x7f0d02a9;
    public final static int jr_tab_email_sms_content = 0x7f0d02a2;
    public final static int jr_tab_social_publish_content = 0x7f0d02a3;
    public final static int jr_triangle_icon_view_email = 0x7f0d02a6;
    public final static int jr_webview_progress = 0x7f0d02a1;
    public final static int ll_reg_accept_terms = 0x7f0d00d0;
    public final static int ll_reg_almost_done = 0x7f0d0229;
    public final static int ll_reg_attention_box = 0x7f0d0220;
    public final static int ll_reg_create_account_fields = 0x7f0d008a;
    public final static int ll_reg_periodic_offers_check = 0x7f0d022a;
    public final static int ll_reg_root_container = 0x7f0d0095;
    public final static int message_container = 0x7f0d028b;
    public final static int password_edit = 0x7f0d028e;
    public final static int pb_reg_jalnoza_init = 0x7f0d0132;
    public final static int pb_reg_log_out_from_begin = 0x7f0d027e;
    public final static int pb_reg_log_out_spinner = 0x7f0d0281;
    public final static int pb_reg_social_almost_done_spinner = 0x7f0d022d;
    public final static int reg_btn_continue = 0x7f0d022c;
    public final static int reg_email_verified_error = 0x7f0d00a0;
    public final static int reg_error_msg = 0x7f0d00a3;
    public final static int reg_welcome_id = 0x7f0d021f;
    public final static int rl_reg_btn_container = 0x7f0d0232;
    public final static int rl_reg_btn_continue_container = 0x7f0d022b;
    public final static int trad_forgot_progress = 0x7f0d028c;
    public final static int tv_explain_value_to_user = 0x7f0d0099;
    public final static int tv_reg_account_merge_sign_in = 0x7f0d022e;
    public final static int tv_reg_conflict_provider = 0x7f0d0231;
    public final static int tv_reg_create_account = 0x7f0d012f;
    public final static int tv_reg_error_message = 0x7f0d008c;
    public final static int tv_reg_name_err = 0x7f0d0374;
    public final static int tv_reg_or_sign_with = 0x7f0d0131;
    public final static int tv_reg_provider_Details = 0x7f0d0235;
    public final static int tv_reg_provider_name = 0x7f0d037c;
    public final static int tv_reg_resend_details = 0x7f0d009b;
    public final static int tv_reg_sign_in_using = 0x7f0d0279;
    public final static int tv_reg_sign_in_with = 0x7f0d0228;
    public final static int tv_reg_used_email = 0x7f0d0230;
    /**
     * tv_reg_veify_email at 0x7f0d0096 falls between ll_reg_root_container (0x0095) and
     * ll_reg_welcome_container (0x0097), with tv_reg_email next at 0x0098.
     */
    public final static int tv_reg_veify_email = 0x7f0d0096;
    public final static int view_reg_devider = 0x7f0d007b;
    /**
     * visible closes the class out of name order; its value 0x7f0d000e directly follows invisible,
     * so moving this line changes nothing at run time.
     */
    public final static int visible = 0x7f0d000e;

}
