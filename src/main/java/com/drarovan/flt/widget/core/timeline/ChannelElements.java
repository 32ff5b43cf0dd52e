/*
 * Carries the data a channel's submenu content is built from: the channel info, the target and the
 * channel number. create makes the widget, runs initWidget, and only then fills the three fields,
 * which the getters hand back as they were given.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ChannelInfo;
import unnamed.ElementRef;
import unnamed.Widget;

/**
 * The content of a channel's submenu in a channel list: the channel of the target whose entries it
 * holds, laid out by the menu in its columns.
 */
public class ChannelElements extends Widget {
    private ChannelInfo info;
    private Object target;
    private int channel;

    /** @return the content of the submenu of the target's channel (0 to 15). */
    public static ElementRef create(final ChannelInfo info, final Object target, final int channel) {
        final ChannelElements elements = new ChannelElements();
        elements.initWidget();
        elements.info = info;
        elements.target = target;
        // The channel is stored as passed, with no check against the documented 0 to 15.
        elements.channel = channel;
        return elements;
    }

    protected ChannelElements() {
    }

    public ChannelInfo getInfo() {
        return info;
    }

    public Object getTarget() {
        return target;
    }

    public int getChannel() {
        return channel;
    }
}
