package unnamed;

public class Detector extends LifecycleObject {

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
}
