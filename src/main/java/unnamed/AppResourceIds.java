/*
 * Int ids that DigitalCareConfigManager passes to Resources.getBoolean; only
 * productreview_required and production_environment are read there, and the other ids are not
 * referenced by the classes here.
 */
package unnamed;

/**
 * Resource ids of the boolean configuration flags.
 */
public final class AppResourceIds {

    public static final int abc_action_bar_embed_tabs_pre_jb = 2131361792;

    public static final int abc_action_bar_embed_tabs = 2131361794;

    public static final int abc_action_bar_expanded_action_views_exclusive = 2131361796;

    public static final int abc_config_actionMenuItemAllCaps = 2131361797;

        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131361793;

        public static final int abc_config_closeDialogWhenTouchOutside = 2131361798;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131361799;

        public static final int actionbar_title_required = 2131361800;

    public static final int live_chat_required = 2131361801;

    /**
     * Read by isProductionEnvironment; if the app has no boolean resource with this id, getBoolean
     * throws Resources.NotFoundException rather than returning false.
     */
    public static final int production_environment = 2131361802;

        public static final int productreview_required = 2131361803;

}
