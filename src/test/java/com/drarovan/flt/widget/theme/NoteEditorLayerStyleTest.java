/*
 * Checks how the note editor layer style type stores its settings, which are reached by numeric
 * ids on nodes made with newObject. The first test prepares the shared INSTANCE with setup, link
 * and reset, in that order. It then stores references through the type, reads them back through
 * both the type and the node's getters, and reads the starting numbers. The second test checks
 * which calls notify listeners, and that each id refuses a value of the wrong kind.
 */
package com.drarovan.flt.widget.theme;

import org.junit.jupiter.api.Test;
import unnamed.ColorPalette;
import unnamed.ColorStyleRef;
import unnamed.DefaultTheme;
import unnamed.Frame;

import static org.junit.jupiter.api.Assertions.*;

class NoteEditorLayerStyleTest {

    @Test
    void aLayerStyleTakesTheThemesColoursAndButtonsByIdAndStartsWithItsGradient() {
        final NoteEditorLayerStyle type = NoteEditorLayerStyle.INSTANCE;
        type.setup();
        type.link();
        type.reset();
        assertEquals(10, type.getFields().size(), "the type's ten settings");
        // getFields puts the text colour setting at index 0, and it is the same object the getter
        // returns.
        assertSame(type.getTextColor(), type.getFields().get(0));

        final DefaultTheme theme = DefaultTheme.create();
        final ColorPalette palette = theme.getPalette();
        final NoteEditorLayerStyleNode layer = (NoteEditorLayerStyleNode) type.newObject();
        final int[] changes = {0};
        // Only id 9585, the text colour reference, is listened to, so the updates of 9586 and 9916
        // below cannot raise the count; the single change comes from setReference.
        type.addReferenceListener(layer, 9585, event -> changes[0]++);

        final ColorStyleRef text = ColorStyleRef.of(palette.getTextColor());
        type.setReference(layer, 9585, text);
        type.updateReference(layer, 9586, palette.getPanelColor());
        type.updateReference(layer, 9916, theme.getSceneBank());
        assertSame(text, layer.getTextColor());
        assertSame(palette.getPanelColor(), type.getReference(layer, 9586));
        assertSame(theme.getSceneBank(), layer.getChannelPopupButtonStyle());
        assertEquals(1, changes[0], "the text colour's listener hears of the change");

        // A fresh node starts at 0.1, 1.0 and 0.2 for ids 9588 to 9590. Id 9590 is the gradient
        // curveness that the second test reads into.
        assertEquals(0.1, type.getDouble(layer, 9588));
        assertEquals(1.0, type.getDouble(layer, 9589));
        assertEquals(0.2, type.getDouble(layer, 9590));
    }

    @Test
    void settingsRules() throws java.io.IOException {
        final NoteEditorLayerStyle type = NoteEditorLayerStyle.INSTANCE;
        final NoteEditorLayerStyleNode layer = (NoteEditorLayerStyleNode) type.newObject();
        final int[] changes = {0};
        type.addDoubleListener(layer, 9590, event -> changes[0]++);
        // setDouble notifies, so the count is 1 here, and the read below must leave it at 1.
        type.setDouble(layer, 9590, 0.5);
        // A document is read into the fields without telling anyone.
        final byte[] bytes = java.nio.ByteBuffer.allocate(8).putDouble(0.7).array();
        type.getGradientCurveness().read(com.drarovan.base.io.DataInput.create(
                new java.io.ByteArrayInputStream(bytes), java.nio.ByteOrder.BIG_ENDIAN), type, layer, null);
        // getDoubleField reads the stored field, which shows the value written by read.
        assertEquals(0.7, type.getDoubleField(layer, 9590));
        assertEquals(1, changes[0]);

        // Reading a number from a reference id, or a reference from a number id, throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> type.getDouble(layer, 9585),
                "a colour is no number");
        assertThrows(IllegalArgumentException.class, () -> type.getReference(layer, 9588),
                "a number is no reference");
        final Frame frame = Frame.create(DefaultTheme.create());
        // Here the id holds a reference, so the call gets past the kind check and fails when the
        // Frame is cast to the field's type.
        assertThrows(ClassCastException.class, () -> type.setReference(layer, 9587, frame),
                "the border must be a border");
    }
}
