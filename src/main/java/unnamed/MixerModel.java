/*
 * Keeps a channel list parallel to the document's track list: it is built from the tracks at
 * construction, then kept in step by an observer on the document's tracks. On an insert, channels
 * are added at the same indices before observers hear of them. On a removal, observers are told
 * first and the channels are dropped afterwards, so observers still see the channels that are
 * leaving.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.EventInfo;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mixer of a document: a channel for each of its tracks, in their order, which follows the
 * tracks that go into the document and leave it. Its observers hear of the channels that it gains
 * and loses. The panel of its output channels, which are the audio engine's, can show while the
 * document is connected to the engine.
 */
public class MixerModel implements ItemListModel, EventInfo {
    private final DocumentCore document;
    private final List<ChannelModel> channels = new ArrayList<>();
    /**
     * Copy-on-write, so an observer may add or remove observers while it is being notified without
     * disturbing the loop.
     */
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final OutputChannelsPanel outputChannelsPanel = new OutputChannelsPanel();

    public MixerModel(final DocumentCore document) {
        this.document = document;
        // Each track is cast to AbstractTrackBase; a track of another type throws
        // ClassCastException.
        for (final ObjectRef track : document.getTracks()) {
            channels.add(new ChannelModel((AbstractTrackBase) track));
        }
        document.addItemObserver(DocumentCore.TRACKS, new Observer() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
                // Reads the track list after the insert, so tracks.get(i) is the new track; index
                // 2 with count 3 adds channels at 2, 3 and 4, in order.
                final List<ObjectRef> tracks = document.getTracks();
                for (int i = index; i < index + count; i++) {
                    channels.add(i, new ChannelModel((AbstractTrackBase) tracks.get(i)));
                }
                for (final Observer observer : observers) {
                    observer.insertedItems(MixerModel.this, index, count);
                }
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
                for (final Observer observer : observers) {
                    observer.aboutToRemoveItems(MixerModel.this, index, count);
                }
                // Clears indices index to index + count - 1 through the sublist view, shifting
                // later channels down.
                channels.subList(index, index + count).clear();
            }
        });
    }

    /** @return the channels, one for each track of the document, in the tracks' order. */
    @Override
    public List<ChannelModel> getValue() {
        // A read-only view, not a snapshot: it reflects later inserts and removals.
        return Collections.unmodifiableList(channels);
    }

    @Override
    public void addListener(final Observer observer) {
        // The observer joins before it is told; on removal it is told before it leaves.
        observers.add(observer);
        observer.addedAsListenerTo(this);
    }

    @Override
    public void removeListener(final Observer observer) {
        observer.aboutToRemoveAsListenerFrom(this);
        observers.remove(observer);
    }

    /** @return whether the panel of the output channels can show: while the document is connected. */
    public DataSource canShowOutputChannels() {
        return document.engineConnected();
    }

    public OutputChannelsPanel getOutputChannelsPanel() {
        return outputChannelsPanel;
    }

    /**
     * The panel of a mixer's output channels, which shows while its flag is set.
     */
    public static final class OutputChannelsPanel {
        private final SimpleBooleanValue visible = new SimpleBooleanValue(false);

        public BooleanValue isVisible() {
            return visible;
        }
    }
}
