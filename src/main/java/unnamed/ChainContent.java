/*
 * A widget that initializes itself as soon as it is constructed.
 */
package unnamed;

/**
 * What a device chain shows inside its frame.
 */
public class ChainContent extends Widget {
    public ChainContent() {
        initWidget();
    }
}
