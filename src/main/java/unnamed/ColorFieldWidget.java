/*
 * Declares the colour field editor type as a subtype of ColorEditorWidget. It inherits every child
 * descriptor and every id-based dispatch unchanged. Its overrides only swap the model class and
 * the creation paths to ColorFieldEditor. All three default-model hooks return a bare instance
 * from the constructor, while all three editor-creation hooks return one from
 * ColorFieldEditor.create.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ColorFieldWidget extends ColorEditorWidget
{

    public static final ColorFieldWidget INSTANCE = new ColorFieldWidget();

    @Override
    public void initSupertype()
    {
        setSupertype(ColorEditorWidget.INSTANCE);
    }

    private ColorFieldWidget()
    {
        // Uses the protected superclass constructor so this type gets its own name and id; it adds
        // no children of its own.
        super("color_field_widget", 2329);
    }

    @Override
    protected void addChildren(List list)
    {
        super.addChildren(list);
    }

    protected ColorFieldEditor createFieldModel()
    {
        // The bare constructor runs none of the setup steps that create runs, so the returned
        // editor has no widget content yet.
        return new ColorFieldEditor();
    }

    @Override
    public boolean isRoot()
    {
        return true;
    }

    public ColorFieldEditor createFieldEditor()
    {
        // Goes through the factory, so the editor is built, fully initialised and, with assertions
        // on, state-checked.
        return ColorFieldEditor.create();
    }

    @Override
    public void resetState()
    {
        super.resetState();
    }

    @Override
    public Class getModelClass()
    {
        return unnamed.ColorFieldEditor.class;
    }

    @Override
    protected ColorEditorBase newModel()
    {
        // Because the inherited createDefaultNodeModel and createDefaultModel call this hook,
        // overriding it sends the superclass's default paths to the bare ColorFieldEditor as well.
        return createFieldModel();
    }

    @Override
    public ObjectRef createNodeEditor()
    {
        return createFieldEditor();
    }

    @Override
    public CellDescriptor createEditorModel()
    {
        return createFieldEditor();
    }

    @Override
    public ColorEditorBase createEditor()
    {
        return createFieldEditor();
    }

    @Override
    protected CellDescriptor createDefaultModel()
    {
        return createFieldModel();
    }

    @Override
    protected ObjectRef createDefaultNodeModel()
    {
        return createFieldModel();
    }
}
