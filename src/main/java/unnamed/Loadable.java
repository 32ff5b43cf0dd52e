/*
 * Gives access to the nodes and handles around a loaded document node: its target, parent file
 * document, browser, settings, owner, context and path. It can also be cloned.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.FileDocument;
import com.drarovan.flt.library.metadata.master.MetadataNode;
import com.drarovan.flt.library.metadata.master.OwnerHandle;
import com.drarovan.flt.library.metadata.master.SettingsHandle;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.Settings;

/**
 * What a loaded document node leads to: its parent, owner, context and the other objects around
 * it.
 */
public interface Loadable {
    MetadataNode getTarget();

    FileDocument getParent();

    BrowserNode getBrowser();

    Settings getDocumentBase();

    SettingsHandle getSettings();

    OwnerHandle getOwner();

    ObjectRef getContext();

    NamedPropertyHolder getPath();

    Object clone();
}
