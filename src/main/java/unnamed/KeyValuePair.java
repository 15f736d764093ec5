package unnamed;

/**
 * String pair that starts as "" and "". Values are stored exactly as given, with no trimming or
 * null checks.
 */
public class KeyValuePair {

    /**
     * A key for this pair.
     */
    private String key = "";

    /**
     * A value for this pair.
     */
    private String value = "";

    /**
     * Gets the key of this pair.
     *
     * @return A String instance
     */
    public String getKey() {
        return this.key;
    }

    /**
     * Sets the key of this pair.
     *
     * @param text A String instance
     */
    public void setKey(String text) {
        this.key = text;
    }

    /**
     * Gets the value of this pair.
     *
     * @return A String instance
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Sets the value of this pair.
     *
     * @param value A String instance
     */
    public void setValue(String value) {
        this.value = value;
    }
}
