/*
 * Contract for a modulator that both takes driven values and accepts edits over a time range. Most
 * edits pair a can-query with its action, each taking the selected items plus a start and an end.
 * Some actions also take the RangeParameter to act on. Bounce and transform return a task object
 * rather than returning nothing. ModulatorBase pushes values into modulators through apply.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A source of modulation, and the target of the edits of a range parameter: for the selected items
 * in a range, it tells which edits it can make and makes them, and it evaluates its modulation. A
 * modulator of a group takes the group's value ({@link #apply}).
 */
public interface Modulator extends ModulationSource, ModulationTarget
{
    /** The modulator takes the value of the source that drives it. */
    void apply(double value);

    /** @return the modulation in the range at the time, for the value's change. */
    ModulatorResult evaluateRange(List selection, double start, double end, double time, double valueDiff);

    boolean isActive();

    boolean isSelected();

    boolean isEditing();

    /**
     * The paste query and action take any Collection of items, while cut, copy and the other edits
     * take a List.
     */
    boolean canPaste(Collection items, double start, double end);

    String getPasteLabel(Collection items, double start, double end);

    void pasteInto(Collection items, double start, double end);

    boolean canCut(List items, double start, double end);

    void cutRange(List items, double start, double end);

    boolean canCopy(List items, double start, double end);

    void copyRange(List items, double start, double end);

    boolean canDuplicate(List items, double start, double end);

    /**
     * Duplicate, reverse, invert, quantize, scale and fill also receive the RangeParameter,
     * besides the selection and the bounds.
     */
    void duplicateRange(List items, double start, double end, RangeParameter parameter);

    void deleteRange(List items, double start, double end);

    /**
     * Unlike deleteRange, this variant also takes a ParameterCopy.
     */
    void deleteAtPosition(List items, double start, double end, ParameterCopy settings);

    boolean canReverse(List items, double start, double end);

    void reverseRange(List items, double start, double end, RangeParameter parameter);

    boolean canInvert(List items, double start, double end);

    void invertRange(List items, double start, double end, RangeParameter parameter);

    boolean canQuantize(List items, double start, double end);

    void quantizeRange(List items, double start, double end, RangeParameter parameter);

    boolean canScale(List items, double start, double end);

    void scaleRange(List items, double start, double end, RangeParameter parameter);

    boolean canFill(List items, double start, double end);

    void fillRange(List items, double start, double end, RangeParameter parameter);

    boolean canClear(List items, double start, double end);

    boolean canMerge(List items, double start, double end);

    boolean hasSelectableContent(List items, double start, double end);

    void selectContent(List items, double start, double end);

    void deselectContent(List items, double start, double end);

    boolean canConsolidate(List items, double start, double end);

    void consolidateRange(List items, double start, double end);

    boolean canBounce(List items, double start, double end);

    /**
     * Bounce is the only edit here that takes a Resolver, and it returns a BounceTask rather than
     * nothing.
     */
    BounceTask createBounceTask(List items, double start, double end, Resolver resolver);

    /**
     * canTransform accepts a Collection but createTransformTask needs a List, so the items must be
     * a List when the task is built.
     */
    boolean canTransform(Collection items, double start, double end);

    TransformTask createTransformTask(List items, double start, double end, ModulationState state,
                                      RangeTransform transform);

    /**
     * One query serves both toggleMute and toggleSolo, and all three take the parameter.
     */
    boolean canToggle(List items, double start, double end, RangeParameter parameter);

    void toggleMute(List items, double start, double end, RangeParameter parameter);

    void toggleSolo(List items, double start, double end, RangeParameter parameter);

    /** The modulator follows the parameter's range as it moves. */
    void followRange(RangeParameter parameter, double start, double end);
}
