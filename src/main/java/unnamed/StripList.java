/*
 * A horizontal layout that keeps child i as the strip of mixer channel i. It builds the strips for
 * the current channels up front, then listens to the mixer so that inserted and removed channels
 * get strips added at, or taken from, the same indices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A row of strips, one for each channel of a mixer, in their order: it follows the channels that
 * the mixer gains and loses.
 */
public class StripList extends LinearLayout {
    /** @return the strips of the adapter's channels, in a view, spaced by the metrics' padding. */
    public static StripList create(final MetricsSet metrics, final StripFactoryAdapter adapter, final DeviceView view) {
        // The factory is wrapped so that every strip, including those made later by the mixer
        // listener, is built for the same view.
        final StripList list = of(adapter.getChannels(), channel -> adapter.createStrip(channel, view));
        list.setGap(metrics.getPadding());
        return list;
    }

    /** @return the strips that the function makes for the mixer's channels. */
    public static StripList of(final MixerModel mixer, final Function<ChannelModel, Widget> strips) {
        // The orientation and layout must be set up before any strip is added.
        final StripList list = new StripList();
        list.initOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        list.initializeLayout();
        for (final ChannelModel channel : mixer.getValue()) {
            list.add(strips.apply(channel));
        }
        // The listener assumes child indices match channel indices, so any child added outside
        // this code would throw the later inserts and removals out of step.
        mixer.addListener(new Observer() {
            @Override
            public void insertedItems(final ItemListModel channels, final int index, final int count) {
                for (int i = index; i < index + count; i++) {
                    // The mixer already holds the new channels here, so each one is read at its
                    // index and its strip goes into the same slot.
                    list.addChild(strips.apply(mixer.getValue().get(i)), i);
                }
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel channels, final int index, final int count) {
                for (int i = 0; i < count; i++) {
                    // Every removal shifts the later strips down, so removing at index count times
                    // takes out the whole run; index 2 with count 3 removes the strips that were
                    // at 2, 3 and 4.
                    list.removeChild(list.getChild(index));
                }
            }
        });
        return list;
    }

    protected StripList() {
    }

    /** @return the strips of the type, in their order. */
    public <T> List<T> getChildrenOfType(final Class<T> type) {
        // Non-matching children are skipped, and the matching ones keep their layout order.
        final List<T> found = new ArrayList<>();
        for (final Widget child : getChildren()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
        }
        return found;
    }
}
