/*
 * Declares the track-or-track-group layer control widget type as a child of ControlWidget. It adds
 * no properties of its own, and its instances are TrackOrGroupLayerControlWidgetNode objects
 * belonging to the core/detail_editor module.
 */
package unnamed;

import java.util.List;

public class TrackOrGroupLayerControlWidget extends ControlWidget {

    public static final TrackOrGroupLayerControlWidget INSTANCE = new TrackOrGroupLayerControlWidget();

    private TrackOrGroupLayerControlWidget() {
        super("track_or_track_group_layer_control_widget", 2986);
    }

    /**
     * Protected so that subclasses can register under their own name and id while inheriting this
     * setup.
     */
    protected TrackOrGroupLayerControlWidget(String name, int uuid) {
        super(name, uuid);
    }

    @Override
    public void initParentClass() {
        setParentClass(ControlWidget.INSTANCE);
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
    }

    @Override
    public void completeSetup() {
        super.completeSetup();
    }

    @Override
    public Class getInstanceClass() {
        return TrackOrGroupLayerControlWidgetNode.class;
    }

    @Override
    public String getModuleName() {
        return "core/detail_editor";
    }

}
