package unnamed;

/**
 * Score holder in which a value of -1 or lower means unset.
 */
public class ScoreEntry {

    /**
     * Name of this score entry.
     */
    private String name = "";
    public String getName() { return this.name; }
    public void setName(String value) { this.name = value; }

    /**
     * Primary score value.
     */
    private double primaryValue = 0;
       public void setPrimaryValue(double value) { this.primaryValue = value; }

    /**
     * Secondary score value.
     */
    private double secondaryValue = -1;
       public void setSecondaryValue(double value) { this.secondaryValue = value; }

    /**
     * Entry rank in the score sequence.
     */
    private int rank = 0;
       public void setRank(int value) { this.rank = value; }

    /**
     * Entry priority.
     */
    private int priority = 0;
       public void setPriority(int value) { this.priority = value; }

    /**
     * Get the primary value of this entry.
     *
     * @return A double value
     */
    public double getPrimaryValue() {
        return this.primaryValue;
    }

    /**
     * Get the secondary value of this entry.
     *
     * @return A double value
     */
    public double getSecondaryValue() {
        return this.secondaryValue;
    }

    /**
     * Get the rank of this entry.
     *
     * @return An integer value
     */
    public int getRank() {
        return this.rank;
    }

    /**
     * Get the priority of this entry.
     *
     * @return An integer value
     */
    public int getPriority() {
        return this.priority;
    }

    /**
     * Get the effective score of this entry: the secondary value if set,
     * else the primary value if set, else 0.
     *
     * @return A double value
     */
    public double getEffectiveValue() {
        // Any value above -1 counts as set, and the secondary value starts at -1, so an entry whose
        // secondary value was never set falls back to the primary value. For example, a secondary of -1 with a
        // primary of 4.5 gives 4.5, and both at -1 give 0.
        if (this.secondaryValue > -1)
            return this.secondaryValue;
        if (this.primaryValue > -1)
            return this.primaryValue;
        return 0;
    }

    /**
     * Get if this entry has a valid primary value.
     *
     * @return A boolean value
     */
    public boolean hasPrimaryValue() {
        // Uses the same test as getEffectiveValue, so the default of 0 counts as present.
        return this.primaryValue > -1;
    }
}
