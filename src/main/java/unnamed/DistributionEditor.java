/*
 * Builds a popup that edits a DistributionTarget's mean, spread and chaos with three sliders.
 * create runs the protected constructor, then setUp, then finishSetup, and then asserts on root().
 * setUp builds a DistributionSettings for the model and target and shows it as a header next to a
 * column of labeled sliders. Each slider is bound to a property on the target or on the settings,
 * and a listener is added to the target's mean property. createArrowButton returns a button whose
 * action holds the same model and target.
 */
package unnamed;

public class DistributionEditor extends PopupPanel {
  boolean dirty;
  boolean initialized;
  DistributionSettings layout;

  /**
   * The constructor is protected, so outside subclasses this factory is the way to get an editor
   * with its fixed setup order.
   */
  public static DistributionEditor create(final ModelContext model, final DistributionTarget param) {
    final DistributionEditor instance = new DistributionEditor();
    instance.setUp(model, param);
    instance.finishSetup();
    assert Assertions5.isValid(instance.root());
    return instance;
  }

  protected DistributionEditor() {
  }

  /**
   * Calls super.initialize() before any of the style(), skin(), setContent() or setAutoHide()
   * calls below.
   */
  protected final void setUp(final ModelContext model, final DistributionTarget param) {
    super.initialize();
    this.layout();
    (this.layout = DistributionSettings.create()).setModel(model);
    this.layout.setTarget(param);
    final ImageWidget header = ImageWidget.wrap(this.layout, 0);
    header.setPadding(this.style().padding());
    header.setBackground(this.skin().panel().background());
    // The mean slider reuses the target range's bounds, curve and unit. The chaos slider below
    // reuses only the curve and unit, and starts at zero.
    final HostConfig range = param.range();
    final double minimum = range.minimum();
    final double maximum = range.maximum();
    final SliderControl slider = this.createSlider("Mean", minimum, maximum, range.curve(), range.unit());
    // Mean uses one binding object. Spread and chaos each get separate getter, setter and reset
    // objects, and their setters also receive their own slider.
    slider.bind(new MeanBinding(this, param));
    this.bindProperty(slider.value(), param.meanProperty());
    // Spread is fixed to 0.0–2.0 on a linear curve shown as a percent, whatever the target's range
    // is.
    final SliderControl slider2 = this.createSlider("Spread", 0.0, 2.0, ValueCurve.LINEAR, DisplayUnit.PERCENT);
    slider2.setGetter(new SpreadGetter(this, param));
    slider2.setSetter(new SpreadSetter(this, param, slider2));
    this.bindProperty(slider2.value(), this.layout.spreadProperty());
    slider2.setResetAction(new SpreadResetAction(this, param));
    // Chaos can span the whole width of the target's range
    final SliderControl slider3 = this.createSlider("Chaos", 0.0, maximum - minimum, range.curve(), range.unit());
    slider3.setGetter(new ChaosGetter(this, param));
    slider3.setSetter(new ChaosSetter(this, param, slider3));
    this.bindProperty(slider3.value(), this.layout.chaosProperty());
    slider3.setResetAction(new ChaosResetAction(this, param));
    // Rows are stacked as Mean, Spread, Chaos with spacing 3.
    final LinearLayout column = LinearLayout.createVerticalSpaced(3);
    column.add(this.createLabeledControl(slider, "Mean"));
    column.cellFromStart();
    column.add(this.createLabeledControl(slider2, "Spread"));
    column.cellFromStart();
    column.add(this.createLabeledControl(slider3, "Chaos"));
    slider.setSizePolicy(SizePolicy.FILL);
    slider2.setSizePolicy(SizePolicy.FILL);
    slider3.setSizePolicy(SizePolicy.FILL);
    // The header comes first and the slider column second, in one horizontal layout.
    this.setContent((ElementRef) LinearLayout.horizontalOf(0, new Widget[] { header, ImageWidget.wrap(column, 3) }));
    param.meanProperty().addListener(new MeanListener(this));
    this.setAutoHide(false);
    this.setMargin(0);
  }

  private LinearLayout createLabeledControl(final SliderControl sliderControl, final String text) {
    final TextLabel label = TextLabel.createWithTextBinding(text);
    final LinearLayout row = LinearLayout.create();
    row.setSpacing(1);
    row.add(label);
    row.add(sliderControl);
    return row;
  }

  /**
   * Every slider gets step 0.01 and the same style key. With that step the spread slider's 0.0–2.0
   * span has 200 steps, and a chaos span of 60 has 6000.
   */
  private SliderControl createSlider(final String label, final double minimum, final double maximum, final ValueCurve valueCurve, final DisplayUnit displayUnit) {
    final SliderControl slider = SliderControl.create();
    slider.setMinimum(minimum);
    slider.setMaximum(maximum);
    slider.setStyle(new StyleKey(59L));
    slider.setStep(0.01);
    slider.setFormatter(new LinearValueFormat(valueCurve, displayUnit, label));
    return slider;
  }

  /**
   * Adds a click receiver for the primary pointer button and the right-arrow stepper icon. The
   * action receives the given model and target.
   */
  public static IconButton createArrowButton(final ModelContext model, final DistributionTarget param) {
    final IconButton button = IconButton.create();
    button.addReceiver(new ClickReceiver(button, PointerButton.PRIMARY, PointerButton.ANY, -1L, 0L));
    button.setIcons("stepper_arrow_right.svg");
    button.setAction(new OpenEditorAction(model, param));
    return button;
  }
}
