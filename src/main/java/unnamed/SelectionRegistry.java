/*
 * register receives everything a collector knows of its edit, from binder to amount, together with
 * the collector itself, and its body does nothing with them.
 */
package unnamed;

import java.util.Collection;

/**
 * Where the collectors of a tool's edit hand in the clips they gathered; nothing reads them back,
 * so it keeps none.
 */
public class SelectionRegistry {
    public void register(final SecondaryBinder binder, final Tool tool, final Collection clips, final Clip anchor,
                         final double amount, final SelectionCollector collector) {
    }
}
