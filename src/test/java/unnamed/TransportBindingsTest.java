/*
 * Unit tests of the toolbar's building blocks that need no running program. They cover controls
 * bound to a parameter both ways, document binding held back during set-up, and conditions that
 * notify only when their value changes. They also cover bar-beat-tick and seconds formats, and a
 * tint effect checked by painting into a bitmap and reading one pixel.
 */
package unnamed;

import com.drarovan.flt.prefs.SyncMode;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The bindings, conditions, formats and effect that the transport toolbar is made of. */
class TransportBindingsTest {

    @Test
    void aBoundControlFollowsItsSourceAndWritesBackOnlyTheUsersChanges() {
        final ObjectRef owner = new ObjectRef();
        // The flag starts false, so the button is unselected and the switch shows its first child
        // until the flag is set.
        final BooleanParameterRef flag = BooleanParameterRef.of(owner, "on", false);
        final List<String> calls = new ArrayList<>();
        final DocumentWidget widget = new DocumentWidget() {
            @Override
            protected void bindDocument(final DocumentHandle document) {
                calls.add("bind");
            }

            @Override
            protected void unbindDocument(final DocumentHandle document) {
                calls.add("unbind");
            }
        };
        final ToggleButton button = ToggleButton.create();
        final SwitchLayout choice = SwitchLayout.create();
        choice.add(new Widget());
        choice.add(new Widget());
        widget.bind(button.selectedProperty(), flag);
        // One flag drives two properties, the button's selected state and the switch's index, with
        // false as 0 and true as 1.
        widget.bind(choice.selectedIndexProperty(), flag);

        flag.setValue(true);
        assertTrue(button.isSelected());
        assertEquals(1, choice.getSelectedIndex(), "true shows the second widget");
        assertTrue(choice.getChild(1).isVisible());
        assertFalse(choice.getChild(0).isVisible());
        assertEquals(Boolean.TRUE, flag.getValue(), "what follows the source is not written back");

        // A change made on the control goes back to the flag, and from there to the other bound
        // control.
        button.selectedProperty().set(false);
        assertEquals(Boolean.FALSE, flag.getValue(), "the user's change is written to the source");
        assertEquals(0, choice.getSelectedIndex());

        // a document set during the set-up is bound when it ends; a new one replaces it
        widget.beginSetup();
        widget.setDocument(new DocumentHandle(null));
        // While set-up runs, setting a document binds nothing; the binding waits for finishSetup.
        assertEquals(List.of(), calls);
        widget.finishSetup();
        widget.setDocument(new DocumentHandle(null));
        // The second document unbinds the first before binding itself, giving bind, unbind, bind.
        assertEquals(List.of("bind", "unbind", "bind"), calls);

        widget.dispose();
        assertEquals(List.of("bind", "unbind", "bind", "unbind"), calls);
        flag.setValue(true);
        // After dispose the button no longer follows the flag, so it stays unselected.
        assertFalse(button.isSelected(), "a disposed widget lets go of its sources");
    }

