/*
 * Records the attribute and the owner that hold an adapter. Both stay null until attach is called,
 * and a later attach replaces both.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * What an object hangs under one of its attributes to serve others: it knows the object and the
 * attribute that hold it.
 */
public class AdapterView {
    private ParentRef feature;
    private ObjectRef owner;

    /**
     * The adapter is now held by the owner under the attribute.
     */
    public void attach(final ParentRef feature, final ObjectRef owner) {
        this.feature = feature;
        this.owner = owner;
    }

    public ParentRef getFeature() {
        return feature;
    }

    public ObjectRef getOwner() {
        return owner;
    }
}
