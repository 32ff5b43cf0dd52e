package unnamed;

/**
 * A widget that a {@link TargetController} can show as its content.
 */
public interface ContentView {
}
