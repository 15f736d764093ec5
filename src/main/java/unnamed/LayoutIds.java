/*
 * Holds a fixed table of named int constants for other code to pass wherever an int identifier is
 * wanted; there are no methods and nothing is computed. Most fields carry their value in the
 * declaration, so they are compile-time constants that javac copies into every class that uses
 * them. The blank finals listed without a value get theirs only in the static block, are read from
 * this class at run time, and trigger its initialization on first read. A changed in-place value
 * reaches existing callers only after those callers are recompiled.
 */
package unnamed;

/**
 * Final, and it has only static members, so it cannot be subclassed; all use goes through the
 * fields.
 */
public final class LayoutIds {
  /**
   * These first 24 fields take consecutive values from 2130903040 through 2130903063 in
   * declaration order. After them the numbering has gaps: it jumps from 2130903063 to 2130903065,
   * and no field here holds 2130903064.
   */
  public final static int abc_action_bar_title_item = 2130903040;
  public final static int abc_action_bar_up_container = 2130903041;
  public final static int abc_action_bar_view_list_nav_layout = 2130903042;
  public final static int abc_action_menu_item_layout = 2130903043;
  public final static int abc_action_menu_layout = 2130903044;
  public final static int abc_action_mode_bar = 2130903045;
  public final static int abc_action_mode_close_item_material = 2130903046;
  public final static int abc_activity_chooser_view = 2130903047;
  public final static int abc_activity_chooser_view_list_item = 2130903048;
  public final static int abc_alert_dialog_material = 2130903049;
  public final static int abc_dialog_title_material = 2130903050;
  public final static int abc_expanded_menu_layout = 2130903051;
  public final static int abc_list_menu_item_checkbox = 2130903052;
  public final static int abc_list_menu_item_icon = 2130903053;
  public final static int abc_list_menu_item_layout = 2130903054;
  public final static int abc_list_menu_item_radio = 2130903055;
  public final static int abc_popup_menu_item_layout = 2130903056;
  public final static int abc_screen_content_include = 2130903057;
  public final static int abc_screen_simple = 2130903058;
  public final static int abc_screen_simple_overlay_action_mode = 2130903059;
  public final static int abc_screen_toolbar = 2130903060;
  public final static int abc_search_dropdown_item_icons_2line = 2130903061;
  public final static int abc_search_view = 2130903062;
  public final static int abc_select_dialog_material = 2130903063;
  /**
   * This and the other blank finals below are not constant expressions, so they cannot serve as
   * switch case labels or annotation element values. Each must be assigned exactly once in the
   * static block, or the class does not compile.
   */
  public final static int activity_digi_care;
  public final static int common_webview;
  public final static int fragment_chat;
  public final static int fragment_contact_us;
  /**
   * Although it sits among blank finals, this field is given its value in place, so unlike its
   * neighbours it is inlined at use sites.
   */
  public final static int fragment_facebook_screen = 2130903095;
  public final static int fragment_locate_philips;
  public final static int fragment_productreview;
  public final static int fragment_review_thankyou;
  public final static int fragment_review_write;
  public final static int fragment_review_your;
  public final static int fragment_socialweb_facebook = 2130903123;
  public final static int fragment_support;
  public final static int fragment_tellus;
  public final static int fragment_view_product;
  public final static int geo_list_item;
  public final static int home_action_bar = 2130903136;
  public final static int locate_search = 2130903150;
  public final static int mr_media_route_chooser_dialog = 2130903151;
  public final static int mr_media_route_controller_material_dialog_b = 2130903152;
  public final static int mr_media_route_list_item = 2130903153;
  public final static int notification_media_action = 2130903154;
  public final static int notification_media_cancel_action = 2130903155;
  public final static int notification_template_big_media = 2130903156;
  public final static int notification_template_big_media_narrow = 2130903157;
  public final static int notification_template_lines = 2130903158;
  public final static int notification_template_media = 2130903159;
  public final static int notification_template_part_chronometer = 2130903160;
  public final static int notification_template_part_time = 2130903161;
  public final static int select_dialog_item_material = 2130903163;
  public final static int select_dialog_multichoice_material = 2130903164;
  public final static int select_dialog_singlechoice_material = 2130903165;
  public final static int support_simple_spinner_dropdown_item = 2130903169;

  static {
    // Assignments follow declaration order, but their values interleave with the inlined ones. For
    // example, 2130903086 and 2130903087 below fall between 2130903065 here and 2130903095 on a
    // field declared in place.
    activity_digi_care = 2130903065;
    common_webview = 2130903070;
    fragment_chat = 2130903086;
    fragment_contact_us = 2130903087;
    fragment_locate_philips = 2130903104;
    fragment_productreview = 2130903105;
    fragment_review_thankyou = 2130903113;
    fragment_review_write = 2130903114;
    fragment_review_your = 2130903115;
    fragment_support = 2130903124;
    fragment_tellus = 2130903125;
    fragment_view_product = 2130903133;
    geo_list_item = 2130903135;
  }
}
