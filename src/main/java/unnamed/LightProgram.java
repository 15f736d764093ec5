package unnamed;

/**
 * Plain holder of a light program's settings. Every setter stores its value with no range or
 * consistency checks, so hours, minutes, levels and the rest are only as valid as the caller makes
 * them. Integer fields start at 0; the label starts as null.
 */
public class LightProgram {

    /**
     * Name of this program.
     */
    private String label;

    /**
     * Program duration.
     */
    private int duration;

    /**
     * At what hour it's turned on.
     */
    private int startHour;

    /**
     * At what minute it's turned on.
     */
    private int startMinute;

    /**
     * At what hour it's turned off.
     */
    private int endHour;

    /**
     * At what minute it's turned off.
     */
    private int endMinute;

    /**
     * How many times it's repeated.
     */
    private int repeatCount;

    /**
     * Light program level.
     */
    private int level;

    /**
     * Light program intensity.
     */
    private int intensity;

    /**
     * The amount of time between 2 phases.
     */
    private int interval;

    /**
     * Light program offset.
     */
    private int offset;

    /**
     * Light program delay.
     */
    private int delay;

    /**
     * Light program mode index.
     */
    private int mode;

    /**
     * Light program timeout period.
     */
    private int timeout;

    /**
     * The color of this program.
     */
    private int colorIndex = 0;

    /**
     * Light program speed.
     */
    private int speed = 0;

    /**
     * Light program brightness.
     */
    private int brightness;

    /**
     * Gets the color index of this program.
     *
     * @return A 32-bit integer
     */
    public int getColorIndex() {
        return colorIndex;
    }

    /**
     * Sets the color index of this program.
     *
     * @param value A 32-bit integer value
     */
    public void setColorIndex(int value) {
        colorIndex = value;
    }

    /**
     * Sets the name of this program.
     *
     * @param value A String value
     */
    public void setLabel(String value) {
        // The label starts as null, unlike the strings in the other holders here, which start as
        // "".
        this.label = value;
    }

    /**
     * Gets the light program speed.
     *
     * @return A 32-bit integer
     */
    public int getSpeed() {
        return speed;
    }

    /**
     * Sets the light program speed.
     *
     * @param value The speed
     */
    public void setSpeed(int value) {
        speed = value;
    }

    /**
     * Gets the program's duration.
     *
     * @return A 32-bit integer.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Sets the program's brightness.
     *
     * @param value A 32-bit integer.
     */
    public void setBrightness(int value) {
        // The label has no getter; brightness is read back through getBoxColor.
        this.brightness = value;
    }

    /**
     * Gets the hour this program is turned on.
     *
     * @return A 32-bit integer
     */
    public int getStartHour() {
        return startHour;
    }

    /**
     * Sets the duration of this program.
     *
     * @param value A 32-bit integer value
     */
    public void setDuration(int value) {
        // Duration is stored apart from the start and end times. Nothing here keeps the three
        // consistent.
        this.duration = value;
    }

    /**
     * Gets the minute this program is turned on.
     *
     * @return A 32-bit integer
     */
    public int getStartMinute() {
        return startMinute;
    }

    /**
     * Sets the hour this program is turned on.
     *
     * @param hour A 32-bit integer value
     */
    public void setStartHour(int hour) {
        // No check keeps the hour within a day; any int is kept as given.
        this.startHour = hour;
    }

    /**
     * Gets the hour this program is turned off.
     *
     * @return A 32-bit integer
     */
    public int getEndHour() {
        return endHour;
    }

    /**
     * Sets the minute this program is turned on.
     *
     * @param minute A 32-bit integer value
     */
    public void setStartMinute(int minute) {
        // No check keeps the minute within an hour; any int is kept as given.
        this.startMinute = minute;
    }

    /**
     * Gets the minute this program is turned off.
     *
     * @return A 32-bit integer
     */
    public int getEndMinute() {
        return endMinute;
    }

    /**
     * Sets the hour this program is turned off.
     *
     * @param hour A 32-bit integer value
     */
    public void setEndHour(int hour) {
        this.endHour = hour;
    }

    /**
     * Gets the repeat count of this program.
     *
     * @return A 32-bit integer
     */
    public int getRepeatCount() {
        return repeatCount;
    }

    /**
     * Sets the minute this program is turned off.
     *
     * @param minute A 32-bit integer value
     */
    public void setEndMinute(int minute) {
        this.endMinute = minute;
    }

    /**
     * Gets this program's level.
     *
     * @return A 32-bit integer
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets the repeat count of this program.
     *
     * @param count A 32-bit integer value
     */
    public void setRepeatCount(int count) {
        this.repeatCount = count;
    }

    /**
     * Gets this program's intensity.
     *
     * @return A 32-bit integer
     */
    public int getIntensity() {
        return intensity;
    }

    /**
     * Sets this program's level.
     *
     * @param level An integer value
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Gets this program's interval value.
     *
     * @return A 32-bit integer
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Sets this program's intensity.
     *
     * @param intensity An integer value
     */
    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    /**
     * Gets this program's offset value.
     *
     * @return A 32-bit integer
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Sets this program's interval value.
     *
     * @param interval An integer value
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Gets this program's delay value.
     *
     * @return A 32-bit integer
     */
    public int getDelay() {
        return delay;
    }

    /**
     * Sets this program's offset value.
     *
     * @param offset An integer value
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Gets this program's mode.
     *
     * @return A 32-bit integer value.
     */
    public int getMode() {
        return mode;
    }

    /**
     * Sets this program's delay value.
     *
     * @param delay An integer value
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Gets this program's timeout period.
     *
     * @return A 32-bit integer value
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Sets this program's mode.
     *
     * @param mode An integer value.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Sets this program's timeout.
     *
     * @param timeout A 32-bit integer value
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Gets the colour of boxes that cannot be tapped, the brightness.
     *
     * @return A 32-bit integer
     */
    public int getBoxColor() {
        return brightness;
    }

}
