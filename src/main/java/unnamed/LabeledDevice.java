/*
 * Base for document elements that carry a title and a subtitle, both empty strings until setLabels
 * replaces the pair together. Every copy path (copyObject, copyNode, clone) ends in duplicate,
 * which asks NamedPairWidgetType.INSTANCE to copy this object. Both type queries return that same
 * descriptor.
 */
package unnamed;

public abstract class LabeledDevice extends com.drarovan.ramona.core.ObjectRef implements
        com.drarovan.flt.document.core.iface.DocumentElement
{

    protected String title = "";

    protected String subtitle = "";

    protected LabeledDevice()
    {
        super();
    }

    protected final void setLabels(final String title, final String subtitle)
    {
        this.title = title;
        this.subtitle = subtitle;
    }

    public NamedPairWidget duplicate()
    {
        // The casts require the concrete subclass to be a NamedPairWidget. Any other subclass
        // fails here with a ClassCastException, and so do copyObject, copyNode and clone.
        return (NamedPairWidget) NamedPairWidgetType.INSTANCE
                .duplicateNode((com.drarovan.ramona.core.CoreNode) (NamedPairWidget) this);
    }

    public NamedPairWidgetType getStyleKey()
    {
        return NamedPairWidgetType.INSTANCE;
    }

    public String getTitle()
    {
        return title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    @Override
    public com.drarovan.ramona.core.ObjectRef copyObject()
    {
        return duplicate();
    }

    @Override
    public ObjectType getObjectType()
    {
        return getStyleKey();
    }

    @Override
    public com.drarovan.ramona.core.CoreNode copyNode()
    {
        return duplicate();
    }

    @Override
    public NamedPropertyHolder getNodeType()
    {
        return getStyleKey();
    }

    @Override
    public Object clone()
    {
        return duplicate();
    }

    private final ViewState viewState = new ViewState();

    /** @return the core of the document that holds the element, the root of its context. */
    @Override
    public com.drarovan.flt.document.core.iface.DocumentCore getContext()
    {
        // Throws ClassCastException if the root of the document context is not a DocumentCore;
        // getOwnerModel returns the same object.
        return (com.drarovan.flt.document.core.iface.DocumentCore) getDocumentContext().getRoot();
    }

    @Override
    public com.drarovan.flt.document.core.iface.DocumentCore getOwnerModel()
    {
        return getContext();
    }

    @Override
    public ViewState getViewState()
    {
        return viewState;
    }
}
