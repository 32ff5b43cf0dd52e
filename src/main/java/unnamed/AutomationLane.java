package unnamed;

/**
 * A lane of a track that holds the automation of one parameter.
 */
public interface AutomationLane {
}
