/*
 * Holds a flat table of named int identifiers, each a public static final field, read by other
 * code wherever an element is looked up by int; there are no methods or computed values. Many
 * fields receive their value in the declaration and are compile-time constants that javac inlines
 * into callers. The rest are blank finals filled in by the single static block, in the same order
 * they are declared. Callers see those values only through this class, whose initialization the
 * first read of such a field triggers.
 */
package unnamed;

/**
 * Fields are listed alphabetically, but names sharing a stem usually hold short runs of
 * consecutive numbers, so value order and declaration order differ throughout.
 */
public final class ViewIds {
  /**
   * Values from 2131559128 here up to 2131559140 belong to thirteen fields scattered through the
   * alphabet. In numeric order they are action0, cancel_action, status_bar_latest_event_content,
   * media_actions, action_divider, line1, time, chronometer, text2, line3, text, info and
   * end_padder.
   */
  public final static int action0 = 2131559128;
  public final static int action_bar = 2131558492;
  /**
   * 2131558400 begins a run that continues through action_bar_spinner (2131558401),
   * action_menu_divider, action_menu_presenter and cast_notification_id (2131558404).
   */
  public final static int action_bar_activity_content = 2131558400;
  public final static int action_bar_container = 2131558491;
  public final static int action_bar_lyt = 2131559046;
  public final static int action_bar_root = 2131558487;
  public final static int action_bar_spinner = 2131558401;
  public final static int action_bar_subtitle = 2131558464;
  /**
   * Blank final, assigned 2131558463 in the static block. Unlike action_bar_subtitle (2131558464,
   * given in place), it is not a constant expression, so callers read it at run time and cannot
   * use it as a switch case label.
   */
  public final static int action_bar_title;
  public final static int action_context_bar = 2131558493;
  public final static int action_divider = 2131559132;
  public final static int action_menu_divider = 2131558402;
  public final static int action_menu_presenter = 2131558403;
  public final static int action_mode_bar = 2131558489;
  public final static int action_mode_bar_stub = 2131558488;
  public final static int action_mode_close_button = 2131558465;
  public final static int activity_chooser_view_content = 2131558466;
  /**
   * adjust_height, adjust_width, hybrid, satellite and terrain take 2131558429 to 2131558433 in
   * that order. always, collapseActionView, ifRoom, never and withText continue with 2131558434 to
   * 2131558438. Each is just an int here, with no behaviour attached in this class.
   */
  public final static int adjust_height = 2131558429;
  public final static int adjust_width = 2131558430;
  public final static int alertTitle = 2131558476;
  public final static int always = 2131558434;
  public final static int arabic_marker_icon;
  public final static int arabic_search_icon;
  public final static int art = 2131559121;
  public final static int back_to_home_img;
  public final static int beginning = 2131558426;
  public final static int book_now = 2131558456;
  public final static int buttonPanel = 2131558482;
  public final static int buttons = 2131559125;
  public final static int buyButton = 2131558453;
  public final static int buy_now = 2131558457;
  public final static int buy_with_google = 2131558458;
  public final static int call;
  public final static int cancel_action = 2131559129;
  public final static int cast_notification_id = 2131558404;
  /**
   * The chat fields, together with helpText, share the consecutive values 2131558574
   * (chatScrollView) to 2131558587 (chatNowLand), split between the two kinds. For instance,
   * chatNoThanksParent is 2131558582 in place, while chatNoThanks, 2131558583, is assigned in the
   * static block, so only the first is inlined into callers.
   */
  public final static int chatDesc;
  public final static int chatNoThanks;
  public final static int chatNoThanksLand;
  public final static int chatNoThanksParent = 2131558582;
  public final static int chatNoThanksParentLand = 2131558585;
  public final static int chatNow;
  public final static int chatNowImageParent = 2131558576;
  public final static int chatNowLand;
  public final static int chatNowParent = 2131558575;
  public final static int chatNowParentLand;
  public final static int chatNowParentPort;
  public final static int chatScrollView;
  public final static int chatnow_bg;
  public final static int checkbox = 2131558484;
  public final static int chronometer = 2131559135;
  public final static int classic = 2131558460;
  public final static int collapseActionView = 2131558435;
  public final static int common_webview_progress;
  /**
   * Together with contactUsTitle, leaveMsgTitle, socialDivider and firstRowText, the contactUs
   * fields fill 2131558588 to 2131558597. contactUsParent holds the low end and firstRowText the
   * high end.
   */
  public final static int contactUsCall;
  public final static int contactUsChat;
  public final static int contactUsEmail;
  public final static int contactUsOpeningHours;
  public final static int contactUsParent;
  public final static int contactUsSocialParent;
  public final static int contactUsTitle = 2131558592;
  public final static int contentPanel = 2131558477;
  public final static int custom = 2131558481;
  public final static int customPanel = 2131558480;
  public final static int decor_content_parent = 2131558490;
  public final static int default_activity_button = 2131558469;
  public final static int default_control_frame = 2131559120;
  public final static int descParent = 2131558866;
  public final static int desc_edit_text = 2131558867;
  public final static int disableHome = 2131558418;
  public final static int disconnect = 2131559126;
  /**
   * A separate field from action_divider, action_menu_divider, socialDivider and the
   * your_product_review_divider fields; each has its own value, and this one gets 2131558977 in
   * the static block.
   */
  public final static int divider;
  public final static int donate_with_google = 2131558459;
  public final static int edit_query = 2131558494;
  public final static int emailParent = 2131558881;
  public final static int email_verified_field;
  public final static int end = 2131558427;
  public final static int end_padder = 2131559140;
  public final static int expand_activities_button = 2131558467;
  public final static int expanded_menu = 2131558483;
  /**
   * These eight fields hold 2131558684 to 2131558691 but are listed alphabetically. Numerically,
   * the Port parent (2131558684) and Port send (2131558685) come first, and the Land send
   * (2131558691) comes last.
   */
  public final static int facebookCancelLand = 2131558690;
  public final static int facebookCancelParentLand = 2131558689;
  public final static int facebookCancelParentPort = 2131558686;
  public final static int facebookCancelPort = 2131558687;
  public final static int facebookParentLand = 2131558688;
  public final static int facebookParentPort = 2131558684;
  public final static int facebookSendLand = 2131558691;
  public final static int facebookSendPort = 2131558685;
  /**
   * fbPostContainer, the fb_ fields, socialLoginIcon, share_text (2131558679) and share_image
   * (2131558680) together fill 2131558673 to 2131558683 without gaps.
   */
  public final static int fbPostContainer = 2131558673;
  public final static int fb_Post_CheckBox = 2131558678;
  public final static int fb_Post_FromHeaderText = 2131558676;
  public final static int fb_Post_HeaderLayout = 2131558674;
  public final static int fb_Post_ToHeaderText = 2131558675;
  public final static int fb_Post_camera_close = 2131558682;
  public final static int fb_post_camera = 2131558681;
  public final static int fb_post_textCount = 2131558683;
  public final static int fbwebContainer = 2131558969;
  public final static int firstParent = 2131558974;
  public final static int firstRowText;
  public final static int fragment_product_review_ok_button;
  public final static int getdirection;
  public final static int grayscale = 2131558461;
  public final static int helpText;
  public final static int holo_dark = 2131558447;
  public final static int holo_light = 2131558448;
  public final static int home = 2131558405;
  public final static int homeAsUp = 2131558419;
  public final static int home_icon;
  public final static int hybrid = 2131558431;
  public final static int icon = 2131558471;
  public final static int ifRoom = 2131558436;
  public final static int image = 2131558468;
  public final static int imgListRightArrow = 2131559045;
  public final static int info = 2131559139;
  public final static int iv_up_arrow_email;
  public final static int iv_up_arrow_name;
  public final static int iv_up_arrow_summary;
  public final static int leaveMsgTitle = 2131558590;
  public final static int line1 = 2131559133;
  public final static int line3 = 2131559137;
  public final static int listMode = 2131558415;
  public final static int list_item = 2131558470;
  /**
   * Blank final, part of a run of ten static-block values from 2131558740 (map) to 2131558749
   * (call). The run also covers locate_near_progress, placelistview, locationDetailScroll,
   * showlayout, show_place_title, show_place_address and getdirection. secondRowText follows at
   * 2131558750, given in place.
   */
  public final static int locate_layout;
  public final static int locate_near_progress;
  public final static int locate_search_layout;
  public final static int locationDetailScroll;
  public final static int mainContainer;
  public final static int map;
  public final static int marker_icon;
  public final static int match_parent = 2131558455;
  public final static int media_actions = 2131559131;
  public final static int media_route_control_frame = 2131559119;
  public final static int media_route_list = 2131559115;
  public final static int middle = 2131558428;
  public final static int monochrome = 2131558462;
  public final static int multiply = 2131558442;
  /**
   * name (2131559029) and variant (2131559030) sit in the run from 2131559026 (products_layout) to
   * 2131559032 (prodbuttonsParent), alongside toplayout, productimage and topline.
   * review_write_rate_name and review_write_rate_variant are distinct fields with unrelated
   * values.
   */
  public final static int name = 2131559029;
  public final static int nameParent = 2131558872;
  public final static int name_verified_field;
  public final static int never = 2131558437;
  public final static int none = 2131558420;
  public final static int normal = 2131558416;
  public final static int optionHelp = 2131558972;
  public final static int optionParent;
  public final static int parentActivity = 2131558507;
  public final static int parentLayout;
  public final static int parentPanel = 2131558473;
  /**
   * place_title, place_address and place_phone get 2131559042, 2131559043 and 2131559044. The run
   * continues through imgListRightArrow, action_bar_lyt and home_icon to back_to_home_img at
   * 2131559048.
   */
  public final static int place_address;
  public final static int place_phone;
  public final static int place_title;
  public final static int placelistview;
  public final static int play_pause = 2131559122;
  public final static int prodbuttonsParent;
  public final static int product_preview_container_one;
  public final static int product_preview_container_three;
  public final static int product_preview_container_two;
  public final static int product_review_thankyou_Parent_container_one;
  public final static int product_review_thankyou_Parent_container_phoneportriat = 2131558840;
  public final static int product_review_thankyou_header = 2131558833;
  public final static int product_review_thankyou_header_phoneportriat = 2131558841;
  public final static int productimage = 2131559028;
  public final static int production = 2131558449;
  /**
   * Each expandableimage field is a blank final exactly one below its _text partner, which is
   * given in place: first is 2131558756 and first_text 2131558757, fourth is 2131558762 and
   * fourth_text 2131558763. The three containers take 2131558753 to 2131558755 just before them,
   * and fragment_product_review_ok_button follows at 2131558764.
   */
  public final static int productreview_first_expandableimage;
  public final static int productreview_first_expandableimage_text = 2131558757;
  public final static int productreview_firstcontainer = 2131558753;
  public final static int productreview_fourth_expandableimage;
  public final static int productreview_fourth_expandableimage_text = 2131558763;
  public final static int productreview_second_expandableimage;
  public final static int productreview_second_expandableimage_text = 2131558759;
  public final static int productreview_secondcontainer = 2131558754;
  public final static int productreview_third_expandableimage;
  public final static int productreview_third_expandableimage_text = 2131558761;
  public final static int productreview_thirdcontainer = 2131558755;
  public final static int productreviewguideparent;
  public final static int productreviewparent = 2131558752;
  public final static int products_layout = 2131559026;
  public final static int progress_circular = 2131558408;
  public final static int progress_horizontal = 2131558409;
  public final static int radio = 2131558486;
  public final static int reviewEmailIcon = 2131558884;
  public final static int reviewEmailIconInvalid;
  public final static int reviewEmailIconValid;
  /**
   * The name, summary and email icon triples each use three consecutive values: the base icon,
   * then Invalid, then Valid. Here that is 2131558875, 2131558876 and 2131558877. Summary uses
   * 2131558861 to 2131558863 and email 2131558884 to 2131558886; only the base icon of each triple
   * is given in place.
   */
  public final static int reviewNameIcon = 2131558875;
  public final static int reviewNameIconInvalid;
  public final static int reviewNameIconValid;
  public final static int reviewSummaryIcon = 2131558861;
  public final static int reviewSummaryIconInvalid;
  public final static int reviewSummaryIconValid;
  /**
   * The review_write fields, their icons, verified fields, arrows, tv_ fields and textcount fields
   * form one block. It runs from 2131558848 (write_product_review_include_container) to 2131558893
   * (review_write_rate_product_terms_checkbox), and each input is grouped there. For the nickname,
   * the header is 2131558871, nameParent 2131558872, its value 2131558873, name_verified_field
   * 2131558874, the icon triple 2131558875 to 2131558877, iv_up_arrow_name 2131558878 and tv_name
   * 2131558879.
   */
  public final static int review_write_rate_name;
  public final static int review_write_rate_product_email_header = 2131558880;
  public final static int review_write_rate_product_email_header_value;
  public final static int review_write_rate_product_header = 2131558853;
  public final static int review_write_rate_product_header_description;
  public final static int review_write_rate_product_header_horizontal = 2131558856;
  public final static int review_write_rate_product_header_summary;
  public final static int review_write_rate_product_nickname_header = 2131558871;
  public final static int review_write_rate_product_nickname_header_value;
  public final static int review_write_rate_product_ratingBar;
  public final static int review_write_rate_product_ratingBar_horizontal;
  public final static int review_write_rate_product_ratingview_horizontal = 2131558855;
  public final static int review_write_rate_product_ratingview_verticle = 2131558852;
  public final static int review_write_rate_product_terms = 2131558891;
  public final static int review_write_rate_product_terms_checkbox;
  public final static int review_write_rate_product_terms_termstext;
  public final static int review_write_rate_productimage;
  public final static int review_write_rate_variant;
  public final static int route_name = 2131559117;
  public final static int sandbox = 2131558450;
  public final static int satellite = 2131558432;
  public final static int screen = 2131558443;
  public final static int scrollView = 2131558478;
  public final static int search_badge = 2131558496;
  public final static int search_bar = 2131558495;
  public final static int search_box;
  public final static int search_button = 2131558497;
  public final static int search_close_btn = 2131558502;
  public final static int search_edit_frame = 2131558498;
  public final static int search_go_btn = 2131558504;
  public final static int search_icon;
  public final static int search_mag_icon = 2131558499;
  public final static int search_plate = 2131558500;
  public final static int search_src_text = 2131558501;
  public final static int search_voice_btn = 2131558505;
  public final static int secondParent;
  public final static int secondRowText = 2131558750;
  public final static int select_dialog_listview = 2131558506;
  public final static int selectionDetails = 2131558454;
  public final static int settings = 2131559118;
  public final static int share_image = 2131558680;
  public final static int share_text = 2131558679;
  public final static int shortcut = 2131558485;
  public final static int showCustom = 2131558421;
  public final static int showHome = 2131558422;
  public final static int showTitle = 2131558423;
  public final static int show_place_address;
  public final static int show_place_title;
  public final static int showlayout;
  public final static int slide = 2131558425;
  public final static int socialDivider;
  public final static int socialLoginIcon = 2131558677;
  public final static int split_action_bar = 2131558410;
  public final static int src_atop = 2131558444;
  public final static int src_in = 2131558445;
  public final static int src_over = 2131558446;
  public final static int status_bar_latest_event_content = 2131559130;
  public final static int stop = 2131559127;
  public final static int strict_sandbox = 2131558451;
  public final static int submit_area = 2131558503;
  public final static int subtitle = 2131559124;
  public final static int summaryParent = 2131558858;
  public final static int summary_verified_field;
  public final static int tabMode = 2131558417;
  /**
   * Blank final, assigned 2131558979 in the static block. It closes a run that starts at
   * fbwebContainer (2131558969) and covers webview, optionParent, optionHelp, parentLayout,
   * firstParent, the submit-review text field, tellus_PlayStoreReviewButton (2131558976), divider
   * and secondParent.
   */
  public final static int tellus_PhilipsReviewButton;
  public final static int tellus_PlayStoreReviewButton;
  public final static int tellus_philips_submitreview_text = 2131558975;
  public final static int terrain = 2131558433;
  public final static int test = 2131558452;
  public final static int text = 2131559138;
  public final static int text2 = 2131559136;
  public final static int textSpacerNoButtons = 2131558479;
  public final static int text_wrapper = 2131559123;
  public final static int textcount_count;
  public final static int textcount_minmum;
  public final static int time = 2131559134;
  public final static int title = 2131558472;
  public final static int title_bar = 2131559116;
  public final static int title_template = 2131558475;
  public final static int topPanel = 2131558474;
  public final static int toplayout;
  public final static int topline = 2131559031;
  public final static int tv_email;
  public final static int tv_name;
  public final static int tv_summary;
  public final static int up = 2131558411;
  public final static int useLogo = 2131558424;
  public final static int variant = 2131559030;
  /**
   * webView and webview on the next line are separate fields, because Java names are
   * case-sensitive: webView gets 2131558535 in the static block, and webview is 2131558970 in
   * place. Changing one capital letter in a caller silently switches to the other value.
   */
  public final static int webView;
  public final static int webViewParent = 2131558534;
  public final static int webview = 2131558970;
  public final static int withText = 2131558438;
  public final static int wrap_content = 2131558441;
  public final static int write_product_review_include_container;
  public final static int your_product_review__header_text = 2131558907;
  public final static int your_product_review__header_text_value;
  public final static int your_product_review_cancel_button;
  /**
   * 2131558898 lies between product_preview_container_one (2131558897) and
   * product_preview_container_two (2131558899). The review preview fields continue upward to
   * your_product_review_preview_send_button at 2131558917.
   */
  public final static int your_product_review_container = 2131558898;
  public final static int your_product_review_divider = 2131558889;
  public final static int your_product_review_divider_one = 2131558894;
  public final static int your_product_review_divider_two = 2131558914;
  public final static int your_product_review_email_header_text = 2131558912;
  public final static int your_product_review_email_header_text_value;
  public final static int your_product_review_header_text = 2131558909;
  public final static int your_product_review_nickname_header_text = 2131558910;
  public final static int your_product_review_nickname_header_text_value;
  public final static int your_product_review_parent_one = 2131558890;
  public final static int your_product_review_parent_two = 2131558900;
  public final static int your_product_review_preview_cancel_button;
  public final static int your_product_review_preview_send_button;
  public final static int your_product_review_rating_container = 2131558901;
  public final static int your_product_review_rating_header_text = 2131558902;
  public final static int your_product_review_rating_ratingbar;
  public final static int your_product_review_send_button;
  public final static int your_product_review_summary_header_container = 2131558904;
  public final static int your_product_review_summary_header_text = 2131558905;
  public final static int your_product_review_summary_header_text_value;
  public final static int your_product_review_thankyou_button;
  /**
   * Each phoneportriat field is exactly eight above its plain counterpart. For example, this
   * container is 2131558845 against 2131558837, and the button is 2131558846 against 2131558838.
   * product_review_thankyou_Parent_container_phoneportriat (2131558840) likewise matches
   * Parent_container_one (2131558832).
   */
  public final static int your_product_review_thankyou_button_container = 2131558837;
  public final static int your_product_review_thankyou_button_container_phoneportriat = 2131558845;
  public final static int your_product_review_thankyou_button_phoneportriat = 2131558846;
  public final static int your_product_review_thankyou_description = 2131558836;
  public final static int your_product_review_thankyou_description_phoneportriat = 2131558844;
  public final static int your_product_review_thankyou_devider = 2131558835;
  public final static int your_product_review_thankyou_devider_bottom = 2131558839;
  public final static int your_product_review_thankyou_devider_bottom_phoneportriat = 2131558847;
  public final static int your_product_review_thankyou_devider_phoneportriat = 2131558843;
  public final static int your_productreview_header = 2131558834;
  public final static int your_productreview_header_phoneportriat = 2131558842;

