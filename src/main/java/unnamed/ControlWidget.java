/*
 * Defines the base type of the detail editor's control widgets and maps the superclass's setup
 * hooks onto steps a kind can override: initSuperTypes runs initParentClass, which names no parent
 * here; addProperties runs addFields, which takes the inherited attributes; finish runs
 * completeSetup, which does nothing here. Objects come from createEntryBase through
 * createCellDescriptor, which throws here.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of the control widgets of the detail editor, and the type that they derive from. Its
 * passes run {@link #initParentClass()}, {@link #addProperties(List)} and
 * {@link #completeSetup()}; its objects are the cell descriptors that
 * {@link #createCellDescriptor()} makes.
 */
public class ControlWidget extends EditorProperty implements ChildType, ColumnView, PanelWidgetType {
    /** The type that the control widgets derive from; it makes no objects itself. */
    public static final ControlWidget INSTANCE = new ControlWidget("control_widget", 0);

    protected ControlWidget(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initSuperTypes() {
        initParentClass();
    }

    /** Names the type that this one derives from. */
    public void initParentClass() {
    }

    protected void setParentClass(final AbstractPreferences type) {
        // setSuperType and setParentClass both end in addSuperType, so a kind's initParentClass
        // can use either.
        addSuperType(type);
    }

    protected void setSuperType(final AbstractPreferences type) {
        setParentClass(type);
    }

    @Override
    protected void addProperties(final List list) {
        addFields(list);
    }

    protected void addFields(final List list) {
        // Calls the superclass's addProperties, not this class's override, so the chain does not
        // loop.
        super.addProperties(list);
    }

    @Override
    public void finish() {
        completeSetup();
    }

    public void completeSetup() {
    }

    @Override
    public boolean isAbstract() {
        // Both names give the superclass's answer unless a kind overrides isAbstractType.
        return isAbstractType();
    }

    public boolean isAbstractType() {
        return super.isAbstract();
    }

    protected CellDescriptor createCellDescriptor() {
        throw new IllegalStateException(getName() + " makes no objects");
    }

    @Override
    protected ObjectRef createEntryBase() {
        return createCellDescriptor();
    }
}
