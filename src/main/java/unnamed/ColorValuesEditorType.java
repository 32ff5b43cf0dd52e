/*
 * Singleton type description for the colour values editor, registered with ColorEditorWidget as
 * its base. Its three factory methods each return an editor made by the bare constructor, without
 * the initComponents and onCreate steps that ColorValuesEditor.create runs.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ColorValuesEditorType extends ColorEditorWidget
{
    public static final ColorValuesEditorType INSTANCE = new ColorValuesEditorType();

    private ColorValuesEditorType()
    {
        super("color_values_editor_widget", 2333);
    }

    @Override
    public void registerDefaults()
    {
        // Runs in the first pass of ComplexWidgets.initAll, before ColorEditorWidget itself has
        // been resolved.
        registerBase(ColorEditorWidget.INSTANCE);
    }

    @Override
    protected void collectProperties(List result)
    {
        super.collectProperties(result);
    }

    @Override
    public void resetState()
    {
        super.resetState();
    }

    @Override
    public Class getWidgetClass()
    {
        return ColorValuesEditor.class;
    }

    protected ColorValuesEditor newEditor()
    {
        return new ColorValuesEditor();
    }

    @Override
    protected ColorEditorBase newModel()
    {
        return newEditor();
    }

    @Override
    protected CellDescriptor createDefaultModel()
    {
        return newEditor();
    }

    @Override
    protected ObjectRef createWidget()
    {
        return newEditor();
    }
}
