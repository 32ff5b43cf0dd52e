/*
 * Supplies the quantize action to whatever uses this context.
 */
package unnamed;

/**
 * Where the actions that an inspector panel's buttons run come from.
 */
public interface ActionContext {
    Runnable getQuantizeAction();
}
