/*
 * Describes the image-widget type and gives the default type in DEFAULT_FLAGS. Subclasses build on
 * it by copying a base type's attributes. Object creation runs through a chain of small
 * overridable steps, each casting to the next type. The final steps call the BrowserView creation
 * methods.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a type of {@link ImageWidget}s. The names of the passes and of the widgets
 * that such types override hand over to those of {@link BrowserView}.
 */
public class LockedDescriptor extends BrowserView implements SoloedDescriptor, ChildType, ImageWidgetSchema, ContextView,
        WidgetComponentSchema, ViewComponentSchema, WidgetSchema, DisplayComponentSchema {
    /**
     * The type of image widgets, whose attributes every type of image widget has.
     */
    public static final LockedDescriptor DEFAULT_FLAGS = new LockedDescriptor("image_widget", 0);

    protected LockedDescriptor(final String name, final int id) {
        super(name, id);
    }

    /** Collects the attributes of the base type, and then those of this type. */
    protected void register(final LockedDescriptor base) {
        // The base fields are added under PROPERTIES before this type defines its own, so they
        // come first.
        for (final ValueAttribute field : base.getFields()) {
            addField(field, PROPERTIES);
        }
        defineAttributes();
    }

    @Override
    protected void fill(final List list) {
        collect(list);
    }

    protected void collect(final List children) {
        collectFields(children);
    }

    @Override
    public Class getItemClass() {
        return getWidgetClass();
    }

    /**
     * Null unless a subclass overrides it, so getItemClass is null too.
     */
    public Class getWidgetClass() {
        return null;
    }

    @Override
    public boolean hasChildren() {
        // By default a type is not a leaf, so its widgets report having children.
        return !isLeaf();
    }

    /** Whether widgets of the type hold no widgets of the object model. */
    public boolean isLeaf() {
        return false;
    }

    /** @return the node, which must be a widget of the type. */
    public CoreNode toWidget(final CoreNode node) {
        return wrap(node);
    }

    /**
     * createInstance goes to newRef, then newDescriptor, then newImageWidget, then setUp. The
     * result must be an ImageWidget that is also an ObjectRef, or a cast throws
     * ClassCastException.
     */
    @Override
    protected ObjectRef createInstance() {
        return newRef();
    }

    protected ObjectRef newRef() {
        return (ObjectRef) newDescriptor();
    }

    protected MutedDescriptor newDescriptor() {
        return newImageWidget();
    }

    protected ImageWidget newImageWidget() {
        return (ImageWidget) setUp();
    }

    @Override
    public ObjectRef getRootObject() {
        // getRootObject goes to createDefaultRef, then createDefaultDescriptor, then
        // createDefaultImageWidget, then newObject, and each call makes a new object.
        return createDefaultRef();
    }

    public ObjectRef createDefaultRef() {
        return (ObjectRef) createDefaultDescriptor();
    }

    public MutedDescriptor createDefaultDescriptor() {
        return createDefaultImageWidget();
    }

    public ImageWidget createDefaultImageWidget() {
        return (ImageWidget) newObject();
    }
}
