package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

/**
 * What a {@link SourcePanel} shows of its element: the widget of the source, collapsed or
 * expanded, the controller's content, an optional footer, and which holder a state uses.
 */
public interface SourceWidgetPolicy {
    /** @return the widget of the element's source, in its expanded or collapsed variant. */
    Widget createSourceWidget(DocumentElement document, boolean expanding);

    /** @return the content of the element's controller. */
    Widget createControllerContent(DocumentElement document);

    /** @return the footer under the source, or null for none. */
    Widget createFooterWidget(DocumentElement document);

    /** Whether the state shows the source in the widget holder, not in the switching holder. */
    boolean usesWidgetHolder(boolean expanded);
}
