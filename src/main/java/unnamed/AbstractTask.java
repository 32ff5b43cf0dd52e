package unnamed;

/**
 * A piece of work that is handed to a queue and run later.
 */
public abstract class AbstractTask implements Runnable {
}
