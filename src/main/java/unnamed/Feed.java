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
     * Feed item image URL.
     */
    private String image = "";

    /**
     * Feed item description.
     */
    private String description = "";

    /**
     * Feed item content (HTML).
     */
    private String content = "";

    /**
     * List of items for this feed.
     */
    private ArrayList<KeyValuePair> items = new ArrayList<KeyValuePair>();

    /**
     * Feed item video id.
     */
    private String videoId = "";

    /**
     * Feed item thumbnail URL.
     */
    private String thumbnail = "";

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
     * Sets the image URL of this feed.
     *
     * @param value A String instance
     */
    public void setImage(String value) {
        this.image = value;
    }

    /**
     * Returns the image URL of this feed.
     *
     * @return A String instance
     */
    public String getImage() {
        return this.image;
    }

    /**
     * Sets the description of this feed.
     *
     * @param value A String instance
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Returns the description of this feed.
     *
     * @return A String object
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the content of this feed.
     *
     * @param value A String instance
     */
    public void setContent(String value) {
        this.content = value;
    }

    /**
     * Returns the content of this feed.
     *
     * @return A String instance
     */
    public String getContent() {
        return this.content;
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
     * Sets the video id of this feed.
     *
     * @param value A String instance
     */
    public void setVideoId(String value) {
        this.videoId = value;
    }

    /**
     * Returns the video id of this feed.
     *
     * @return A String object
     */
    public String getVideoId() {
        return this.videoId;
    }

    /**
     * Sets the thumbnail URL of this feed.
     *
     * @param value A String instance
     */
    public void setThumbnail(String value) {
        this.thumbnail = value;
    }

    /**
     * Returns the thumbnail URL of this feed.
     *
     * @return A String object
     */
    public String getThumbnail() {
        return this.thumbnail;
    }
}
