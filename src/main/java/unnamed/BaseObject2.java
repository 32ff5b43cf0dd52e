/*
 * Adds to BaseObject the hooks of an object's expression: a scope that registerVariables fills and
 * that is usable while the object is attached. It also adds helpers for strong references, event
 * dispatch and frame styling.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.expression.eval.EvalScope;

/**
 * An object of the object model that the generated code hands out as the base view of itself:
 * widgets and the models that they show.
 */
public class BaseObject2 extends BaseObject {
    /**
     * @return the setting that the attribute of the name is bound to, of the kind that the caller
     *         knows the attribute to have; none is bound in this build.
     */
    protected <S> S getSetting(final String name) {
        // Returns null for every name, so callers must handle a missing setting.
        return null;
    }

    /** The frame takes the style: it is painted in the style's colour. */
    public static void applyFrameStyle(final Widget frame, final ColorStyle style) {
        frame.setBackground(style);
    }

    // ---- the expression of the object

    /** Whether the object's expression can be evaluated now: while it is attached (a widget: shown). */
    public boolean isExpressionCapable() {
        // An object that is not attached reports false.
        return isAttached();
    }

    /** @return a new scope, holding the variables of the object. */
    protected EvalScope createExpression() {
        // A fresh scope on each call; subclasses add variables by overriding registerVariables,
        // which runs before the scope is returned.
        final EvalScope scope = new EvalScope();
        registerVariables(scope);
        return scope;
    }

    /** Names the object's variables in the scope of its expression; a plain object has none. */
    protected void registerVariables(final EvalScope scope) {
    }

    /** Drops what the object built for its expression; a plain object keeps nothing. */
    protected void onExpressionReset() {
    }

    /** The target, which the object now refers to strongly, joins the object's context. */
    protected void addReference(final ObjectRef target) {
        adoptChild(target);
    }

    /**
     * Hands an event of the object to the dispatcher of its kind, which the object's type holds
     * for all its objects.
     */
    protected void dispatch(final EventDispatcher kind, final Object source, final Object event) {
        // Only the event reaches the dispatcher; the source is not passed on.
        kind.fireEvent(event);
    }
}
