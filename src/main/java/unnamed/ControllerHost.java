package unnamed;

/**
 * What hosts the controllers of an editor.
 */
public interface ControllerHost {
}
