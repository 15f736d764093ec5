package unnamed;

/**
 * A label with a boolean state. It starts as "" and false, and the setters store values without
 * checks.
 */
public class LabeledFlag {

    /**
     * Label for this flag.
     */
    private String text = "";

    /**
     * Flag value.
     */
    private boolean enabled = false;

    /**
     * Returns the label for this flag.
     *
     * @return A String instance
     */
    public String getText() {
        return this.text;
    }

    /**
     * Sets the label for this flag.
     *
     * @param value A String instance
     */
    public void setText(String value) {
        this.text = value;
    }

    /**
     * Sets the flag state.
     *
     * @param value The flag state
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Indicates if this flag is enabled.
     *
     * @return A boolean value
     */
    public boolean isEnabled() {
        return this.enabled;
    }
}
