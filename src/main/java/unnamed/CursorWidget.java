package unnamed;

/**
 * The image widget that carries a {@link Cursor}, of the type {@link CursorWidgetType}.
 */
public class CursorWidget extends CursorWidgetBase {
}
