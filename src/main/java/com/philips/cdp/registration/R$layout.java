/*
 * Defines R$layout, a final class of 65 public static final int constants and nothing more: no
 * state, no methods, no required call order. Values all share the prefix 0x7f03 and range from
 * 0x7f030000 to 0x7f030097. Being constant variables, they are copied into any class that reads
 * them at compile time, so callers see a changed value only after recompiling.
 */
package com.philips.cdp.registration;

public final class R$layout {
    /**
     * The abc_ names hold 0x7f030000 through 0x7f030017 in exact declaration order, 24 fields for
     * 24 consecutive values; abc_select_dialog_material ends the run at 0x17.
     */
    public final static int abc_action_bar_title_item = 0x7f030000;
    public final static int abc_action_bar_up_container = 0x7f030001;
    public final static int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public final static int abc_action_menu_item_layout = 0x7f030003;
    public final static int abc_action_menu_layout = 0x7f030004;
    public final static int abc_action_mode_bar = 0x7f030005;
    public final static int abc_action_mode_close_item_material = 0x7f030006;
    public final static int abc_activity_chooser_view = 0x7f030007;
    public final static int abc_activity_chooser_view_list_item = 0x7f030008;
    public final static int abc_alert_dialog_material = 0x7f030009;
    public final static int abc_dialog_title_material = 0x7f03000a;
    public final static int abc_expanded_menu_layout = 0x7f03000b;
    public final static int abc_list_menu_item_checkbox = 0x7f03000c;
    public final static int abc_list_menu_item_icon = 0x7f03000d;
    public final static int abc_list_menu_item_layout = 0x7f03000e;
    public final static int abc_list_menu_item_radio = 0x7f03000f;
    public final static int abc_popup_menu_item_layout = 0x7f030010;
    public final static int abc_screen_content_include = 0x7f030011;
    public final static int abc_screen_simple = 0x7f030012;
    public final static int abc_screen_simple_overlay_action_mode = 0x7f030013;
    public final static int abc_screen_toolbar = 0x7f030014;
    public final static int abc_search_dropdown_item_icons_2line = 0x7f030015;
    public final static int abc_search_view = 0x7f030016;
    public final static int abc_select_dialog_material = 0x7f030017;
    /**
     * The notification_ fields run 0x7f030072 to 0x7f030079 in order; the select_dialog_ ones jump
     * to 0x7b through 0x7d and support_simple_spinner_dropdown_item to 0x81, so neighbours by line
     * need not be neighbours by value.
     */
    public final static int notification_media_action = 0x7f030072;
    public final static int notification_media_cancel_action = 0x7f030073;
    public final static int notification_template_big_media = 0x7f030074;
    public final static int notification_template_big_media_narrow = 0x7f030075;
    public final static int notification_template_lines = 0x7f030076;
    public final static int notification_template_media = 0x7f030077;
    public final static int notification_template_part_chronometer = 0x7f030078;
    public final static int notification_template_part_time = 0x7f030079;
    public final static int select_dialog_item_material = 0x7f03007b;
    public final static int select_dialog_multichoice_material = 0x7f03007c;
    public final static int select_dialog_singlechoice_material = 0x7f03007d;
    public final static int support_simple_spinner_dropdown_item = 0x7f030081;
    /**
     * jr_about_dialog through jr_shared_footer take the thirteen consecutive values 0x7f030061 to
     * 0x7f03006d in declaration order.
     */
    public final static int jr_about_dialog = 0x7f030061;
    public final static int jr_capture_forgotpassword = 0x7f030062;
    public final static int jr_capture_trad_signin = 0x7f030063;
    public final static int jr_fragment_host_activity = 0x7f030064;
    public final static int jr_provider_landing = 0x7f030065;
    public final static int jr_provider_listview = 0x7f030066;
    public final static int jr_provider_listview_row = 0x7f030067;
    public final static int jr_provider_native = 0x7f030068;
    public final static int jr_provider_webview = 0x7f030069;
    public final static int jr_publish = 0x7f03006a;
    public final static int jr_publish_email_tab_content = 0x7f03006b;
    public final static int jr_publish_provider_tab_content = 0x7f03006c;
    public final static int jr_shared_footer = 0x7f03006d;
    /**
     * From activity_registration on, the fields follow neither name nor value order:
     * activity_registration is 0x7f03001b while the next, fragment_welcome, is 0x7f03005e.
     */
    public final static int activity_registration = 0x7f03001b;
    public final static int fragment_welcome = 0x7f03005e;
    public final static int fragment_account_activation = 0x7f03002b;
    public final static int fragment_sign_in_account = 0x7f03004f;
    public final static int fragment_create_account = 0x7f030031;
    public final static int fragment_social_almost_done = 0x7f030050;
    public final static int fragment_social_merge_account = 0x7f030051;
    public final static int fragment_social_to_social_merge_account = 0x7f030052;
    public final static int fragment_home = 0x7f030039;
    public final static int fragment_registration = 0x7f030048;
    public final static int dialog_reset_password = 0x7f030028;
    public final static int error_mapping = 0x7f030029;
    /**
     * x_email, x_password, x_provider_btn and x_user_name hold the four highest values in the
     * class, 0x7f030094 to 0x7f030097.
     */
    public final static int x_email = 0x7f030094;
    public final static int x_password = 0x7f030095;
    public final static int x_provider_btn = 0x7f030096;
    public final static int x_user_name = 0x7f030097;

}
