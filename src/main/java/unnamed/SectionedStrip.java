/*
 * Builds a vertical column of sections from a factory and keeps it sized. initStrip must run
 * first, because it stores the factory that buildSections calls. initStrip also hooks one listener
 * to each of the view's six enabled flags and six to its layout visibility, and every one of them
 * calls invalidateSize. layoutChildren stacks the visible sections at their preferred lengths,
 * while SectionLayout reports a height summed from minimum lengths. Subclasses choose which
 * sections count by overriding isSectionVisible and how long they are by overriding
 * getSectionLength.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * A strip of a view: its sections, built by a factory, one above the other. A section takes room
 * while it is visible; the strip asks for the room that its counted sections need at their
 * minimum lengths. A change of the view's section flags (its layout state's, or the enabled
 * flags) makes the strip measure again.
 */
public class SectionedStrip extends Widget {
    /**
     * Set by initStrip. Before that it is null, and getLookAndFeel returns null.
     */
    protected DeviceView deviceView;
    private SectionFactory factory;
    private boolean initComplete;
    private final SectionLayout layout = new SectionLayout();

    protected Group headerGroup;
    protected Group launcherGroup;
    /** No call of the factory makes a launcher footer: it stays empty. */
    protected Group launcherFooterGroup;
    protected Group metersGroup;
    protected Group deviceChainGroup;
    protected Group sendsGroup;
    protected Group ioGroup;
    protected Group crossfadeGroup;
    protected Group footerGroup;

    protected SectionedStrip() {
    }

    /** Sets the strip up for the view; {@link #buildSections()} then builds its sections. */
    protected final void initStrip(final ErrorContext errorContext, final DeviceView view, final SectionFactory factory) {
        initWidget();
        this.deviceView = view;
        this.factory = factory;
        // One listener object serves all six enabled flags. The six visibility listeners below
        // share another, which is a ValueListener rather than a ParamListener.
        final ParamListener<Object> changed = event -> invalidate();
        for (final BooleanValue flag : new BooleanValue[] {view.launcherEnabled(), view.metersEnabled(),
                view.deviceSectionEnabled(), view.sendsEnabled(), view.ioSectionEnabled(), view.crossfadeEnabled()}) {
            flag.addListener(changed);
        }
        final ValueListener<Object> stateChanged = event -> invalidate();
        view.addClipLauncherVisibleListener(stateChanged);
        view.addMetersVisibleListener(stateChanged);
        view.addDeviceChainSectionVisibleListener(stateChanged);
        view.addSendsSectionVisibleListener(stateChanged);
        view.addIoSectionVisibleListener(stateChanged);
        view.addCrossfadeSectionVisibleListener(stateChanged);
    }

    /** Builds the sections in the order of the factory's calls, from the top. */
    protected void buildSections() {
        // The track device, pan and volume sections are added but not kept in fields, so a
        // subclass reaches them only through the children list. Order matters, because
        // layoutChildren places children top first in the order they were added.
        add(factory.createTrackDeviceSection());
        add(headerGroup = factory.createTitleSection());
        add(launcherGroup = factory.createClipSlotSection());
        add(metersGroup = factory.createMeterSection());
        add(deviceChainGroup = factory.createDeviceChainSection());
        add(sendsGroup = factory.createSendsSection());
        add(ioGroup = factory.createIoSection());
        add(factory.createPanSection());
        add(factory.createVolumeSection());
        add(footerGroup = factory.createButtonSection());
        add(crossfadeGroup = factory.createCrossfadeSection());
    }

    private void add(final Group section) {
        // Every factory result must also be a Widget; otherwise this cast throws
        // ClassCastException.
        addChild((Widget) section);
    }

    @Override
    protected void completeInit() {
        super.completeInit();
        // Set after super.completeInit returns, so isInitComplete is still false for code that
        // runs inside it.
        initComplete = true;
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    /** @return the strip's look: its view's. */
    public DeviceView getLookAndFeel() {
        return deviceView;
    }

    public SectionLayout getLayout() {
        return layout;
    }

    /** @return whether the section counts for lengths of the kind; every section does here. */
    protected boolean isSectionVisible(final Group section, final LengthType kind) {
        // Always true here, so by default every section shows in the layout and counts toward the
        // preferred height.
        return true;
    }

    /** @return the section's length of the kind, measured as a widget down the strip. */
    protected long getSectionLength(final Group section, final LengthType kind, final Bounds bounds) {
        // This method ignores bounds; an override receives the strip's area in it.
        return ((Widget) section).measure(kind, Orientation.VERTICAL);
    }

    /** The sections may have changed: the strip measures and lays out again. */
    protected void invalidate() {
        invalidateSize();
    }

    /** Places the sections that are visible at their preferred lengths, from the top; hides the others. */
    @Override
    protected void layoutChildren() {
        // y starts at 0 because children are placed relative to the strip. For example, preferred
        // lengths of 20, 40 and 10 put the sections at 0, 20 and 60, 70 tall in all. Nothing is
        // shrunk or clipped to fit the strip's height.
        final Bounds bounds = new Bounds(getX(), getY(), getWidth(), getHeight());
        long y = 0;
        for (final Widget child : getChildren()) {
            final Group section = (Group) child;
            final boolean visible = isSectionVisible(section, LengthType.PREFERRED_LENGTH);
            child.setVisible(visible);
            if (visible) {
                final long length = getSectionLength(section, LengthType.PREFERRED_LENGTH, bounds);
                child.setBounds(0, y, getWidth(), length);
                y += length;
            }
        }
    }

    /**
     * The strip's column of sections.
     */
    public final class SectionLayout {
        /** @return the height that the sections which count need, each at its minimum length. */
        public long getPreferredHeight() {
            // Minimum lengths are summed here, not preferred ones, so the height asked for can be
            // less than layoutChildren uses. Minimums of 10 and 30 give 40 even when the preferred
            // lengths are 20 and 40.
            final Bounds bounds = new Bounds(getX(), getY(), getWidth(), getHeight());
            long height = 0;
            for (final Widget child : getChildren()) {
                final Group section = (Group) child;
                if (isSectionVisible(section, LengthType.MINIMUM_LENGTH)) {
                    height += getSectionLength(section, LengthType.MINIMUM_LENGTH, bounds);
                }
            }
            return height;
        }
    }
}
