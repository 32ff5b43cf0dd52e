/*
 * Supplies the launcher cells of a DeviceView for one GroupTrack. The header shows the group
 * hierarchy and is visible only while the root group is expanded. The body is a vertically
 * scrolling MatrixView over the group's clip matrix. The title stacks the group label above its
 * controls, and the global controls are icon-only clear arm, solo and mute buttons wired to mixer
 * context actions. createBody writes its MatrixView into the owning view's deviceBody, which is
 * how DeviceView's getBody gets a value. Unused slots return plain spacers.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupHierarchy;
import com.drarovan.flt.document.core.iface.GroupTrack;

class DeviceViewFactory implements LauncherCellFactory {
    final GroupTrack device;
    final boolean showHover;
    final MixerContext context;
    final DeviceView view;

    DeviceViewFactory(DeviceView owner, final GroupTrack defaultDevice, final boolean showHover, final MixerContext deviceView) {
        super();
        view = owner;
        device = defaultDevice;
        this.showHover = showHover;
        context = deviceView;
    }

    @Override
    public Widget createHeader() {
        final GroupHierarchy chain = device.getHierarchy();
        final GroupTrack parent = chain.getRoot();
        final HeaderCell popup = HeaderCell.create();
        popup.setContent(new HierarchyCellContent(this, chain));
        // The header's visibility tracks the root group's expanded property, even when this
        // factory's group is a nested one.
        VisualNode.bind(popup.visibleProperty(), parent.expandedProperty());
        return popup;
    }

    @Override
    public Widget createHeaderAccessory() {
        return Spacer.create();
    }

    @Override
    public Widget createBody() {
        // Each call replaces view.deviceBody with a new MatrixView. The scroll frame's header is
        // shown only while the view's chain header is visible.
        view.deviceBody = MatrixView.create(view, device.getClipMatrix());
        final ScrollFrame frameForInstruments = ScrollFrame.of(view.deviceBody);
        frameForInstruments.setHorizontalScrolling(false);
        frameForInstruments.setVerticalScrolling(true);
        VisualNode.bind(frameForInstruments.getHeader().getWidget(), view.chainHeaderVisible());
        final Padding centeredBody = Padding.of(frameForInstruments, 2, 0, 0, 0);
        centeredBody.setBackground(view.getHeaderColors().getBackground());
        return centeredBody;
    }

    @Override
    public Widget createBodyAccessory() {
        return Spacer.create();
    }

    @Override
    public Widget createFooter() {
        return Spacer.create();
    }

    @Override
    public Widget createFooterAccessory() {
        return Spacer.create();
    }

    @Override
    public Widget createStatus() {
        return Spacer.create();
    }

    @Override
    public Widget createTitle() {
        // The label goes at the top and the controls at the bottom of the stack, with glue between
        // them taking up the leftover space.
        final GroupLabel head = GroupLabel.create(device, showHover);
        final GroupControls end = GroupControls.create(device, showHover);
        final Box decorationColumn = Box.stack();
        decorationColumn.add(head);
        decorationColumn.addGlue();
        decorationColumn.add(end);
        final Padding rightSpacing = Padding.of(decorationColumn, 2, 0, 0, 2);
        rightSpacing.setBackground(view.getHeaderColors().getBackground());
        return rightSpacing;
    }

    @Override
    public Widget createGlobalControls() {
        final Box buttons = Box.row(3);
        final Space QUAD_STEP = Spaces.QUAD_STEP;
        final Space LEFT_INSET = Spaces.LEFT_INSET;
        final String STYLE_CLASS = "Hover Icon button";
        // Each button is created from a mixer context action, and its text is cleared below so
        // that only the icon shows.
        final ActionButton SOLO = ActionButton.create(context.getAction(MixerContext.CLEAR_SOLO));
        SOLO.setIcon("clear_solo.svg");
        SOLO.setHorizontalPadding(QUAD_STEP);
        SOLO.setVerticalPadding(LEFT_INSET);
        SOLO.setStyleClass(STYLE_CLASS);
        final ActionButton MUTE = ActionButton.create(context.getAction(MixerContext.CLEAR_MUTE));
        MUTE.setIcon("clear_mute.svg");
        MUTE.setHorizontalPadding(QUAD_STEP);
        MUTE.setVerticalPadding(LEFT_INSET);
        MUTE.setStyleClass(STYLE_CLASS);
        final ActionButton ARM = ActionButton.create(context.getAction(MixerContext.CLEAR_ARM));
        ARM.setIcon("clear_arm.svg");
        ARM.setHorizontalPadding(QUAD_STEP);
        ARM.setVerticalPadding(LEFT_INSET);
        ARM.setStyleClass(STYLE_CLASS);
        ARM.setText("");
        SOLO.setText("");
        MUTE.setText("");
        // The leading glue pushes the buttons to the far end of the row, in the order arm, solo,
        // mute.
        buttons.addGlue();
        buttons.add(ARM);
        buttons.add(SOLO);
        buttons.add(MUTE);
        final Padding holder = Padding.uniform(buttons, 3);
        holder.setAlignment(0.5f);
        return holder;
    }

    @Override
    public Widget createTopSpacer() {
        final Spacer label = Spacer.create();
        label.setHeight(new Space(17L));
        return label;
    }

    @Override
    public Widget createBottomSpacer() {
        final Spacer label = Spacer.create();
        label.setHeight(new Space(8L));
        return label;
    }
}
