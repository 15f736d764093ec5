// Stand-in for the digital care library's string id constants.
package unnamed;

public final class StringResources {
    public static final int app_name = 2131099927;
}
