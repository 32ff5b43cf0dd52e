/*
 * Contract for objects that may carry an expression scope, as hasExpression reports, and that
 * expose themselves through many typed accessors, one for each view a caller may need.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.expression.eval.EvalScope;

/**
 * An object whose expressions name its variables. It hands out its type and itself under the
 * names by which the generated code asks for them.
 */
public interface ExpressionHost {
    /** Whether the object has an expression scope. */
    boolean hasExpression();

    /** @return the scope of the object's expressions. */
    EvalScope getExpression();

    TrackPeer asTrack();

    Widget asTrackRefAlt();

    CoreNode asEntity();

    CellDescriptor asTrackPeer();

    BaseObject2 asTrackBase();

    ChildType asTypeBase();

    BrowserView asDescriptorRef();

    ParamRef getRemoteControlRef();

    ObjectRef asNode();

    NamedPropertyHolder getHostMarker();

    EditorProperty getDescriptor();

    DescriptorBase asDescriptorBase();

    AbstractPreferences asGroup();

    /** @return the object as the widget that shows it: the object itself, which is a widget. */
    default Widget getWidget() {
        // The cast throws ClassCastException for an implementer that is not a Widget, so such an
        // implementer has to override this.
        return (Widget) this;
    }
}
