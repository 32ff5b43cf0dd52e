package unnamed;

/**
 * A tooltip of the note editor: the editor's tooltip and the note labels.
 */
public interface TooltipHandleBase {
}
