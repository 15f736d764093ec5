package unnamed;

/**
 * Plain holder of a label, an amount and a count, with no checks. The label starts as "" and the
 * numbers at 0, so an unset reading reads as empty rather than null.
 */
public class Reading {

    /**
     * Reading label.
     */
    private String label = "";

    /**
     * Reading amount.
     */
    private double amount = 0;

    /**
     * Reading count.
     */
    private int count = 0;

    /**
     * Gets the Reading label.
     *
     * @return A String
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Sets the Reading amount.
     *
     * @param value The Reading amount
     */
    public void setAmount(double value) {
        this.amount = value;
    }

    /**
     * Sets the Reading count.
     *
     * @param value The Reading count
     */
    public void setCount(int value) {
        this.count = value;
    }

    /**
     * Sets the Reading label.
     *
     * @param value A String
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the Reading amount.
     *
     * @return A double value
     */
    public double getAmount() {
        return this.amount;
    }

    /**
     * Gets the Reading count.
     *
     * @return An int value
     */
    public int getCount() {
        return this.count;
    }

    /**
     * Reading limit.
     */
    private int limit = 0;
}
