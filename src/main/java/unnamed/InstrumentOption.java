package unnamed;

/**
 * Enum of instrument options
 * 1 - None
 * 2 - Alertness
 * 4 - mood
 * 8 - Energy
 */
public enum InstrumentOption {
    /**
     * Each value is a different power of two, so options can be OR-ed into one bitmask.
     */
    PAInstrumentOptionNone(1),
    PAInstrumentOptionAlertness(2),
    PAInstrumentOptionMood(4),
    PAInstrumentOptionEnergy(8);

    public int value;

    private InstrumentOption(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
