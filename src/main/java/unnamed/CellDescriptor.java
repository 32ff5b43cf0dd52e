package unnamed;

/**
 * A widget of the object model whose type gives it attributes of its own, under the name by which
 * the generated code hands it out. A cell shows one content widget.
 */
public class CellDescriptor extends Widget implements ChildHandle {
    /** Sets the cell up as a widget. */
    protected void initCellDescriptor() {
        initWidget();
    }

    /** The content takes the place of what the cell showed. */
    protected void setContent(final ElementRef content) {
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        addChild((Widget) content);
    }

    /** The content fills the cell. */
    @Override
    protected void layoutChildren() {
        for (final Widget child : children) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }
}
