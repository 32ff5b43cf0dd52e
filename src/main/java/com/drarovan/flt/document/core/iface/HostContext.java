/*
 * Builds, from one document core, the state that its track widgets share: an arranger model made
 * on that document, a zoom value and a list of listeners. The constructor subscribes once to the
 * document's context and passes each contextExited on to every listener in the list. Callers add
 * and remove listeners directly through the list that getListeners returns.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.DocumentListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrangerModel;
import unnamed.ObservableValue;
import unnamed.Transport;

/**
 * What the widgets that show a document's tracks share: the arranger's model of the tracks, the
 * zoom, the play position, and the listeners that hear of the end of each change of the document.
 */
public class HostContext {
    private final DocumentCore document;
    private final ArrangerModel clipModel;
    private final ObservableValue<Double> zoomState;
    private final List<DocumentListener> listeners = new ArrayList<>();

    public HostContext(final DocumentCore document) {
        this.document = document;
        clipModel = new ArrangerModel(document);
        // Seeded with the model's zoom at construction; nothing here keeps the two in step
        // afterwards.
        zoomState = new ObservableValue<>(clipModel.getZoom().get());
        document.getDocumentContext().addDocumentListener(new DocumentListener() {
            @Override
            public void contextExited(final Context context) {
                // Loops over a copy, so a listener that adds or removes listeners while it is told
                // does not cause a ConcurrentModificationException.
                for (final DocumentListener listener : new ArrayList<>(listeners)) {
                    listener.contextExited(context);
                }
            }
        });
    }

    public ArrangerModel getClipModel() {
        return clipModel;
    }

    public List<DocumentListener> getListeners() {
        return listeners;
    }

    public ObservableValue<Double> getZoomState() {
        return zoomState;
    }

    /** @return the transport, whose play position the widgets show. */
    public Transport getPlayback() {
        return document.getTransport();
    }
}
