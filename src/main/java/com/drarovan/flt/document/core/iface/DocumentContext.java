package com.drarovan.flt.document.core.iface;

import java.util.ArrayList;
import java.util.List;
import unnamed.DocumentHandle;
import unnamed.MenuModel;
import unnamed.ObservableValue;
import unnamed.ToolbarContribution;

/**
 * An open document as its window shows it: its core, its menus and the widgets that parts of the
 * program add to its toolbar.
 */
public class DocumentContext {
    private final DocumentHandle handle;
    private final MenuModel addMenu = new MenuModel();
    private final MenuModel editMenu = new MenuModel();
    private final ObservableValue<List<ToolbarContribution>> toolbarContributions =
            new ObservableValue<>(new ArrayList<>());

    public DocumentContext(final DocumentCore core) {
        handle = new DocumentHandle(core);
    }

    public DocumentHandle getHandle() {
        return handle;
    }

    public DocumentCore getCore() {
        return handle.getCore();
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
