/*
 * Marker interface that adds no members to what it inherits from TooltipHandleBase.
 */
package unnamed;

public interface NoteEditorTooltip extends TooltipHandleBase {
}
