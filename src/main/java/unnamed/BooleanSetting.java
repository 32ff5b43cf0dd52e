package unnamed;

/**
 * A value that widgets read, watch and, where it is settable, write.
 */
public interface BooleanSetting extends DataSource {
    boolean isSettable();

    void setValue(Object value);

    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);
}
