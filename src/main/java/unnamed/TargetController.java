package unnamed;

import com.drarovan.flt.document.core.iface.EditTarget;

/**
 * Follows a target and shows a content for it while attached.
 */
public class TargetController {
    /** The target followed, or null. */
    protected EditTarget currentTarget;
    private ContentView content;
    private boolean initialized;
    private boolean attached;

    protected void initBase() {
    }

    protected void setupListeners() {
    }

    protected void completeInit() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Attaches the controller (it shows a content from then on) or detaches it. */
    public final void setAttached(final boolean attached) {
        if (attached != this.attached) {
            if (attached) {
                attach();
            } else {
                detach();
            }
        }
    }

    protected void attach() {
        attached = true;
    }

    protected void detach() {
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    public void dispose() {
        setAttached(false);
    }

    /** Follows the target from now on; a change is told to {@link #onTargetChanged}. */
    public void setTarget(final EditTarget target) {
        if (target != currentTarget) {
            currentTarget = target;
            onTargetChanged(target);
        }
    }

    protected void onTargetChanged(final EditTarget target) {
    }

    protected void updateState() {
    }

    protected void updateLayout() {
    }

    public ContentView getContent() {
        return content;
    }

    protected void setContent(final ContentView content) {
        this.content = content;
    }
}
