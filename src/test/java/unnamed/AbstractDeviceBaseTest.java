/*
 * Tests DeviceHandle through Track, whose factories each return a new plain part and whose
 * listener and device-group hooks do nothing. initBanks builds the parts and binds each to the
 * device under a key from DeviceSchema. The tests check those keys and owner links and that
 * setActive fires once per real change. They also check that replacing the slot bank unbinds the
 * old one without rebuilding the other parts, and that a second attach and a non-device neighbour
 * are refused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.device.Transport;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AbstractDeviceBaseTest {
    /** A device whose parts are plain parts. */
    static final class Track extends DeviceHandle {
        @Override protected Mixer createMixer() { return new Mixer(); }
        @Override protected Transport createTransport() { return new Transport(); }
        @Override protected Automation createAutomation() { return new Automation(); }
        @Override protected TrackRoute createTrackRoute() { return new TrackRoute(); }
        @Override protected SendBank createSendBank() { return new SendBank(); }
        @Override protected MacroBank createMacroBank() { return new MacroBank(); }
        @Override protected ItemBank createClipBank() { return new ItemBank(); }
        @Override protected SceneBank createSceneBank() { return new SceneBank(); }
        @Override protected ItemBank createDeviceChain() { return new ItemBank(); }
        @Override protected NoteInput createNoteInput() { return new NoteInput(); }
        @Override protected ClipLauncher createClipLauncher() { return new ClipLauncher(); }
        @Override protected Detector createGroupTrack() { return Detector.create(); }
        @Override protected SlotBank createSlotBank() { return new SlotBank(); }
        @Override protected PageSizeBank createPageSizeBank() { return new PageSizeBank(); }
        @Override protected RemoteControls createRemoteControls() { return new RemoteControls(); }
        @Override protected void applyDeviceGroup(final SceneNode channelStrip) { }
        @Override protected void onDeviceGroupCleared() { }
        @Override public NameSource getNameSource() { return null; }
        @Override public void addListener(final ValueListener listener) { }
        @Override public void removeListener(final ValueListener listener) { }
    }

    /**
     * JUnit makes a new test instance for each method, so every test starts from a fresh Track on
     * which initBanks has not yet run.
     */
    private final Track track = new Track();

    /**
     * A new device makes its parts and binds each to itself under its own key of the devices'
     * type; its values change through setters that tell their listeners of each change once.
     */
    @Test
    void aNewDeviceBindsItsPartsAndTellsOfItsChanges() {
        // initBanks makes and binds the parts; the getters below read the parts it made.
        track.initBanks();
        assertSame(DeviceSchema.INSTANCE.mixerKey(), track.getMixer().getKey());
        assertSame(track, track.getMixer().getOwnerDevice());
        assertSame(DeviceSchema.INSTANCE.groupTrackKey(), track.getGroupTrack().getKey());
        assertSame(track, track.getTransport().getOwnerDevice());
        assertSame(track, track.getSelf());

        final List<Object> heard = new ArrayList<>();
        track.addActiveListener(event -> heard.add(((ValueChangeEvent) event).getNewValue()));
        track.setActive(true);
        // Repeating true is no change, so no second event fires.
        track.setActive(true);
        assertEquals(List.of(true), heard);
    }

    /**
     * A new slot bank is bound and the old one let go; taking it into the device's context does not
     * attach the device anew, which would make its mixer again.
     */
    @Test
    void aNewSlotBankReplacesTheOldOneAndLeavesTheOtherParts() {
        track.initBanks();
        final Mixer mixer = track.getMixer();
        final SlotBank old = track.getSlotBank();
        final SlotBank bank = new SlotBank();
        // setSlotBank binds the new bank to this device and unbinds the old one, whose owner
        // becomes null.
        track.setSlotBank(bank);
        assertSame(track, bank.getOwnerDevice());
        assertNull(old.getOwnerDevice());
        // The mixer is still the same object, so replacing the bank did not rebuild the device's
        // other parts.
        assertSame(mixer, track.getMixer());
    }

    /** A device is attached once, and its neighbours in the chain must be devices. */
    @Test
    void aDeviceIsAttachedOnceAndLinksOnlyToDevices() {
        track.attach(new ObjectRef());
        // A second attach must fail with an AssertionError.
        assertThrows(AssertionError.class, () -> track.attach(new ObjectRef()));
        // The lambda is not a device, so linking it as the next device must fail.
        assertThrows(AssertionError.class, () -> track.setNextDevice(() -> "no device"));
    }
}
