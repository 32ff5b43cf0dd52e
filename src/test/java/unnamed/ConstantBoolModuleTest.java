/*
 * Checks that a constant boolean module built by its factory is fully initialized, has one output
 * port driven by its value parameter, and copies that value into an attribute. It also checks that
 * a module built directly needs both initialization steps and refuses a second initialize.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConstantBoolModuleTest {
    /**
     * A constant module is made whole, titled, with one output that gives its value parameter,
     * which the module keeps as an attribute of its own.
     */
    @Test
    void theOutputGivesTheValueParameter() {
        final ConstantBoolModule module = ConstantBoolModule.create();
        assertTrue(module.isInitComplete());
        assertEquals("Constant Bool Value", module.getAttribute(PortModule.TITLE));
        assertEquals(1, module.getPorts().size());
        final BoolOutputPort output = module.getPorts().get(0);
        assertFalse(output.isOn());

        // Setting the parameter reaches the port fetched before the change, so the output reads
        // the live parameter, not a value taken at creation.
        module.getValueParameter().set(true);
        assertTrue(output.isOn());
        assertEquals(Boolean.TRUE, module.getAttribute(PortModule.VALUE));
    }

    /** A module is whole only once both steps ran, and it is initialized once. */
    @Test
    void aModuleIsWholeAfterBothStepsAndInitializedOnce() {
        final ConstantBoolModule module = new ConstantBoolModule();
        // completeInit alone is not enough: the module is whole only after initialize has also
        // run.
        module.completeInit();
        assertFalse(module.isInitComplete());
        module.initialize();
        assertTrue(module.isInitComplete());
        // Initializing twice fails with AssertionError, not with an exception a caller would
        // handle.
        assertThrows(AssertionError.class, module::initialize);
    }
}
