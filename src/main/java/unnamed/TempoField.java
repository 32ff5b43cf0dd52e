package unnamed;

/**
 * A field that shows and edits a tempo in beats a minute.
 */
public class TempoField extends NumberField {
    public static TempoField create() {
        final TempoField field = new TempoField();
        field.setUp();
        field.setMinimum(20);
        field.setMaximum(666);
        field.setFineAdjust(true);
        field.setFormatter(new LinearValueFormat(ValueCurve.LINEAR, DisplayUnit.NONE, "Tempo"));
        return field;
    }

    protected TempoField() {
    }

    /** The field shows and sets the tempo. */
    public void setParameter(final ObservableValue<Double> tempo) {
        setValue(tempo.get());
        tempo.addListener((ValueListener) event -> setValue(tempo.get()));
        addValueListener(event -> tempo.set(value));
    }
}
