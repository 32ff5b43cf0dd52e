/*
 * Creates one shared editor style named "Text editor" on first use and hands the same instance to
 * every later caller.
 */
package unnamed;

/**
 * The style of the editors of a title: one for all of them.
 */
public class TextEditorStyle extends EditorStyle {
    private static EditorStyle instance;

    protected TextEditorStyle() {
        super("Text editor");
    }

    /** @return the style, made on the first call. */
    public static EditorStyle get() {
        if (instance == null) {
            instance = new TextEditorStyle();
        }
        return instance;
    }
}
