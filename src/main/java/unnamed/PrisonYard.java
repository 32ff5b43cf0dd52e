package unnamed;

/**
 * Keeps the files of a file source that the program cannot read, apart from the others.
 */
public class PrisonYard {
}
