/*
 * Sorts peak-buffer sets by channel count in ascending order; equal counts compare as 0.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.Comparator;

/**
 * Orders peak buffers by their channel count, fewest first.
 */
class ChainedNodesComparator implements Comparator<ChainedNodes> {
    @Override
    public int compare(final ChainedNodes a, final ChainedNodes b) {
        // Integer.compare avoids the overflow that subtracting the two counts could give.
        return Integer.compare(a.getChannelCount(), b.getChannelCount());
    }
}
