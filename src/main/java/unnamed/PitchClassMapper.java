/*
 * Defines a device whose integer parameters sit between a header and a footer: a root pitch class,
 * a transpose mode and twelve output pitch classes. create() runs construction, then
 * initializeDevice, then configureName, and finally asserts that the instance is initialized.
 * configureName sets the display name after the base naming has run.
 */
package unnamed;

/**
 * Pitch class mapping device.
 */
public class PitchClassMapper extends DeviceBase {
    /**
     * Factory method that creates an initialized
     * instance of "PitchClassMapper".
     */
    public static PitchClassMapper create() {
        final PitchClassMapper instance = new PitchClassMapper();
        instance.initializeDevice();
        instance.configureName();
        assert Assertions4.verify(instance.isInitialized());
        return instance;
    }

    /** This constructor should not be used as a substitute for create() */
    protected PitchClassMapper() {
    }

    /** This method should only be invoked from create() */
    protected final void initializeDevice() {
        // Base device setup runs before completeDeviceInit, and the final modifier keeps that
        // order fixed for subclasses.
        super.initDevice();
        completeDeviceInit();
    }

    @Override
    public void configureName() {
        super.configureName();
        setDisplayName("Pitch Class Mapper");
    }

    @Override
    protected void createParameters() {
        // One IntRange built from 0, 11 and 0 is shared by the root and all twelve output
        // parameters. The transpose mode gets its own range built from 0, 2 and 0.
        IntRange pc = IntRange.of(0, 11, 0);

        addParameter(DeviceSections.header());

        addParameter(Parameters.intParameter("Root Pitch Class", pc));
        addParameter(Parameters.intParameter("Transpose Mode", IntRange.of(0, 2, 0)));

        addParameter(Parameters.intParameter("Output Pitch Class 00", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 01", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 02", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 03", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 04", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 05", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 06", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 07", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 08", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 09", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 10", pc));
        addParameter(Parameters.intParameter("Output Pitch Class 11", pc));

        setFooter(DeviceSections.footer());
    }
}
