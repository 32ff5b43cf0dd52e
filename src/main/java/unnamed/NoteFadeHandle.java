/*
 * Marker interface that adds no members to what it inherits from FadeHandleBase.
 */
package unnamed;

public interface NoteFadeHandle extends FadeHandleBase {
}
