/*
 * Seven program kinds; PAProgramNone is the first constant and has ordinal zero.
 */
package unnamed;

/**
 * Program type
 *
 */
public enum ProgramType {
    PAProgramNone,
    PAProgramIndoorEnergy,
    PAProgramFightTheDip,
    PAProgramWinterEnergy,
    PAProgramEarlyBird,
    PAProgramNightOwl,
    PAProgramPersonalAdvice
}
