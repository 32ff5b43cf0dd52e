/*
 * Single shared descriptor for TimelineInfo items. Unlike the descriptors rooted at ROOT, it roots
 * itself at the module's engine handle, and fill sets the property not_engine to true after the
 * inherited fill.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class SharedTimelineInfo extends BrowserView {

    public static final SharedTimelineInfo INSTANCE = new SharedTimelineInfo();

    private SharedTimelineInfo() {
        super("shared_timeline_info", 873);
    }

    @Override
    public void initRoot() {
        setRoot(getModuleHandle().getEngine().getHandle());
    }

    @Override
    protected void fill(List list) {
        super.fill(list);
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public Class getItemClass() {
        return TimelineInfo.class;
    }

    protected TimelineInfo createNew() {
        return new TimelineInfo();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Each call returns a new object from TimelineInfo.createDefault, and getRootObject uses it
     * too; createRoot uses the bare constructor instead.
     */
    public TimelineInfo getDefault() {
        return TimelineInfo.createDefault();
    }

    @Override
    public boolean isRoot() {
        return false;
    }

    /**
     * Reports shared_timelines, not the shared_timeline_info identifier passed to the constructor.
     */
    @Override
    public String getName() {
        return "shared_timelines";
    }

    @Override
    public ObjectRef getRootObject() {
        return getDefault();
    }

    @Override
    protected ObjectRef createRoot() {
        return createNew();
    }

}
