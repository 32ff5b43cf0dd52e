/*
 * Writes a small widget tree as JSON through SerializableAdapter, reads it back with
 * DocumentReader, and checks that items, attributes, shared nodes and references survive. It also
 * feeds DocumentReader malformed documents and checks that it refuses them.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import unnamed.Widget;

import static org.junit.jupiter.api.Assertions.*;

class SerializableAdapterTest {

    /**
     * Each call builds a new DocumentReader over the default JSON format and reads one document,
     * including running its deferred reference resolutions.
     */
    private static ObjectRef read(final String text) throws Exception {
        return new DocumentReader(JsonFormat.getDefault().createReader(new StringReader(text))).readDocument();
    }

    @Test
    void aNodeIsWrittenAsJsonAndReadBack() throws Exception {
        final Widget root = new Widget();
        final Widget first = new Widget();
        final Widget second = new Widget();
        root.insertItemAt("children", 0, first);
        root.insertItemAt("children", 1, second);
        second.insertItemAt("children", 0, new Widget());
        // second is now both a child and an entry of shared, so reading must yield one object in
        // both places rather than two copies.
        root.insertItemAt("shared", 0, second);
        first.setAttribute("name", "first");
        first.setAttribute("target", second);
        // This ObjectRef is in no list of the tree, so the document holds no object for it.
        first.setAttribute("outside", new ObjectRef());

        final StringWriter text = new StringWriter();
        final SerializableAdapter adapter = new SerializableAdapter(root);
        adapter.writeTo(new SerialOutput(JsonFormat.getDefault().createWriter(text)));
        assertTrue(adapter.getMetaData().isEmpty());

        final ObjectRef copy = read(text.toString());
        final List<ObjectRef> children = copy.getItemList("children");
        assertEquals(2, children.size());
        assertEquals("first", children.get(0).getAttribute("name"));
        // assertSame, not assertEquals: the resolved reference must be the very instance that was
        // read.
        assertSame(children.get(1), children.get(0).getAttribute("target"));
        // A reference to no object of the document is resolved to null.
        assertNull(children.get(0).getAttribute("outside"));
        assertEquals(List.of(children.get(1)), copy.getItemList("shared"));
        assertSame(copy, children.get(1).getParentNode());
        assertFalse(Filters.NON_EMPTY.accepts(children.get(0)));
        assertTrue(Filters.NON_EMPTY.accepts(children.get(1)));
        assertTrue(Filters.FALLBACK.accepts(children.get(0)));
        assertFalse(Filters.FALLBACK.accepts("not a widget"));
    }

    @Test
    void objectsOutOfOrderOrOfUnknownTypeAreRejected() {
        final String type = ObjectRef.class.getName();
        // The first object must carry id 1 (count + 1 with count 0), so id 2 is out of order.
        assertThrows(InvalidDocumentException.class, () -> read("{\"class\": \"" + type + "\", \"id\": 2}"));
        // String loads but is no ObjectRef, so asSubclass fails and the reader reports it as an
        // invalid document.
        assertThrows(InvalidDocumentException.class, () -> read("{\"class\": \"java.lang.String\", \"id\": 1}"));
        // a type that is no object of the model is refused before it is set up
        assertThrows(InvalidDocumentException.class,
                () -> read("{\"class\": \"" + NoObject.class.getName() + "\", \"id\": 1}"));
        // Class.forName is called with initialize false, so NoObject's static block never runs and
        // SET_UP stays empty.
        assertEquals(List.of(), SET_UP);
    }

    private static final List<String> SET_UP = new ArrayList<>();

    static class NoObject {
        static {
            SET_UP.add("NoObject");
        }
    }
}
