/*
 * Wraps one load, for an owner at a time position, as a Runnable. run() checks the cancel flag and
 * then calls the subclass's execute(), which reaches its data through getRepository() and the
 * values fixed at construction. A LoadException from it is logged as a warning rather than passed
 * on.
 */
package unnamed;

import com.drarovan.ramona.core.Context;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads something into a document from its repository, for an owner at a position in time. It
 * runs once, unless it is cancelled first; a load that fails is logged.
 */
public abstract class AbstractLoadTask implements Runnable {
    private static final Logger LOGGER = Logger.getLogger(AbstractLoadTask.class.getName());

    private final Context document;
    private final Object owner;
    private final double position;
    private final ParameterCopy loadCopy;
    /**
     * Set only by cancel() and never cleared.
     */
    private boolean cancelled;

    protected AbstractLoadTask(final Context document, final Object owner, final double position,
                               final ParameterCopy loadCopy) {
        this.document = document;
        this.owner = owner;
        this.position = position;
        this.loadCopy = loadCopy;
    }

    public Context getDocument() {
        return document;
    }

    public Object getOwner() {
        return owner;
    }

    /** @return the position in time that the load is for. */
    public double getPosition() {
        return position;
    }

    /** @return the parameters of the load, or null. */
    public ParameterCopy getLoadCopy() {
        return loadCopy;
    }

    /**
     * Looks the repository up from the document on every call instead of keeping it.
     */
    public Repository getRepository() {
        return Repository.of(document);
    }

    protected abstract void execute() throws LoadException;

    @Override
    public void run() {
        // The flag is read once, before execute(), so cancelling after execute() has begun does
        // not stop it.
        if (cancelled) {
            return;
        }
        try {
            execute();
        } catch (final LoadException e) {
            LOGGER.log(Level.WARNING, "Could not load into " + owner, e);
        }
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
