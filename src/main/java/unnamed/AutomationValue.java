package unnamed;

/**
 * A value that an automation lane gives its target.
 */
public interface AutomationValue {
}
