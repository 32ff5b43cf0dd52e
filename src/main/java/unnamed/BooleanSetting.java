/*
 * Contract for a boolean-flavoured data source that widgets read and observe; its defaults map
 * state, text and control-surface flags onto the generic value methods. Only the static factory
 * creates a setting backed by a control surface. Plain values keep the layout and inquiry flags at
 * false and throw when code tries to set them.
 */
package unnamed;

/**
 * A value that widgets read, watch and, where it is settable, write. It is the setting that an
 * attribute of a widget is bound to; a text written to it is written as its value.
 */
public interface BooleanSetting extends DataSource, BooleanSettingHandle, Setting {
    /**
     * @return a setting of a control surface ({@link ControlSurfaceSettings}) of the name and state.
     */
    static BooleanSetting create(final String name, final boolean state) {
        return new ControlSurfaceBooleanSettingObject(name, state);
    }

    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);

    @Override
    default boolean isSettable() {
        // Takes DataSource's default rather than any other inherited one.
        return DataSource.super.isSettable();
    }

    @Override
    default void setValue(final String value) {
        // The cast selects the Object overload; without it this method would call itself forever.
        setValue((Object) value);
    }

    /** The value as on or off. */
    default boolean getState() {
        // Null or non-Boolean values count as off.
        return Boolean.TRUE.equals(getValue());
    }

    default void setState(final boolean state) {
        // The flag is autoboxed and then written through the Object overload.
        setValue(state);
    }

    /** Whether the setting belongs to the layout of a control surface; a value is not one. */
    default boolean isLayout() {
        return false;
    }

    default void setLayout(final boolean layout) {
        throw new UnsupportedOperationException("no setting of a control surface");
    }

    /** Whether the user is asked for the setting in advance; a value is not one. */
    default boolean isAdvanceInquiry() {
        return false;
    }

    default void setAdvanceInquiry(final boolean advanceInquiry) {
        throw new UnsupportedOperationException("no setting of a control surface");
    }
}
