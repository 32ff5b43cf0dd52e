/*
 * Leaky integrator: each process call scales the held sum by one minus the leak, then adds the
 * input. Parameters live in a map, where absent entries read as 0. The ports are lists of names
 * that initPorts fills. Load stores the document's values and then calls the subclass hook, which
 * reads them into parameters and outputs. initState resets the sum, while setDefaults resets the
 * name and parameters but leaves the sum alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A module that integrates its input: each step adds the input to the sum that it holds and
 * outputs the sum. The parameter {@link #LEAK} (0 to 1, 0 unless set) is the part of the sum that
 * it loses at each step. A module read from a document takes its parameters and outputs from the
 * values that the document holds for it ({@link #load}).
 */
public abstract class IntegratorBase {
    public static final String LEAK = "leak";
    public static final String INPUT = "in";
    public static final String OUTPUT = "out";

    private final List<String> inputs = new ArrayList<>();
    private final List<String> outputs = new ArrayList<>();
    private final Map<String, Double> parameters = new HashMap<>();
    /**
     * Empty until load runs, so the hook never sees null.
     */
    private Map<String, Object> context = Map.of();
    private String name;
    private double sum;

    protected IntegratorBase() {
    }

    /** The module gets its input and its output. */
    protected void initPorts() {
        inputs.add(INPUT);
        outputs.add(OUTPUT);
    }

    /** The module starts from an empty sum. */
    protected void initState() {
        sum = 0;
    }

    /** The module takes its defaults: its name, and parameters that lose nothing. */
    public void setDefaults() {
        setName("Integrator");
        // Clearing first drops any parameters set earlier, leaving leak alone at 0.
        parameters.clear();
        parameters.put(LEAK, 0.0);
    }

    /** The module takes what the document holds for it. */
    public void load(final Map<String, Object> values) {
        // Stored before the hook runs, because loadParameters reads it through getContext.
        context = values;
        loadParameters();
    }

    /** Hook: reads the parameters and outputs from {@link #getContext()}. */
    protected abstract void loadParameters();

    /** @return the values that the document holds for the module; none before it is read. */
    protected Map<String, Object> getContext() {
        return context;
    }

    /** The module takes the values of the parameters that the map names; the others stay. */
    protected void setParameters(final Map<String, Double> values) {
        parameters.putAll(values);
    }

    /** The module's outputs are those that the list names, where it names any. */
    protected void setOutputs(final List<String> names) {
        // An empty list keeps the current outputs, so a document that names no outputs leaves the
        // ports as they were.
        if (!names.isEmpty()) {
            outputs.clear();
            outputs.addAll(names);
        }
    }

    public double getParameter(final String parameter) {
        return parameters.getOrDefault(parameter, 0.0);
    }

    public List<String> getOutputs() {
        // Returns a copy, so callers cannot change the ports; List.copyOf throws if any name is
        // null.
        return List.copyOf(outputs);
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /** @return the sum after the input: what the module outputs for this step. */
    public double process(final double input) {
        // With leak 0.5, sum 4 and input 1, the new sum is 4 * 0.5 + 1 = 3. Leak 0 keeps the whole
        // sum, and leak 1 outputs the input alone.
        sum = sum * (1 - getParameter(LEAK)) + input;
        return sum;
    }

    /** @return whether the module has its ports and a leak from 0 to 1. */
    protected boolean checkInvariants() {
        final double leak = getParameter(LEAK);
        // False before initPorts, since both port lists start empty.
        return !inputs.isEmpty() && !outputs.isEmpty() && leak >= 0 && leak <= 1;
    }
}
