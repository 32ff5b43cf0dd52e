package unnamed;

import com.drarovan.ramona.core.ObjectRef;

public class Detector extends LifecycleObject implements DevicePart, GroupTrackRef {
    private SchemaKey key;
    private ObjectRef owner;

    protected Detector() {
        super();
    }

    protected final void initialize() {
        setUp();
    }

    /**
     * Init order is setUp first, then completeInit. The assert confirms init has finished before
     * the detector is returned.
     */
    public static Detector create() {
        final Detector detector = new Detector();
        detector.initialize();
        detector.completeInit();
        assert Assertions4.verify(detector.isInitComplete());
        return detector;
    }

    /** The detector, a device's group track, is bound to the device that owns it. */
    @Override
    public void bind(final SchemaKey key, final ObjectRef owner) {
        this.key = key;
        this.owner = owner;
    }

    /** @return the attribute of the device that holds the detector, or null while it is not bound. */
    public SchemaKey getKey() {
        return key;
    }

    /** @return the device that owns the detector, or null while it is not bound. */
    public ObjectRef getOwnerDevice() {
        return owner;
    }
}
