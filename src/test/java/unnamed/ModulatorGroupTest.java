/*
 * Checks that a modulator group sends its value through each track's modulators for its own owner,
 * in mode order, and then refreshes the track once. Owner, Track and Group are minimal subclasses.
 * The track records refresh and reset into a shared list, and the modulators are proxies that
 * record each apply with its argument, so one list shows the whole order of calls.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ModulatorGroupTest {
    static final class Owner extends ModulatorOwner implements OwnerType {
        @Override
        public Context getContainer() {
            return null;
        }
    }

    static final class Track extends AbstractAutomatableTrack {
        final List<String> heard;

        Track(final List<String> heard) {
            this.heard = heard;
        }

        /**
         * Records the call instead of refreshing, so refresh and reset show in heard among the
         * modulators' entries.
         */
        @Override
        public void refresh() {
            heard.add("refresh");
        }

        @Override
        public void reset() {
            heard.add("reset");
        }
    }

    static final class Group extends ModulatorGroup {
        Group(final ModulatorOwner owner) {
            // Passes the owner, 0 and a new ParameterCopy to the base constructor.
            super(owner, 0, new ParameterCopy());
        }
    }

    /** @return a modulator that tells what it applies under its name. */
    private static Modulator modulator(final List<String> heard, final String name) {
        // Every call on the proxy answers null. Only apply leaves a trace, as the modulator's name
        // followed by the call's first argument.
        return (Modulator) Proxy.newProxyInstance(Modulator.class.getClassLoader(), new Class<?>[] {Modulator.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("apply")) {
                        heard.add(name + " " + args[0]);
                    }
                    return null;
                });
    }

    /**
     * A modulator group drives each of its tracks with its value through the track's
     * modulations for the group's owner: absolute, then additive, then multiplicative, and the
     * track refreshes once after them; a disposed group resets its tracks and drives no more.
     */
    @Test
    void aGroupDrivesItsTracksModulationsInOrderAndResetsThemWhenDisposed() {
        final List<String> heard = new ArrayList<>();
        final Owner owner = new Owner();
        final Track track = new Track(heard);
        // Modulators are added out of mode order, so the heard order shows that the group applies
        // them by mode and not in the order they were added.
        track.addModulator(owner, ModulationMode.MULTIPLICATIVE, modulator(heard, "scale"));
        track.addModulator(owner, ModulationMode.ABSOLUTE, modulator(heard, "set"));
        track.addModulator(owner, ModulationMode.ADDITIVE, modulator(heard, "add"));
        // A modulator under another owner must not be applied by this group.
        track.addModulator(new Owner(), ModulationMode.ADDITIVE, modulator(heard, "other owner's"));
        final Group group = new Group(owner);
        assertSame(owner, group.getOwner());
        assertSame(owner, group.getOwnerType());

        // Adding the same track twice yields one refresh, and setValue then drives it once.
        group.addModulator(track);
        group.addModulator(track);
        assertEquals(List.of("refresh"), heard);
        heard.clear();
        group.setValue(0.5);
        assertEquals(List.of("set 0.5", "add 0.5", "scale 0.5", "refresh"), heard);

        heard.clear();
        // After dispose the track is reset and refreshed, and the later setValue(1) adds nothing.
        group.dispose();
        group.setValue(1);
        assertEquals(List.of("reset", "refresh"), heard);
    }
}
