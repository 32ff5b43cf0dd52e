package unnamed;

/**
 * A module's object as widgets hold it: a generated widget whose type and self the module hands
 * out under several names ({@link ImageWidget}).
 */
public abstract class DeviceImpl extends ImageWidget {
}
