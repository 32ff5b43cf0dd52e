package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Event;
import com.drarovan.ramona.core.Notifier;
import java.util.List;

/**
 * Forwards each event to its owner together with the captured list.
 */
class DeviceListNotifier extends Notifier
{
    final DeviceListOwner owner;
    final List items;
    
    DeviceListNotifier(DeviceListOwner x, List items)
    {
        owner = x;
        this.items = items;
    }

    @Override
    protected void notify(Event ev)
    {
        // Passes the stored list reference itself, so the owner sees changes made to it after
        // construction.
        owner.dispatch(ev, items);
    }
}
