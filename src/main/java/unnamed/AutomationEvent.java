package unnamed;

/**
 * Tells that the points of an automation lane changed.
 */
public class AutomationEvent {
}
