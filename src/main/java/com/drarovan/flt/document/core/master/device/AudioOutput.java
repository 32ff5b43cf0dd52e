/*
 * Holds an output bus's name and channel layout as fixed values. The layout array is copied on the
 * way in and again on the way out, so a caller never shares the array with the object.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * An audio output bus that a plug-in defines: its name and the layout of its channels.
 */
public class AudioOutput extends DocumentObject {
    private final String name;
    private final int[] channelLayout;

    public AudioOutput(final String name, final int[] channelLayout) {
        this.name = name;
        this.channelLayout = channelLayout.clone();
    }

    public String getName() {
        return name;
    }

    public int[] getChannelLayout() {
        return channelLayout.clone();
    }
}
