/*
 * Checks a styled parameter through Param, whose controller records in its log whether attach
 * received the shared StyledParamContext instance and the parameter that made it. The tests cover
 * three things. Configure attaches the controller, and setting the primary colour fires one change
 * event whose source carries the context's primary colour attribute. Binding to another parameter
 * builds the controller once. Only the thread that made the parameter may query it.
 */
package unnamed;

import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import static org.junit.jupiter.api.Assertions.*;

class AbstractStyledParameterTest {

    /** Makes controllers that log where they are attached. */
    static class Param extends RuntimeView {
        /**
         * Filled by the anonymous controller's attach. Each entry holds two identity checks, so
         * "attached to true, true" means both the host and the parameter were the expected
         * objects.
         */
        final List<String> log = new ArrayList<>();

        @Override
        protected ParamController createController() {
            return new ParamController() {
                @Override
                public void attach(final ControllerHost host, final AbstractStyledParameter parameter) {
                    log.add("attached to " + (host == StyledParamContext.INSTANCE) + ", " + (parameter == Param.this));
                }
            };
        }
    }

    @Test
    void aNewParameterAttachesItsControllerAndAColourOfOtherChannelsIsTold() {
        final Param param = new Param();
        param.configure();
        assertEquals(List.of("attached to true, true"), param.log);
        final List<ValueChangeEvent> events = new ArrayList<>();
        param.addPrimaryColorListener((ValueListener<ValueChangeEvent>) events::add);

        param.setPrimaryColor(new Color(0.5f, 0.5f, 0.5f, 1f));
        assertEquals(new Color(0.5f, 0.5f, 0.5f, 1f), param.getPrimaryColor());
        assertSame(StyledParamContext.INSTANCE.getPrimaryColorAttribute(),
                ((BoundsParam) events.get(0).getSource()).getAttribute());

        // An equal colour a second time fires nothing, so the list keeps only the event from the
        // first set.
        param.setPrimaryColor(new Color(0.5f, 0.5f, 0.5f, 1f));
        assertEquals(1, events.size());
    }

    @Test
    void aParameterBoundToAnotherBuildsItsControllerOnce() {
        final Param param = new Param();
        param.bindRef(new Param());
        assertNotNull(param.getController());
        // A second bindRef would build the controller again, and the parameter refuses that with
        // an AssertionError.
        assertThrows(AssertionError.class, () -> param.bindRef(new Param()));
    }

    @Test
    void onlyTheThreadThatMadeTheParameterUsesIt() throws InterruptedException {
        final Param param = new Param();
        // supplyAsync runs isActive on a pool thread, not the thread that made the parameter. The
        // guard's AssertionError comes back wrapped in the ExecutionException that get throws.
        final CompletableFuture<Boolean> active = CompletableFuture.supplyAsync(param::isActive);
        final ExecutionException failure = assertThrows(ExecutionException.class, active::get);
        assertInstanceOf(AssertionError.class, failure.getCause());
        assertFalse(param.isActive());
    }
}
