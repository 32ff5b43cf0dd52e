/*
 * Builds a track-row widget that shows a mixer strip per row and ties its visibility and two keyed
 * actions to the project's window pane settings. Use create, because it runs initRows, sets the
 * initial visibility and adds the listener; the protected constructor does none of that.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.Section;
import java.util.EnumMap;
import java.util.Map;

/**
 * The mixer of the editor panel: a strip for each track of the document, in the track's row. It
 * shows while the window's pane settings show the mixer; its primary action focuses it, its
 * secondary one hides it.
 */
public class MixerPane extends TrackRows {
    private final Map<ActionKey, ActionForwarding.KeyedAction> actions = new EnumMap<>(ActionKey.class);

    public static MixerPane create(final Document document, final DocumentPanel panel) {
        final MixerPane pane = new MixerPane();
        pane.initRows(document);
        final WindowPaneSettings settings = document.getProject().getDisplaySettings().getWindowPaneSettings();
        // Sets the current state first, since the listener below reacts only to later changes.
        pane.setVisible(settings.isMixerVisible());
        // The listener ignores the event and rereads the settings.
        settings.mixerVisible().addListener(event -> pane.setVisible(settings.isMixerVisible()));
        pane.actions.put(ActionKey.PRIMARY, new ActionForwarding.KeyedAction(ActionKey.PRIMARY, pane::requestFocus));
        pane.actions.put(ActionKey.SECONDARY,
                new ActionForwarding.KeyedAction(ActionKey.SECONDARY, () -> settings.setMixerVisible(false)));
        return pane;
    }

    protected MixerPane() {
    }

    public Map<ActionKey, ActionForwarding.KeyedAction> getActions() {
        return actions;
    }

    /** The pane takes the width that the policy gives it. */
    public void setSizePolicy(final Size policy) {
        setWidth(policy);
    }

    /** @return the strips of the pane, which line up with the arrangement's rows. */
    public Widget getLanes() {
        // All three lane getters return the pane itself.
        return this;
    }

    public Widget getTrackLanes() {
        return this;
    }

    public Widget getTimelineLanes() {
        return this;
    }

    /** @return the strip of a track, its sections side by side: its name, volume, pan and buttons. */
    @Override
    protected Widget createRow(final Section lane) {
        final LinearLayout sections = LinearLayout.createHorizontal();
        // Only tracks get the four sections; any other lane gets a label with its name.
        if (lane instanceof AbstractTrackBase track) {
            for (final StripSection section : new StripSection[] {TrackTitleSection.create(null, null),
                    VolumeSection.create(null, null), PanSection.create(null, null), ButtonSection.create(null, null)}) {
                // The sections are made with null arguments and get their track only here.
                section.showTrack(track);
                if (section instanceof VolumeSection || section instanceof PanSection) {
                    // Volume and pan get a fixed 70 pixels; with weight 1, only the title takes
                    // spare width, since the others have weight 0.
                    section.setWidth(new FixedSize(70));
                }
                section.setWeight(section instanceof TrackTitleSection ? 1f : 0f);
                sections.add(section);
            }
        } else {
            sections.add(TextLabel.createWithText(nameOf(lane)));
        }
        // Insets of 6 on the left and right and 4 at top and bottom, in the left, right, top,
        // bottom order that the strip panel's decorators also use.
        final ImageWidget strip = ImageWidget.wrapWithInsets(sections, 6, 6, 4, 4);
        // A fixed row height, so each strip lines up with its row in the track lanes.
        strip.setHeight(new FixedSize(TrackLaneWidget.ROW_HEIGHT));
        strip.setDrawsFrame(true);
        return strip;
    }
}
