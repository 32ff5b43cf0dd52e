/*
 * Supplies the shared accessors for colour editors whose model object is the editor itself. Every
 * getter that returns a model-side type resolves through asColorField. Every getter that returns a
 * widget-side type resolves through asColorWidget, so all descriptor lookups end at the single
 * ColorFieldWidget.INSTANCE. The class itself holds no state; its only constructor is protected
 * and empty.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class ColorEditorBase2 extends ColorEditorBase implements ColorFieldEditorSpec
{

    /**
     * Final and empty, so subclasses cannot add layout work here; ColorFieldEditor.build still
     * calls it between initializeBase and its own widget setup.
     */
    protected final void initLayout()
    {
    }

    public ColorFieldWidget asColorWidget()
    {
        // Always the same shared descriptor, whatever the runtime subclass, so every widget-typed
        // getter below returns this one object.
        return ColorFieldWidget.INSTANCE;
    }

    public ColorFieldEditor asColorField()
    {
        // Asks the shared widget to look up the node for this instance, passing this as a
        // CoreNode, and casts the result back to ColorFieldEditor.
        return (ColorFieldEditor) ColorFieldWidget.INSTANCE.lookup((CoreNode) (ColorFieldEditor) this);
    }

    @Override
    public CellDescriptor getEditorModel()
    {
        return asColorField();
    }

    @Override
    public ChildType getEditorWidget()
    {
        return asColorWidget();
    }

    @Override
    public ColumnModel getSwatchEditor()
    {
        return asColorField();
    }

    @Override
    public ColumnView getSwatchWidget()
    {
        return asColorWidget();
    }

    @Override
    public ObjectRef getNodeEditor()
    {
        return asColorField();
    }

    @Override
    public CoreNode getNodeModel()
    {
        return asColorField();
    }

    @Override
    public ChildHandle getFieldModel()
    {
        return asColorField();
    }

    @Override
    public BrowserView getFieldWidget()
    {
        return asColorWidget();
    }

    @Override
    public Widget getFieldEditor()
    {
        return asColorField();
    }

    @Override
    public ColorEditorBase getField()
    {
        return asColorField();
    }

    @Override
    public EditorProperty getBaseWidget()
    {
        return asColorWidget();
    }

    @Override
    public ContextView getNodeType()
    {
        return asColorWidget();
    }

    @Override
    public Object clone()
    {
        return asColorField();
    }

    @Override
    public void validate()
        throws InvariantFailedException
    {
        // Adds no checks of its own; the invariant checks are exactly those of ColorEditorBase.
        super.validate();
    }

    @Override
    public ColorEditorWidget getWidget()
    {
        return asColorWidget();
    }

    @Override
    public NamedPropertyHolder getParameterWidget()
    {
        return asColorWidget();
    }

    protected ColorEditorBase2()
    {
    }
}
