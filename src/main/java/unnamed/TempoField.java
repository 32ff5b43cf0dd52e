/*
 * Binds a number field to an observable tempo in both directions and makes each drag or wheel turn
 * one undo group in the tempo's document. create must be used, so the field is set up with its 20
 * to 666 range, fine adjust, scrolling and formatter. setParameter must run before any edit
 * starts, since editStarted reads the tempo.
 */
package unnamed;

/**
 * A field that shows and edits a tempo in beats a minute.
 */
public class TempoField extends NumberField {
    private ObservableValue<Double> tempo;
    /** The document that the drag under way edits, or null. */
    private com.drarovan.ramona.core.Context edited;

    public static TempoField create() {
        final TempoField field = new TempoField();
        field.setUp();
        field.setMinimum(20);
        field.setMaximum(666);
        field.setFineAdjust(true);
        field.setScrollable(true);
        field.setFormatter(new LinearValueFormat(ValueCurve.LINEAR, DisplayUnit.NONE, "Tempo"));
        return field;
    }

    protected TempoField() {
    }

    /** The field shows and sets the tempo. */
    public void setParameter(final ObservableValue<Double> tempo) {
        this.tempo = tempo;
        // Shows the current value at once, because the listener added next only covers later
        // changes.
        setValue(tempo.get());
        tempo.addListener((ValueListener) event -> setValue(tempo.get()));
        addValueListener(event -> tempo.set(value));
    }

    /** The changes of a drag, or of a turn of the wheel, are one edit of the tempo's document. */
    @Override
    protected void editStarted() {
        // Only a Tempo knows its document, so any other value gives null; the context is kept so
        // that editEnded closes the same group that was opened, even if the owner changes
        // meanwhile.
        edited = tempo instanceof Tempo t ? t.getDocument() : null;
        new UndoManager(edited).beginGroup("Tempo");
    }

    @Override
    protected void editEnded() {
        new UndoManager(edited).endGroup();
        edited = null;
    }
}
