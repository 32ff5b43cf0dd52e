/*
 * Marker interface adding nothing beyond ValueViewBase.
 */
package unnamed;

public interface ValueView extends ValueViewBase {
}
