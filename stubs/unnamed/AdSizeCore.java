// Stand-in for the ad SDK's ad size: only the members the ad pieces call.
package unnamed;

public class AdSizeCore {

    public AdSizeCore(int width, int height) {
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
