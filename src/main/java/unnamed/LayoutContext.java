/*
 * A single part-view type that creates the descriptors of a layout state on first request. Each
 * descriptor gets its name, a numeric id, this type as its owner and a starting value. The ids run
 * in sequence from 0x5A00 to 0x5A0E. The descriptors are held in static fields, so every call
 * after the first returns the same object, whichever caller asks.
 */
package unnamed;

/**
 * The type of the layout state of a view: the attributes under which the state's flags, scroll
 * position and section height are named (each made on the first call), with the value that a new
 * state starts from.
 */
public class LayoutContext extends PartView {
    /** The type's one instance. */
    public static final LayoutContext INSTANCE = new LayoutContext();

    private static IntParam sceneScrollPosition;
    private static BooleanProperty metersVisible;
    private static BooleanProperty arrangerVisible;
    private static BooleanProperty clipLauncherVisible;
    private static BooleanProperty browserVisible;
    private static BooleanProperty sendsSectionVisible;
    private static BooleanProperty mixerVisible;
    private static BooleanProperty transportVisible;
    private static BooleanProperty ioSectionVisible;
    private static BooleanProperty deviceDetailVisible;
    private static BooleanProperty deviceChainSectionVisible;
    private static BooleanProperty bottomPanelVisible;
    private static BooleanProperty crossfadeSectionVisible;
    private static IntParam controlSectionHeight;
    private static BooleanProperty clipLauncherBigHeight;

    private LayoutContext() {
        super("layout_state", 0x5A0);
    }

    /** @return the state as the view that it is: a layout state of this type is a device view. */
    public DeviceView deviceViewFor(final DeviceView state) {
        // Returns the argument unchanged, with no check or conversion.
        return state;
    }

    public IntParam sceneScrollPositionId() {
        // First call creates the descriptor, and every later call returns that same one; the same
        // pattern holds for every getter below.
        if (sceneScrollPosition == null) {
            // Starts at 0; the last two arguments span the whole int range.
            sceneScrollPosition = new IntParam("scene_scroll_position", 0x5A00, INSTANCE, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return sceneScrollPosition;
    }

    public BooleanProperty metersVisibleId() {
        if (metersVisible == null) {
            // Starts false, like the crossfade section and the big launcher height; every other
            // visibility flag starts true.
            metersVisible = new BooleanProperty("are_meters_visible", 0x5A01, INSTANCE, false, 0);
        }
        return metersVisible;
    }

    public BooleanProperty arrangerVisibleId() {
        if (arrangerVisible == null) {
            // Starts true, as do all the section flags except meters, crossfade and the big
            // launcher height.
            arrangerVisible = new BooleanProperty("is_arranger_visible", 0x5A02, INSTANCE, true, 0);
        }
        return arrangerVisible;
    }

    public BooleanProperty clipLauncherVisibleId() {
        if (clipLauncherVisible == null) {
            clipLauncherVisible = new BooleanProperty("is_clip_launcher_visible", 0x5A03, INSTANCE, true, 0);
        }
        return clipLauncherVisible;
    }

    public BooleanProperty browserVisibleId() {
        if (browserVisible == null) {
            browserVisible = new BooleanProperty("is_browser_visible", 0x5A04, INSTANCE, true, 0);
        }
        return browserVisible;
    }

    public BooleanProperty sendsSectionVisibleId() {
        if (sendsSectionVisible == null) {
            sendsSectionVisible = new BooleanProperty("is_sends_section_visible", 0x5A05, INSTANCE, true, 0);
        }
        return sendsSectionVisible;
    }

    public BooleanProperty mixerVisibleId() {
        if (mixerVisible == null) {
            mixerVisible = new BooleanProperty("is_mixer_visible", 0x5A06, INSTANCE, true, 0);
        }
        return mixerVisible;
    }

    public BooleanProperty transportVisibleId() {
        if (transportVisible == null) {
            transportVisible = new BooleanProperty("is_transport_visible", 0x5A07, INSTANCE, true, 0);
        }
        return transportVisible;
    }

    public BooleanProperty ioSectionVisibleId() {
        if (ioSectionVisible == null) {
            ioSectionVisible = new BooleanProperty("is_io_section_visible", 0x5A08, INSTANCE, true, 0);
        }
        return ioSectionVisible;
    }

    public BooleanProperty deviceDetailVisibleId() {
        if (deviceDetailVisible == null) {
            deviceDetailVisible = new BooleanProperty("is_device_detail_visible", 0x5A09, INSTANCE, true, 0);
        }
        return deviceDetailVisible;
    }

    public BooleanProperty deviceChainSectionVisibleId() {
        if (deviceChainSectionVisible == null) {
            deviceChainSectionVisible = new BooleanProperty("is_device_chain_section_visible", 0x5A0A, INSTANCE, true, 0);
        }
        return deviceChainSectionVisible;
    }

    public BooleanProperty bottomPanelVisibleId() {
        if (bottomPanelVisible == null) {
            bottomPanelVisible = new BooleanProperty("is_bottom_panel_visible", 0x5A0B, INSTANCE, true, 0);
        }
        return bottomPanelVisible;
    }

    public BooleanProperty crossfadeSectionVisibleId() {
        if (crossfadeSectionVisible == null) {
            crossfadeSectionVisible = new BooleanProperty("is_crossfade_section_visible", 0x5A0C, INSTANCE, false, 0);
        }
        return crossfadeSectionVisible;
    }

    public IntParam controlSectionHeightId() {
        if (controlSectionHeight == null) {
            // Starts at 200, where the scene scroll position starts at 0; its last two arguments
            // also span the whole int range.
            controlSectionHeight = new IntParam("control_section_height", 0x5A0D, INSTANCE, 200, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return controlSectionHeight;
    }

    public BooleanProperty clipLauncherBigHeightId() {
        if (clipLauncherBigHeight == null) {
            // Starts false, so a new state has the launcher at its normal height.
            clipLauncherBigHeight = new BooleanProperty("is_clip_launcher_big_height", 0x5A0E, INSTANCE, false, 0);
        }
        return clipLauncherBigHeight;
    }
}
