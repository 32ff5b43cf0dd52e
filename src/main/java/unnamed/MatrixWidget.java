package unnamed;

/**
 * Matrix Widget.
 */
public class MatrixWidget extends WidgetBase {
    /**
     * Factory method that creates an initialized
     * instance of "MatrixWidget".
     */
    public static MatrixWidget create(com.drarovan.flt.document.core.iface.WidgetOwner owner, boolean loadLevel) {
        // Initialization and naming finish before the instance is returned, and the assert
        // confirms it.
        final MatrixWidget instance = new MatrixWidget();
        instance.initialize(owner, loadLevel);
        instance.configureName();
        assert Assertions5.ensure(instance.isInitialized());
        return instance;
    }

    /** This constructor should not be used as a substitute for create() */
    protected MatrixWidget() {
    }

    /** This method should only be invoked from create() */
    protected final void initialize(com.drarovan.flt.document.core.iface.WidgetOwner owner, boolean loadLevel) {
        // Base widget setup must precede finishInit.
        super.initWidget(owner, loadLevel);
        finishInit();
    }
}
