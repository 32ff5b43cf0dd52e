package unnamed;

import com.drarovan.flt.document.core.iface.EditTarget;

/**
 * What holds a {@link ClipEditorController}: it makes the editors that the controller shows.
 */
public interface ClipEditorHost {
    /** @return the editor of the target, which edits the item loaded for it. */
    Widget createEditor(EditTarget target, LoadedItem item);

    /** The controller shows the editor. */
    void editorOpened(Widget editor);

    /** @return the editor shown while there is no target. */
    Widget getDefaultEditor();

    /** @return the editor shown while the editor of a target is about to open. */
    Widget getPlaceholderEditor();

    /** Takes the item out of the editor that showed it. */
    void releaseItem(LoadedItem item);
}
