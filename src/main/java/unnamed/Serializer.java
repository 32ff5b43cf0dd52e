/*
 * Static helpers that read a module's parameters and output names out of its context map. Each
 * falls back to an empty immutable map or list when the entry is missing or of another type, so
 * callers never receive null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Reads the parts of a module from the values that its document holds for it: its parameters
 * under "parameters" (values by name) and the names of its outputs under "outputs".
 */
public final class Serializer {
    public static final String PARAMETERS = "parameters";
    public static final String OUTPUTS = "outputs";

    private Serializer() {
    }

    /** @return the parameter values of the module, by name; none where the document holds none. */
    @SuppressWarnings("unchecked")
    public static Map<String, Double> readParameters(final Map<String, Object> context) {
        final Object parameters = context.get(PARAMETERS);
        // Only the outer type is checked; the entries are taken to be String to Double without any
        // check.
        return parameters instanceof Map ? (Map<String, Double>) parameters : Map.of();
    }

    /** @return the names of the outputs of the module; none where the document holds none. */
    @SuppressWarnings("unchecked")
    public static List<String> readOutputs(final Map<String, Object> context) {
        final Object outputs = context.get(OUTPUTS);
        // A missing entry or a non-list gives List.of(), which rejects any change.
        return outputs instanceof List ? (List<String>) outputs : List.of();
    }
}
