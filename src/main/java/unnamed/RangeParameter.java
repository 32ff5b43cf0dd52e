/*
 * A range parameter whose start and end, kept normalized by TimeUnits and ordered with start no
 * greater than end, drive editing commands on the modulator it targets. Each command looks up the
 * modulator and passes it the selection and the range, and most commands run only when the range
 * is non-empty; every command that uses the modulator skips its work when there is none. Range
 * changes go through applyRange, which normalizes, orders and stores both ends and then has the
 * owning ParameterCopy invalidated. updateActionStates asks the modulator which actions to enable.
 * The owner must be a ParameterCopy, because getSettings casts to it.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.Collection;
import java.util.List;

public class RangeParameter extends AbstractRangeParameter {
    /**
     * True when assertions are off for this class; each assertion check below is then skipped
     * entirely, so its condition is never evaluated.
     */
    static final boolean $assertionsDisabled$ = !RangeParameter.class.desiredAssertionStatus();

    /**
     * Defaults are set first, then finishInit runs, then consistency is checked. With assertions
     * enabled, a failed check throws AssertionError instead of returning.
     */
    public static RangeParameter create() {
        RangeParameter parameter = new RangeParameter();
        parameter.initialize();
        parameter.finishInit();
        if ($assertionsDisabled$ || Assertions4.check(parameter.isConsistent())) {
            return parameter;
        }
        throw new AssertionError();
    }

    protected RangeParameter() {
    }

    protected final void initialize() {
        initDefaults();
    }

    @Override
    public void readFrom(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException {
        super.readFrom(reader);
        this.rangeEnd = TimeUnits.normalize(this.rangeEnd);
        this.rangeStart = TimeUnits.normalize(this.rangeStart);
    }

    /**
     * Casts the owner, so an owner of another type throws ClassCastException; a null owner yields
     * null.
     */
    public ParameterCopy getSettings() {
        return (ParameterCopy) getOwner();
    }

    @Override
    public void notifyRangeChanged() {
        super.notifyRangeChanged();
        ParameterCopy settings = getSettings();
        if (!$assertionsDisabled$ && !Assertions4.check(settings != null)) {
            throw new AssertionError();
        }
        settings.invalidate();
    }

    public Modulator getModulator() {
        return (Modulator) super.getTarget();
    }

    public LayoutComponent getLayoutComponent() {
        return (LayoutComponent) getComponent(LayoutComponent.class);
    }

    public Modulator findModulatorFor(com.drarovan.ramona.core.ObjectRef core, boolean global) {
        return (Modulator) super.findTarget(core, global);
    }

    public Modulator[] getModulators() {
        return getSettings().getModulators();
    }

    @Override
    protected void startValueChanged(double value) {
        super.startValueChanged(value);
        updateDisplay();
        refreshState();
    }

    @Override
    protected void endValueChanged(double value) {
        super.endValueChanged(value);
        updateDisplay();
        refreshState();
    }

    @Override
    protected void setStart(double b) {
        if (b != this.rangeStart) {
            setRange(b, this.rangeEnd);
        }
    }

    @Override
    protected void setEnd(double b) {
        if (b != this.rangeEnd) {
            setRange(this.rangeStart, b);
        }
    }

    @Override
    protected void applyRange(double a, double b) {
        double prevStart = a;
        double prevEnd = b;
        double a2 = TimeUnits.normalize(prevStart);
        double b2 = TimeUnits.normalize(prevEnd);
        double start = Math.min(a2, b2);
        double end = Math.max(a2, b2);
        if (start != this.rangeStart || end != this.rangeEnd) {
            storeStart(start);
            storeEnd(end);
            notifyRangeChanged();
        }
    }

    @Override
    protected void storeStart(double value) {
        super.storeStart(TimeUnits.normalize(value));
    }

    @Override
    protected void storeEnd(double value) {
        super.storeEnd(TimeUnits.normalize(value));
    }

    @Override
    protected void paste() {
        Modulator modulator = getModulator();
        if (modulator != null && this.rangeStart < this.rangeEnd && modulator.canPaste((Collection) getSelection(), this.rangeStart, this.rangeEnd)) {
            modulator.pasteInto((Collection) getSelection(), this.rangeStart, this.rangeEnd);
        }
    }

    @Override
    protected void delete() {
        Modulator modulator = getModulator();
        if (modulator != null) {
            if (this.rangeStart < this.rangeEnd) {
                modulator.deleteRange(getSelection(), this.rangeStart, this.rangeEnd);
            } else if (this.rangeStart == this.rangeEnd) {
                modulator.deleteAtPosition(getSelection(), this.rangeStart, this.rangeEnd, getSettings());
            }
        }
    }

    @Override
    protected void cut() {
        if (this.rangeStart < this.rangeEnd) {
            Modulator modulator = getModulator();
            if (modulator != null) {
                modulator.cutRange(getSelection(), this.rangeStart, this.rangeEnd);
            }
        }
    }

    @Override
    protected void copy() {
        if (this.rangeStart < this.rangeEnd) {
            Modulator modulator = getModulator();
            if (modulator != null) {
                modulator.copyRange(getSelection(), this.rangeStart, this.rangeEnd);
            }
        }
    }

    @Override
    protected void duplicate() {
        if (this.rangeStart < this.rangeEnd) {
            Modulator modulator = getModulator();
            if (modulator != null) {
                modulator.duplicateRange(getSelection(), this.rangeStart, this.rangeEnd, this);
            }
        }
    }

    @Override
    public ModulatorResult evaluate(com.drarovan.ramona.core.CoreNode source, double valueDiff) {
        Modulator modulator = getModulator();
        if (modulator == null) {
            return null;
        }
        if ($assertionsDisabled$ || Assertions4.check(getReferenceCount() > 0)) {
            return modulator.evaluateRange(getSelection(), this.rangeStart, this.rangeEnd, ((TimedNode) source).getTime(), valueDiff);
        }
        throw new AssertionError();
    }

    @Override
    protected void reverse() {
        if (this.rangeStart < this.rangeEnd) {
            Modulator modulator = getModulator();
            if (modulator != null) {
                modulator.reverseRange(getSelection(), this.rangeStart, this.rangeEnd, this);
            }
        }
    }

    @Override
    protected void invert() {
        if (this.rangeStart < this.rangeEnd) {
            Modulator modulator = getModulator();
            if (modulator != null) {
                modulator.invertRange(getSelection(), this.rangeStart, this.rangeEnd, this);
            }
        }
    }

    @Override
    protected void quantize() {
        if (this.rangeStart < this.rangeEnd) {
            Modulator modulator = getModulator();
            if (modulator != null) {
                modulator.quantizeRange(getSelection(), this.rangeStart, this.rangeEnd, this);
            }
        }
    }

    @Override
    protected void scale() {
        if (this.rangeStart < this.rangeEnd) {
            Modulator modulator = getModulator();
            if (modulator != null) {
                modulator.scaleRange(getSelection(), this.rangeStart, this.rangeEnd, this);
            }
        }
    }

    @Override
    protected void insertSilence() {
    }

    @Override
    protected void split() {
    }

    @Override
    protected void join() {
    }

    @Override
    protected void deleteAtCursor() {
        Modulator modulator = getModulator();
        if (modulator != null) {
            modulator.deleteAtPosition(getSelection(), this.rangeStart, this.rangeEnd, getSettings());
        }
    }

    @Override
    protected void selectContent() {
        Modulator modulator = getModulator();
        if (modulator != null) {
            List selList = getSelection();
            if (this.rangeStart < this.rangeEnd && modulator.hasSelectableContent(selList, this.rangeStart, this.rangeEnd)) {
                modulator.selectContent(selList, this.rangeStart, this.rangeEnd);
            }
        }
    }

    @Override
    protected void consolidate() {
        Modulator modulator = getModulator();
        if (modulator != null) {
            List list = getSelection();
            if (this.rangeStart < this.rangeEnd && modulator.canConsolidate(list, this.rangeStart, this.rangeEnd)) {
                modulator.consolidateRange(list, this.rangeStart, this.rangeEnd);
            }
        }
    }

    @Override
    protected void deselectContent() {
        Modulator modulator = getModulator();
        if (modulator != null) {
            List selection = getSelection();
            if (this.rangeStart < this.rangeEnd && modulator.hasSelectableContent(selection, this.rangeStart, this.rangeEnd)) {
                modulator.deselectContent(selection, this.rangeStart, this.rangeEnd);
            }
        }
    }

    @Override
    protected void bounce() {
        Modulator modulator = getModulator();
        if (modulator != null) {
            List selection = getSelection();
            if (this.rangeStart < this.rangeEnd && modulator.canBounce(selection, this.rangeStart, this.rangeEnd)) {
                Resolver resolver = getModulationContext().getModulationState().getResolver();
                modulator.createBounceTask(selection, this.rangeStart, this.rangeEnd, resolver).start();
            }
        }
    }

    @Override
    protected void nudgeEarlier() {
        if (!$assertionsDisabled$ && !Assertions4.check(false)) {
            throw new AssertionError();
        }
    }

    @Override
    protected final void nudgeLater() {
        if (!$assertionsDisabled$ && !Assertions4.check(false)) {
            throw new AssertionError();
        }
    }

    @Override
    public boolean hasSelectedModulator() {
        for (Modulator modulator : getModulators()) {
            if (modulator.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void expand() {
        ModulationContext context = getModulationContext();
        applyUpdate(new ExpandTransform(context.getTransformSource()));
    }

    @Override
    public final void compress() {
        ModulationContext context = getModulationContext();
        applyUpdate(new CompressTransform(context.getTransformSource()));
    }

    /**
     * Shared by expand and compress: the transform, built from the context's transform source,
     * runs as a task over the selection and range when the modulator allows it. Unlike most
     * commands here, no non-empty-range check is made.
     */
    private void applyUpdate(RangeTransform caller) {
        Modulator modulator = getModulator();
        if (modulator != null) {
            List selection = getSelection();
            if (modulator.canTransform((Collection) selection, this.rangeStart, this.rangeEnd)) {
                ModulationState modulationState = getModulationContext().getModulationState();
                modulator.createTransformTask(selection, this.rangeStart, this.rangeEnd, modulationState, caller).execute();
            }
        }
    }

    @Override
    public boolean hasEditingModulator() {
        for (Modulator modulator : getModulators()) {
            if (modulator.isEditing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void fill() {
        if (this.rangeStart < this.rangeEnd) {
            Modulator modulator = getModulator();
            if (modulator != null) {
                modulator.fillRange(getSelection(), this.rangeStart, this.rangeEnd, this);
            }
        }
    }

    @Override
    protected void zoomToRange() {
        getSettings().showRange(this.rangeStart, this.rangeEnd);
    }

    @Override
    protected void updateActionStates() {
        super.updateActionStates();
        List selList = getSelection();
        Modulator modulator = getModulator();
        if (modulator != null && modulator.canPaste((Collection) this.affectedItems, this.rangeStart, this.rangeEnd)) {
            setPasteEnabled(true);
            setPasteLabel(modulator.getPasteLabel((Collection) this.affectedItems, this.rangeStart, this.rangeEnd));
        } else {
            setPasteEnabled(false);
            setPasteLabel("");
        }
        setCutEnabled(modulator != null && modulator.canCut(selList, this.rangeStart, this.rangeEnd));
        setCopyEnabled(modulator != null && modulator.canCopy(selList, this.rangeStart, this.rangeEnd));
        setDuplicateEnabled(modulator != null && modulator.canDuplicate(selList, this.rangeStart, this.rangeEnd));
        setReverseEnabled(modulator != null && modulator.canReverse(selList, this.rangeStart, this.rangeEnd));
        setSelectEnabled(modulator != null && modulator.hasSelectableContent(this.affectedItems, this.rangeStart, this.rangeEnd));
        setTransformEnabled(modulator != null && modulator.canTransform((Collection) this.affectedItems, this.rangeStart, this.rangeEnd));
        setInvertEnabled(modulator != null && modulator.canInvert(this.affectedItems, this.rangeStart, this.rangeEnd));
        setQuantizeEnabled(modulator != null && modulator.canQuantize(this.affectedItems, this.rangeStart, this.rangeEnd));
        setScaleEnabled(modulator != null && modulator.canScale(this.affectedItems, this.rangeStart, this.rangeEnd));
        setFillEnabled(modulator != null && modulator.canFill(this.affectedItems, this.rangeStart, this.rangeEnd));
        setClearEnabled(modulator != null && modulator.canClear(this.affectedItems, this.rangeStart, this.rangeEnd));
        setMergeEnabled(modulator != null && modulator.canMerge(this.affectedItems, this.rangeStart, this.rangeEnd));
        boolean isModulating = modulator != null && modulator.canToggle(this.affectedItems, this.rangeStart, this.rangeEnd, this);
        setMuteEnabled(isModulating);
        setSoloEnabled(isModulating);
    }

    @Override
    public void followRange() {
        Modulator modulator = getModulator();
        if (modulator != null) {
            modulator.followRange(this, this.rangeStart, this.rangeEnd);
        }
    }

    @Override
    protected boolean canBounce() {
        Modulator modulator = getModulator();
        if (modulator != null) {
            return modulator.canBounce(this.affectedItems, this.rangeStart, this.rangeEnd);
        }
        return false;
    }

    @Override
    protected void muteChanged(boolean oldValue, boolean b) {
        Modulator modulator = getModulator();
        if (modulator != null && modulator.canToggle(this.affectedItems, this.rangeStart, this.rangeEnd, this)) {
            modulator.toggleMute(this.affectedItems, this.rangeStart, this.rangeEnd, this);
        }
    }

    @Override
    protected void soloChanged(boolean oldValue, boolean b) {
        Modulator modulator = getModulator();
        if (modulator != null && modulator.canToggle(this.affectedItems, this.rangeStart, this.rangeEnd, this)) {
            modulator.toggleSolo(this.affectedItems, this.rangeStart, this.rangeEnd, this);
        }
    }

    @Override
    protected void lockChanged(boolean oldValue, boolean b) {
        throw new com.drarovan.ramona.core.NotSupportedException();
    }

    @Override
    public boolean isModulated() {
        return hasAnyActive();
    }

    @Override
    public boolean isHighlighted() {
        return hasAnyActive();
    }

    protected boolean hasAnyActive() {
        for (Modulator modulator : getModulators()) {
            if (modulator.isActive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void beginDrag() {
    }

    @Override
    protected void endDrag() {
    }

    @Override
    protected void lengthChanged(double b) {
    }

    @Override
    protected void increment() {
    }

    @Override
    protected void decrement() {
    }

    @Override
    protected void resetToDefault() {
    }

    @Override
    protected void toggle() {
    }

    @Override
    protected void beginEdit() {
    }

    @Override
    protected void commitEdit() {
    }

    @Override
    protected void cancelEdit() {
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
        if (!$assertionsDisabled$ && !Assertions4.check(this.rangeStart <= this.rangeEnd)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled$ && !Assertions4.check(TimeUnits.isNormalized(this.rangeStart))) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled$ && !Assertions4.check(TimeUnits.isNormalized(this.rangeEnd))) {
            throw new AssertionError();
        }
    }

    @Override
    public ModulationSource getModulationSource() {
        return getModulator();
    }

    @Override
    public ModulationTarget findTarget(com.drarovan.ramona.core.ObjectRef core, boolean global) {
        return findModulatorFor(core, global);
    }

    @Override
    public ModulationTarget[] getTargets() {
        return getModulators();
    }

    @Override
    public ModulationTarget getTarget() {
        return getModulator();
    }
}
