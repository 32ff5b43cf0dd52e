package unnamed;

/**
 * What an event of a timeline stands for, as a note for a note event.
 */
public interface EventModel {
}
