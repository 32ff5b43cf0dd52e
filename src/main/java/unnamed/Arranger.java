/*
 * Ties a document to its arranger state: a loop region, a timeline whose loop is always that
 * region, a way to make curve evaluators for lanes, and a named action. When performAction
 * receives that name, it clears the document's automation override flag; every other name goes to
 * the superclass.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.Timeline;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The arranger of a document: its timeline, with the loop, and the action that ends the override
 * of the recorded automation.
 */
public class Arranger extends ObjectRef {
    private static final String ABORT_AUTOMATION_OVERRIDE = "abort_automation_override";
    private final DocumentCore document;
    private final LoopRegion loop = new LoopRegion();
    /**
     * The lambda implements Timeline's one abstract method by returning the loop field, so every
     * call sees the same region.
     */
    private final Timeline timeline = () -> loop;

    public Arranger(final DocumentCore document) {
        this.document = document;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    /** @return what finds the times on the curve of the lane that the arranger's times fall on. */
    public CurveEvaluator evaluatorFor(final ClipLane lane) {
        // The cast expects the lane to be a CurveSegmentSource; any other lane throws
        // ClassCastException.
        return new CurveEvaluator(((CurveSegmentSource) lane).getCurve());
    }

    /** @return the action that makes the automation follow its recorded values again. */
    public NameParam abortAutomationOverride() {
        // The action carries the same constant that performAction compares against.
        return NameParam.of(this, ABORT_AUTOMATION_OVERRIDE);
    }

    @Override
    public void performAction(final String action) {
        // Calling equals on the constant means a null action falls through to the superclass.
        if (ABORT_AUTOMATION_OVERRIDE.equals(action)) {
            document.automationOverridden().setValue(false);
        } else {
            super.performAction(action);
        }
    }
}
