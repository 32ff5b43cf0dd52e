/*
 * Implementations build a toolbar widget from the document context they are given.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

/**
 * A widget that a part of the program adds to the toolbar of a document.
 */
public interface ToolbarContribution {
    Widget createWidget(DocumentContext document);
}
