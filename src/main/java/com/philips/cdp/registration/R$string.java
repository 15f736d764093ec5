/*
 * Maps string resource names to fixed int identifiers, so code can name a piece of text by a
 * symbolic constant instead of a raw number. The class has no logic: callers read a field and pass
 * the int on to whatever lookup consumes it. Most fields get their value inline, while 33 are
 * declared without an initializer and receive their value in the static block at the end, when the
 * class is first initialized. Every value shares the upper half 0x7f06, so identifiers here differ
 * only in their low 16 bits.
 */
package com.philips.cdp.registration;

/**
 * Final with only static members, so it is never subclassed and serves only as a holder of
 * constants. The dollar sign is a legal Java identifier character, so other code refers to this
 * class by the exact name R$string.
 */
public final class R$string {
    /**
     * Initialized inline with a literal, so this is a compile-time constant. The compiler copies
     * 0x7f060037 into every class that reads it, so changing the value here without recompiling
     * those readers leaves them with the old number.
     */
    public static final int Account_Merge_EnterEmail_Placeholder_txtFiled = 0x7f060037;
    public static final int Account_Merge_EnterPassword_Placeholder_txtFiled = 0x7f060038;
    public static final int Account_Merge_EnterPassword_lbltxt = 0x7f060039;
    public static final int Account_Merge_ForgotPassword_btntxt = 0x7f06003a;
    public static final int Account_Merge_Merge_btntxt = 0x7f06003b;
    /**
     * Blank final: the static block assigns it 0x7f06003c. Because of that it is not a
     * compile-time constant. It cannot serve as a switch case label or annotation argument, and
     * readers fetch it at run time instead of inlining it.
     */
    public static final int Account_Merge_SignIn_lbltxt;
    public static final int Account_Merge_UsedEmail_Error_lbltxt;
    /**
     * 0x7f0602b3 sits far above its neighbours 0x7f060039 and 0x7f06003e. Field order follows the
     * names, not the values, so a field's position never tells you its identifier.
     */
    public static final int Activation_explain_value_to_user = 0x7f0602b3;
    public static final int AgeLimitText = 0x7f06003e;
    public static final int Continue_Btntxt = 0x7f06003f;
    public static final int Create_Account_ChoosePwd_PlaceHolder_txtField = 0x7f060040;
    public static final int Create_Account_CreateMyPhilips_btntxt = 0x7f060041;
    public static final int Create_Account_EnterEmail_PlaceHolder_txtField = 0x7f060042;
    public static final int Create_Account_FirstName__Placeholder_txtFiled = 0x7f060043;
    public static final int Create_Account_ForgotPwd_btntxt = 0x7f060044;
    /**
     * Blank as well: the static block supplies 0x7f060045, which fills the gap between 0x7f060044
     * on the line above and 0x7f060046 on the line below.
     */
    public static final int Create_Account_Hint_Password_lbltxt;
    public static final int Create_Account_PeridicOffers_lbltxt = 0x7f060046;
    /**
     * These three consecutive blank fields get 0x7f060047, 0x7f060048 and 0x7f060049 from the
     * static block, continuing the run that ended at 0x7f060046.
     */
    public static final int EmailAlreadyUsedErrorMsg_LabelTxt;
    public static final int EmailAlreadyUsed_TxtFieldErrorAlertMsg;
    public static final int EmptyField_ErrorMsg;
    public static final int ForgotPwdEmailResendMsg = 0x7f06004a;
    public static final int ForgotPwdEmailResendMsg_Title = 0x7f06004b;
    public static final int InValidFirstName_ErrorMsg = 0x7f06004c;
    public static final int InValid_PwdErrorMsg;
    public static final int InitialSignUp_EmailVerification_EmailInfo_lbltxt = 0x7f06004e;
    public static final int InitialSignedIn_EmailInfo_lbltxt = 0x7f06004f;
    public static final int InitialSignedIn_Periodic_lbltxt = 0x7f060050;
    public static final int InitialSignedIn_SignOut_btntxt = 0x7f060051;
    public static final int InitialSignedIn_SignedInUsing_lbltxt = 0x7f060052;
    public static final int InitialSignedIn_SigninEmailText;
    public static final int InitialSignedIn_Welcome_User_lbltxt = 0x7f060054;
    public static final int InvalidEmailAdddress_ErrorMsg;
    public static final int JalnoZa_Error_Check_Internet;
    public static final int JalnoZa_Invalid_Credentials;
    public static final int JalnoZa_Invalid_Input;
    public static final int JalnoZa_LogIn_Failed;
    public static final int JalnoZa_Server_Connection_Failed;
    /**
     * Written with a lowercase z, unlike the five fields above it. Java names are case-sensitive,
     * so references must match this spelling exactly.
     */
    public static final int Jalnoza_Error_Need_Email_Verification;
    public static final int LegalNoticeText;
    public static final int MaxiumCharacters_ErrorMsg = 0x7f06005d;
    public static final int NameField_ErrorText = 0x7f06005e;
    public static final int NoNetworkConnection;
    public static final int PrivacyPolicyText;
    public static final int PrivacyPolicyURL = 0x7f0602b4;
    public static final int RegBaseViewNav_TitleTxt;
    public static final int RegCreateAccount_NavTitle;
    public static final int RegEmailNotVerified_AlertPopupErrorText;
    public static final int RegMerge_MergeLbltxt = 0x7f060064;
    public static final int RegSignWith_Lbltxt;
    public static final int RegVerifyEmailView_NavTitleTxt = 0x7f060066;
    public static final int RegVerifyEmailView_VerificationEmailText;
    public static final int RegWelcomeText;
    public static final int RegWelcomeView_NavTitleTxt = 0x7f060069;
    /**
     * The static block assigns 0x7f06006a, which sits between 0x7f060069 on the line above and
     * 0x7f06006b on the line below.
     */
    public static final int SigIn_TitleTxt;
    public static final int SignInSuccess_Continue_btntxt = 0x7f06006b;
    public static final int SignInSuccess_ResendConsent_btntxt = 0x7f06006c;
    public static final int SignInSuccess_SignOut_btntxt;
    public static final int SignInSuccess_Welcome_lbltxt = 0x7f06006e;
    public static final int SocialAccountMerger_ErrorMsg = 0x7f06006f;
    /**
     * Blank, like the lines after it, and assigned 0x7f060071 and 0x7f060072 in the static block.
     * Together with Social_Merge_Used_EmailError_lbltxt (0x7f060074), they fill the gaps around
     * the inline 0x7f060073 and 0x7f060075.
     */
    public static final int Social_Merge_Accounts_lbltxt;
    public static final int Social_Merge_Cancel_And_Restart_Registration_lbltxt;
    public static final int Social_Merge_Cancel_btntxt = 0x7f060073;
    public static final int Social_Merge_Used_EmailError_lbltxt;
    public static final int Social_Merge_lbltxt = 0x7f060075;
    public static final int Social_ReciveOffers_lbltxt = 0x7f060076;
    public static final int Social_SignIn_AlmostDone_lbltxt = 0x7f060077;
    public static final int Social_SignIn_Continue_btntxt = 0x7f060078;
    public static final int Social_SignIn_Email_PlaceHolder_txtFiled = 0x7f060079;
    public static final int Social_SocialSignIn_lbltxt = 0x7f06007a;
    /**
     * This inline value, 0x7f06007b, is followed by two blank fields. The _Error variant jumps to
     * 0x7f0602b5, while TermsAndConditionsText takes the next low slot, 0x7f06007c.
     */
    public static final int TermsAndConditionsAcceptanceText = 0x7f06007b;
    public static final int TermsAndConditionsAcceptanceText_Error;
    public static final int TermsAndConditionsText;
    public static final int TraditionalSignIn_EmailAddPlaceHolder_txtFiled = 0x7f06007d;
    public static final int TraditionalSignIn_ForgotPwdSocialError_lbltxt;
    public static final int TraditionalSignIn_ForgotPwdSocialExplanatory_lbltxt;
    public static final int TraditionalSignIn_ForgotPwd_btntxt = 0x7f060080;
    public static final int TraditionalSignIn_PwdPlaceHolder_txtFiled = 0x7f060081;
    public static final int TraditionalSignIn_Resend_btntxt = 0x7f060082;
    public static final int TraditionalSignIn_Resend_lbltxt = 0x7f060083;
    public static final int TraditionalSignIn_SignInWithMyPhilips_lbltxt = 0x7f060084;
    public static final int TraditionalSignIn_SignIn_btntxt = 0x7f060085;
    public static final int VerifyEmail_ActivateInfo_lbltxt = 0x7f060086;
    public static final int VerifyEmail_Activated_btntxt = 0x7f060087;
    public static final int VerifyEmail_EmailSentto_lbltxt = 0x7f060088;
    public static final int VerifyEmail_EmailTime_lbltxt = 0x7f060089;
    public static final int VerifyEmail_ResendErrorMsg_lbltxt = 0x7f06008a;
    public static final int VerifyEmail_Resend_btntxt = 0x7f06008b;
    public static final int VerifyEmail_VerifyEmail_lbltxt = 0x7f06008c;
    public static final int Welcome_Alternate_SignInAccount_lbltxt = 0x7f06008d;
    public static final int Welcome_Create_MyPhilips_btntxt = 0x7f06008e;
    public static final int Welcome_Googleplus_btntxt = 0x7f0602b6;
    public static final int Welcome_Welcome_lbltxt = 0x7f06008f;
    public static final int Welcome_amazon_btntxt = 0x7f060090;
    public static final int Welcome_aol_btntxt = 0x7f060091;
    public static final int Welcome_blogger_btntxt = 0x7f060092;
    public static final int Welcome_disqus_btntxt = 0x7f060093;
    public static final int Welcome_facebook_btntxt = 0x7f060094;
    public static final int Welcome_flickr_btntxt = 0x7f060095;
    public static final int Welcome_foursquare_btntxt = 0x7f060096;
    public static final int Welcome_googleplus_btntxt = 0x7f060097;
    public static final int Welcome_instagram_btntxt = 0x7f060098;
    public static final int Welcome_linkedin_btntxt = 0x7f060099;
    public static final int Welcome_livejournal_btntxt = 0x7f06009a;
    public static final int Welcome_microsoftaccount_btntxt = 0x7f06009b;
    public static final int Welcome_mixi_btntxt = 0x7f06009c;
    public static final int Welcome_myphilips_btntxt = 0x7f06009d;
    public static final int Welcome_needAccountto_lbltxt = 0x7f0602b7;
    public static final int Welcome_netlog_btntxt = 0x7f06009e;
    public static final int Welcome_openid_btntxt = 0x7f06009f;
    public static final int Welcome_qq_btntxt = 0x7f0600a0;
    public static final int Welcome_renrensinaweibo_btntxt = 0x7f0600a1;
    public static final int Welcome_salesforce_btntxt = 0x7f0600a2;
    public static final int Welcome_sinaweibo_btntxt = 0x7f0600a3;
    public static final int Welcome_soundcloud_btntxt = 0x7f0600a4;
    public static final int Welcome_tencentweibo_btntxt = 0x7f0600a5;
    public static final int Welcome_tumblr_btntxt = 0x7f0600a6;
    public static final int Welcome_twitter_btntxt = 0x7f0600a7;
    public static final int Welcome_verisign_btntxt = 0x7f0600a8;
    public static final int Welcome_vk_btntxt = 0x7f0600a9;
    public static final int Welcome_wordpress_btntxt = 0x7f0600aa;
    public static final int Welcome_xing_btntxt = 0x7f0600ab;
    public static final int Welcome_yahoo_btntxt = 0x7f0600ac;
    /**
     * Lowercase names sort after all uppercase ones, so this block follows Welcome_yahoo_btntxt.
     * Its first value, 0x7f060000, is the lowest in the class.
     */
    public static final int abc_action_bar_home_description = 0x7f060000;
    public static final int abc_action_bar_home_description_format = 0x7f0602b8;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0602b9;
    public static final int abc_action_bar_up_description = 0x7f060001;
    public static final int abc_action_menu_overflow_description = 0x7f060002;
    public static final int abc_action_mode_done = 0x7f060003;
    public static final int abc_activity_chooser_view_see_all = 0x7f060004;
    public static final int abc_activitychooserview_choose_application = 0x7f060005;
    public static final int abc_search_hint = 0x7f0602ba;
    public static final int abc_searchview_description_clear = 0x7f060006;
    public static final int abc_searchview_description_query = 0x7f060007;
    public static final int abc_searchview_description_search = 0x7f060008;
    public static final int abc_searchview_description_submit = 0x7f060009;
    public static final int abc_searchview_description_voice = 0x7f06000a;
    public static final int abc_shareactionprovider_share_with = 0x7f06000b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f06000c;
    public static final int abc_toolbar_collapse_description = 0x7f0602bb;
    /**
     * Inline constant 0x7f060117, which is outside every consecutive run listed around it.
     */
    public static final int app_name = 0x7f060117;
    public static final int content_desc = 0x7f0602da;
    /**
     * From here through jr_welcome_back_message, the 72 inline constants run consecutively from
     * 0x7f0602e9 to 0x7f060330, since 0x330 minus 0x2e9 is 71. Inserting a name inside this run
     * without renumbering would collide with an existing value.
     */
    public static final int jr_about_URL = 0x7f0602e9;
    public static final int jr_about_menu_item = 0x7f0602ea;
    public static final int jr_about_title = 0x7f0602eb;
    public static final int jr_calculating_remaining_characters = 0x7f0602ec;
    public static final int jr_capture_forgotpassword_dialog_header = 0x7f0602ed;
    public static final int jr_capture_forgotpassword_dismiss_button = 0x7f0602ee;
    public static final int jr_capture_forgotpassword_error_msg = 0x7f0602ef;
    public static final int jr_capture_forgotpassword_forgotpass_button = 0x7f0602f0;
    public static final int jr_capture_forgotpassword_link_text = 0x7f0602f1;
    public static final int jr_capture_forgotpassword_reset_error_msg = 0x7f0602f2;
    public static final int jr_capture_forgotpassword_send_button = 0x7f0602f3;
    public static final int jr_capture_forgotpassword_success_msg = 0x7f0602f4;
    public static final int jr_capture_forgotpassword_user_displaymsg = 0x7f0602f5;
    public static final int jr_capture_forgotpassword_view_failuremsg = 0x7f0602f6;
    public static final int jr_capture_signin_view_button_title = 0x7f0602f7;
    public static final int jr_capture_signin_view_password_hint = 0x7f0602f8;
    public static final int jr_capture_signin_view_signing_in = 0x7f0602f9;
    public static final int jr_capture_signin_view_username_hint = 0x7f0602fa;
    public static final int jr_capture_trad_signin_bad_password = 0x7f0602fb;
    public static final int jr_capture_trad_signin_dialog_title = 0x7f0602fc;
    public static final int jr_capture_trad_signin_unrecognized_error = 0x7f0602fd;
    public static final int jr_choose_email_handler = 0x7f0602fe;
    public static final int jr_connect_share_button_text = 0x7f0602ff;
    public static final int jr_default_email_share_subject = 0x7f060300;
    public static final int jr_desktop_browser_ua = 0x7f060301;
    public static final int jr_dialog_dismiss = 0x7f060302;
    public static final int jr_dialog_network_error = 0x7f060303;
    public static final int jr_dialog_ok = 0x7f060304;
    public static final int jr_email_button_text = 0x7f060305;
    public static final int jr_error_generic_sharing = 0x7f060306;
    public static final int jr_error_linkedin_too_long = 0x7f060307;
    public static final int jr_error_twitter_no_duplicates_allowed = 0x7f060308;
    public static final int jr_getconfig_network_failure_message = 0x7f060309;
    public static final int jr_getconfig_parse_error_message = 0x7f06030a;
    /**
     * Like every field here, this holds only an int identifier, not the text itself, which lives
     * wherever the identifier is resolved.
     */
    public static final int jr_git_describe = 0x7f06030b;
    public static final int jr_landing_bad_input_long = 0x7f06030c;
    public static final int jr_landing_bad_user_input = 0x7f06030d;
    public static final int jr_landing_default_custom_title = 0x7f06030e;
    public static final int jr_landing_signin_button_text = 0x7f06030f;
    public static final int jr_landing_switch_account_button_text = 0x7f060310;
    public static final int jr_menu_item_refresh = 0x7f060311;
    public static final int jr_merge_flow_default_dialog_message = 0x7f060312;
    public static final int jr_merge_flow_default_dialog_title = 0x7f060313;
    public static final int jr_merge_flow_default_merge_button = 0x7f060314;
    public static final int jr_no_configured_social_providers = 0x7f060315;
    public static final int jr_no_social_providers = 0x7f060316;
    public static final int jr_please_enter_text = 0x7f060317;
    public static final int jr_powered_by = 0x7f060318;
    public static final int jr_preview = 0x7f060319;
    public static final int jr_problem_sharing = 0x7f06031a;
    public static final int jr_progress_loading = 0x7f06031b;
    public static final int jr_progress_sharing = 0x7f06031c;
    public static final int jr_provider_list_empty = 0x7f06031d;
    public static final int jr_provider_list_title = 0x7f06031e;
    public static final int jr_provider_sign_in_with = 0x7f06031f;
    public static final int jr_provider_spinner_prompt = 0x7f060320;
    public static final int jr_provider_unknown = 0x7f060321;
    public static final int jr_publish_activity_title = 0x7f060322;
    public static final int jr_share_button_text = 0x7f060323;
    public static final int jr_shared = 0x7f060324;
    public static final int jr_shortening_url = 0x7f060325;
    public static final int jr_sign_out_button = 0x7f060326;
    public static final int jr_sign_out_dialog = 0x7f060327;
    public static final int jr_sms_button_text = 0x7f060328;
    public static final int jr_traditional_account_name = 0x7f060329;
    public static final int jr_user_profile_default_name = 0x7f06032a;
    public static final int jr_webview_bad_user_input_message = 0x7f06032b;
    public static final int jr_webview_bad_user_input_title = 0x7f06032c;
    public static final int jr_webview_error_dialog_msg = 0x7f06032d;
    public static final int jr_webview_error_dialog_title = 0x7f06032e;
    public static final int jr_webview_generic_auth_error_message = 0x7f06032f;
    public static final int jr_welcome_back_message = 0x7f060330;
    /**
     * Names starting with k sort after every j name, so this field follows the jr_ block even
     * though its value, 0x7f0600e4, is much lower.
     */
    public static final int kemailFieldErrorText = 0x7f0600e4;
    /**
     * The last field declared, and its value 0x7f060366 is the highest in the class.
     */
    public static final int status_bar_notification_info_overflow = 0x7f060366;

