package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.undo.UndoContext;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import unnamed.DocumentHandle;
import unnamed.MenuModel;
import unnamed.ObservableValue;
import unnamed.ToolbarContribution;

/**
 * An open document as its window shows it: its core, its history of edits, the file it was
 * opened from or saved to, its menus and the widgets that parts of the program add to its toolbar.
 */
public class DocumentContext {
    private final DocumentHandle handle;
    private final UndoContext history;
    private final MenuModel addMenu = new MenuModel();
    private final MenuModel editMenu = new MenuModel();
    private final ObservableValue<List<ToolbarContribution>> toolbarContributions =
            new ObservableValue<>(new ArrayList<>());
    private File file;

    public DocumentContext(final DocumentCore core) {
        handle = new DocumentHandle(core);
        history = new UndoContext(core.getDocumentContext(), null);
        // The Edit menu takes back the last edit of the history and makes again the last taken back
        editMenu.addPart(menu -> {
            menu.addItem("Undo", this::undo).enabledProperty().set(history.canUndo());
            menu.addItem("Redo", this::redo).enabledProperty().set(history.canRedo());
        });
    }

    public DocumentHandle getHandle() {
        return handle;
    }

    public DocumentCore getCore() {
        return handle.getCore();
    }

    /** @return the history of the document's edits. */
    public UndoContext getHistory() {
        return history;
    }

    /** Takes back the last edit, where there is one. */
    public void undo() {
        if (history.canUndo()) {
            history.undo();
        }
    }

    /** Makes again the edit last taken back, where there is one. */
    public void redo() {
        if (history.canRedo()) {
            history.redo();
        }
    }

    /** @return the file that the document was opened from or last saved to, or null. */
    public File getFile() {
        return file;
    }

    public void setFile(final File file) {
        this.file = file;
    }

    /** The window lets go of the document: its history stops hearing of it. */
    public void close() {
        history.close();
    }

    /** @return the menu of what can be added to the document. */
    public MenuModel getAddMenu() {
        return addMenu;
    }

    public MenuModel getEditMenu() {
        return editMenu;
    }

    public ObservableValue<List<ToolbarContribution>> toolbarContributions() {
        return toolbarContributions;
    }
}
