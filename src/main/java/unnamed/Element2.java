package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An element of the document model, the base of the parameters and slotted containers.
 */
public abstract class Element2 extends ObjectRef {
    /**
     * Begins an action of the user on the element: its changes, up to {@link #endAction()}, are one
     * step of the history of the element's document, where it is in one.
     *
     * @param name what the action does, such as "Scale"
     */
    public void beginAction(final String name) {
        if (getDocumentContext() != null) {
            getDocumentContext().enter();
        }
    }

    public void endAction() {
        if (getDocumentContext() != null) {
            getDocumentContext().release();
        }
    }
}
