/*
 * Hooks that a channel builder calls: one makes the header widget from event info, one makes a
 * widget for each target element, and one chooses the header's side. Both factories also receive
 * the device view.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.EventInfo;

/**
 * What a channel is built with ({@link ChannelBuilder}): the widget that heads it, the widget of
 * each of its elements, and the side of the channel where the header goes.
 */
public interface Callbacks {
    Widget createHeaderWidget(EventInfo info, DeviceView view);

    Widget createElementWidget(TargetElement element, DeviceView view);

    /** @return where the header goes: at the right end of the channel, or else at its left. */
    Alignment getAlignment();
}
