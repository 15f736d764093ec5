/*
 * Collects the fields of a content submission and turns them into one parameter string through
 * buildParams, which appends each value with formatParam under its parameter name. The enum-valued
 * fields, namely action, content type, feedback type and vote, are sent as their strings and only
 * when set. Every other field is handed to formatParam whether or not it is null. Setters are
 * provided for rating, action, terms agreement, user email, user id, nickname, product id, title
 * and review text.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class SubmissionRequest extends BaseRequest {
    private ReviewAction action;
    /**
     * Boxed, so it stays null until set; setAgreedToTermsAndConditions boxes the primitive it
     * receives.
     */
    private Boolean agreedToTermsAndConditions;
    private String campaignId;
    private String locale;
    private Boolean sendEmailAlertWhenPublished;
    private String userEmail;
    private String userId;
    private String userLocation;
    private String userNickname;
    /**
     * Map-valued and list-valued fields are handed to formatParam whole, so how their entries
     * become parameters is decided there.
     */
    private Map<String, String> contextDataValue;
    private List<String> photoCaption;
    private List<String> photoUrl;
    private List<String> productRecommendationId;
    private List<String> videoCaption;
    private List<String> videoUrl;
    private Map<String, String> additionalField;
    private String productId;
    private Map<String, String> tag;
    private Map<String, String> tagid;
    private String title;
    private String categoryId;
    private Boolean recommended;
    private String netPromoterComment;
    /**
     * These Integers stay null until set; setRating stores its int argument boxed.
     */
    private Integer netPromoterScore;
    private Integer rating;
    private String reviewText;
    private Map<String, String> ratingDetails;
    private Boolean userAnonymous;
    private String questionSummary;
    private String questionDetails;
    private String answerText;
    private String questionId;
    private Boolean sendEmailAlertWhenCommented;
    private String storyText;
    private String reviewId;
    private String storyId;
    private String commentText;
    private String contentId;
    /**
     * These three enum fields are sent as their type strings, and only when they are non-null.
     */
    private FeedbackContentType contentType;
    private FeedbackType feedbackType;
    private String reasonText;
    private VoteType vote;

    public String getReviewText() {
        return this.reviewText;
    }

    /**
     * Returns the stored map itself, so changes the caller makes to it show up in later
     * buildParams output.
     */
    public Map<String, String> getRatingDetails() {
        return this.ratingDetails;
    }

    public Boolean getUserAnonymous() {
        return this.userAnonymous;
    }

    public String getQuestionSummary() {
        return this.questionSummary;
    }

    public String getQuestionDetails() {
        return this.questionDetails;
    }

    public String getAnswerText() {
        return this.answerText;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public Boolean getSendEmailAlertWhenCommented() {
        return this.sendEmailAlertWhenCommented;
    }

    public String getStoryText() {
        return this.storyText;
    }

    public String getReviewId() {
        return this.reviewId;
    }

    public String getStoryId() {
        return this.storyId;
    }

    public String getCommentText() {
        return this.commentText;
    }

    public String getContentId() {
        return this.contentId;
    }

    public FeedbackContentType getContentType() {
        return this.contentType;
    }

    public FeedbackType getFeedbackType() {
        return this.feedbackType;
    }

    public String getReasonText() {
        return this.reasonText;
    }

    public VoteType getVote() {
        return this.vote;
    }

    @Override
    protected void addOption(String apiVersion, String passkey, RequestOptions options) {
    }

    @Override
    protected String buildParams(String apiVersion, String passkey) {
        // Parameters are appended in a fixed order, with apiversion and passkey first, and the
        // result is the plain concatenation of formatParam outputs, since no separator is added
        // here.
        StringBuilder builder = new StringBuilder();
        builder.append(formatParam("apiversion", apiVersion));
        builder.append(formatParam("passkey", passkey));
        // getActionName would be called on null without this check; content type, feedback type
        // and vote use the same guard below.
        if (this.getAction() != null) {
            builder.append(formatParam("action", this.getAction().getActionName()));
        }

        // From here on each value goes to formatParam directly, nulls included, so null handling
        // for these fields rests with formatParam.
        builder.append(formatParam("agreedToTermsAndConditions", this.getAgreedToTermsAndConditions()));
        builder.append(formatParam("campaignId", this.getCampaignId()));
        builder.append(formatParam("locale", this.getLocale()));
        builder.append(formatParam("sendEmailAlertWhenPublished", this.getSendEmailAlertWhenPublished()));
        builder.append(formatParam("userEmail", this.getUserEmail()));
        builder.append(formatParam("userId", this.getUserId()));
        builder.append(formatParam("userLocation", this.getUserLocation()));
        builder.append(formatParam("userNickname", this.getUserNickname()));
        builder.append(formatParam("contextDataValue", this.getContextDataValue()));
        builder.append(formatParam("photoCaption", this.getPhotoCaption()));
        builder.append(formatParam("photoUrl", this.getPhotoUrl()));
        builder.append(formatParam("productRecommendationId", this.getProductRecommendationId()));
        builder.append(formatParam("videoCaption", this.getVideoCaption()));
        builder.append(formatParam("videoUrl", this.getVideoUrl()));
        builder.append(formatParam("additionalField", this.getAdditionalField()));
        builder.append(formatParam("productId", this.getProductId()));
        builder.append(formatParam("tag", this.getTag()));
        builder.append(formatParam("tagid", this.getTagid()));
        builder.append(formatParam("title", this.getTitle()));
        builder.append(formatParam("categoryId", this.getCategoryId()));
        // The parameter name differs from the field name here, so recommended is sent as
        // isRecommended.
        builder.append(formatParam("isRecommended", this.getRecommended()));
        builder.append(formatParam("netPromoterComment", this.getNetPromoterComment()));
        builder.append(formatParam("netPromoterScore", this.getNetPromoterScore()));
        builder.append(formatParam("rating", this.getRating()));
        builder.append(formatParam("reviewText", this.getReviewText()));
        builder.append(formatParam("rating", this.getRatingDetails()));
        // The field userAnonymous is sent under the name isUserAnonymous.
        builder.append(formatParam("isUserAnonymous", this.getUserAnonymous()));
        builder.append(formatParam("questionSummary", this.getQuestionSummary()));
        builder.append(formatParam("questionDetails", this.getQuestionDetails()));
        builder.append(formatParam("answerText", this.getAnswerText()));
        builder.append(formatParam("questionId", this.getQuestionId()));
        builder.append(formatParam("sendEmailAlertWhenCommented", this.getSendEmailAlertWhenCommented()));
        builder.append(formatParam("storyText", this.getStoryText()));
        builder.append(formatParam("reviewId", this.getReviewId()));
        builder.append(formatParam("storyId", this.getStoryId()));
        builder.append(formatParam("CommentText", this.getCommentText()));
        builder.append(formatParam("contentId", this.getContentId()));
        if (this.getContentType() != null) {
            // The type string is used, so STORY_COMMENT is sent as "story_comment".
            builder.append(formatParam("contentType", this.getContentType().getTypeString()));
        }

        if (this.getFeedbackType() != null) {
            builder.append(formatParam("feedbackType", this.getFeedbackType().getTypeString()));
        }

        builder.append(formatParam("reasonText", this.getReasonText()));
        if (this.getVote() != null) {
            // A POSITIVE vote is sent as "positive" and a NEGATIVE one as "negative".
            builder.append(formatParam("vote", this.getVote().getTypeString()));
        }

        return builder.toString();
    }

    /**
     * The int is autoboxed, so once this has been called getRating never returns null.
     */
    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setAction(ReviewAction action) {
        this.action = action;
    }

    /**
     * After this call, getAgreedToTermsAndConditions returns TRUE or FALSE instead of null.
     */
    public void setAgreedToTermsAndConditions(boolean agreed) {
        this.agreedToTermsAndConditions = agreed;
    }

    public ReviewAction getAction() {
        return this.action;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public Boolean getAgreedToTermsAndConditions() {
        return this.agreedToTermsAndConditions;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCampaignId() {
        return this.campaignId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Boolean getSendEmailAlertWhenPublished() {
        return this.sendEmailAlertWhenPublished;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserEmail() {
        return this.userEmail;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserLocation() {
        return this.userLocation;
    }

    public String getUserNickname() {
        return this.userNickname;
    }

    public Map<String, String> getContextDataValue() {
        return this.contextDataValue;
    }

    public List<String> getPhotoCaption() {
        return this.photoCaption;
    }

    public List<String> getPhotoUrl() {
        return this.photoUrl;
    }

    public List<String> getProductRecommendationId() {
        return this.productRecommendationId;
    }

    public List<String> getVideoCaption() {
        return this.videoCaption;
    }

    public List<String> getVideoUrl() {
        return this.videoUrl;
    }

    public Map<String, String> getAdditionalField() {
        return this.additionalField;
    }

    public String getProductId() {
        return this.productId;
    }

    public Map<String, String> getTag() {
        return this.tag;
    }

    public Map<String, String> getTagid() {
        return this.tagid;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public Boolean getRecommended() {
        return this.recommended;
    }

    public String getNetPromoterComment() {
        return this.netPromoterComment;
    }

    public Integer getNetPromoterScore() {
        return this.netPromoterScore;
    }

    public Integer getRating() {
        return this.rating;
    }
}
