/*
 * Base class for gathering the clips that a tool's edit reaches and handing them to the tool's
 * selection registry. The constructor fixes the order of work: it takes the registry from the
 * tool, passes the given clips through collect, stores the anchor and amount, and then calls
 * attach when asked to. Subclasses supply collect and attach, and the getters read back what was
 * stored.
 */
package unnamed;

import java.util.Collection;

/**
 * Gathers, for an edit of a tool, the clips that the edit reaches besides the given ones
 * ({@link #collect}), and registers them with the tool's selections ({@link #attach}).
 */
public abstract class SelectionCollector {
    protected final SelectionRegistry handler;
    protected final Clip anchorClip;
    private final SecondaryBinder binder;
    private final Tool tool;
    private final Collection clips;
    private final double amount;

    /**
     * @param clips the clips that the edit is made on
     * @param anchorClip the clip that the edit is made at
     * @param amount how far the edit moves or stretches the clips
     * @param attach whether to register the gathered clips at once
     */
    protected SelectionCollector(final SecondaryBinder binder, final Tool tool, final Collection clips,
                                 final Clip anchorClip, final double amount, final boolean attach) {
        // Taken first, so the registry is already in place when collect or attach runs.
        this.handler = tool.getSelections();
        this.binder = binder;
        this.tool = tool;
        // collect runs here, before anchorClip and amount are assigned, so an override sees null
        // and 0.0 for them. It also runs before the subclass's own field initialisers, so it
        // cannot rely on them either.
        this.clips = collect(clips);
        this.anchorClip = anchorClip;
        this.amount = amount;
        // attach comes last, once every field is set. With attach false, nothing is registered
        // until attach is called later.
        if (attach) {
            attach();
        }
    }

    /** @return the clips that the edit reaches, of the given ones. */
    protected abstract Collection collect(Collection clips);

    /** Registers the gathered clips with {@link #handler}. */
    protected abstract void attach();

    public SecondaryBinder getBinder() {
        return binder;
    }

    public Tool getTool() {
        return tool;
    }

    /** @return the gathered clips. */
    public Collection getClips() {
        return clips;
    }

    public double getAmount() {
        return amount;
    }
}
