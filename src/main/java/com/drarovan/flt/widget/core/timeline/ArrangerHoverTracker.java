/*
 * Asks the arranger for a repaint whenever the transport's play position changes, through a
 * listener added at construction. It also asks for one whenever a context is exited.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.HoverTracker;

import unnamed.Transport;
import unnamed.ValueListener;

/**
 * Repaints the arranger after each change of the document and as the play position moves.
 */
class ArrangerHoverTracker extends HoverTracker {
    private final ArrangerWidget arranger;

    ArrangerHoverTracker(final ArrangerWidget arranger, final Transport playback) {
        this.arranger = arranger;
        playback.playPosition().addListener((ValueListener) event -> arranger.requestRepaint());
    }

    @Override
    public void contextExited(final Context context) {
        arranger.requestRepaint();
    }
}
