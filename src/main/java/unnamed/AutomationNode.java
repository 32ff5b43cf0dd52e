package unnamed;

/**
 * A node whose value can follow automation.
 */
public interface AutomationNode {
}
