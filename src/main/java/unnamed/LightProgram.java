package unnamed;

/**
 * The colours of one time-of-day theme, a row of the themes table that ThemeDao reads. Every
 * setter stores its value as given. The colour fields start at 0; the label starts as null.
 */
public class LightProgram {

    /**
     * Name of this theme.
     */
    private String label;

    /**
     * Colour of the primary buttons.
     */
    private int primaryButtonColor;

    /**
     * Colour of the primary background, such as the questionnaire box.
     */
    private int primaryBackgroundColor;

    /**
     * Colour of the secondary buttons, such as the tiles and the next and start buttons.
     */
    private int secondaryButtonColor;

    /**
     * Colour of the light average labels and normal menu text.
     */
    private int averageLightColor;

    /**
     * Colour of the dark average labels.
     */
    private int averageDarkColor;

    /**
     * Colour of the highlighted graph bars.
     */
    private int graphLightColor;

    /**
     * Colour of the other graph bars.
     */
    private int graphDarkColor;

    /**
     * Colour of the top of the menu gradient.
     */
    private int menuTopColor;

    /**
     * Colour of the bottom of the menu gradient.
     */
    private int menuBottomColor;

    /**
     * Colour of the selected menu row.
     */
    private int menuSelectionColor;

    /**
     * Colour of the menu separator lines.
     */
    private int menuLineColor;

    /**
     * Colour of the inactive menu items.
     */
    private int menuInactiveColor;

    /**
     * Colour of the active menu items.
     */
    private int menuActiveColor;

    /**
     * Colour of the top of the screen background gradient.
     */
    private int backgroundTopColor = 0;

    /**
     * Colour of the bottom of the screen background gradient.
     */
    private int backgroundBottomColor = 0;

    /**
     * Colour of the boxes that cannot be tapped, such as the dashboard header card.
     */
    private int nonClickableColor;

    /**
     * Gets the colour of the top of the screen background gradient.
     *
     * @return An ARGB colour
     */
    public int getBackgroundTopColor() {
        return backgroundTopColor;
    }

    /**
     * Sets the colour of the top of the screen background gradient.
     *
     * @param color An ARGB colour
     */
    public void setBackgroundTopColor(int color) {
        this.backgroundTopColor = color;
    }

    /**
     * Sets the name of this theme.
     *
     * @param value A String value
     */
    public void setLabel(String value) {
        // The label starts as null, unlike the strings in the other holders here, which start as
        // "".
        this.label = value;
    }

    /**
     * Gets the colour of the bottom of the screen background gradient.
     *
     * @return An ARGB colour
     */
    public int getBackgroundBottomColor() {
        return backgroundBottomColor;
    }

    /**
     * Sets the colour of the bottom of the screen background gradient.
     *
     * @param color An ARGB colour
     */
    public void setBackgroundBottomColor(int color) {
        this.backgroundBottomColor = color;
    }

    /**
     * Gets the colour of the primary buttons.
     *
     * @return An ARGB colour
     */
    public int getPrimaryButtonColor() {
        return primaryButtonColor;
    }

    /**
     * Sets the colour of the boxes that cannot be tapped, such as the dashboard header card.
     *
     * @param color An ARGB colour
     */
    public void setNonClickableColor(int color) {
        this.nonClickableColor = color;
    }

    /**
     * Gets the colour of the primary background, such as the questionnaire box.
     *
     * @return An ARGB colour
     */
    public int getPrimaryBackgroundColor() {
        return primaryBackgroundColor;
    }

    /**
     * Sets the colour of the primary buttons.
     *
     * @param color An ARGB colour
     */
    public void setPrimaryButtonColor(int color) {
        this.primaryButtonColor = color;
    }

    /**
     * Gets the colour of the secondary buttons, such as the tiles and the next and start buttons.
     *
     * @return An ARGB colour
     */
    public int getSecondaryButtonColor() {
        return secondaryButtonColor;
    }

    /**
     * Sets the colour of the primary background, such as the questionnaire box.
     *
     * @param color An ARGB colour
     */
    public void setPrimaryBackgroundColor(int color) {
        this.primaryBackgroundColor = color;
    }

