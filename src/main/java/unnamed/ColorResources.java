/*
 * Holds named int identifiers as static final fields, one per color-related entry, so other code
 * can refer to an entry by field name instead of by raw number. Most fields get their value where
 * they are declared, which makes them compile-time constants. Four are declared without a value
 * and are filled in by the static initializer at the end of the class. Values mostly rise with the
 * alphabetical field order, but they have gaps and a separate upper block, so callers must name
 * each field rather than compute one value from another. Every field is final, so nothing changes
 * after class initialization.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed. It has no instance state; every member is a static
 * final int read through the class name, for example ColorResources.black.
 */
public final class ColorResources {
	  /**
	   * Fields like this one, initialized with a literal, are constant variables. The compiler
	   * copies the value into each class that reads them, so a changed number here only reaches
	   * callers after they are recompiled, and the field can serve as a switch case label.
	   */
	  public static final int NetworkAlertView_background_color=2131492864;
	  public static final int NetworkAlertView_text_color=2131492865;
	  /**
	   * Numbering is not tied to name order. This entry holds 2131493169, while
	   * NetworkAlertView_text_color and abc_input_method_navigation_guard around it hold
	   * 2131492865 and 2131492866; the nine abc entries valued 2131493169 to 2131493177 belong to
	   * a separate upper block.
	   */
	  public static final int abc_background_cache_hint_selector_material_dark=2131493169;
	  public static final int abc_background_cache_hint_selector_material_light=2131493170;
	  public static final int abc_input_method_navigation_guard=2131492866;
	  public static final int abc_primary_text_disable_only_material_dark=2131493171;
	  public static final int abc_primary_text_disable_only_material_light=2131493172;
	  public static final int abc_primary_text_material_dark=2131493173;
	  public static final int abc_primary_text_material_light=2131493174;
	  public static final int abc_search_url_text=2131493175;
	  public static final int abc_search_url_text_normal=2131492867;
	  public static final int abc_search_url_text_pressed=2131492868;
	  public static final int abc_search_url_text_selected=2131492869;
	  public static final int abc_secondary_text_material_dark=2131493176;
	  public static final int abc_secondary_text_material_light=2131493177;
	  public static final int accent_material_dark=2131492870;
	  public static final int accent_material_light=2131492871;
	  public static final int actionbar_background_end_color=2131492872;
	  public static final int actionbar_background_start_color=2131492873;
	  public static final int actionbar_title_color=2131492874;
	  /**
	   * Left blank here and assigned 2131492875 in the static initializer, so it is not a
	   * compile-time constant. Other classes read it at run time, which triggers initialization of
	   * this class, and it cannot be used as a switch case label or annotation value. Its value
	   * still fits between actionbar_title_color (2131492874) and aliceblue (2131492876).
	   */
	  public static final int activity_background_color;
	  public static final int aliceblue=2131492876;
	  public static final int antiquewhite=2131492877;
	  /**
	   * The four aqi_ entries take consecutive values 2131492878 through 2131492881, in the
	   * alphabetical order of their suffixes (bad, fair, good, very_good). Adding an offset to
	   * aqi_bad only reproduces that alphabetical position.
	   */
	  public static final int aqi_bad=2131492878;
	  public static final int aqi_fair=2131492879;
	  public static final int aqi_good=2131492880;
	  public static final int aqi_very_good=2131492881;
	  public static final int aqua=2131492882;
	  public static final int aquamarine=2131492883;
	  public static final int azure=2131492884;
	  public static final int babyBlue=2131492885;
	  public static final int background_floating_material_dark=2131492886;
	  public static final int background_floating_material_light=2131492887;
	  public static final int background_material_dark=2131492888;
	  public static final int background_material_light=2131492889;
	  public static final int beige=2131492890;
	  public static final int bisque=2131492891;
	  public static final int black=2131492892;
	  public static final int blanchedalmond=2131492893;
	  public static final int blue=2131492894;
	  /**
	   * blue is 2131492894 and blueviolet is 2131492901, so the six values in between have no
	   * field in this class; arithmetic on neighboring fields would land on unnamed numbers.
	   */
	  public static final int blueviolet=2131492901;
	  public static final int bright_foreground_disabled_material_dark=2131492902;
	  public static final int bright_foreground_disabled_material_light=2131492903;
	  public static final int bright_foreground_inverse_material_dark=2131492904;
	  public static final int bright_foreground_inverse_material_light=2131492905;
	  public static final int bright_foreground_material_dark=2131492906;
	  public static final int bright_foreground_material_light=2131492907;
	  public static final int brown=2131492908;
	  public static final int burlywood=2131492909;
	  /**
	   * Another blank final, set to 2131492910 in the static initializer, which places it just
	   * after burlywood (2131492909) and before button_background_pressed (2131492911). The same
	   * run-time read and switch-label limits as for activity_background_color apply.
	   */
	  public static final int button_background;
	  public static final int button_background_pressed=2131492911;
	  public static final int button_material_dark=2131492912;
	  public static final int button_material_light=2131492913;
	  public static final int button_register_background=2131492914;
	  public static final int button_register_background_pressed=2131492915;
	  public static final int button_text_color=2131492916;
	  public static final int cadetblue=2131492917;
	  public static final int chartreuse=2131492918;
	  public static final int chat_can_we_help_you_title=2131492919;
	  public static final int chocolate=2131492920;
	  public static final int common_action_bar_splitter=2131492921;
	  public static final int common_signin_btn_dark_text_default=2131492922;
	  public static final int common_signin_btn_dark_text_disabled=2131492923;
	  public static final int common_signin_btn_dark_text_focused=2131492924;
	  public static final int common_signin_btn_dark_text_pressed=2131492925;
	  public static final int common_signin_btn_default_background=2131492926;
	  public static final int common_signin_btn_light_text_default=2131492927;
	  public static final int common_signin_btn_light_text_disabled=2131492928;
	  public static final int common_signin_btn_light_text_focused=2131492929;
	  public static final int common_signin_btn_light_text_pressed=2131492930;
	  /**
	   * These two jump to 2131493178 and 2131493179. The common_signin_btn_* entries around them
	   * end at 2131492930, and contain_gray continues the lower run at 2131492931.
	   */
	  public static final int common_signin_btn_text_dark=2131493178;
	  public static final int common_signin_btn_text_light=2131493179;
	  public static final int contain_gray=2131492931;
	  public static final int coral=2131492932;
	  public static final int cornflowerblue=2131492933;
	  public static final int cornsilk=2131492934;
	  public static final int crimson=2131492935;
	  public static final int cyan=2131492936;
	  public static final int darkblue=2131492937;
	  public static final int darkcyan=2131492938;
	  public static final int darker_blue=2131492939;
	  public static final int darker_red=2131492940;
	  public static final int darkgoldenrod=2131492941;
	  public static final int darkgray=2131492942;
	  public static final int darkgreen=2131492943;
	  public static final int darkkhaki=2131492944;
	  public static final int darkmagenta=2131492945;
	  public static final int darkolivegreen=2131492946;
	  public static final int darkorange=2131492947;
	  public static final int darkorchid=2131492948;
	  public static final int darkred=2131492949;
	  public static final int darksalmon=2131492950;
	  public static final int darkseagreen=2131492951;
	  public static final int darkslateblue=2131492952;
	  public static final int darkslategray=2131492953;
	  public static final int darkturquoise=2131492954;
	  public static final int darkviolet=2131492955;
	  public static final int deeppink=2131492956;
	  public static final int deepskyblue=2131492957;
	  public static final int dim_foreground_disabled_material_dark=2131492958;
	  public static final int dim_foreground_disabled_material_light=2131492959;
	  public static final int dim_foreground_material_dark=2131492960;
	  public static final int dim_foreground_material_light=2131492961;
	  public static final int dimgray=2131492962;
	  public static final int dodgerblue=2131492963;
	  public static final int error_box_color=2131492964;
	  public static final int filter_bad=2131492965;
	  public static final int filter_good=2131492966;
	  public static final int firebrick=2131492967;
	  public static final int floralwhite=2131492968;
	  public static final int forestgreen=2131492969;
	  public static final int fuchsia=2131492970;
	  public static final int gainsboro=2131492971;
	  public static final int ghostwhite=2131492972;
	  public static final int gold=2131492973;
	  public static final int goldenrod=2131492974;
	  public static final int gray=2131492975;
	  /**
	   * gray is 2131492975 and green is 2131492978, leaving 2131492976 and 2131492977 without a
	   * field here.
	   */
	  public static final int green=2131492978;
	  public static final int greenyellow=2131492979;
	  public static final int highlighted_text_material_dark=2131492980;
	  public static final int highlighted_text_material_light=2131492981;
	  public static final int hint_color=2131492982;
	  public static final int hint_foreground_material_dark=2131492983;
	  public static final int hint_foreground_material_light=2131492984;
	  public static final int honeydew=2131492985;
	  public static final int hotpink=2131492986;
	  public static final int indianred=2131492987;
	  public static final int indigo=2131492988;
	  public static final int ivory=2131492989;
	  /**
	   * This is the widest gap in the lower run: ivory holds 2131492989 and khaki holds
	   * 2131493001, so the eleven values between them are unnamed in this class.
	   */
	  public static final int khaki=2131493001;
	  public static final int lavender=2131493002;
	  public static final int lavenderblush=2131493003;
	  public static final int lawngreen=2131493004;
	  public static final int lemonchiffon=2131493005;
	  public static final int light_gray=2131493006;
	  public static final int light_sky_blue=2131493007;
	  public static final int lightblue=2131493008;
	  public static final int lightcoral=2131493009;
	  public static final int lightcyan=2131493010;
	  public static final int lighter_gray=2131493011;
	  public static final int lighter_philips_blue=2131493012;
	  public static final int lightgoldenrodyellow=2131493013;
	  public static final int lightgreen=2131493014;
	  public static final int lightgrey=2131493015;
	  public static final int lightpink=2131493016;
	  public static final int lightsalmon=2131493017;
	  public static final int lightseagreen=2131493018;
	  public static final int lightskyblue=2131493019;
	  public static final int lightslategray=2131493020;
	  public static final int lightsteelblue=2131493021;
	  public static final int lightyellow=2131493022;
	  public static final int lime=2131493023;
	  public static final int limegreen=2131493024;
	  public static final int linen=2131493025;
	  public static final int magenta=2131493028;
	  public static final int maroon=2131493029;
	  public static final int material_blue_grey_800=2131493030;
	  public static final int material_blue_grey_900=2131493031;
	  public static final int material_blue_grey_950=2131493032;
	  public static final int material_deep_teal_200=2131493033;
	  public static final int material_deep_teal_500=2131493034;
	  public static final int mediumaquamarine=2131493035;
	  public static final int mediumblue=2131493036;
	  public static final int mediumorchid=2131493037;
	  public static final int mediumpurple=2131493038;
	  public static final int mediumseagreen=2131493039;
	  public static final int mediumslateblue=2131493040;
	  public static final int mediumspringgreen=2131493041;
	  public static final int mediumturquoise=2131493042;
	  public static final int mediumvioletred=2131493043;
	  public static final int midnightblue=2131493044;
	  public static final int mintcream=2131493045;
	  public static final int mistyrose=2131493046;
	  public static final int moccasin=2131493047;
	  public static final int navajowhite=2131493048;
	  public static final int navy=2131493049;
	  public static final int navyBlue=2131493050;
	  public static final int oldlace=2131493051;
	  public static final int olive=2131493052;
	  public static final int olivedrab=2131493053;
	  public static final int orange=2131493054;
	  public static final int orangered=2131493055;
	  public static final int orchid=2131493056;
	  public static final int palegoldenrod=2131493057;
	  public static final int palegreen=2131493058;
	  public static final int paleturquoise=2131493059;
	  public static final int palevioletred=2131493060;
	  public static final int papayawhip=2131493061;
	  public static final int peachpuff=2131493062;
	  public static final int peru=2131493063;
	  public static final int philips_blue=2131493064;
	  public static final int philips_blue_new=2131493065;
	  public static final int pink=2131493066;
	  public static final int plum=2131493067;
	  public static final int powderblue=2131493068;
	  public static final int primary_dark_material_dark=2131493069;
	  public static final int primary_dark_material_light=2131493070;
	  public static final int primary_material_dark=2131493071;
	  public static final int primary_material_light=2131493072;
	  public static final int primary_text_default_material_dark=2131493073;
	  public static final int primary_text_default_material_light=2131493074;
	  public static final int primary_text_disabled_material_dark=2131493075;
	  public static final int primary_text_disabled_material_light=2131493076;
	  public static final int progressbar_gray=2131493077;
	  public static final int progressbar_gray2=2131493078;
	  public static final int purple=2131493079;
	  public static final int ratingbar_primary=2131493080;
	  public static final int ratingbar_secondary=2131493081;
	  public static final int red=2131493082;
	  /**
	   * red ends at 2131493082 and ripple_material_dark resumes at 2131493111, leaving 28 values
	   * unnamed.
	   */
	  public static final int ripple_material_dark=2131493111;
	  public static final int ripple_material_light=2131493112;
	  public static final int rosybrown=2131493113;
	  public static final int royalblue=2131493114;
	  public static final int saddlebrown=2131493115;
	  public static final int salmon=2131493116;
	  public static final int sandybrown=2131493117;
	  public static final int seagreen=2131493118;
	  public static final int seashell=2131493119;
	  public static final int secondary_text_default_material_dark=2131493120;
	  public static final int secondary_text_default_material_light=2131493121;
	  public static final int secondary_text_disabled_material_dark=2131493122;
	  public static final int secondary_text_disabled_material_light=2131493123;
	  public static final int sienna=2131493124;
	  public static final int silver=2131493125;
	  public static final int skyblue=2131493126;
	  public static final int slateblue=2131493127;
	  public static final int slategray=2131493128;
	  public static final int snow=2131493129;
	  public static final int springgreen=2131493130;
	  public static final int steelblue=2131493131;
	  public static final int subtitle_gray=2131493132;
	  public static final int switch_thumb_disabled_material_dark=2131493133;
	  public static final int switch_thumb_disabled_material_light=2131493134;
	  /**
	   * Unlike the switch_thumb_disabled and switch_thumb_normal entries around them (2131493133
	   * to 2131493136), these two sit in the upper block at 2131493180 and 2131493181.
	   */
	  public static final int switch_thumb_material_dark=2131493180;
	  public static final int switch_thumb_material_light=2131493181;
	  public static final int switch_thumb_normal_material_dark=2131493135;
	  public static final int switch_thumb_normal_material_light=2131493136;
	  public static final int tan=2131493137;
	  public static final int teal=2131493138;
	  /**
	   * Blank final, assigned 2131493139 in the static initializer. Together with
	   * text_header_color (2131493140) it fills the slots between teal (2131493138) and
	   * text_sub_header_color (2131493141), so the run stays contiguous even though these two are
	   * not compile-time constants.
	   */
	  public static final int text_bazzarvoice_edittext_color;
	  public static final int text_header_color;
	  public static final int text_sub_header_color=2131493141;
	  public static final int thistle=2131493142;
	  public static final int title_gray=2131493143;
	  public static final int tomato=2131493144;
	  public static final int transparent=2131493145;
	  public static final int transparent_white=2131493146;
	  public static final int turquoise=2131493147;
	  public static final int violet=2131493148;
	  public static final int wallet_bright_foreground_disabled_holo_light=2131493149;
	  public static final int wallet_bright_foreground_holo_dark=2131493150;
	  public static final int wallet_bright_foreground_holo_light=2131493151;
	  public static final int wallet_dim_foreground_disabled_holo_dark=2131493152;
	  public static final int wallet_dim_foreground_holo_dark=2131493153;
	  public static final int wallet_dim_foreground_inverse_disabled_holo_dark=2131493154;
	  public static final int wallet_dim_foreground_inverse_holo_dark=2131493155;
	  public static final int wallet_highlighted_text_holo_dark=2131493156;
	  public static final int wallet_highlighted_text_holo_light=2131493157;
	  public static final int wallet_hint_foreground_holo_dark=2131493158;
	  public static final int wallet_hint_foreground_holo_light=2131493159;
	  public static final int wallet_holo_blue_light=2131493160;
	  public static final int wallet_link_text_light=2131493161;
	  /**
	   * The last two wallet entries, 2131493182 and 2131493183, close the upper block. Counted
	   * from 2131493169, each of its fifteen values is held by exactly one field: nine abc, two
	   * common_signin, two switch_thumb and these two.
	   */
	  public static final int wallet_primary_text_holo_light=2131493182;
	  public static final int wallet_secondary_text_holo_dark=2131493183;
	  public static final int wheat=2131493162;
	  public static final int white=2131493163;
	  /**
	   * whitesmoke is 2131493165, which skips 2131493164 after white; yellowgreen likewise skips
	   * 2131493167 after yellow.
	   */
	  public static final int whitesmoke=2131493165;
	  public static final int yellow=2131493166;
	  /**
	   * At 2131493168, yellowgreen is the highest value in the lower run, which starts at
	   * 2131492864 with NetworkAlertView_background_color. Every value above it belongs to the
	   * upper block.
	   */
	  public static final int yellowgreen=2131493168;

	  static {
		  // Runs once, when the class is first initialized, and is the only place the four blank
		  // finals get a value. Java requires each to be assigned exactly once here, so dropping
		  // or duplicating a line is a compile error. Until this block finishes, a read made
		  // during class initialization would see 0; nothing in this class reads them first.
		  activity_background_color=2131492875;
		  button_background=2131492910;
		  text_bazzarvoice_edittext_color=2131493139;
		  text_header_color=2131493140;
	  }
}
