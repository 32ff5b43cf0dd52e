package unnamed;

/**
 * A source that a parameter can be bound to.
 */
public interface SourceBase {
    /**
     * The source is now held in the attribute of the owner, which refers to it strongly; null for
     * both when it is let go.
     */
    void attach(Object attribute, com.drarovan.ramona.core.ObjectRef owner);
}