    static {
        // Runs once, when the JVM initializes the class, and finishes before any other class can
        // read these fields. Each of the 33 blank finals above must be assigned here exactly once,
        // or compilation fails, so adding a blank field means adding its assignment to this block.
        // The assignments follow the declaration order.
        Account_Merge_SignIn_lbltxt = 0x7f06003c;
        Account_Merge_UsedEmail_Error_lbltxt = 0x7f06003d;
        Create_Account_Hint_Password_lbltxt = 0x7f060045;
        EmailAlreadyUsedErrorMsg_LabelTxt = 0x7f060047;
        EmailAlreadyUsed_TxtFieldErrorAlertMsg = 0x7f060048;
        EmptyField_ErrorMsg = 0x7f060049;
        InValid_PwdErrorMsg = 0x7f06004d;
        InitialSignedIn_SigninEmailText = 0x7f060053;
        InvalidEmailAdddress_ErrorMsg = 0x7f060055;
        // These six assignments, 0x7f060056 to 0x7f06005b, give the JalnoZa and Jalnoza fields one
        // contiguous range.
        JalnoZa_Error_Check_Internet = 0x7f060056;
        JalnoZa_Invalid_Credentials = 0x7f060057;
        JalnoZa_Invalid_Input = 0x7f060058;
        JalnoZa_LogIn_Failed = 0x7f060059;
        JalnoZa_Server_Connection_Failed = 0x7f06005a;
        Jalnoza_Error_Need_Email_Verification = 0x7f06005b;
        // From here down, the values keep climbing one slot at a time, except where an inline
        // constant elsewhere holds the number in between. For example, 0x7f06005e belongs to
        // NameField_ErrorText, so NoNetworkConnection gets 0x7f06005f.
        LegalNoticeText = 0x7f06005c;
        NoNetworkConnection = 0x7f06005f;
        PrivacyPolicyText = 0x7f060060;
        RegBaseViewNav_TitleTxt = 0x7f060061;
        RegCreateAccount_NavTitle = 0x7f060062;
        RegEmailNotVerified_AlertPopupErrorText = 0x7f060063;
        RegSignWith_Lbltxt = 0x7f060065;
        RegVerifyEmailView_VerificationEmailText = 0x7f060067;
        RegWelcomeText = 0x7f060068;
        SigIn_TitleTxt = 0x7f06006a;
        SignInSuccess_SignOut_btntxt = 0x7f06006d;
        Social_Merge_Accounts_lbltxt = 0x7f060071;
        Social_Merge_Cancel_And_Restart_Registration_lbltxt = 0x7f060072;
        Social_Merge_Used_EmailError_lbltxt = 0x7f060074;
        // The only assignment in this block outside the 0x7f06003c to 0x7f06007f span. 0x7f0602b5
        // places it beside the high-range values used by PrivacyPolicyURL and
        // Activation_explain_value_to_user.
        TermsAndConditionsAcceptanceText_Error = 0x7f0602b5;
        TermsAndConditionsText = 0x7f06007c;
        TraditionalSignIn_ForgotPwdSocialError_lbltxt = 0x7f06007e;
        // The final assignment, 0x7f06007f, comes just before the inline 0x7f060080 of
        // TraditionalSignIn_ForgotPwd_btntxt, which closes the last gap in the low range.
        TraditionalSignIn_ForgotPwdSocialExplanatory_lbltxt = 0x7f06007f;
    }
}
