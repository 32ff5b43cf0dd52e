/*
 * Checks a range parameter bound to a parameter copy. Its start and end are normalized and
 * ordered, a drag of them is undone as one step, and they reach a connected engine as attributes.
 * The same ends drive edits, action states and evaluation through a modulator target. A reflective
 * proxy stands in for the modulator and records every call it does not answer itself, so each test
 * can compare the recorded names with the edits it expects.
 */
package unnamed;

import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.Connection;
import com.drarovan.ramona.protocol.EngineStandIn;
import com.drarovan.ramona.protocol.ProtocolTypes;
import com.drarovan.ramona.undo.UndoContext;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class RangeParameterTest {
    /** A modulator that can make every edit, and notes the edits that it makes. */
    private static Modulator modulator(final List<String> made) {
        // The proxy answers equals and hashCode by identity and every boolean query with true,
        // except isActive and isEditing. It answers evaluateRange with the sum of its fourth and
        // fifth arguments, and getPasteLabel with "Paste".
        return (Modulator) Proxy.newProxyInstance(Modulator.class.getClassLoader(), new Class<?>[] {Modulator.class},
                (proxy, method, args) -> {
                    final String name = method.getName();
                    if (method.getDeclaringClass() == Object.class) {
                        return name.equals("equals") ? proxy == args[0]
                                : name.equals("hashCode") ? System.identityHashCode(proxy) : "modulator";
                    }
                    if (method.getReturnType() == boolean.class) {
                        return !name.equals("isActive") && !name.equals("isEditing");
                    }
                    if (name.equals("evaluateRange")) {
                        return new ModulatorResult((double) args[3] + (double) args[4]);
                    }
                    if (name.equals("getPasteLabel")) {
                        return "Paste";
                    }
                    // Any other call is recorded by name, followed by its second and third
                    // arguments when it has more than two, for example "copyRange 1.0-2.0". A call
                    // that returns a TransformTask gets one that records "executed" when it runs.
                    made.add(name + (args != null && args.length > 2 ? " " + args[1] + "-" + args[2] : ""));
                    if (method.getReturnType() == TransformTask.class) {
                        return (TransformTask) () -> made.add("executed");
                    }
                    return null;
                });
    }

    /** A range parameter held by a parameter copy, with a modulator as its target. */
    private static RangeParameter parameter(final ParameterCopy settings, final Modulator modulator) {
        final RangeParameter parameter = RangeParameter.create();
        // The parameter is bound to the given copy before its target is set, so every test gets a
        // parameter whose changes go through that copy.
        parameter.bind(new PointerProperty("primary", 0, null), settings);
        parameter.setTarget(modulator);
        return parameter;
    }

    /**
     * A drag of the range of a parameter in a document is one step of its history, which
     * takes the range back.
     */
    @Test
    void aDragOfTheRangeIsOneUndoStep() {
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        final UndoContext history = new UndoContext(document, null);
        final ParameterCopy settings = new ParameterCopy();
        document.getRoot().insertItemAt("settings", 0, settings);
        final RangeParameter parameter = parameter(settings, null);
        settings.insertItemAt("range", 0, parameter);

        // The two dragTo calls between startDrag and finishDrag must form a single history step.
        // After undo the range is 0 to 0 again and nothing is left to undo.
        parameter.startDrag();
        parameter.dragTo(1, 2);
        parameter.dragTo(1, 3);
        parameter.finishDrag();
        assertEquals(3, parameter.getRangeEnd());
        history.undo();
        assertEquals(0, parameter.getRangeStart());
        assertEquals(0, parameter.getRangeEnd());
        assertFalse(history.canUndo(), "the drag was one step");
        history.redo();
        assertEquals(1, parameter.getRangeStart());
        assertEquals(3, parameter.getRangeEnd());
        history.close();
    }

    /** The range of a parameter in a document that is connected to the engine reaches the engine. */
    @Test
    void theRangeReachesTheEngine() throws Exception {
        final ModuleHandle handle = new ModuleHandle("test");
        // The protocol types and the range parameter type are installed on one handle, and
        // registration is completed before the engine and the client are made with it.
        ProtocolTypes.install(handle);
        RangeParameterType.install(handle);
        handle.completeRegistration();
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        final ParameterCopy settings = new ParameterCopy();
        document.getRoot().insertItemAt("settings", 0, settings);
        final RangeParameter parameter = parameter(settings, null);
        settings.insertItemAt("range", 0, parameter);
        final Config account = new Config("user", "secret", "answers");
        final Connection[] ends = Connection.pair();
        final EngineStandIn engine = EngineStandIn.start(handle, ends[1], account);
        final ClientRequest client = new ClientRequest(handle, document, ends[0], account);
        client.connect();
        try {
            parameter.setRange(1, 3);
            // The test waits twice, up to five seconds each, for traffic from the engine before it
            // looks up the engine's copy of the parameter by its object id.
            client.receive(5, TimeUnit.SECONDS);
            client.receive(5, TimeUnit.SECONDS);
            final ObjectRef copy = engine.getRegistry().findObject(document.getObjectId(parameter));
            // On the engine side the ends are held as strings, so 1 and 3 read as "1.0" and "3.0".
            assertEquals("1.0", copy.getAttribute(AbstractRangeParameter.START));
            assertEquals("3.0", copy.getAttribute(AbstractRangeParameter.END));
            assertEquals(3, parameter.getRangeEnd());
        } finally {
            engine.stop();
        }
    }

    /** The ends are put on the grid and in order, and only a change tells the views. */
    @Test
    void theEndsAreNormalizedAndOrdered() {
        final ParameterCopy settings = new ParameterCopy();
        final List<String> views = new ArrayList<>();
        settings.addInvalidationListener(() -> views.add("invalidated"));
        final RangeParameter parameter = parameter(settings, null);

        // Reversed ends are swapped into order, and 1.0 + 1e-9 comes back as exactly 1, so
        // normalization takes off the slight excess.
        parameter.setRange(4, 1.0 + 1e-9);
        assertEquals(1, parameter.getRangeStart());
        assertEquals(4, parameter.getRangeEnd());
        assertTrue(TimeUnits.isNormalized(parameter.getRangeEnd()));
        parameter.setEndValue(4);
        // Only the setRange call invalidated the views; setting the end to its current value of 4
        // adds nothing.
        assertEquals(List.of("invalidated"), views, "an unchanged end changes nothing");
        parameter.validate();
    }

    /** The edits of the content need a modulator and, but for delete, a range that is not empty. */
    @Test
    void theEditsOfAnEmptyRangeOrWithoutModulatorDoNothing() {
        final List<String> made = new ArrayList<>();
        final RangeParameter parameter = parameter(new ParameterCopy(), modulator(made));
        // With the range still at 0 to 0, copy records nothing, while delete records
        // deleteAtPosition at 0.
        parameter.performAction("copy");
        parameter.performAction("delete");
        assertEquals(List.of("deleteAtPosition 0.0-0.0"), made, "an empty range is deleted at its position");

        made.clear();
        parameter.setRange(1, 2);
        parameter.performAction("copy");
        parameter.performAction("reverse");
        parameter.performAction("delete");
        assertEquals(List.of("copyRange 1.0-2.0", "reverseRange 1.0-2.0", "deleteRange 1.0-2.0"), made);

        final RangeParameter alone = parameter(new ParameterCopy(), null);
        alone.setRange(1, 2);
        // Without a modulator, copy passes silently, while transpose is refused with
        // UnsupportedOperationException.
        alone.performAction("copy");
        assertThrows(UnsupportedOperationException.class, () -> alone.performAction("transpose"));
    }

    /**
     * The modulator evaluates its modulation for the range at the source's time; without one
     * there is none. A parameter copy with an active modulator is modulated.
     */
    @Test
    void theModulatorModulatesAtTheSourcesTime() {
        final ParameterCopy settings = new ParameterCopy();
        final RangeParameter parameter = parameter(settings, modulator(new ArrayList<>()));
        parameter.setRange(0, 8);
        final TimedNode source = new TimedNode() {
            @Override
            public double getTime() {
                return 2;
            }

            @Override
            public void write(final com.drarovan.base.serial.SerialOutput out,
                              final com.drarovan.ramona.serial.ValueFormatter formatter) {
            }
        };
        // The proxy's sum gives 2.5, matching the source's time of 2 plus 0.5; with no modulator,
        // evaluate returns null.
        assertEquals(2.5, parameter.evaluate(source, 0.5).getValue());
        assertNull(parameter(settings, null).evaluate(source, 0.5));

        assertFalse(parameter.isModulated());
        settings.addModulator(modulator(new ArrayList<>()));
        // The proxy reports isActive as false, so adding it to the copy still leaves the parameter
        // unmodulated, while hasSelectedModulator is true.
        assertFalse(parameter.isModulated(), "the modulator is not active");
        assertTrue(parameter.hasSelectedModulator());
    }

    /** The enabled states follow the modulator; mute and solo go together. */
    @Test
    void theActionStatesFollowTheModulator() {
        final RangeParameter parameter = parameter(new ParameterCopy(), modulator(new ArrayList<>()));
        parameter.setSelection(List.of("clip"));
        // Paste, mute and solo are enabled because a selection is set and the proxy answers every
        // boolean query with true.
        assertTrue(parameter.isActionEnabled("paste"));
        assertEquals("Paste", parameter.getPasteLabel());
        assertTrue(parameter.isActionEnabled("mute"));
        assertTrue(parameter.isActionEnabled("solo"));

        final RangeParameter alone = parameter(new ParameterCopy(), null);
        // With no modulator and an empty selection, paste and mute are off, the paste label is
        // empty, and locking throws NotSupportedException.
        alone.setSelection(List.<Object>of());
        assertFalse(alone.isActionEnabled("paste"));
        assertEquals("", alone.getPasteLabel());
        assertFalse(alone.isActionEnabled("mute"));
        assertThrows(com.drarovan.ramona.core.NotSupportedException.class, () -> alone.setLocked(true));
    }

    /** Expand stretches the range's content to twice its length, compress to half. */
    @Test
    void expandAndCompressTransformFromTheStart() {
        // Both transforms stretch from the start: expand maps 3 with start 1 to 1 + 2 × (3 − 1) =
        // 5, and compress maps it to 1 + (3 − 1) / 2 = 2.
        assertEquals(5, new ExpandTransform(null).apply(3, 1));
        assertEquals(2, new CompressTransform(null).apply(3, 1));
        final List<String> made = new ArrayList<>();
        final RangeParameter parameter = parameter(new ParameterCopy(), modulator(made));
        // With a modulation context set, expand asks the proxy for a transform task over 1.0 to
        // 2.0 and runs it, as the recorded names show.
        parameter.setModulationContext(new ModulationContext(new ModulationState(reference -> reference), "lane"));
        parameter.setRange(1, 2);
        parameter.performAction("expand");
        assertEquals(List.of("createTransformTask 1.0-2.0", "executed"), made);
    }
}
