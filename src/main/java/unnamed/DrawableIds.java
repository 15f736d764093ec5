/*
 * Holds a fixed table of named int constants for drawable images, which other code reads by field
 * name. There are no methods, and all state is static final, so it is shared process-wide and
 * never changes once the class has been initialized. Most fields get their value from a literal
 * and so are compile-time constants. Five are declared without an initializer and are set in the
 * static block at the end. Every value is distinct, and values rise in declaration order except
 * for one field.
 */
package unnamed;

public final class DrawableIds
{
    /**
     * Because this is a static final int set from a literal, javac copies the number into every
     * class that reads it. A change here therefore reaches those classes only when they are
     * recompiled too. The same holds for every field in the class that has an initializer on its
     * own line.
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
     * Values are not contiguous: abc_tab_indicator_mtrl_alpha is 2130837556 and this one is
     * 2130837558. Code must not derive one ID from another by offset, since
     * abc_tab_indicator_mtrl_alpha + 1 = 2130837557 matches no field here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_material = 2130837562;
    /**
     * Another skip follows: abc_textfield_search_material is 2130837562 and this is 2130837565, so
     * 2130837563 and 2130837564 belong to no field in this class.
     */
    public static final int actionbar_back_arrow_white = 2130837565;
    public static final int actionbar_button_bg = 2130837566;
    public static final int actionbar_home_icon_white_1x = 2130837567;
    public static final int actionbar_shape_gradient_bg = 2130837568;
    /**
     * The three numbered fields hold consecutive values 2130837574 to 2130837576, so
     * cast_ic_notification_0 + n equals the field for n from 0 to 2. The _connecting and _on
     * fields continue at 2130837577 and 2130837578.
     */
    public static final int cast_ic_notification_0 = 2130837574;
    public static final int cast_ic_notification_1 = 2130837575;
    public static final int cast_ic_notification_2 = 2130837576;
    public static final int cast_ic_notification_connecting = 2130837577;
    public static final int cast_ic_notification_on = 2130837578;
    public static final int common_full_open_on_phone = 2130837585;
    public static final int common_ic_googleplayservices = 2130837586;
    public static final int common_signin_btn_icon_dark = 2130837587;
    public static final int common_signin_btn_icon_disabled_dark = 2130837588;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837589;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837590;
    public static final int common_signin_btn_icon_disabled_light = 2130837591;
    public static final int common_signin_btn_icon_focus_dark = 2130837592;
    public static final int common_signin_btn_icon_focus_light = 2130837593;
    public static final int common_signin_btn_icon_light = 2130837594;
    public static final int common_signin_btn_icon_normal_dark = 2130837595;
    public static final int common_signin_btn_icon_normal_light = 2130837596;
    public static final int common_signin_btn_icon_pressed_dark = 2130837597;
    public static final int common_signin_btn_icon_pressed_light = 2130837598;
    public static final int common_signin_btn_text_dark = 2130837599;
    public static final int common_signin_btn_text_disabled_dark = 2130837600;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837601;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837602;
    public static final int common_signin_btn_text_disabled_light = 2130837603;
    public static final int common_signin_btn_text_focus_dark = 2130837604;
    public static final int common_signin_btn_text_focus_light = 2130837605;
    public static final int common_signin_btn_text_light = 2130837606;
    public static final int common_signin_btn_text_normal_dark = 2130837607;
    public static final int common_signin_btn_text_normal_light = 2130837608;
    public static final int common_signin_btn_text_pressed_dark = 2130837609;
    public static final int common_signin_btn_text_pressed_light = 2130837610;
    /**
     * The value jumps from 2130837610 to 2130837611 here, then skips to 2130837615 at dc_arrow_up,
     * so alphabetic neighbours need not be numeric neighbours.
     */
    public static final int contact_us = 2130837611;
    public static final int dc_arrow_up = 2130837615;
    public static final int dc_error_alert = 2130837616;
    public static final int dc_facebook = 2130837617;
    public static final int dc_twitter = 2130837618;
    public static final int dc_valid_alert = 2130837619;
    public static final int error_rect = 2130837623;
    public static final int feedback = 2130837624;
    public static final int find_philips_near_you = 2130837625;
    public static final int ic_cast_dark = 2130837627;
    public static final int ic_cast_disabled_light = 2130837628;
    public static final int ic_cast_light = 2130837629;
    public static final int ic_cast_off_light = 2130837630;
    /**
     * The ic_cast_on_0_light to ic_cast_on_2_light fields run 2130837631, 2130837632, 2130837633.
     * ic_cast_on_light comes right after at 2130837634.
     */
    public static final int ic_cast_on_0_light = 2130837631;
    public static final int ic_cast_on_1_light = 2130837632;
    public static final int ic_cast_on_2_light = 2130837633;
    public static final int ic_cast_on_light = 2130837634;
    public static final int ic_launcher = 2130837635;
    public static final int ic_media_pause = 2130837636;
    public static final int ic_media_play = 2130837637;
    public static final int ic_media_route_disabled_mono_dark = 2130837638;
    public static final int ic_media_route_off_mono_dark = 2130837639;
    public static final int ic_media_route_on_0_mono_dark = 2130837640;
    public static final int ic_media_route_on_1_mono_dark = 2130837641;
    public static final int ic_media_route_on_2_mono_dark = 2130837642;
    public static final int ic_media_route_on_mono_dark = 2130837643;
    public static final int ic_menu_search = 2130837644;
    public static final int ic_pause_dark = 2130837645;
    public static final int ic_pause_light = 2130837646;
    public static final int ic_play_dark = 2130837647;
    public static final int ic_play_light = 2130837648;
    public static final int ic_plusone_medium_off_client = 2130837649;
    public static final int ic_plusone_small_off_client = 2130837650;
    public static final int ic_plusone_standard_off_client = 2130837651;
    public static final int ic_plusone_tall_off_client = 2130837652;
    public static final int ic_setting_dark = 2130837653;
    public static final int ic_setting_light = 2130837654;
    /**
     * The value jumps from 2130837654 (ic_setting_light) to 2130837732, a gap of 78 numbers with
     * no field in this class.
     */
    public static final int list_right_arrow = 2130837732;
    public static final int live_chat_bg = 2130837733;
    public static final int marker = 2130837735;
    /**
     * This is a blank final with no initializer, so Java requires the static block to assign it
     * exactly once or the class will not compile. It is not a compile-time constant, so it cannot
     * serve as a switch case label. Readers fetch it at run time, so a change to its value takes
     * effect without recompiling them.
     */
    public static final int marker_current;
    /**
     * This field is set in the static block to 2130837737, one more than marker_current. That
     * keeps marker, marker_current and marker_shadow consecutive from 2130837735.
     */
    public static final int marker_shadow;
    public static final int mr_ic_audio_vol = 2130837744;
    public static final int mr_ic_media_route_connecting_mono_dark = 2130837745;
    public static final int mr_ic_media_route_connecting_mono_light = 2130837746;
    public static final int mr_ic_media_route_mono_dark = 2130837747;
    public static final int mr_ic_media_route_mono_light = 2130837748;
    public static final int mr_ic_pause_dark = 2130837749;
    public static final int mr_ic_pause_light = 2130837750;
    public static final int mr_ic_play_dark = 2130837751;
    public static final int mr_ic_play_light = 2130837752;
    public static final int mr_ic_settings_dark = 2130837753;
    public static final int mr_ic_settings_light = 2130837754;
    /**
     * At 2130837859 this is the largest value in the class, yet it is declared among fields near
     * 2130837750. Code that assumes the fields sort by value in declaration order would place it
     * wrongly.
     */
    public static final int notification_template_icon_bg = 2130837859;
    public static final int philips_logo = 2130837757;
    public static final int powered_by_google_dark = 2130837762;
    public static final int powered_by_google_light = 2130837763;
    /**
     * This is a blank final that the static block sets to 2130837764. That puts it between
     * powered_by_google_light (2130837763) and prod_reg_social_googleplus_btn (2130837765).
     */
    public static final int prod_reg_social_border_btn;
    public static final int prod_reg_social_googleplus_btn = 2130837765;
    public static final int prod_reg_social_linkedin_btn = 2130837766;
    public static final int productreview_cross = 2130837767;
    public static final int productreview_tick = 2130837768;
    public static final int registration = 2130837824;
    public static final int selector_call_button_bg = 2130837826;
    public static final int selector_clickable_image_bg = 2130837827;
    public static final int selector_no_thanks_button_bg = 2130837828;
    /**
     * The static block sets this to 2130837829, which falls between selector_no_thanks_button_bg
     * (2130837828) and selector_option_button_faded_bg (2130837830).
     */
    public static final int selector_option_button_bg;
    public static final int selector_option_button_faded_bg = 2130837830;
    /**
     * The static block sets this to 2130837831, between selector_option_button_faded_bg
     * (2130837830) and selector_rating_bar (2130837832).
     */
    public static final int selector_option_prod_reg_button_bg;
    public static final int selector_rating_bar = 2130837832;
    public static final int shape_edit_text = 2130837836;
    public static final int social_cancel = 2130837840;
    public static final int social_close = 2130837841;
    public static final int social_fb_icon = 2130837842;
    public static final int social_photo_default = 2130837843;
    public static final int social_send = 2130837844;
    public static final int social_twitter_icon = 2130837845;
    public static final int view_faq = 2130837854;
    public static final int view_product_details = 2130837855;
    public static final int viewproduct_video_leftarrow = 2130837856;
    public static final int viewproduct_video_play = 2130837857;
    public static final int viewproduct_videorightarrow = 2130837858;

    /**
     * The JVM runs this initializer once, when the class is first initialized. That step is
     * synchronized, so every thread that reads these five fields afterwards sees the assigned
     * values. Each blank final above must be assigned here exactly once.
     */
    static
    {
        // These assignments have the same effect as initializers on the declarations, except that
        // the fields are not compile-time constants. A reader holds whatever value this block
        // stores, read when it runs, rather than a copy made at its own compile time.
        marker_current = 2130837736;
        marker_shadow = 2130837737;
        prod_reg_social_border_btn = 2130837764;
        selector_option_button_bg = 2130837829;
        // Java does not check these numbers for uniqueness. Giving this field, for example,
        // 2130837830 would compile but would collide with selector_option_button_faded_bg, so any
        // new or changed value has to be kept distinct by hand.
        selector_option_prod_reg_button_bg = 2130837831;
    }
}
