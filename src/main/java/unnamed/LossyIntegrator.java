/*
 * Builds a lossy integrator through create: initialize sets up ports and then state, setDefaults
 * names it, and invariants are asserted; loadParameters reads parameters and outputs from the
 * context.
 */
package unnamed;

public class LossyIntegrator extends IntegratorBase {

    public static LossyIntegrator create() {
        final LossyIntegrator result = new LossyIntegrator();
        result.initialize();
        result.setDefaults();
        assert Assertions4.isValid(result.checkInvariants());
        return result;
    }

    /**
     * Does no setup itself; create does it.
     */
    protected LossyIntegrator() {
    }

    protected void initialize() {
        initPorts();
        initState();
    }

    @Override
    public void setDefaults() {
        super.setDefaults();
        setName("Lossy Integrator");
    }

    @Override
    protected void loadParameters() {
        setParameters(Serializer.readParameters(getContext()));
        setOutputs(Serializer.readOutputs(getContext()));
    }

}
