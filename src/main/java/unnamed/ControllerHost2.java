package unnamed;

/**
 * Hosts the controllers of the program.
 */
public class ControllerHost2 {
}
