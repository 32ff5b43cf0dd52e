package unnamed;

/**
 * What a device renders: the data that a render of it is made from.
 */
public class RenderData {
}
