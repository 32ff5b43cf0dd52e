/*
 * Holds one peak buffer per audio channel, all built with the same pixel count and part count. The
 * channel count is stored beside the list and read by ChainedNodesComparator.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * The peak buffers of audio of a number of channels: one {@link SampleBuffer} a channel.
 */
class ChainedNodes {
    private final int channelCount;
    private final List<SampleBuffer> nodes = new ArrayList<>();

    ChainedNodes(final int channelCount, final int pixels, final int parts) {
        this.channelCount = channelCount;
        // A count of zero or below makes no buffers, which leaves the list empty.
        for (int i = 0; i < channelCount; i++) {
            nodes.add(new SampleBuffer(pixels, parts));
        }
    }

    public int getChannelCount() {
        return channelCount;
    }

    /**
     * The live list is returned, so changes made through it show up here.
     */
    public List<SampleBuffer> getNodes() {
        return nodes;
    }
}
