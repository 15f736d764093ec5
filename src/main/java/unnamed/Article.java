package unnamed;

import java.util.ArrayList;

/**
 * Holder for one feed article. Strings start as "", the tags list starts empty, and the count and
 * page size start at 0.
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
     * Feed item count.
     */
    private int count = 0;

    /**
     * Feed item page size.
     */
    private int pageSize = 0;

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
     * Sets the count value associated with this article.
     *
     * @param value The count
     */
    public void setCount(int value) {
        this.count = value;
    }

    /**
     * Sets the page size for this article.
     *
     * @param value The page size
     */
    public void setPageSize(int value) {
        this.pageSize = value;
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
     * Gets the count of this article.
     *
     * @return The count
     */
    public int getCount() {
        return this.count;
    }

    /**
     * Gets the page size of this article.
     *
     * @return The page size
     */
    public int getPageSize() {
        return this.pageSize;
    }
}
