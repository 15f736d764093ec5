/*
 * The content kinds that feedback can target, each mapped to the string that SubmissionRequest
 * sends as contentType, so REVIEW_COMMENT gives "review_comment".
 */
package unnamed;

public enum FeedbackContentType {
    ANSWER("answer"),
    QUESTION("question"),
    REVIEW("review"),
    REVIEW_COMMENT("review_comment"),
    STORY("story"),
    STORY_COMMENT("story_comment");

    private String feedbackContentType;

    private FeedbackContentType(String feedbackContentType) {
        this.feedbackContentType = feedbackContentType;
    }

    public String getTypeString() {
        return this.feedbackContentType;
    }
}