    @Test
    void conditionsFollowTheirSourcesAndTellOnlyChangesOfTheirValue() {
        final ObservableValue<Boolean> a = new ObservableValue<>(false);
        final ObservableValue<Boolean> b = new ObservableValue<>(false);
        final ObservableValue<SyncMode> mode = new ObservableValue<>(SyncMode.INTERNAL);
        final AndCondition both = new AndCondition(a, b);
        final List<Object> told = new ArrayList<>();
        // The listener records the condition's value at each notification, so told lists every
        // change in order.
        both.addListener((ValueListener) event -> told.add(both.getValue()));
        // any is a or not b or b, which holds whatever b is, since b or not b is always true.
        final AnyCondition any = new AnyCondition(a, new NotCondition(b), b);
        final EqualsCondition link = new EqualsCondition(mode, SyncMode.ABLETON_LINK);
        // While a holds, index maps the mode to its index; otherwise it maps the constant 0, and
        // the mapper gives 0 for anything that isn't a SyncMode.
        final MappedValue index = new MappedValue(new ConditionalValue(a, new ConstantValue(0), mode),
                value -> value instanceof SyncMode m ? m.getIndex() : 0);

        a.set(true);
        assertEquals(List.of(), told, "still false: nobody is told");
        b.set(true);
        assertEquals(List.of(true), told);
        assertEquals(true, any.getValue());
        assertEquals(false, link.getValue());
        mode.set(SyncMode.ABLETON_LINK);
        assertEquals(true, link.getValue());
        assertEquals(2, index.getValue(), "the mode's index while the condition holds");
        a.set(false);
        assertEquals(List.of(true, false), told);
        assertEquals(0, index.getValue(), "the constant otherwise");
        // b is true here, so the tooltip takes its second text.
        assertEquals("Disable x", new ToggleTooltip(b, "Enable x", "Disable x").getValue());

        // a listener of the source that reads the condition before it is updated hides no change
        final NotCondition[] not = new NotCondition[1];
        final ObservableValue<Boolean> c = new ObservableValue<>(false);
        // This listener is added to c before the NotCondition is made, and reads it while handling
        // c's change; toldNot must still receive false.
        c.addListener((ValueListener) event -> not[0].getValue());
        not[0] = new NotCondition(c);
        final List<Object> toldNot = new ArrayList<>();
        not[0].addListener((ValueListener) event -> toldNot.add(not[0].getValue()));
        c.set(true);
        assertEquals(List.of(false), toldNot);
    }

    @Test
    void timesAreWrittenAsBarsBeatsAndTicksAndReadBack() throws ParseFailedException {
        final BeatGrid grid = new BeatGrid(4, 4);
        final TimeFormatter position = new TimeFormatter(TimeGranularity.REMAINDER, 2, false, grid);
        assertEquals("1.1.1.00", position.format(0));
        assertEquals("2.2.3.50", position.format(5.625));
        assertEquals(5.625, position.parse("2.2.3.50", 0));
        // Counted from 0, the same length reads 1 bar, 1 beat, 2 sixteenths and .50.
        assertEquals("1.1.2.50", TimeFormatter.relativeTo(TimeGranularity.REMAINDER, 2, grid, null).format(5.625),
                "a length counts from 0");
        assertEquals("2.2", new TimeFormatter(TimeGranularity.BEAT, 2, false, grid).format(5.625));
        assertThrows(ParseFailedException.class, () -> position.parse("x", 0));
        final ValueFormatter seconds = TimeFormats.seconds();
        // 3662.5 seconds is 1 hour, 1 minute and 2.5 seconds.
        assertEquals("1:01:02.500", seconds.format(3662.5));
        assertEquals(3662.5, seconds.parse("1:01:02.500", 0));
    }

    @Test
    void anEnabledTintMultipliesTheWidgetWithItsColour() {
        final Separator content = Separator.create(4, new Color(0.5f, 1f, 1f, 1f));
        final EffectWrapper wrapper = EffectWrapper.create(content,
                new TintEffect(BlendModes.multiply(), new AlphaColor(new Color(1f, 0.5f, 1f, 1f), 1)));
        wrapper.setBounds(0, 0, 4, 4);
        wrapper.layout();
        // The separator's colour (0.5, 1, 1) reads back as 0xFF80FFFF, so the int holds alpha,
        // then red, green and blue, and the tint starts disabled.
        assertEquals(0xFF80FFFF, paint(wrapper));
        wrapper.effectEnabledProperty().set(true);
        // Multiply scales each channel by the tint: red 0.5 × 1, green 1 × 0.5 and blue 1 × 1, so
        // green drops to 0x80 as well.
        assertEquals(0xFF8080FF, paint(wrapper), "green halved, the rest kept");
    }

    private static int paint(final Widget widget) {
        final CairoBitmap bitmap = new CairoBitmap(4, 4);
        widget.render(new Graphics(bitmap.graphics()));
        // Reads the pixel at (2, 2): row 2 starts 2 × stride bytes in, and each pixel takes 4
        // bytes.
        return bitmap.pixels().getInt(2 * bitmap.stride() + 2 * 4);
    }
}
