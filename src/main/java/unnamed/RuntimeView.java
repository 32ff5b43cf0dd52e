/*
 * An abstract styled parameter that also serves as a view node and a device slot.
 */
package unnamed;

/**
 * A styled parameter as its type ({@link StyledParamContext}) hands it out.
 */
public abstract class RuntimeView extends AbstractStyledParameter implements ViewNode, DeviceSlot {
    protected RuntimeView() {
    }
}
