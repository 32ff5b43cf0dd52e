/*
 * A scene entry that remembers the object whose scene list holds it.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A scene, an entry of the scene list of a channel.
 */
public class Scene extends ObjectRef implements SceneBase {
    private ObjectRef parent;

    /**
     * @return the object whose list holds the scene, or null.
     */
    public ObjectRef getParent() {
        return parent;
    }

    /**
     * @param feature the list that holds the scene, or null with the parent
     */
    public void setParent(final ParentRef feature, final ObjectRef parent) {
        // Replaces any earlier parent; null leaves the scene with no parent.
        this.parent = parent;
    }
}
