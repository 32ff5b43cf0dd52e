/*
 * Checks AbstractSecondaryView through a View subclass that records every handler call, by name
 * and arguments, in one list. Comparing that list with the expected list shows which handlers a
 * setter reaches and in what order. A value setter tells its listeners once per real change.
 * Action setters pass their arguments on to their handlers. Copying and the model object work only
 * when the view also implements SecondaryBinder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AbstractSecondaryViewTest {
    /** A view whose handlers keep what they were called with. */
    static class View extends AbstractSecondaryView {
        /**
         * Each entry is the handler name followed by its arguments. Arrays.asList accepts null
         * arguments, unlike List.of. List equality compares element by element, so an entry equals
         * the List.of written in an assertion.
         */
        final List<List<Object>> calls = new ArrayList<>();

        /**
         * All three queries answer false for any note, so these handlers never treat a note as
         * selected, muted or soloed.
         */
        @Override public boolean isSelected(NoteData note) { return false; }
        @Override public boolean isMuted(NoteData note, int parentLanes) { return false; }
        @Override public boolean isSoloed(NoteData note, int parentLanes) { return false; }
        /**
         * Handlers without arguments record only their name.
         */
        @Override protected void onStructureChanged() { calls.add(Arrays.asList("onStructureChanged")); }
        @Override
        protected void onNumericChangedPair(double a0, double a1) {
            calls.add(Arrays.asList("onNumericChangedPair", a0, a1));
        }
        @Override
        protected void onSelectedFlagCommit(boolean a0) {
            calls.add(Arrays.asList("onSelectedFlagCommit", a0));
        }
        @Override
        protected boolean onProviderEvent(ProviderContext a0) {
            calls.add(Arrays.asList("onProviderEvent", a0));
            return true;
        }
        @Override
        protected boolean onProviderEventAt(ProviderContext a0, int a1) {
            // The position int is recorded after the context, in parameter order.
            calls.add(Arrays.asList("onProviderEventAt", a0, a1));
            return true;
        }
        @Override
        protected boolean onProviderEventIndex(ProviderContext a0, int a1) {
            calls.add(Arrays.asList("onProviderEventIndex", a0, a1));
            return true;
        }
        @Override
        protected boolean onListEvent(CoreNode a0) {
            calls.add(Arrays.asList("onListEvent", a0));
            return true;
        }
        @Override
        protected boolean onCurveEvent(CurvePoint a0) {
            calls.add(Arrays.asList("onCurveEvent", a0));
            return true;
        }
        @Override
        protected boolean onItemEvent(ItemElement a0) {
            calls.add(Arrays.asList("onItemEvent", a0));
            return true;
        }
        @Override
        protected boolean onItemRelease(ItemElement a0) {
            calls.add(Arrays.asList("onItemRelease", a0));
            return true;
        }
        @Override
        protected void onListAddedInternal(List a0, ObjectRef a1) {
            // The raw list and the ref are recorded as received, without copying.
            calls.add(Arrays.asList("onListAddedInternal", a0, a1));
        }
        @Override protected void onListRemoved() { calls.add(Arrays.asList("onListRemoved")); }
        @Override protected void onListAdded() { calls.add(Arrays.asList("onListAdded")); }
        /**
         * Primitive arguments are boxed when recorded: a double becomes a Double, which equals a
         * Double of the same value.
         */
        @Override protected void onAmount(double a0) { calls.add(Arrays.asList("onAmount", a0)); }
        @Override
        protected void onBatch(List a0, ObjectRef a1, boolean a2) {
            calls.add(Arrays.asList("onBatch", a0, a1, a2));
        }
        @Override protected void onClear() { calls.add(Arrays.asList("onClear")); }
        @Override protected void onReset() { calls.add(Arrays.asList("onReset")); }
        @Override protected void onLevel(double a0) { calls.add(Arrays.asList("onLevel", a0)); }
        @Override protected void onItems(List a0) { calls.add(Arrays.asList("onItems", a0)); }
        @Override protected void onRefresh() { calls.add(Arrays.asList("onRefresh")); }
        @Override protected void onJoin() { calls.add(Arrays.asList("onJoin")); }
        @Override protected void onScale(double a0) { calls.add(Arrays.asList("onScale", a0)); }
        @Override protected void onCollapse() { calls.add(Arrays.asList("onCollapse")); }
        @Override protected void onExpand() { calls.add(Arrays.asList("onExpand")); }
        @Override protected void onShow() { calls.add(Arrays.asList("onShow")); }
        @Override protected void onHide() { calls.add(Arrays.asList("onHide")); }
        @Override protected void onFreeze() { calls.add(Arrays.asList("onFreeze")); }
        @Override protected void onUnfreeze() { calls.add(Arrays.asList("onUnfreeze")); }
        @Override protected void onReverse() { calls.add(Arrays.asList("onReverse")); }
        @Override protected void onNormalize() { calls.add(Arrays.asList("onNormalize")); }
        @Override protected void onActive(boolean a0) { calls.add(Arrays.asList("onActive", a0)); }
        @Override protected void onHighlighted(boolean a0) { calls.add(Arrays.asList("onHighlighted", a0)); }
        @Override
        protected void onMoveToRegion(List a0, RegionElement a1, double a2, boolean a3) {
            calls.add(Arrays.asList("onMoveToRegion", a0, a1, a2, a3));
        }
        @Override protected void onConsolidate() { calls.add(Arrays.asList("onConsolidate")); }
        @Override protected void onQuantize() { calls.add(Arrays.asList("onQuantize")); }
        @Override protected void onShift(double a0) { calls.add(Arrays.asList("onShift", a0)); }
        @Override
        protected void onPlace(ObjectRef a0, double a1, boolean a2) {
            // Handlers taking a ref, a double and a flag record all three boxed, so the flag is
            // kept as a Boolean.
            calls.add(Arrays.asList("onPlace", a0, a1, a2));
        }
        @Override
        protected void onCopy(ObjectRef a0, double a1, boolean a2) {
            calls.add(Arrays.asList("onCopy", a0, a1, a2));
        }
        /**
         * Two-argument ref handlers record the ref and then the double.
         */
        @Override protected void onMove(ObjectRef a0, double a1) { calls.add(Arrays.asList("onMove", a0, a1)); }
        @Override protected void onResize(ObjectRef a0, double a1) { calls.add(Arrays.asList("onResize", a0, a1)); }
        @Override
        protected void onInsert(ObjectRef a0, double a1, boolean a2) {
            calls.add(Arrays.asList("onInsert", a0, a1, a2));
        }
        @Override
        protected void onLink(ObjectRef a0, double a1, boolean a2) {
            calls.add(Arrays.asList("onLink", a0, a1, a2));
        }
        @Override
        protected void onReplace(ObjectRef a0, double a1, boolean a2) {
            calls.add(Arrays.asList("onReplace", a0, a1, a2));
        }
        @Override
        protected void onDuplicate(ObjectRef a0, double a1, boolean a2) {
            calls.add(Arrays.asList("onDuplicate", a0, a1, a2));
        }
        @Override protected void onAlign(ObjectRef a0, double a1) { calls.add(Arrays.asList("onAlign", a0, a1)); }
        @Override protected void onSplitAt(ObjectRef a0, double a1) { calls.add(Arrays.asList("onSplitAt", a0, a1)); }
        /**
         * Ref-only handlers record just the ref.
         */
        @Override protected void onAttach(ObjectRef a0) { calls.add(Arrays.asList("onAttach", a0)); }
        @Override protected void onLinked(ObjectRef a0, boolean a1) { calls.add(Arrays.asList("onLinked", a0, a1)); }
        @Override protected void onDetach(ObjectRef a0) { calls.add(Arrays.asList("onDetach", a0)); }
        @Override protected void onGrouped(ObjectRef a0, boolean a1) { calls.add(Arrays.asList("onGrouped", a0, a1)); }
        @Override protected void onReveal(ObjectRef a0) { calls.add(Arrays.asList("onReveal", a0)); }
        @Override
        protected void onFollowing(ObjectRef a0, boolean a1) {
            calls.add(Arrays.asList("onFollowing", a0, a1));
        }
        @Override protected void onFlatten() { calls.add(Arrays.asList("onFlatten")); }
        @Override protected void onBounce() { calls.add(Arrays.asList("onBounce")); }
        @Override protected void onRestore() { calls.add(Arrays.asList("onRestore")); }
        @Override protected void onCancel() { calls.add(Arrays.asList("onCancel")); }
        /**
         * 1.5 is boxed to Double here, so it equals the 1.5 in the expected List.of entry.
         */
        @Override protected void onZoom(double a0) { calls.add(Arrays.asList("onZoom", a0)); }
        @Override protected void onScroll(double a0) { calls.add(Arrays.asList("onScroll", a0)); }
    }

    /** The same view, as an object of the model. */
    static final class BinderView extends View implements SecondaryBinder {
    }

    /**
     * A view's value, set through its setter, tells its listeners of each change once, and an
     * action hands its arguments to the view's handler.
     */
    @Test
    void aSetterTellsOfAChangeOnceAndAnActionRunsItsHandler() {
        // A BinderView is used because only a view that is also a SecondaryBinder serves as an
        // object of the model.
        final View view = new BinderView();
        final List<Object> heard = new ArrayList<>();
        // The listener keeps only the new value of each change event.
        view.addRateListener(event -> heard.add(((ValueChangeEvent) event).getNewValue()));
        view.setRate(2.0);
        // The repeated 2.0 is no change, so the listener has still heard only one value.
        view.setRate(2.0);
        assertEquals(2.0, view.getRate());
        assertEquals(List.of(2.0), heard);

        // Each of these two calls reaches exactly one handler, and in call order. If either
        // reached another handler, the calls list would not match.
        view.setZoom(1.5);
        view.setNumericPair(1.0, 3.0);
        assertEquals(List.of(List.of("onZoom", 1.5), List.of("onNumericChangedPair", 1.0, 3.0)), view.calls);
    }

    /** A view hands out itself as its copy, which it can only where it is an object of the model. */
    @Test
    void aViewCopiesItselfOnlyAsAnObjectOfTheModel() {
        final View binder = new BinderView();
        // copyRef returns the same instance rather than a new one.
        assertSame(binder, binder.copyRef());
        // Every such view reports the shared SecondaryViewDefinition.INSTANCE.
        assertSame(SecondaryViewDefinition.INSTANCE, binder.getObjectDefinition());
        // The plain View is built when the method reference is evaluated, so its constructor must
        // succeed. Only getCoreObject fails with a ClassCastException, because the view is not a
        // SecondaryBinder.
        assertThrows(ClassCastException.class, new View()::getCoreObject);
    }
}
