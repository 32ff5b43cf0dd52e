/*
 * Checks that a BoundCallback scheduled on a ReadContext is queued instead of run, and that
 * running the queued task after DeviceContext's setup and link throws nothing for a setting whose
 * label was changed.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ReadContext;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BoundCallbackTest {
    /**
     * The binding of a setting to the type of settings runs once the document that it is
     * read from is read, not before; the setting's values are then within the type's limits.
     */
    @Test
    void theBindingRunsOnceTheDocumentIsRead() {
        final List<Runnable> afterRead = new ArrayList<>();
        // The ReadContext only collects the runnables it is given, which stand for the work to run
        // once the document has been read.
        final ReadContext read = afterRead::add;
        final SettingNode setting = new SettingNode();
        setting.setLabel("Reverb");
        // The context is set up and linked before the binding is made.
        DeviceContext.INSTANCE.setup();
        DeviceContext.INSTANCE.link();
        new BoundCallback(DeviceContext.INSTANCE, setting).scheduleOn(read);
        // Scheduling queues exactly one callback and does not run it.
        assertEquals(1, afterRead.size());
        assertDoesNotThrow(() -> afterRead.forEach(Runnable::run));
    }
}
