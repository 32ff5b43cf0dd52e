/*
 * Describes a type of matrix cells by forwarding each inherited hook to a second name that
 * subclasses override. initDefaults runs setupProperties, which loads the default attributes
 * through addProperties, and reset runs finishSetup, which calls the inherited reset. The three
 * factory hooks call createCellType, createBinding and createRenderer, whose default bodies call
 * the inherited factory. The widget class, the category and the fixed size likewise come from
 * getModelClass, getCategory and isFlexible.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a type of cells of the arranger's matrix. The names of the passes and of the
 * cells that such types make hand over to those of {@link LockedDescriptor}.
 */
public class MatrixCellType extends LockedDescriptor implements ContextView {
    /** The attributes that every type of matrix cell has: those of image widgets. */
    public static final List DEFAULT_PROPERTIES = LockedDescriptor.DEFAULT_FLAGS.getFields();

    protected MatrixCellType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initDefaults() {
        setupProperties();
    }

    /**
     * A subclass that overrides this method without calling super loses the default attributes.
     */
    public void setupProperties() {
        addProperties(DEFAULT_PROPERTIES);
    }

    /** Collects the attributes of the base type, and then those of this type. */
    protected void addProperties(final List list) {
        for (final Object field : list) {
            // Every element must be a ValueAttribute, or the cast throws ClassCastException.
            // defineAttributes runs once, after the whole list has been added.
            addField((ValueAttribute) field, PROPERTIES);
        }
        defineAttributes();
    }

    @Override
    public void reset() {
        finishSetup();
    }

    public void finishSetup() {
        super.reset();
    }

    @Override
    public Class getWidgetClass() {
        return getModelClass();
    }

    public Class getModelClass() {
        // Null by default, so getWidgetClass stays null until a subclass names its class.
        return null;
    }

    /** Whether cells of the type take the room that their row gives them. */
    public boolean isFlexible() {
        return true;
    }

    @Override
    public boolean isFixedSize() {
        // Flexible by default, so a type is fixed-size only where a subclass returns false from
        // isFlexible.
        return !isFlexible();
    }

    /** @return the group of types that the type belongs to. */
    public String getCategory() {
        return null;
    }

    @Override
    public String getGroupName() {
        return getCategory();
    }

    /** @return the node, which must be a cell of the type. */
    public CoreNode checkedCast(final CoreNode node) {
        return toWidget(node);
    }

    @Override
    protected ImageWidget newImageWidget() {
        return createCellType();
    }

    @Override
    protected MutedDescriptor newDescriptor() {
        return createBinding();
    }

    @Override
    protected ObjectRef newRef() {
        return createRenderer();
    }

    protected ImageWidget createCellType() {
        return super.newImageWidget();
    }

    protected MutedDescriptor createBinding() {
        return super.newDescriptor();
    }

    protected ObjectRef createRenderer() {
        return super.newRef();
    }
}