  static {
    // Runs once, when the class is initialized, and assigns each blank final declared above
    // exactly once, in declaration order. Dropping a line here, adding a blank final without a
    // line, or assigning a field twice each stops compilation.
    action_bar_title = 2131558463;
    arabic_marker_icon = 2131559114;
    arabic_search_icon = 2131559112;
    back_to_home_img = 2131559048;
    call = 2131558749;
    chatDesc = 2131558579;
    chatNoThanks = 2131558583;
    chatNoThanksLand = 2131558586;
    chatNow = 2131558581;
    chatNowLand = 2131558587;
    chatNowParentLand = 2131558584;
    chatNowParentPort = 2131558580;
    chatScrollView = 2131558574;
    chatnow_bg = 2131558577;
    common_webview_progress = 2131558536;
    contactUsCall = 2131558595;
    contactUsChat = 2131558593;
    contactUsEmail = 2131558594;
    contactUsOpeningHours = 2131558596;
    contactUsParent = 2131558588;
    contactUsSocialParent = 2131558589;
    divider = 2131558977;
    email_verified_field = 2131558883;
    firstRowText = 2131558597;
    fragment_product_review_ok_button = 2131558764;
    getdirection = 2131558748;
    helpText = 2131558578;
    home_icon = 2131559047;
    iv_up_arrow_email = 2131558887;
    iv_up_arrow_name = 2131558878;
    iv_up_arrow_summary = 2131558864;
    locate_layout = 2131558741;
    locate_near_progress = 2131558742;
    locate_search_layout = 2131559109;
    locationDetailScroll = 2131558744;
    // mainContainer gets 2131558508, directly after parentActivity (2131558507), which is given in
    // place.
    mainContainer = 2131558508;
    map = 2131558740;
    marker_icon = 2131559113;
    name_verified_field = 2131558874;
    optionParent = 2131558971;
    parentLayout = 2131558973;
    place_address = 2131559043;
    place_phone = 2131559044;
    place_title = 2131559042;
    placelistview = 2131558743;
    prodbuttonsParent = 2131559032;
    product_preview_container_one = 2131558897;
    product_preview_container_three = 2131558915;
    product_preview_container_two = 2131558899;
    // The only thankyou field filled in here; its phoneportriat counterpart is declared in place
    // with 2131558840, eight higher.
    product_review_thankyou_Parent_container_one = 2131558832;
    productreview_first_expandableimage = 2131558756;
    productreview_fourth_expandableimage = 2131558762;
    productreview_second_expandableimage = 2131558758;
    productreview_third_expandableimage = 2131558760;
    productreviewguideparent = 2131558751;
    reviewEmailIconInvalid = 2131558885;
    reviewEmailIconValid = 2131558886;
    reviewNameIconInvalid = 2131558876;
    reviewNameIconValid = 2131558877;
    reviewSummaryIconInvalid = 2131558862;
    reviewSummaryIconValid = 2131558863;
    // review_write_rate_name, review_write_rate_variant and review_write_rate_productimage receive
    // 2131558850, 2131558851 and 2131558849. Their numeric order therefore differs from the order
    // of these assignments.
    review_write_rate_name = 2131558850;
    review_write_rate_product_email_header_value = 2131558882;
    review_write_rate_product_header_description = 2131558868;
    review_write_rate_product_header_summary = 2131558859;
    review_write_rate_product_nickname_header_value = 2131558873;
    review_write_rate_product_ratingBar = 2131558854;
    review_write_rate_product_ratingBar_horizontal = 2131558857;
    review_write_rate_product_terms_checkbox = 2131558893;
    review_write_rate_product_terms_termstext = 2131558892;
    review_write_rate_productimage = 2131558849;
    review_write_rate_variant = 2131558851;
    search_box = 2131559110;
    search_icon = 2131559111;
    secondParent = 2131558978;
    show_place_address = 2131558747;
    show_place_title = 2131558746;
    showlayout = 2131558745;
    socialDivider = 2131558591;
    summary_verified_field = 2131558860;
    tellus_PhilipsReviewButton = 2131558979;
    tellus_PlayStoreReviewButton = 2131558976;
    textcount_count = 2131558869;
    textcount_minmum = 2131558870;
    toplayout = 2131559027;
    tv_email = 2131558888;
    tv_name = 2131558879;
    tv_summary = 2131558865;
    // 2131558535 falls between webViewParent (2131558534) and common_webview_progress
    // (2131558536), whose values lie far from the lowercase webview field.
    webView = 2131558535;
    write_product_review_include_container = 2131558848;
    your_product_review__header_text_value = 2131558908;
    your_product_review_cancel_button = 2131558895;
    your_product_review_email_header_text_value = 2131558913;
    your_product_review_nickname_header_text_value = 2131558911;
    your_product_review_preview_cancel_button = 2131558916;
    your_product_review_preview_send_button = 2131558917;
    your_product_review_rating_ratingbar = 2131558903;
    your_product_review_send_button = 2131558896;
    your_product_review_summary_header_text_value = 2131558906;
    // The last assignment: 2131558838 sits between its container (2131558837) and
    // your_product_review_thankyou_devider_bottom (2131558839), both given in place.
    your_product_review_thankyou_button = 2131558838;
  }
}
