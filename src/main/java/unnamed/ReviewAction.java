/*
 * Submission actions, each with the string sent as the action parameter, so SUBMIT gives "submit".
 */
package unnamed;

public enum ReviewAction {
    PREVIEW("preview"),
    SUBMIT("submit");

    private String actionString;

    private ReviewAction(String actionString) {
        this.actionString = actionString;
    }

    public String getActionName() {
        return this.actionString;
    }
}
