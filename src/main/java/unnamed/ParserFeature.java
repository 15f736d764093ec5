/*
 * Parser feature flags, each owning the bit chosen by its ordinal, so O_RISON has mask 1 and
 * A_RISON has mask 2.
 */
package unnamed;

public enum ParserFeature {
    O_RISON(false),
    A_RISON(false);

    final boolean _defaultState;
    final int _mask;

    ParserFeature(boolean default_) {
        this._defaultState = default_;
        this._mask = 1 << this.ordinal();
    }

    /**
     * ORs together the masks of features that are on by default; with both defaults false, the
     * result is 0.
     */
    public static int collectDefaults() {
        int flags = 0;

        for (ParserFeature f : values()) {
            if (f.enabledByDefault()) {
                flags |= f.getMask();
            }
        }
        return flags;
    }

    public boolean enabledByDefault() {
        return this._defaultState;
    }

    public int getMask() {
        return this._mask;
    }
}
