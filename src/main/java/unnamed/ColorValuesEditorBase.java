/*
 * Gives a colour values editor its type and handle views. Every get...Type method returns the
 * ColorValuesEditorType singleton, and every as... method, as well as clone, returns the result of
 * wrapping this editor through that type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class ColorValuesEditorBase
        extends
            ColorEditorBase
        implements
            ColorValuesEditorImpl
{
    protected ColorValuesEditorBase()
    {
    }

    /**
     * Empty hook that initComponents calls right after initializeBase.
     */
    protected final void initBase()
    {
    }

    public ColorValuesEditor asValuesEditor()
    {
        // Casts this to ColorValuesEditor before wrapping, so a subclass object that is not a
        // ColorValuesEditor throws ClassCastException here and in every method that calls this.
        return (ColorValuesEditor) ColorValuesEditorType.INSTANCE.wrap((CoreNode) (ColorValuesEditor) this);
    }

    public ColorValuesEditorType getType()
    {
        return ColorValuesEditorType.INSTANCE;
    }

    @Override
    public void refresh() throws InvariantFailedException
    {
        super.refresh();
    }

    @Override
    public ColorEditorWidget getColorEditorType()
    {
        return getType();
    }

    @Override
    public ColorEditorBase asBase()
    {
        return asValuesEditor();
    }

    @Override
    public CoreNodeType getPropertyType()
    {
        return getType();
    }

    @Override
    public CoreNode asHandle()
    {
        return asValuesEditor();
    }

    @Override
    public EditorProperty getEditorType()
    {
        return getType();
    }

    @Override
    public CellDescriptor asEditorHandle()
    {
        return asValuesEditor();
    }

    @Override
    public ChildType getChildType()
    {
        return getType();
    }

    @Override
    public ChildHandle asChildHandle()
    {
        return asValuesEditor();
    }

    @Override
    public BrowserView getWidgetType()
    {
        return getType();
    }

    @Override
    public Widget asWidget()
    {
        return asValuesEditor();
    }

    @Override
    public ColumnView getValueType()
    {
        return getType();
    }

    @Override
    public ValueObject asValueHandle()
    {
        return asValuesEditor();
    }

    @Override
    public ObjectRef asDescriptor()
    {
        return asValuesEditor();
    }

    @Override
    public NamedPropertyHolder getBaseType()
    {
        return getType();
    }

    @Override
    public Object clone()
    {
        // Returns the wrapped handle from asValuesEditor instead of building a new editor.
        return asValuesEditor();
    }
}
