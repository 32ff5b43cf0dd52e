/*
 * Singleton descriptor for alpha picker widgets, registered under its name and number, with
 * ColorEditorWidget.INSTANCE as supertype, and flagged as root. Its factories come in two kinds.
 * The create ones return fully initialized pickers through AlphaPicker.createAlphaPicker.
 * newModel, createDefaultModel and createDefaultNodeModel return pickers from the bare
 * constructor, with neither initialize nor completeInit run.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class AlphaPickerType extends ColorEditorWidget {
    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    public static final AlphaPickerType INSTANCE = new AlphaPickerType();

    private AlphaPickerType() {
        super("alpha_picker_widget", 2330);
    }

    @Override
    public void initSupertype() {
        setSupertype(ColorEditorWidget.INSTANCE);
    }


    @Override
    protected void addChildren(final List outList) {
        super.addChildren(outList);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    /**
     * @return class of the node model
     */
    @Override
    public Class getModelClass() {
        return AlphaPicker.class;
    }

    /**
     * @return a new, not yet initialized picker
     */
    protected AlphaPicker newPicker() {
        return new AlphaPicker();
    }

    @Override
    public boolean isRoot() {
        return true;
    }

    public AlphaPicker createPicker() {
        return AlphaPicker.createAlphaPicker();
    }

    @Override
    public ColorEditorBase createEditor() {
        return createPicker();
    }

    @Override
    protected ColorEditorBase newModel() {
        return newPicker();
    }

    @Override
    public CellDescriptor createEditorModel() {
        return createPicker();
    }

    @Override
    protected CellDescriptor createDefaultModel() {
        return newPicker();
    }

    @Override
    public ObjectRef createNodeEditor() {
        return createPicker();
    }


    @Override
    protected ObjectRef createDefaultNodeModel() {
        return newPicker();
    }
}
