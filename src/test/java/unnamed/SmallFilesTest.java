package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SmallFilesTest {

    @Test
    void descriptorNeedsANameAndFallsBackToItForTheShortName() {
        assertNull(DescriptorInfo.load(store -> store.set(DescriptorField.DESCRIPTION, "d")));

        final DescriptorInfo info = DescriptorInfo.load(store -> {
            store.set(DescriptorField.NAME, "Delay");
            store.set(DescriptorField.DESCRIPTION, "Echoes");
        });
        assertEquals("Delay", info.getShortName());
        assertEquals("Echoes", info.getDescription());
        assertEquals("Dly", DescriptorInfo.load(store -> {
            store.set(DescriptorField.NAME, "Delay");
            store.set(DescriptorField.SHORT_NAME, "Dly");
        }).getShortName());
        assertEquals("synth.desc", DescriptorInfo.buildName("synth", DescriptorField.DESCRIPTION));
    }

    @Test
    void emptySpecResolvesToTheEmptyValueAndMatchesAnySpec() {
        final EmptyValueSpec spec = EmptyValueSpec.getInstance();

        assertSame(ResolvedValues.empty(), spec.evaluate(null, null));
        assertTrue(spec.isSameAs(null));
        final List<String> written = new ArrayList<>();
        spec.write(written::add);
        assertEquals(List.of(), written);
    }

    static ActiveItem item(final boolean active, final Object value) {
        return new ActiveItem() {
            @Override
            public boolean isActive() {
                return active;
            }

            @Override
            public Object getValue() {
                return value;
            }
        };
    }

    @Test
    void activeStateWriterWritesOneFlagPerItemInOrderWithNoCount() {
        final List<Boolean> written = new ArrayList<>();

        new ActiveStateWriter(new Owner(), List.of(item(true, null), item(false, null), item(true, null)))
                .writeItems(written::add);

        assertEquals(List.of(true, false, true), written);
    }

    @Test
    void viewBindingSetsTheItemsValueOnlyWhileItHasNoOwner() {
        final List<Object> set = new ArrayList<>();

        new ViewBindingHolder(null, item(true, 7)).applyTo(set::add);
        new ViewBindingHolder(new ItemOwner(), item(true, 8)).applyTo(set::add);

        assertEquals(List.of(7), set);
    }

    @Test
    void childWalkerHandsEachChildToTheOwnerWithTheFixedTargetAndArguments() {
        final List<Object> seen = new ArrayList<>();
        final WalkTarget target = new WalkTarget() { };
        final List<String> arguments = List.of("a");
        final ChildWalker walker = new ChildWalker((child, t, args) -> seen.add(List.of(child, t, args)),
                target, arguments);
        final com.drarovan.ramona.core.WalkNode child = new com.drarovan.ramona.core.WalkNode() { };

        walker.walk(child);

        assertEquals(List.of(List.of(child, target, arguments)), seen);
    }

    @Test
    void namedEntryMatchesByNameWritesItAndResolvesThroughItsSourceByKeyAndName() {
        final List<Object> asked = new ArrayList<>();
        final ResolutionResult result = new ResolutionResult() { };
        final NamedLookupTarget source = (context, key, name, options) -> {
            asked.add(key);
            asked.add(name);
            return result;
        };
        final LookupKey key = new LookupKey() { };
        final NamedLookupEntry entry = new NamedLookupEntry(source, key, "bass");

        assertTrue(entry.isSameEntry(new NamedLookupEntry(source, null, "bass")));
        assertFalse(entry.isSameEntry(new NamedLookupEntry(source, key, "lead")));
        assertSame(result, entry.resolve(null, null));
        assertEquals(List.of(key, "bass"), asked);
        final List<String> written = new ArrayList<>();
        entry.writeTo(written::add);
        assertEquals(List.of("bass"), written);
    }

    @Test
    void trackBridgeTakesTheCurveOfTheContextsProvider() {
        final CurveHandle curve = new CurveHandle() { };
        final CurveProvider provider = () -> curve;
        final WrappedTrackBridge bridge = new WrappedTrackBridge(new ControllerHost() { }, "track", new HostConfig(0, 1));

        assertSame(curve, bridge.getCurveFor(() -> provider));
    }
}
