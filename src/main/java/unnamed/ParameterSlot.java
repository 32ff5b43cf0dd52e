/*
 * Both factories wrap the action in an ActionHandle, and the static type of the editor argument
 * decides which one runs. The text-editor variant passes null instead of the editor, so that
 * handle has no target.
 */
package unnamed;

import com.drarovan.ramona.core.ParamRef;

/**
 * A parameter that an attribute of an object holds, such as an action of an editor: it knows its
 * holder.
 */
public interface ParameterSlot extends ChildModule, ParamRef {
    /** @return a handle of the action on the editor's selection. */
    static ParameterSlot create(final PropertyTarget editor, final Runnable action) {
        return new ActionHandle(editor, action);
    }

    /** @return a handle of an action of a text editor, such as confirming its field; it has no selection. */
    static ParameterSlot create(final TargetTextEditor editor, final Runnable action) {
        return new ActionHandle(null, action);
    }
}
