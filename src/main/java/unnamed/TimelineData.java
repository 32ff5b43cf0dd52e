package unnamed;

/**
 * The data of a timeline widget: the entries that it shows, one widget each.
 */
public interface TimelineData extends WidgetData {
    /** @return the source of the list of entries, which the timeline's list follows. */
    DataSource getEntries();
}
