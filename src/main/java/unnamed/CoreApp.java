/*
 * Builds the per-project services from the project's main document: a track handle that follows
 * the actions of the document's display-name value, an Info view of the document, an executor for
 * the UI thread and the shared scheduler. Both the handle and the Info are created once in the
 * constructor.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Project;
import java.util.concurrent.Executor;

/**
 * The services of the program for one project: the queue of tasks on the UI thread, the timers,
 * the handle of the track that the editors show, and what the editors show of the project.
 */
public class CoreApp {
    /**
     * Each task goes through Localization's invokeLater; the executor keeps no queue of its own.
     */
    private final Executor taskQueue = task -> Localization.getInstance().invokeLater(task);
    private final TrackHandle trackHandle;
    private final Info info;

    public CoreApp(final Project project) {
        trackHandle = new TrackHandle(project.getMainDocument());
        // Subscribes the handle after it exists, so it follows the display name's actions from the
        // start.
        project.getMainDocument().getContext().getDisplayNameValue().getActionSet().follow(trackHandle);
        info = new Info(project.getMainDocument());
    }

    /** @return what runs tasks on the UI thread, after what runs there now. */
    public Executor getTaskQueue() {
        return taskQueue;
    }

    /** @return what runs tasks on the UI thread after a delay. */
    public Scheduler getTimerService() {
        // Returns the shared Scheduler each time, not one per app.
        return Scheduler.getInstance();
    }

    public TrackHandle getTrackHandle() {
        return trackHandle;
    }

    public Info getInfo() {
        return info;
    }
}
