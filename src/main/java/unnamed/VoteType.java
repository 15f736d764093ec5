/*
 * Vote directions, each with the string sent as the vote parameter, so NEGATIVE gives "negative".
 */
package unnamed;

public enum VoteType {
    POSITIVE("positive"),
    NEGATIVE("negative");

    private String feedbackVoteType;

    private VoteType(String feedbackVoteType) {
        this.feedbackVoteType = feedbackVoteType;
    }

    public String getTypeString() {
        return this.feedbackVoteType;
    }
}
