package unnamed;

/**
 * The owner of the timelines of devices: it makes them with its services and shows them in its view.
 */
public interface TimelineHost extends TimelineOwner
{
    /** @return the services with which the host makes the timelines of its devices. */
    com.drarovan.flt.widget.core.timeline.TimelineServices getServices();

    Selection getSelection();

    /** @return the view that shows the host's timelines. */
    TimelineView getView();

    /** The view of a host's timelines. */
    interface TimelineView {
        /** @return the time scale that the view's timelines share, or null. */
        com.drarovan.flt.widget.core.timeline.TimelineElement getLayout();
    }
}
