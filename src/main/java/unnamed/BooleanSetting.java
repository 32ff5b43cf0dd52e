package unnamed;

/**
 * A value that widgets read, watch and, where it is settable, write. It is the setting that an
 * attribute of a widget is bound to; a text written to it is written as its value.
 */
public interface BooleanSetting extends DataSource, Setting {
    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);

    @Override
    default boolean isSettable() {
        return DataSource.super.isSettable();
    }

    @Override
    default void setValue(final String value) {
        setValue((Object) value);
    }
}
