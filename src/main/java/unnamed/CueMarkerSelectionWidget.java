/*
 * Widget type for cue marker selection properties, exposed as one shared INSTANCE. createView()
 * and createPanel() both build a fresh CueMarkerSelectionPanel through createWidget(), so
 * overriding that one method changes both, and isSaveable() marks instances as not saved.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class CueMarkerSelectionWidget extends GuiWidgetNodeType {
    public static final CueMarkerSelectionWidget INSTANCE = new CueMarkerSelectionWidget();

    private CueMarkerSelectionWidget() {
        super("cue_marker_selection_properties_widget", 2840);
    }

    /**
     * Lets subclasses pass their own identifier and number to the superclass instead of the
     * singleton's fixed values.
     */
    protected CueMarkerSelectionWidget(String hash, int period) {
        super(hash, period);
    }

    @Override
    public void populateSections() {
        // Uses GuiWidgetNodeType's default child list.
        attachChildren(GuiWidgetNodeType.DEFAULT_CHILDREN);
    }

    @Override
    protected void attachChildren(List list) {
        super.attachChildren(list);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public Class getWidgetClass() {
        return CueMarkerSelectionPanel.class;
    }

    protected CueMarkerSelectionPanel createWidget() {
        return new CueMarkerSelectionPanel();
    }

    @Override
    public boolean isSaveable() {
        return false;
    }

    @Override
    public String getPath() {
        return "core/detail_editor";
    }

    @Override
    protected CellDescriptor createView() {
        return createWidget();
    }

    @Override
    protected ObjectRef createPanel() {
        return createWidget();
    }
}
