package unnamed;

/**
 * The unit in which a value is shown.
 */
public enum DisplayUnit {
    NONE(""),
    PERCENT(" %"),
    BEAT_TIME(" beats");

    private final String suffix;

    DisplayUnit(final String suffix) {
        this.suffix = suffix;
    }

    /** @return what follows the number. */
    public String getSuffix() {
        return suffix;
    }
}
