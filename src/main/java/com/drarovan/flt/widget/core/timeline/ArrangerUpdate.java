/*
 * Runs one queued arranger update: it clears the arranger's updateQueued flag, refreshes the
 * arranger model, and then refreshes the content from that model.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * The pending update of an arranger: it reads the tracks again and lays out its lanes.
 */
class ArrangerUpdate implements Runnable {
    private final ArrangerWidget arranger;

    ArrangerUpdate(final ArrangerWidget arranger) {
        this.arranger = arranger;
    }

    /**
     * The content is refreshed after the model, so it lays out the tracks that were just read.
     */
    @Override
    public void run() {
        arranger.updateQueued = false;
        arranger.getArrangerModel().refresh();
        arranger.refreshContent();
    }
}
