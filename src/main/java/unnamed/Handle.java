package unnamed;

/**
 * What a {@link HandleSource} hands out.
 */
public class Handle {
}
