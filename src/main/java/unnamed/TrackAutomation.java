/*
 * Keeps one curve per automated parameter, in the order the parameters were first automated, plus
 * a lane group that is made with the automation and never replaced.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableParameter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The automation of a track: a curve for each parameter that it automates, and the group of its
 * lanes.
 */
public class TrackAutomation {
    private final Map<AutomatableParameter, LaneState> curves = new LinkedHashMap<>();
    private final LaneGroup laneGroup = new LaneGroup();

    /**
     * The track automates the parameter, with an empty curve of the values of the domain (or of
     * none, null); it must not yet.
     *
     * @return the curve
     */
    public LaneState automate(final AutomatableParameter parameter, final CurveDomain domain) {
        // The check runs only when assertions are enabled. Without them, a second call for the
        // same parameter replaces that parameter's curve in the map.
        assert Assertions4.check(!curves.containsKey(parameter));
        final LaneState curve = new LaneState(parameter, domain);
        curves.put(parameter, curve);
        return curve;
    }

    /** @return the curve of the parameter, or null while the track does not automate it. */
    public LaneState findLaneState(final AutomatableParameter parameter) {
        return curves.get(parameter);
    }

    public LaneGroup getLaneGroup() {
        return laneGroup;
    }
}
