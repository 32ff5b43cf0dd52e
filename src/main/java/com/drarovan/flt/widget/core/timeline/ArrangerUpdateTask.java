/*
 * Holds an arranger, a scroll offset and a viewport state. When it runs, it sets the stored offset
 * on the viewport and then requests a repaint of the arranger.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ArrangerModeState;
import unnamed.ViewportState;

/**
 * Hands the scroll offset that the arranger had when its timeline moved to its view's viewport.
 */
class ArrangerUpdateTask implements Runnable {
    private final ArrangerWidget arranger;
    private final double scrollOffset;
    private final ViewportState viewState;

    ArrangerUpdateTask(final ArrangerWidget arranger, final ArrangerModeState modeState, final double unscrolledMin,
                       final double scrollOffset, final boolean init, final ViewportState viewState) {
        this.arranger = arranger;
        this.scrollOffset = scrollOffset;
        this.viewState = viewState;
    }

    @Override
    public void run() {
        viewState.setScrollOffset(scrollOffset);
        // The repaint comes after the offset change, so the next paint uses the new offset.
        arranger.requestRepaint();
    }
}
