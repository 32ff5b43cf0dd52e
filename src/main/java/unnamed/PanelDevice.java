/*
 * Builds a panel device in create, which stores the type and then runs initialize, initBase,
 * initPanel and init, in that order, on the new instance. The accessors fall into two groups.
 * Those that ask for a context, descriptor, view or group return the stored type, and those that
 * ask for a node, widget or handle return the device itself. Those for a track, cell, editor or
 * descriptor base throw UnsupportedOperationException through none.
 */
package unnamed;

import com.drarovan.flt.widget.device.DeviceContext;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.expression.eval.EvalScope;

/**
 * A panel device of a type: it shows the panel that it is given ({@link #create}). It hands out
 * its type and itself under the names of the generated code; those that a panel device is none
 * of are refused.
 */
public class PanelDevice extends AbstractPanelDevice {
    private DeviceContext type;

    /** @return a panel device of the type that shows the panel. */
    public static PanelDevice create(final DeviceContext type, final PanelSource panel) {
        final PanelDevice device = new PanelDevice();
        // The type is stored before the set-up steps, so it is already there while they run.
        device.type = type;
        device.initialize();
        device.initBase();
        device.initPanel(panel);
        device.init();
        return device;
    }

    protected PanelDevice() {
    }

    /** @return a new panel device of the type that shows the same panel. */
    @Override
    public AbstractPanelDevice createPanel() {
        // Passes the same type and the current panel to create, so the new device goes through the
        // whole set-up sequence.
        return create(type, getPanel());
    }

    @Override
    public DeviceContext getDeviceContext() {
        return type;
    }

    private UnsupportedOperationException none(final String what) {
        // The message names what was asked for, for example "a panel device is no track".
        return new UnsupportedOperationException("a panel device is no " + what);
    }

    // ---- the names of ImageWidget

    @Override
    public LockedDescriptor getLockedDescriptor() {
        // DeviceContext can be assigned to each of these return types, so the one stored type
        // answers all of them.
        return type;
    }

    @Override
    public ImageWidget getImageWidget() {
        return this;
    }

    @Override
    public AbstractPreferences getStyleContext() {
        return type;
    }

    @Override
    public CoreNode getPropertyContext() {
        return this;
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return type;
    }

    @Override
    public MutedDescriptor getMutedDescriptor() {
        return this;
    }

    @Override
    public ChildType getChildType() {
        return type;
    }

    @Override
    public ChildHandle getChildHandle() {
        return this;
    }

    @Override
    public BrowserView getBrowserView() {
        return type;
    }

    @Override
    public Widget asWidget() {
        return this;
    }

    @Override
    public ColumnView getColumnView() {
        return type;
    }

    @Override
    public Object asBaseObject() {
        return this;
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return type;
    }

    // ---- the names of ExpressionHost

    @Override
    public boolean hasExpression() {
        // True exactly when the device is panel-based.
        return isPanelBased();
    }

    @Override
    public EvalScope getExpression() {
        // Answered by the base class's expression cache, not by the type.
        return getExpressionCache();
    }

    @Override
    public TrackPeer asTrack() {
        throw none("track");
    }

    @Override
    public Widget asTrackRefAlt() {
        return this;
    }

    @Override
    public CoreNode asEntity() {
        return this;
    }

    @Override
    public CellDescriptor asTrackPeer() {
        throw none("cell");
    }

    @Override
    public BaseObject2 asTrackBase() {
        return this;
    }

    @Override
    public ChildType asTypeBase() {
        return type;
    }

    @Override
    public BrowserView asDescriptorRef() {
        return type;
    }

    @Override
    public ParamRef getRemoteControlRef() {
        // Answered by the base class's connection parameter.
        return getConnectionParam();
    }

    @Override
    public com.drarovan.ramona.core.ObjectRef asNode() {
        return this;
    }

    @Override
    public NamedPropertyHolder getHostMarker() {
        return type;
    }

    @Override
    public EditorProperty getDescriptor() {
        throw none("editor");
    }

    @Override
    public DescriptorBase asDescriptorBase() {
        throw none("descriptor");
    }

    @Override
    public AbstractPreferences asGroup() {
        return type;
    }
}
