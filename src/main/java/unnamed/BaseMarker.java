/*
 * Declares no members of its own; it only extends PresetItem.
 */
package unnamed;

public interface BaseMarker extends PresetItem
{
}
