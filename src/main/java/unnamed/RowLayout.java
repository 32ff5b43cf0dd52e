package unnamed;

/**
 * The layout of a lane's rows.
 */
public class RowLayout {
}
