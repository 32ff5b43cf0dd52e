/*
 * Builds a device view with meters and the crossfade shown and creates a SessionTrack on it. Each
 * of the track's five optional strip sections gets a layout that asks for 30 of height, so the
 * track's height decides which sections fit. Tests set the bounds and read the five enabled flags
 * through shown(). They expect sections to be hidden for room in a fixed order, to come back when
 * there is room, and a section switched off by hand to stop counting.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class SessionTrackTest {
    private final DeviceViewTest.TestGroup root = new DeviceViewTest.TestGroup();
    private final MixerContext mixer = new MixerContext(new MixerContext.LayoutSettings(new LayoutKind()), Map.of());
    private final DeviceView view;
    private final SessionTrack track;

    SessionTrackTest() {
        // The test group is made its own hierarchy before the view is created on it.
        root.hierarchy = () -> root;
        view = DeviceView.create(root, new DeviceLayoutConfig(true, false, false, false), mixer);
        view.setMetersVisible(true);
        view.setCrossfadeSectionVisible(true);
        track = SessionTrack.create(view);
        // Each optional section asks for 30 at least; the clip slots for the 52 of their view.
        for (final Class<?> type : List.of(DeviceChainSection.class, MeterSection.class, IoSection.class,
                SendsSection.class, CrossfadeSection.class)) {
            final LinearLayout layout = LinearLayout.createVertical();
            layout.add(new Widget() {
                @Override
                protected Extent computePreferredSize() {
                    return new Extent(10, 30);
                }
            });
            ((StripSection) ComponentUtils.findFirst(track, type::isInstance)).setLayout(layout);
        }
    }

    /**
     * The flags are listed in the same order the constructor fills the sections: device chain,
     * meters, io, sends, crossfade.
     */
    private List<Boolean> shown() {
        return List.of(view.deviceSectionEnabled().getBoolValue(), view.metersEnabled().getBoolValue(),
                view.ioSectionEnabled().getBoolValue(), view.sendsEnabled().getBoolValue(),
                view.crossfadeEnabled().getBoolValue());
    }

    @Test
    void aTrackWithoutRoomHidesItsSectionsDeviceChainFirstAndShowsThemAgainWithRoom() {
        assertTrue(track.isInitComplete());
        // The clip slot is placed in the view's body rather than directly in the track.
        assertSame(view.getBody(), track.getClipSlot().getParent());

        // 52 + 5 * 30 = 202 is asked for: hiding the device chain and the meters makes it fit.
        track.setBounds(0, 0, 80, 150);
        // At a height of 150, only io, sends and crossfade stay on.
        assertEquals(List.of(false, false, true, true, true), shown());

        track.setBounds(0, 0, 80, 400);
        // At 400 everything fits, so the sections hidden for room are shown again.
        assertEquals(List.of(true, true, true, true, true), shown());
    }

    @Test
    void aSectionSwitchedOffIsNotHiddenForRoomAndTheSwitchSelectsAgainAtTheSameHeight() {
        track.setBounds(0, 0, 80, 150);
        view.setDeviceChainSectionVisible(false);
        // Setting the same bounds again makes the track choose its sections afresh after the
        // switch.
        track.setBounds(0, 0, 80, 150);
        // The device chain no longer counts and is written as shown; the meters alone make room.
        assertEquals(List.of(true, false, true, true, true), shown());
    }

    @Test
    void theLauncherWhoseSettingsAreReferencesOfTheLayoutStateIsNotHiddenForRoom() {
        // Its references read false while the view is no ObjectRef, so the item is off: the
        // crossfade goes too, as the clip slots' 52 stay asked for.
        track.setBounds(0, 0, 80, 40);
        // At a height of 40, every flag reads false.
        assertEquals(List.of(false, false, false, false, false), shown());
    }
}
