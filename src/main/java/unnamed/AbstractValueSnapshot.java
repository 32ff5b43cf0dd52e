/*
 * Keeps the controller host, id prefix and host config that a subclass needs, all fixed at
 * construction. Each subclass supplies the curve for a given provider context through getCurveFor.
 */
package unnamed;

/**
 * A snapshot of a controller's values, whose curves come from the provider of each context.
 */
public abstract class AbstractValueSnapshot {
    protected final ControllerHost owner;
    protected final String idPrefix;
    protected final HostConfig attributes;

    protected AbstractValueSnapshot(final ControllerHost owner, final String idPrefix, final HostConfig attributes) {
        this.owner = owner;
        this.idPrefix = idPrefix;
        this.attributes = attributes;
    }

    /** @return the curve of the values in the context. */
    protected abstract CurveHandle getCurveFor(ProviderContext context);
}
