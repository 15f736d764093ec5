/*
 * Compile-time int constants for menu resources; being static final primitives they are inlined
 * into using classes, which must be recompiled when a value changes.
 */
package unnamed;

/**
 * Resource ids of the menu string arrays.
 */

public final class MenuResourceIds {

    public static final int main_menu_resources = 2131165186;

        public static final int main_menu_title = 2131165187;

        public static final int product_menu_title = 2131165188;

        public static final int social_service_provider_menu_resources = 2131165189;

        public static final int social_service_provider_menu_title = 2131165190;
}
