/*
 * Checks that TrackSelectionAdapter keeps the track as its container and shares one provider among
 * adapters built on the same track. An adapter built on another track gets a different provider.
 */
package unnamed;

import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

class SelectionProviderTest {
    @Test
    void eachTrackHasOneProvider() {
        final ObjectRef track = new ObjectRef();
        // The second NameParam argument is null every time, so only the track reference tells the
        // adapters apart.
        final TrackSelectionAdapter first = new TrackSelectionAdapter(new NameParam(track, null));
        final TrackSelectionAdapter second = new TrackSelectionAdapter(new NameParam(track, null));
        final TrackSelectionAdapter other = new TrackSelectionAdapter(new NameParam(new ObjectRef(), null));

        assertSame(track, first.getContainer());
        // The adapters and their NameParams are distinct objects, yet the same track yields the
        // same provider.
        assertSame(first.getProvider(), second.getProvider());
        assertNotSame(first.getProvider(), other.getProvider());
    }
}
