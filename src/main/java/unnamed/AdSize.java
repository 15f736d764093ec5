/*
 * Wraps an AdSizeCore in a deprecated value class that delegates dimensions, equality, hashing and
 * text to it, and predefines six standard sizes.
 */
package unnamed;

@Deprecated
public final class AdSize {
    public static final AdSize FLUID;
    public static final AdSize BANNER;
    public static final AdSize MEDIUM_RECTANGLE;
    public static final AdSize FULL_BANNER;
    public static final AdSize LEADERBOARD;
    public static final AdSize WIDE_SKYSCRAPER;
    private final AdSizeCore size;

    private AdSize(int width, int height, String version) {
        this(new AdSizeCore(width, height));
    }

    public AdSize(AdSizeCore size) {
        this.size = size;
    }

    public int getWidth() {
        return this.size.getWidth();
    }

    public int getHeight() {
        return this.size.getHeight();
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        // Two AdSize objects are equal exactly when their wrapped cores are equal, so separate
        // wrappers of equal cores compare equal and share a hash code.
        if (!(object instanceof AdSize)) {
            result = false;
        } else {
            AdSize other = (AdSize) object;
            result = this.size.equals(other.size);
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public String toString() {
        return this.size.toString();
    }

    static {
        // Each constant gives width and then height, so BANNER is 320 wide and 50 high, while
        // FLUID holds the negative pair -1 and -2.
        FLUID = new AdSize(-1, -2, "mb");
        BANNER = new AdSize(320, 50, "mb");
        MEDIUM_RECTANGLE = new AdSize(300, 250, "as");
        FULL_BANNER = new AdSize(468, 60, "as");
        LEADERBOARD = new AdSize(728, 90, "as");
        WIDE_SKYSCRAPER = new AdSize(160, 600, "as");
    }
}
