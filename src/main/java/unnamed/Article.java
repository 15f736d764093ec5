package unnamed;

import java.util.ArrayList;

/**
 * Holder for one feed article. Strings start as "", the tags list starts empty, and the answer
 * height and number start at 0.
 */
public class Article {

    /**
     * Feed item title.
     */
    private String title = "";

    /**
     * Feed item URL.
     */
    private String link = "";

    /**
     * Feed item description.
     */
    private String description = "";

    /**
     * Feed item author.
     */
    private String author = "";

    /**
     * Feed item date.
     */
    private String date = "";

    /**
     * Feed item tags.
     */
    private ArrayList<String> tags = new ArrayList<String>();

    /**
     * Measured height of the item's answer text, in pixels.
     */
    private int answerHeight = 0;

    /**
     * Position of the item in its list, counted from 1.
     */
    private int number = 0;

    /**
     * Gets the title of this item.
     *
     * @return A String instance
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Sets the title of this item, turning "&amp;quot;" into a double quote.
     *
     * @param value A String instance
     */
    public void setTitle(String value) {
        // Only the quote entity is replaced, so Say &quot;hi&quot; becomes Say "hi" and other
        // entities stay as they are. A null title is stored as null.
        if (value != null)
            value = value.replace("&quot;", "\"");
        this.title = value;
    }

    /**
     * Sets the measured height of this article's answer text.
     *
     * @param value The height in pixels
     */
    public void setAnswerHeight(int value) {
        this.answerHeight = value;
    }

    /**
     * Sets the position of this article in its list.
     *
     * @param value The position, counted from 1
     */
    public void setNumber(int value) {
        this.number = value;
    }

    /**
     * Gets the description of this item.
     *
     * @return A String instance
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the description of this item.
     *
     * @param value A String instance
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Sets the link of this item.
     *
     * @param value A String instance
     */
    public void setLink(String value) {
        this.link = value;
    }

    /**
     * Sets the author of this article.
     *
     * @param value A String instance
     */
    public void setAuthor(String value) {
        this.author = value;
    }

    /**
     * Sets the date of this article.
     *
     * @param value A String instance
     */
    public void setDate(String value) {
        this.date = value;
    }

    /**
     * Gets the measured height of this article's answer text.
     *
     * @return The height in pixels
     */
    public int getAnswerHeight() {
        return this.answerHeight;
    }

    /**
     * Gets the position of this article in its list.
     *
     * @return The position, counted from 1
     */
    public int getNumber() {
        return this.number;
    }
}
