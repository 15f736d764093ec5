// Stand-in for the digital care library's main-menu listener (the app's button handler).
package unnamed;

public interface ConfigListener {

    /**
     * Called with the resource entry name of the tapped support option. True when the app opened
     * its own screen for it.
     */
    boolean onButtonClicked(String resEntryName);
}
