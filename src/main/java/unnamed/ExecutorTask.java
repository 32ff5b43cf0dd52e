/*
 * Base for background jobs: a subclass supplies run, and submit hands it to an executor inside a
 * wrapper, so that a runtime failure is logged with the task's name and owner instead of escaping.
 */
package unnamed;

import com.drarovan.base.platform.Platform;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

/**
 * A named piece of work that runs on an executor; a failure is logged under its name.
 */
public abstract class ExecutorTask implements Runnable {
    private final ParamValue owner;
    private final String name;
    private final Executor executor;

    protected ExecutorTask(final ParamValue owner, final String name, final Executor executor) {
        this.owner = owner;
        this.name = name;
        this.executor = executor;
    }

    /** A task that runs on the common pool of the program's background threads. */
    protected ExecutorTask(final ParamValue owner, final String name) {
        this(owner, name, ForkJoinPool.commonPool());
    }

    /** Hands the task to its executor. */
    public void submit() {
        // Only RuntimeException is caught here; an Error still reaches the executor's thread.
        executor.execute(() -> {
            try {
                run();
            } catch (final RuntimeException e) {
                Platform.LOG.error("{} failed (for {})", name, owner, e);
            }
        });
    }
}
