// Stand-in for the digital care library's title navigator used by DigitalCareBaseFragment.
package unnamed;

public interface Navigator {

    void setTitle(String title, boolean isHome);
}
