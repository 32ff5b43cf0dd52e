package unnamed;

/**
 * A menu of actions.
 */
public class Menu {
}
