// Stand-in for the digital care library's title-status callback (the host passed to showSupportPage).
package unnamed;

public interface OnTitleStatusChangeListener {

    /**
     * isCompleted is true on the home page and false while a sub-page is shown.
     */
    void showStatus(String title, Boolean isCompleted);
}
