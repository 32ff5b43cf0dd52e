package unnamed;

import com.drarovan.flt.document.core.iface.GroupHierarchy;
import com.drarovan.flt.document.core.iface.GroupTrack;
import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.ramona.expression.eval.EvalScope;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class DeviceViewTest {

    /** A group of the document: nested groups share the root's hierarchy. */
    static final class TestGroup implements GroupTrack {
        /**
         * A distinct object per group, so the expression test can check by identity that
         * launch_matrix is the root's matrix and not the nested group's.
         */
        final Object clipMatrix = new Object();
        /**
         * Set after construction: the root's hierarchy returns the root itself, and nested()
         * copies that same hierarchy into each new group.
         */
        GroupHierarchy hierarchy;

        @Override
        public GroupHierarchy getHierarchy() {
            return hierarchy;
        }

        @Override
        public int getTrackCount() {
            return 0;
        }

        @Override
        public Object getClipMatrix() {
            return clipMatrix;
        }

        @Override
        public BooleanValue expandedProperty() {
            // Builds a new value on every call, always true, so nothing a view writes to it is
            // kept.
            return new SimpleBooleanValue(true);
        }
    }

    /** A setting that an attribute is bound to, which records what it is given. */
    static final class RecordingSetting implements BooleanSetting, IntegerSetting {
        /**
         * A test clears this flag to see a write dropped instead of stored.
         */
        boolean settable = true;
        /**
         * Holds whatever setValue or setLongValue stored last; an integer write from the view
         * arrives here as a Long.
         */
        Object value;

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return settable;
        }

        @Override
        public void setValue(final Object value) {
            this.value = value;
        }

        @Override
        public void setLongValue(final long value) {
            this.value = value;
        }

        public int getIntegerValue() {
            // Unboxes the Long that setLongValue stored, so it works only after such a write.
            return ((Long) value).intValue();
        }

        @Override
        public void addListener(final ValueListener listener) {
        }

        @Override
        public void removeListener(final ValueListener listener) {
        }
    }

    /** A view that records its hook and answers for the settings given to it by name. */
    static final class RecordingView extends DeviceView {
        /**
         * Each entry is the old value that the hook received, in call order, so its size counts
         * the hook calls.
         */
        final List<Boolean> metersHook = new ArrayList<>();
        final Map<String, RecordingSetting> settings;

        RecordingView(final Map<String, RecordingSetting> settings) {
            this.settings = settings;
        }

        @Override
        protected void onMetersVisibleChanged(final boolean oldValue) {
            // The base hook runs first so its behaviour stays in place, and the recording is added
            // after it.
            super.onMetersVisibleChanged(oldValue);
            metersHook.add(oldValue);
        }

        @Override
        protected BooleanSetting findSetting(final String name) {
            // A name missing from the map gives null; the tests show the write then goes to the
            // view's own field.
            return settings.get(name);
        }
    }

    private final TestGroup root = new TestGroup();
    /**
     * One kind is shared with the mixer's layout settings; tests read and write the config for
     * this kind.
     */
    private final LayoutKind kind = new LayoutKind();
    private final MixerContext mixer = new MixerContext(new MixerContext.LayoutSettings(kind), Map.of());

    DeviceViewTest() {
        // Makes root its own hierarchy root; that is how the view tells a top group from a nested
        // one.
        root.hierarchy = () -> root;
    }

    /**
     * A new group that shares the root's hierarchy, so its root is the other group: the view gives
     * it a header, and its expression sees the root's clip matrix.
     */
    private TestGroup nested() {
        final TestGroup group = new TestGroup();
        group.hierarchy = root.hierarchy;
        return group;
    }

    private RecordingView view(final Map<String, RecordingSetting> settings) {
        final RecordingView view = new RecordingView(settings);
        // initialize runs before completeInit; together they leave the view ready for the setter
        // tests, with the launcher flag off.
        view.initialize(root, new DeviceLayoutConfig(false, true, false, false), mixer);
        view.completeInit();
        return view;
    }

    /**
     * Pre-order, depth-first walk: a toggle is listed before any toggle inside it, and siblings
     * follow child order, so index 0 is the first toggle met from the top.
     */
    private static List<ToggleButton> toggles(final Widget widget, final List<ToggleButton> found) {
        if (widget instanceof ToggleButton) {
            found.add((ToggleButton) widget);
        }
        for (final Widget child : widget.getChildren()) {
            toggles(child, found);
        }
        return found;
    }

    @Test
    void sectionsFollowTheConfigOfTheLayoutKindAndTheirToggleWritesItBack() {
        final DeviceLayoutConfig config = new DeviceLayoutConfig(false, true, false, false);
        final DeviceView view = DeviceView.create(root, config, mixer);
        assertTrue(view.isInitialized());
        assertTrue(view.getMainPorts().getBoolValue());

        // A write to the config for the shared kind shows at once in the view: the meters value,
        // the port controller and the device section all follow it.
        config.metersVisible(kind).setBoolValue(false);
        assertFalse(view.metersVisible().getBoolValue());
        assertFalse(view.getPortController().getBoolValue());
        assertFalse(view.getDeviceSectionLayout().isVisible());

        // Without a launcher, the first toggle of the strip is the meters toggle: switching it on
        // writes the config.
        final ToggleButton meters = toggles(view, new ArrayList<>()).get(0);
        // The toggle starts off because the config was just set to false; selecting it writes true
        // back into the config.
        assertEquals(false, meters.selectedProperty().get());
        meters.selectedProperty().set(true);
        assertTrue(config.metersVisible(kind).getBoolValue());
        assertTrue(view.getDeviceSectionLayout().isVisible());
        // A new LayoutKind reads the same true, so the stored value does not depend on which kind
        // instance asks for it.
        assertTrue(config.metersVisible(new LayoutKind()).getBoolValue());
    }

    @Test
    void aLauncherBuildsTheBodyAndForcesThePrimaryBackground() {
        // With every flag false the view keeps the default background and builds no body.
        final DeviceView plain = DeviceView.create(root, new DeviceLayoutConfig(false, false, false, false), mixer);
        assertSame(DefaultBackground.get(), plain.getBackground());
        assertNull(plain.getBody());
        assertFalse(plain.isLauncherEnabled());

        // The first flag builds a body that also serves as the primary view, and brings the
        // primary background.
        final DeviceView launcher = DeviceView.create(root, new DeviceLayoutConfig(true, false, false, true), mixer);
        assertSame(PrimaryBackground.get(), launcher.getBackground());
        assertNotNull(launcher.getBody());
        assertSame(launcher.getBody(), launcher.getPrimaryView());

        // The third flag alone also brings the primary background, without the launcher.
        final DeviceView primary = DeviceView.create(root, new DeviceLayoutConfig(false, false, true, false), mixer);
        assertSame(PrimaryBackground.get(), primary.getBackground());
    }

    @Test
    void onlyNestedGroupsGetAHeaderAndTheExpressionSeesTheRootsMatrix() {
        final DeviceLayoutConfig config = new DeviceLayoutConfig(false, true, false, false);
        final DeviceView top = DeviceView.create(root, config, mixer);
        // The root's hierarchy root is the root itself, so the top view has no GroupHeader
        // anywhere in its tree.
        assertNull(ComponentUtils.findFirst(top, widget -> widget instanceof GroupHeader));

        final DeviceView inner = DeviceView.create(nested(), config, mixer);
        assertNotNull(ComponentUtils.findFirst(inner, widget -> widget instanceof GroupHeader));
        // Bindings come from the root, not from the nested group: launch_matrix is the root's clip
        // matrix, and are_meters_visible is this view's own meters value.
        final EvalScope scope = inner.createExpression();
        assertSame(root.clipMatrix, scope.lookup("launch_matrix"));
        assertSame(inner.metersVisible(), scope.lookup("are_meters_visible"));
    }

    @Test
    void theLauncherFocusTogglesFocusThenMaximized() {
        final DeviceView view = DeviceView.create(root, new DeviceLayoutConfig(true, false, false, false), mixer);
        // First call: the device chain becomes FOCUSED and the view is not maximized. The second
        // and third calls switch maximized on and then off again, and the device model stays
        // FOCUSED.
        view.toggleLauncherFocus(true);
        assertEquals(FocusState.FOCUSED, view.getDeviceChain().getFocusState());
        assertFalse(view.isMaximized());
        view.toggleLauncherFocus(true);
        assertTrue(view.isMaximized());
        view.toggleLauncherFocus(true);
        assertFalse(view.isMaximized());
        assertEquals(FocusState.FOCUSED, view.getDeviceModel().getFocusState());
    }

    @Test
    void anUpdateTellsThatFieldsListenersAndTheHookTheOldValueOnce() {
        // An empty map makes every findSetting return null, so each write lands in the view's own
        // field.
        final RecordingView view = view(Map.of());
        final List<ValueChangeEvent> meters = new ArrayList<>();
        final List<ValueChangeEvent> arranger = new ArrayList<>();
        view.addMetersVisibleListener(event -> meters.add((ValueChangeEvent) event));
        view.addArrangerVisibleListener(event -> arranger.add((ValueChangeEvent) event));

        // The change from false to true runs the hook once with the old value false, and sends one
        // event only to the meters listeners.
        view.setMetersVisible(true);
        assertTrue(view.getMetersVisible());
        assertEquals(List.of(false), view.metersHook);
        assertEquals(1, meters.size());
        assertEquals(true, meters.get(0).getNewValue());
        assertEquals(false, meters.get(0).getOldValue());
        assertTrue(arranger.isEmpty());

        // Writing an equal value again fires no listener and no hook.
        view.setMetersVisible(true);
        assertEquals(1, meters.size());
        assertEquals(1, view.metersHook.size());
    }

    @Test
    void aNamedSettingTakesTheWriteAndANonSettableOneDropsIt() {
        final RecordingSetting meters = new RecordingSetting();
        final RecordingSetting scroll = new RecordingSetting();
        // The map keys are the names that the view asks for; the arranger has no entry.
        final RecordingView view = view(Map.of("are_meters_visible", meters, "scene_scroll_position", scroll));
        final List<ValueChangeEvent> events = new ArrayList<>();
        view.addMetersVisibleListener(event -> events.add((ValueChangeEvent) event));

        // With a setting found by name, the setting takes the write. The view's field stays false
        // and its listeners hear nothing.
        view.setMetersVisible(true);
        assertEquals(true, meters.value);
        assertFalse(view.getMetersVisible());
        assertTrue(events.isEmpty());

        // An integer write reaches the setting as the long 5L, and the view still reads 0.
        view.setSceneScrollPosition(5);
        assertEquals(5L, scroll.value);
        assertEquals(0, view.getSceneScrollPosition());

        // A setting that is not settable drops the write, so the value cleared to null stays null.
        meters.settable = false;
        meters.value = null;
        view.setMetersVisible(false);
        assertNull(meters.value);

        // No setting is looked up for the arranger: the value is committed.
        view.setArrangerVisible(false);
        assertFalse(view.getArrangerVisible());
    }

    @Test
    void aRemovedListenerHearsNothingAndANewOneHearsAgain() {
        final RecordingView view = view(Map.of());
        final List<ValueChangeEvent> events = new ArrayList<>();
        final ValueListener listener = event -> events.add((ValueChangeEvent) event);
        view.addSceneScrollPositionListener(listener);
        // Removing the listener before any change leaves none registered, yet the field still
        // takes 3.
        view.removeSceneScrollPositionListener(listener);
        view.setSceneScrollPosition(3);
        assertTrue(events.isEmpty());
        assertEquals(3, view.getSceneScrollPosition());

        view.addSceneScrollPositionListener(listener);
        view.setSceneScrollPosition(4);
        assertEquals(1, events.size());
        // The event for 4 carries 3 as its old value, so the earlier write that no one heard was
        // still stored.
        assertEquals(3, events.get(0).getOldValue());
    }
}
