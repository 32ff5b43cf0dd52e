/*
 * Builds a colour field editor as one horizontal row: a colour square bound to the editor's value
 * handle, followed by an editable hex text field. Typing in the field sends the text to
 * setFromString. A colour change pushes the new hex text back into the field. The row is built
 * only by build, which create calls.
 */
package unnamed;

public class ColorFieldEditor extends ColorEditorBase2
{

    /**
     * The steps run in order: build, then completeInit, then the state check, which runs only with
     * assertions on. The bare constructor skips all three.
     */
    public static ColorFieldEditor create()
    {
        final ColorFieldEditor colorFieldEditor = new ColorFieldEditor();
        colorFieldEditor.build();
        colorFieldEditor.completeInit();
        if (!assertionsDisabled && !AssertionSupport.isSatisfied(colorFieldEditor.isValid()))
            throw new AssertionError();
        else
            return colorFieldEditor;
    }

    protected final void build()
    {
        // Base initialisation runs first, then initLayout; the widget tree is built only after
        // both.
        super.initializeBase();
        initLayout();
        // Children are laid out horizontally, in the order they are added, with a spacing argument
        // of 3.
        LinearLayout rowbox = LinearLayout.createHorizontalSpaced(3);
        ColorSquareWidget colorsquarewidget = ColorSquareWidget.create();
        colorsquarewidget.setWidth(UiMetrics.controlSize());
        colorsquarewidget.setHeight(UiMetrics.controlSize());
        // Binds the square's value handle to the editor's own, so the square's colour tracks this
        // editor's value.
        bind(colorsquarewidget.createValueHandle(), getValueHandle());
        colorField = HexField.create();
        // The field starts out showing the current colour as hex.
        colorField.setText(color.toHex());
        colorField.addValueListener(event -> {
            // The event value is cast straight to String; a value of any other type throws
            // ClassCastException inside the listener.
            String s =(String) ((ParamEvent) event).getValue();
            setFromString(s);
        });
        rowbox.addChild(colorsquarewidget);
        rowbox.addChild(colorField);
        setContent((UiElement) rowbox);
    }

    protected ColorFieldEditor()
    {
    }

    @Override
    protected void onColorChanged(Color color)
    {
        super.onColorChanged(color);
        // Reads this.color, the field, rather than the parameter, after the superclass has handled
        // the change. colorField is set only in build, so this override relies on build having
        // run.
        colorField.setText(this.color.toHex());
    }

    static final boolean assertionsDisabled = !ColorFieldEditor.class.desiredAssertionStatus();
    private HexField colorField;

}
