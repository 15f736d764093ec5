/*
 * Feedback kinds, each with the string sent as the feedbackType parameter, so HELPFULNESS gives
 * "helpfulness".
 */
package unnamed;

public enum FeedbackType {
    HELPFULNESS("helpfulness"),
    INAPPROPRIATE("inappropriate");

    private String feedbackType;

    private FeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getTypeString() {
        return this.feedbackType;
    }
}
