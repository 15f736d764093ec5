// Stand-in for the digital care library's view id constants (standalone host activity only).
package unnamed;

public final class IdResources {
    public static final int action_bar_title = 2131558463;
    public static final int back_to_home_img = 2131559048;
    public static final int home_icon = 2131559047;
    public static final int mainContainer = 2131558508;
}
