package unnamed;

/**
 * A widget that a part of the program adds to the toolbar of a document.
 */
public interface ToolbarContribution {
    Widget createWidget(DocumentContext document);
}
