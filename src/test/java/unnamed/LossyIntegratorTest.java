/*
 * Checks LossyIntegrator as made by its factory and as loaded from a document map of parameters
 * and outputs, and its invariant check on the leak.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class LossyIntegratorTest {
    /**
     * A lossy integrator that its factory made sums its input, losing nothing; read from a
     * document, it takes the parameters and outputs that the document holds for it, and then loses
     * the leak's part of its sum at each step.
     */
    @Test
    void aLossyIntegratorTakesItsLeakFromItsDocumentAndLosesThatPartOfItsSum() {
        final LossyIntegrator integrator = LossyIntegrator.create();
        assertEquals("Lossy Integrator", integrator.getName());
        integrator.process(1);
        // With no leak the sum is 1 + 2 = 3.
        assertEquals(3, integrator.process(2));

        integrator.load(Map.of(Serializer.PARAMETERS, Map.of(IntegratorBase.LEAK, 0.5),
                Serializer.OUTPUTS, List.of("sum", "peak")));
        // The leak takes half of the old sum before the input is added: 3 * 0.5 + 2 = 3.5, then
        // 3.5 * 0.5 + 0 = 1.75.
        assertEquals(3.5, integrator.process(2));
        assertEquals(1.75, integrator.process(0));
        assertEquals(List.of("sum", "peak"), integrator.getOutputs());
        assertTrue(integrator.checkInvariants());
    }

    /** A document that holds no parameters or outputs of the module leaves it as it was; a leak over 1 breaks its rule. */
    @Test
    void aDocumentWithoutValuesLeavesTheModuleAndALeakOverOneBreaksItsRule() {
        final LossyIntegrator integrator = LossyIntegrator.create();
        integrator.load(Map.of());
        // An empty document leaves the factory's single default output and a leak of 0.
        assertEquals(List.of(IntegratorBase.OUTPUT), integrator.getOutputs());
        assertEquals(0, integrator.getParameter(IntegratorBase.LEAK));
        integrator.load(Map.of(Serializer.PARAMETERS, Map.of(IntegratorBase.LEAK, 1.5)));
        // The leak of 1.5 is loaded without an exception; only checkInvariants reports it, by
        // returning false.
        assertFalse(integrator.checkInvariants());
    }
}
