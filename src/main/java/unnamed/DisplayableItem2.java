/*
 * Marker interface that adds nothing to DisplayableItemBase.
 */
package unnamed;

public interface DisplayableItem2 extends DisplayableItemBase {

}
