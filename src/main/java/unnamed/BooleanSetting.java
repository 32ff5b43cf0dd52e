package unnamed;

/**
 * A value that widgets read, watch and, where it is settable, write.
 */
public interface BooleanSetting extends DataSource {
    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);
}
