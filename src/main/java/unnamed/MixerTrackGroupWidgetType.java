/*
 * Registers the mixer track group widget as a singleton type named "mixer_track_group_widget" with
 * id 3104 in category "core/track". It adds no properties beyond the GUI widget base set. Both
 * factory hooks, createInstance and createObject, produce a new MixerTrackGroupWidget, and the
 * type reports itself as concrete.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class MixerTrackGroupWidgetType extends GuiWidgetNodeType {
    public static final MixerTrackGroupWidgetType INSTANCE = new MixerTrackGroupWidgetType();

    private MixerTrackGroupWidgetType() {
        super("mixer_track_group_widget", 3104);
    }

    @Override
    public void registerProperties() {
        // Only the base GUI widget properties are collected; collectProperties adds nothing of its
        // own.
        this.collectProperties(GuiWidgetNodeType.BASE_PROPERTIES);
    }

    @Override
    protected void collectProperties(final List result) {
        super.collectProperties(result);
    }

    @Override
    public void finishRegistration() {
        super.finishRegistration();
    }

    @Override
    public Class getInstanceClass() {
        return MixerTrackGroupWidget.class;
    }

    protected MixerTrackGroupWidget createWidget() {
        return new MixerTrackGroupWidget();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/track";
    }

    @Override
    protected CellDescriptor createInstance() {
        return this.createWidget();
    }

    @Override
    protected ObjectRef createObject() {
        return this.createWidget();
    }
}
