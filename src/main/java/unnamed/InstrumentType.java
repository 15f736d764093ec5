package unnamed;

/**
 * Enum of instrument screen
 * 0 - None
 * 1 - Alertness
 * 2 - mood
 * 3 - Energy
 */
public enum InstrumentType {
    /**
     * ordinal() follows the declaration order, 0 to 3 as in the header.
     */
    PAInstrumentNone,
    PAInstrumentAlertness,
    PAInstrumentMood,
    PAInstrumentEnergy
}
