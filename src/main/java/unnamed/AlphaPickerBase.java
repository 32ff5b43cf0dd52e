/*
 * Base for AlphaPicker that ties the widget to the AlphaPickerType singleton and answers the
 * AlphaPickerModel and ColorEditorBase accessors. Each accessor returns either that type
 * descriptor or the picker found through getAlphaPicker. initializeWidget adds nothing here and is
 * called by AlphaPicker.initialize after initializeBase.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AlphaPickerBase extends ColorEditorBase implements AlphaPickerModel {

    protected AlphaPickerBase() {
    }

    protected final void initializeWidget() {
    }


    public AlphaPicker getAlphaPicker() {
        // The cast of this requires the object to be an AlphaPicker, or a ClassCastException is
        // thrown; the lookup result is then cast back to AlphaPicker.
        return (AlphaPicker) AlphaPickerType.INSTANCE.lookup(
                (CoreNode) (AlphaPicker) this);
    }

    public AlphaPickerType getType() {
        return AlphaPickerType.INSTANCE;
    }


    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public ColorEditorWidget getDescriptor() {
        return getType();
    }

    @Override
    public ColorEditorBase getWidget() {
        return getAlphaPicker();
    }

    @Override
    public ContextView getStyle() {
        return getType();
    }

    @Override
    public CoreNode getModel() {
        return getAlphaPicker();
    }

    @Override
    public EditorProperty getTheme() {
        return getType();
    }

    @Override
    public CellDescriptor getRenderer() {
        return getAlphaPicker();
    }

    @Override
    public ChildType getBinding() {
        return getType();
    }

    @Override
    public ChildHandle getController() {
        return getAlphaPicker();
    }

    @Override
    public BrowserView getValueType() {
        return getType();
    }

    @Override
    public Widget getState() {
        return getAlphaPicker();
    }

    @Override
    public ColumnView getLayout() {
        return getType();
    }

    @Override
    public BaseObject2 getSettings() {
        return getAlphaPicker();
    }

    @Override
    public ObjectRef getContext() {
        return getAlphaPicker();
    }

    @Override
    public NamedPropertyHolder getBounds() {
        return getType();
    }

    /**
     * Returns the picker from the type lookup rather than constructing a copy, so no new instance
     * is created here.
     */
    @Override
    public Object clone() {
        return getAlphaPicker();
    }

}
