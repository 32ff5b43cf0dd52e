package unnamed;

/**
 * The descriptor of the contents of a kind of device, of objects of type {@code T}.
 */
public abstract class DeviceContentsBase<T> extends AbstractPreferences {
    protected DeviceContentsBase(final String name, final int id) {
        super(name, id);
    }
}
