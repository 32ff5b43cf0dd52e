/*
 * Assembles a composite color editor. create() builds the factory, runs init and then
 * completeInit, and validates the result only when assertions are on. init places five color
 * editors into a two-column layout, binds each one's handle to a new layout, and then attaches the
 * whole layout to this factory as one element.
 */
package unnamed;

public class ColorPaletteWidgetFactory extends ColorPaletteFactoryBase {

    /**
     * init must run before completeInit, and the validity check only runs with assertions enabled.
     */
    public static ColorPaletteWidgetFactory create() {
        ColorPaletteWidgetFactory factory = new ColorPaletteWidgetFactory();
        factory.init();
        factory.completeInit();
        assert BuildChecks.verify(factory.isValid());
        return factory;
    }

    protected ColorPaletteWidgetFactory() {
    }

    /**
     * Runs the base setup first, through initializeBase and then initBase, so the layout and
     * bindings are built on an initialized factory; create calls this once, before completeInit.
     */
    protected final void init() {
        super.initializeBase();
        initBase();
        LayoutBuilder layout = LayoutBuilder.newLayout();
        // Both columns get the same shared defaults and a stretch of 4, so they split extra space
        // evenly.
        layout.getFirstColumn().setLayoutDefaults(1, Defaults.getDefault());
        layout.getSecondColumn().setLayoutDefaults(2, Defaults.getDefault());
        layout.getFirstColumn().setStretch(4);
        layout.getSecondColumn().setStretch(4);
        ColorSquareWidget square = ColorSquareWidget.create();
        // The two numbers after each widget pick its cell: the square, picker, hue and alpha fill
        // the four combinations of 1 and 2, and the values editor alone uses 3.
        layout.addWidget(square, 1, 2);
        SaturationBrightnessPicker picker = SaturationBrightnessPicker.create();
        layout.addWidget(picker, 2, 1);
        HuePickerWidget hue = HuePickerWidget.create();
        layout.addWidget(hue, 1, 1);
        AlphaPicker alpha = AlphaPicker.createAlphaPicker();
        layout.addWidget(alpha, 2, 2);
        // The true argument goes to ColorValuesEditor.create unchanged; its effect lies in that
        // factory.
        ColorValuesEditor values = ColorValuesEditor.create(true);
        layout.addWidget(values, 3, 1);
        // Each bind pairs one child's handle with a fresh newLayout() result, one call per child;
        // the square passes createValueHandle() and the others pass their own newLayout().
        this.bind(square.createValueHandle(), newLayout());
        this.bind(picker.newLayout(), newLayout());
        this.bind(hue.newLayout(), newLayout());
        this.bind(alpha.newLayout(), newLayout());
        this.bind(values.newLayout(), newLayout());
        // Only the layout is added directly; the five editors reach the factory through it.
        this.addWidget((ElementRef) layout);
    }
}
