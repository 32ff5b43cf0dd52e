package unnamed;

/**
 * Builds one widget per bound object through the root factory, and adds or removes it as a child
 * of model.
 */
public class ModelBinding extends BindingBase
{
    /**
     * @param widgetFactory A widget factory that can create widgets for the bounded items, may be <code>null</code>
     * @param model         the widget that the created widgets are added to
     */
    public ModelBinding(WidgetFactory widgetFactory, Widget model)
    {
        assert Assertions6.isTrue(model != null);
        // The factory may be null here, but setRoot requires a non-null one.
        root = widgetFactory;
        this.model = model;
    }

    /**
     * @param model the widget that the created widgets are added to
     */
    public ModelBinding(Widget model)
    {
        this(null, model);
    }

    public void setRoot(WidgetFactory factory)
    {
        assert Assertions6.isTrue(factory != null);
        if (factory != root)
        {
            ChangeEvent handler = getChangeEvent();
            // The change event is cleared while the factory is swapped, and the same handler is
            // put back afterwards.
            setChangeEvent((ChangeEvent) null);
            root = factory;
            setChangeEvent(handler);
        }
    }

    public Widget getModel()
    {
        return model;
    }

    @Override
    protected Widget findWidget(Object object)
    {
        // root is still null if the one-argument constructor was used and setRoot was never
        // called. The created widget is asserted non-null.
        Widget instance = WidgetNavigation.createWidgetWithValue(object, root);
        assert Assertions6.isTrue(instance != null);
        return instance;
    }

    @Override
    protected void onInsert(Widget widget, Object object, int index)
    {
        model.addChild(widget, index);
    }

    @Override
    protected void onRemove(Widget widget, Object object, int index)
    {
        // Removal goes by widget identity, and the index is not used.
        model.removeChild(widget);
    }

    private final Widget model;

    private WidgetFactory root;
}
