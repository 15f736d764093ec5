package unnamed;

import java.util.ArrayList;

/**
 * Plain holder for one feed entry. Every string starts as "" and the item list starts empty, so
 * getters return null only if a setter stored it.
 */
public class Feed {

    /**
     * Feed item name.
     */
    private String name = "";

    /**
     * Feed item short description.
     */
    private String summary = "";

    /**
     * Feed item image URL.
     */
    private String iconUrl = "";

    /**
     * Feed item URL.
     */
    private String url = "";

    /**
     * List of items for this feed.
     */
    private ArrayList<KeyValuePair> items = new ArrayList<KeyValuePair>();

    /**
     * The subtitle or caption associated with this feed.
     */
    private String caption = "";

    /**
     * A small note attached to the feed.
     */
    private String note = "";

    /**
     * Returns the name of this feed.
     *
     * @return A String instance
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name of this feed.
     *
     * @param value A String instance
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the summary of this feed.
     *
     * @param value A String instance
     */
    public void setSummary(String value) {
        this.summary = value;
    }

    /**
     * Returns the summary of this feed.
     *
     * @return A String instance
     */
    public String getSummary() {
        return this.summary;
    }

    /**
     * Sets the icon URL.
     *
     * @param value A String instance
     */
    public void setIconUrl(String value) {
        this.iconUrl = value;
    }

    /**
     * Returns the icon URL for this feed.
     *
     * @return A String object
     */
    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Sets the URL of this feed.
     *
     * @param value A String instance
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Returns the URL of this feed.
     *
     * @return A String instance
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Returns a reference to the items contained in this feed.
     *
     * @return A list of items (name-value pairs)
     */
    public ArrayList<KeyValuePair> getItems() {
        // Returns the live list, so callers add and remove items through it; there is no setter
        // for the list. Changes made by a caller show up in every later call.
        return this.items;
    }

    /**
     * Sets the feed caption.
     *
     * @param value A String instance
     */
    public void setCaption(String value) {
        this.caption = value;
    }

    /**
     * Returns the caption associated with the feed.
     *
     * @return A String object
     */
    public String getCaption() {
        return this.caption;
    }

    /**
     * Sets the note associated with the feed.
     *
     * @param value A String instance
     */
    public void setNote(String value) {
        this.note = value;
    }

    /**
     * Returns the note associated with the feed.
     *
     * @return A String object
     */
    public String getNote() {
        return this.note;
    }
}
