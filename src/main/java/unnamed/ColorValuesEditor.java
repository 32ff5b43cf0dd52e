/*
 * Editor that shows a colour through red, green and blue sliders, hue, saturation and brightness
 * sliders, an alpha slider and a hex field, each bound to a matching value source. Callers build
 * it through create, which constructs it, builds and lays out every control, then calls onCreate.
 */
package unnamed;

public class ColorValuesEditor
        extends
            ColorValuesEditorBase
{
    public static ColorValuesEditor create(boolean alpha)
    {
        ColorValuesEditor editor = new ColorValuesEditor();
        editor.initComponents(alpha);
        editor.onCreate();
        assert WidgetChecks.check(editor.isInitialized());
        return editor;
    }

    protected ColorValuesEditor()
    {
    }

    /**
     * Channel sliders run from 0 to 1 in snapped steps of 1/255, so every value is k/255. The
     * channel formatter then shows it as a whole number with ".0", for example 51/255 as "51.0".
     */
    protected final void configureSlider(SliderControl slider)
    {
        slider.setFormatter(formatter);
        slider.setMin(0.0);
        slider.setMax(1.0);
        slider.setStep(1.0 / 255.0);
        slider.setSnapToStep(true);
        slider.setFillTrack(true);
    }

    /**
     * The formatter field is set by its initializer while the constructor runs, before create
     * calls this method, so configureSlider never sees it null.
     */
    protected final void initComponents(boolean alpha)
    {
        super.initializeBase();
        initBase();
        labelR = TextLabel.createWithTextBinding("R:");
        sliderR = SliderControl.newSlider();
        configureSlider(sliderR);
        bindControl(sliderR.getWidget(), redSource());
        labelG = TextLabel.createWithTextBinding("G:");
        sliderG = SliderControl.newSlider();
        configureSlider(sliderG);
        bindControl(sliderG.getWidget(), greenSource());
        labelB = TextLabel.createWithTextBinding("B:");
        sliderB = SliderControl.newSlider();
        configureSlider(sliderB);
        bindControl(sliderB.getWidget(), blueSource());
        labelHue = TextLabel.createWithTextBinding("H:");
        // Hue uses its own range of 0 to 359.99 in whole-degree steps with the hue formatter, so
        // it does not go through configureSlider.
        sliderHue = SliderControl.newSlider();
        sliderHue.setMin(0.0);
        sliderHue.setMax(359.99);
        sliderHue.setFormatter(new HueFormatter(this));
        sliderHue.setStep(1.0);
        sliderHue.setSnapToStep(true);
        sliderHue.setFillTrack(true);
        bindControl(sliderHue.getWidget(), hueSource());
        labelSaturation = TextLabel.createWithTextBinding("S:");
        sliderSaturation = SliderControl.newSlider();
        configureSlider(sliderSaturation);
        bindControl(sliderSaturation.getWidget(), saturationSource());
        labelBrightness = TextLabel.createWithTextBinding("B:");
        sliderBrightness = SliderControl.newSlider();
        configureSlider(sliderBrightness);
        bindControl(sliderBrightness.getWidget(), brightnessSource());
        labelAlpha = TextLabel.createWithTextBinding("A:");
        sliderAlpha = SliderControl.newSlider();
        configureSlider(sliderAlpha);
        bindControl(sliderAlpha.getWidget(), alphaSource());
        labelHex = TextLabel.createWithTextBinding("Hex:");
        hexField = HexField.create();
        bindControl(hexField.getColourRef(), hexSource());
        this.layoutComponents();
    }

    public final void layoutComponents()
    {
        // The grid has four columns. Red, green and blue labels and sliders fill columns 1 and 2
        // of rows 1 to 3, and hue, saturation and brightness fill columns 3 and 4 of the same
        // rows. The alpha slider and hex field take the trailing 3, 1 arguments so they can reach
        // from column 2 to column 4 in rows 4 and 5.
        LayoutBuilder builder = LayoutBuilder.newGrid();
        builder.getContext().setColumnCount(4);
        builder.addCell(labelR, 1, 1);
        builder.addCell(sliderR, 2, 1);
        builder.addCell(labelG, 1, 2);
        builder.addCell(sliderG, 2, 2);
        builder.addCell(labelB, 1, 3);
        builder.addCell(sliderB, 2, 3);
        builder.addCell(labelHue, 3, 1);
        builder.addCell(sliderHue, 4, 1);
        builder.addCell(labelSaturation, 3, 2);
        builder.addCell(sliderSaturation, 4, 2);
        builder.addCell(labelBrightness, 3, 3);
        builder.addCell(sliderBrightness, 4, 3);
        builder.addCell(labelAlpha, 1, 4);
        builder.addCell(sliderAlpha, 2, 4, 3, 1);

        builder.addCell(labelHex, 1, 5);
        builder.addCell(hexField, 2, 5, 3, 1);
        setContent((ContentElement) builder);
    }

    SliderControl sliderR;
    TextLabel labelR;
    SliderControl sliderG;
    TextLabel labelG;
    SliderControl sliderB;
    TextLabel labelB;
    SliderControl sliderHue;
    TextLabel labelHue;
    SliderControl sliderSaturation;
    TextLabel labelSaturation;
    SliderControl sliderBrightness;
    TextLabel labelBrightness;
    SliderControl sliderAlpha;
    TextLabel labelAlpha;
    HexField hexField;
    TextLabel labelHex;

    protected final ValueFormatter formatter = new ChannelFormatter(this);
}
