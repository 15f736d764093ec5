// Stand-in for the digital care library's social-menu callback.
package unnamed;

public interface ConfigCallback {

    boolean onLinkClicked(String title);
}
