/*
 * Builds the header widget and the content widget of a document's channel strips for a given view,
 * each by its own call.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Makes the two parts of a document's channel strips, in a view: their header and their content.
 */
public interface WidgetCreator {
    Widget createContent(Document document, DeviceView view);

    Widget createHeader(Document document, DeviceView view);
}
