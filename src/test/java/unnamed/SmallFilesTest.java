package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Size;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SmallFilesTest {

    @Test
    void scaledSizeCapsThePreferredSizeAtFourFifthsOfTheBoundsInPlace() {
        final Widget widget = new Widget() {
            @Override
            protected Extent computePreferredSize() {
                return new Extent(900, 300);
            }
        };
        widget.setBounds(0, 0, 1000, 500);

        final Size size = ScaledSizeCalculator.getInstance().computeSize(widget);

        assertEquals(new Size(800, 300), size);
        assertSame(widget.getMutableSize(), size);
    }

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
}
