/*
 * Routes each value change to recordChange with the attribute, owning object and new value, before
 * the field is written.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An item of the object model that keeps its values in fields of its own, and tells the object of
 * a change to one, before it makes it, under the name below.
 */
public abstract class CoreItem extends ObjectRef {
    /**
     * Must be called before the field changes, so the change is recorded with its new value in
     * place.
     */
    protected void beforeValueChange(final Object attribute, final ObjectRef owner, final Object value) {
        recordChange(attribute, owner, value);
    }
}
