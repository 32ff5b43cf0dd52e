/*
 * Exercises the id-keyed accessors of the settings category and of the boolean and colour setting
 * types against a fresh settings object. Each change is counted through Steps, so the tests show
 * which calls record a step and which only notify listeners. The last test installs the
 * preferences module and checks the fixed field order each type reports.
 */
package unnamed;

import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.flt.prefs.FloatPreferences;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The settings of a control surface through their types: the category that holds them and the
 * kinds of settings that read, write and hear their values by id.
 */
class ControlSurfaceSettingTypesTest {
    /**
     * The types are shared singletons reused by every test; only the settings object and the step
     * counter are made anew for each test.
     */
    private static final ControlSurfaceSettingsCategory CATEGORY = ControlSurfaceSettingsCategory.INSTANCE;
    private static final ControlSurfaceBooleanSetting BOOLEAN = ControlSurfaceBooleanSetting.INSTANCE;
    private static final ControlSurfaceColorSetting COLOR = ControlSurfaceColorSetting.INSTANCE;

    private ControlSurfaceSettings settings;
    private Steps steps;

    @BeforeEach
    void setUp() {
        settings = ControlSurfaceSettings.create("surface");
        // The counter starts at zero for the new settings, so each test counts only its own
        // changes.
        steps = Steps.of(settings);
    }

    /** A setting asked for through the category is held in its list, in one step each. */
    @Test
    void settingsGivenThroughTheCategoryAreItsListInOneStepEach() {
        // The arguments are name, place, initial value and two flags; id 9924 makes a boolean
        // setting and id 7451 a colour setting, and each call records one step.
        final Object sync = CATEGORY.invoke(settings, 9924, List.of("Sync", 0, true, false, true));
        final ColorValue red = ColorValue.of(new Color(1f, 0f, 0f, 1f));
        final Object colour = CATEGORY.invoke(settings, 7451, List.of("Colour", 1, red, true, false));
        assertEquals(2, steps.count());
        // Id 5101 gives the setting list as a whole, as its size (2) and by index, and id 5133
        // gives the name the settings were created with.
        assertEquals(List.of(sync, colour), CATEGORY.getList(settings, 5101));
        assertEquals(2, CATEGORY.getInt(settings, 5101));
        assertSame(colour, CATEGORY.getRef(settings, 5101, 1));
        assertEquals("surface", CATEGORY.getString(settings, 5133));

        // Traced from the arguments ("Sync", 0, true, false, true): id 9922 reads the value true,
        // 5269 reads the fourth argument false and 5270 reads the fifth argument true.
        assertTrue(BOOLEAN.hasBooleanProperty((ControlSurfaceBooleanSettingObject) sync, 9922));
        assertFalse(BOOLEAN.hasBooleanProperty((ControlSurfaceBooleanSettingObject) sync, 5269));
        assertTrue(BOOLEAN.hasBooleanProperty((ControlSurfaceBooleanSettingObject) sync, 5270));
        assertTrue(COLOR.getValue((ColorState) colour, 7437).isSameAs(red));
        // The enabled flag of a colour setting is the base type's to answer.
        assertTrue(COLOR.hasBooleanProperty((ColorState) colour, 5269));
    }

    /** A value set through its type is one step and told; one updated is only told. */
    @Test
    void aValueSetIsOneStepAndAnUpdateOnlyTellsTheListeners() {
        final ControlSurfaceBooleanSettingObject sync =
                (ControlSurfaceBooleanSettingObject) settings.createBooleanSetting("Sync", 0, false, false, false);
        final List<Object> heard = new ArrayList<>();
        // The listener records the new value of each change event, so the list shows which calls
        // notified.
        BOOLEAN.addValueListener(sync, 9922, event -> heard.add(((ValueChangeEvent) event).getNewValue()));
        // Creating the setting recorded a step; resetting here leaves only the value changes below
        // in the count.
        steps.reset();

        // Setting by flag records one step and notifies; setting by key records no step, and the
        // second false is not heard, so a repeated equal value is not reported again.
        BOOLEAN.setBooleanValueByFlag(sync, 9922, true);
        assertEquals(1, steps.count());
        assertTrue(sync.getState());
        BOOLEAN.setBooleanValueByKey(sync, 9922, false);
        BOOLEAN.setBooleanValueByKey(sync, 9922, false);
        assertEquals(1, steps.count());
        assertEquals(List.of(true, false), heard);
    }

    @Test
    void ruleAnIdThatNoTypeAnswersForIsAnErrorAndIdZeroFailsTheGuard() {
        final ColorSetting colour = settings.createColorSetting("Colour", 0, ColorValue.MIXED, false, false);
        // Asking a colour setting for a boolean by the value id, or for a value by the
        // enabled-flag id, fails with IllegalArgumentException. Id 0 fails an assertion instead,
        // and handing a colour setting to the boolean type fails the cast.
        assertThrows(IllegalArgumentException.class, () -> COLOR.getBooleanValue(colour, 9922));
        assertThrows(IllegalArgumentException.class, () -> COLOR.getValue(colour, 5269));
        assertThrows(AssertionError.class, () -> COLOR.getValue(colour, 0));
        assertThrows(ClassCastException.class, () -> BOOLEAN.hasBooleanProperty(colour, 5269));
    }

    @Test
    void ruleARemovalThroughTheCategoryToldBeforeDisposesTheSetting() {
        final StringSetting name = settings.createStringSetting("Name", 0, "x", false, false);
        final List<Integer> removed = new ArrayList<>();
        // The observer records the list size at the moment it is told of a coming removal.
        CATEGORY.addObserver(settings, 5101, new Observer() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
                removed.add(list.getValue().size());
            }
        });
        // Observers hear of the removal while the setting is still listed (size 1); afterwards the
        // list is empty and the setting is no longer valid.
        CATEGORY.removeListElement(settings, 5101, name, 0, true);
        assertEquals(List.of(1), removed);
        assertTrue(settings.getSettingList().isEmpty());
        assertFalse(name.isValid());
    }

    /** The types run their passes in the preferences module, each with its attributes. */
    @Test
    void thePreferencesMakeTheTypesReadyWithTheirAttributes() {
        // Installing the preferences module runs the types' passes. Afterwards the category is
        // ready, and each setting type lists the base enabled and visible settings before its own
        // value setting.
        FloatPreferences.install(new ModuleHandle("surface"));
        assertTrue(CATEGORY.isReady());
        assertEquals(List.of(CATEGORY.getNameSetting(), CATEGORY.getSettingsGroup(), CATEGORY.getSignalSettingSpec(),
                CATEGORY.getNumberSettingSpec(), CATEGORY.getEnumSettingSpec(), CATEGORY.getStringSettingSpec(),
                CATEGORY.getColorSettingSpec(), CATEGORY.getBooleanSettingSpec(), CATEGORY.getRemoveSettingSpec(),
                CATEGORY.getFindSettingSpec()), CATEGORY.getFields());
        final ControlSurfaceSetting base = ControlSurfaceSetting.INSTANCE;
        assertEquals(List.of(base.getEnabledSetting(), base.getVisibleSetting(), COLOR.getColorSetting()),
                COLOR.getFields());
        assertEquals(List.of(base.getEnabledSetting(), base.getVisibleSetting(), BOOLEAN.getValueSetting()),
                BOOLEAN.getFields());
        // newObject of the boolean type makes an object of the matching class.
        assertInstanceOf(ControlSurfaceBooleanSettingObject.class, BOOLEAN.newObject());
    }
}
