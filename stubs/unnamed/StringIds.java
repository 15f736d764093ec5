// Stand-in for the locate library's string id holder: only the id its pieces read.
package unnamed;

public final class StringIds {
    public static int no_data_available;
}