    /**
     * Gets the colour of the light average labels and normal menu text.
     *
     * @return An ARGB colour
     */
    public int getAverageLightColor() {
        return averageLightColor;
    }

    /**
     * Sets the colour of the secondary buttons, such as the tiles and the next and start buttons.
     *
     * @param color An ARGB colour
     */
    public void setSecondaryButtonColor(int color) {
        this.secondaryButtonColor = color;
    }

    /**
     * Gets the colour of the dark average labels.
     *
     * @return An ARGB colour
     */
    public int getAverageDarkColor() {
        return averageDarkColor;
    }

    /**
     * Sets the colour of the light average labels and normal menu text.
     *
     * @param color An ARGB colour
     */
    public void setAverageLightColor(int color) {
        this.averageLightColor = color;
    }

    /**
     * Gets the colour of the highlighted graph bars.
     *
     * @return An ARGB colour
     */
    public int getGraphLightColor() {
        return graphLightColor;
    }

    /**
     * Sets the colour of the dark average labels.
     *
     * @param color An ARGB colour
     */
    public void setAverageDarkColor(int color) {
        this.averageDarkColor = color;
    }

    /**
     * Gets the colour of the other graph bars.
     *
     * @return An ARGB colour
     */
    public int getGraphDarkColor() {
        return graphDarkColor;
    }

    /**
     * Sets the colour of the highlighted graph bars.
     *
     * @param color An ARGB colour
     */
    public void setGraphLightColor(int color) {
        this.graphLightColor = color;
    }

    /**
     * Gets the colour of the top of the menu gradient.
     *
     * @return An ARGB colour
     */
    public int getMenuTopColor() {
        return menuTopColor;
    }

    /**
     * Sets the colour of the other graph bars.
     *
     * @param color An ARGB colour
     */
    public void setGraphDarkColor(int color) {
        this.graphDarkColor = color;
    }

    /**
     * Gets the colour of the bottom of the menu gradient.
     *
     * @return An ARGB colour
     */
    public int getMenuBottomColor() {
        return menuBottomColor;
    }

    /**
     * Sets the colour of the top of the menu gradient.
     *
     * @param color An ARGB colour
     */
    public void setMenuTopColor(int color) {
        this.menuTopColor = color;
    }

    /**
     * Gets the colour of the selected menu row.
     *
     * @return An ARGB colour
     */
    public int getMenuSelectionColor() {
        return menuSelectionColor;
    }

    /**
     * Sets the colour of the bottom of the menu gradient.
     *
     * @param color An ARGB colour
     */
    public void setMenuBottomColor(int color) {
        this.menuBottomColor = color;
    }

    /**
     * Gets the colour of the menu separator lines.
     *
     * @return An ARGB colour
     */
    public int getMenuLineColor() {
        return menuLineColor;
    }

    /**
     * Sets the colour of the selected menu row.
     *
     * @param color An ARGB colour
     */
    public void setMenuSelectionColor(int color) {
        this.menuSelectionColor = color;
    }

    /**
     * Gets the colour of the inactive menu items.
     *
     * @return An ARGB colour
     */
    public int getMenuInactiveColor() {
        return menuInactiveColor;
    }

    /**
     * Sets the colour of the menu separator lines.
     *
     * @param color An ARGB colour
     */
    public void setMenuLineColor(int color) {
        this.menuLineColor = color;
    }

    /**
     * Gets the colour of the active menu items.
     *
     * @return An ARGB colour
     */
    public int getMenuActiveColor() {
        return menuActiveColor;
    }

    /**
     * Sets the colour of the inactive menu items.
     *
     * @param color An ARGB colour
     */
    public void setMenuInactiveColor(int color) {
        this.menuInactiveColor = color;
    }

    /**
     * Sets the colour of the active menu items.
     *
     * @param color An ARGB colour
     */
    public void setMenuActiveColor(int color) {
        this.menuActiveColor = color;
    }

    /**
     * Gets the colour of the boxes that cannot be tapped, such as the dashboard header card.
     *
     * @return An ARGB colour
     */
    public int getNonClickableColor() {
        return nonClickableColor;
    }
}
