/*
 * Checks how cables between ports are drawn, hit and kept up to date. ConnectionRenderer draws one
 * Connection onto a Cairo bitmap, taking its paint from the source port and its width from zoom
 * and level. ConnectionCanvas watches one child list of a document, repaints when cables are added
 * or removed there, and turns a right click near a cable into a ConnectionClickTool. Pin, View,
 * Flag and Cable are minimal implementations whose fields the cases change directly, and pixel
 * reads tell the paints apart.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.theme.Effects;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.ObjectRef;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ConnectionCanvasTest {
    /**
     * Four paints of distinct colours, so a pixel read shows which theme entry drew it.
     */
    static final Paint JUNCTION = new Paint(1f, 0f, 0f, 1f);
    static final Paint SIGNAL = new Paint(0f, 1f, 0f, 1f);
    static final Paint UNCONNECTED = new Paint(0f, 0f, 1f, 1f);
    static final Paint LABEL = new Paint(0.2f, 0.2f, 0.2f, 1f);

    /** A port at a point of the view. */
    static class Pin implements Port {
        final DoublePoint point;
        boolean connected = true;
        /**
         * A plain String junction is not a Junction, so by default a cable takes the signal paint.
         */
        Object junction = "node";
        int level = 1;
        boolean linked = true;

        Pin(final double x, final double y) {
            point = new DoublePoint(x, y);
        }

        @Override public boolean isConnected() { return connected; }
        @Override public Object getJunction() { return junction; }
        @Override public int getLevel() { return level; }
        @Override public boolean isLinked() { return linked; }
    }

    /** The view: one paint per theme entry, ports at their own points, zoom 4. */
    static class View implements Context, ThemeHolder {
        /**
         * At zoom 4, the default line is 1.5 × 4 = 6 pixels wide.
         */
        float zoom = 4;

        @Override public ThemeHolder getThemeHolder() { return this; }
        @Override public float getZoom() { return zoom; }
        /**
         * Only Pins can be placed; any other Port fails the cast.
         */
        @Override public DoublePoint pointOf(final Port port) { return ((Pin) port).point; }
        /**
         * Every request for the surface gets a new 8 × 8 bitmap.
         */
        @Override public ConnectionSurface getCanvas() { return () -> new CairoBitmap(8, 8); }

        @Override
        public Effects getEffects() {
            // The entries map as canvas to JUNCTION, graphics to SIGNAL, style to UNCONNECTED and
            // label background to LABEL; each lambda ignores its argument.
            return new Effects() {
                @Override public ThemePaint getCanvas() { return c -> JUNCTION; }
                @Override public ThemePaint getGraphics() { return c -> SIGNAL; }
                @Override public ThemePaint getStyle() { return c -> UNCONNECTED; }
                @Override public ThemePaint getLabelBackground() { return c -> LABEL; }
            };
        }
    }

    static class Flag extends BooleanValue {
        boolean value;

        @Override public boolean getBoolValue() { return value; }
        /**
         * The value is stored before fireChanged, so listeners read the new value.
         */
        @Override public void setBoolValue(final boolean v) { value = v; fireChanged(); }
    }

    /** A cable of the document. */
    static class Cable extends ObjectRef implements Connection {
        /**
         * Each cable carries its own View, so changing one cable's zoom affects no other cable.
         */
        final View view = new View();
        Pin source;
        Pin target;
        String label = "";
        final Flag flag = new Flag();
        boolean visible = true;

        Cable(final Pin source, final Pin target) {
            this.source = source;
            this.target = target;
        }

        @Override public Context getContext() { return view; }
        @Override public boolean isVisible() { return visible; }
        @Override public Port getSource() { return source; }
        @Override public Port getTarget() { return target; }
        @Override public Port getSourceEnd() { return source; }
        @Override public Port getTargetEnd() { return target; }
        @Override public String getLabel() { return label; }
        @Override public BooleanValue getFlag() { return flag; }
        /**
         * Attaching to a parent records nothing.
         */
        @Override public void setParent(final ParentRef attribute, final ObjectRef parent) { }
    }

    static int pixel(final CairoBitmap bitmap, final int x, final int y) {
        // Reads the 32-bit value of pixel (x, y), whose row starts y × stride bytes in, at 4 bytes
        // per pixel. The cases treat the value as alpha, red, green and blue from the top byte
        // down.
        return bitmap.pixels().getInt(y * bitmap.stride() + x * 4);
    }

    static int[] pixels(final CairoBitmap bitmap) {
        final int[] all = new int[bitmap.getWidth() * bitmap.getHeight()];
        for (int i = 0; i < all.length; i++) {
            // Row-major order: index i maps to column i mod width and row i / width.
            all[i] = pixel(bitmap, i % bitmap.getWidth(), i / bitmap.getWidth());
        }
        return all;
    }

    @Test
    void rendererDrawsTheCableBetweenItsPorts() {
        final CairoBitmap bitmap = new CairoBitmap(160, 400);
        new ConnectionRenderer().drawConnection(bitmap.graphics(), new Cable(new Pin(40, 40), new Pin(40, 360)));

        // The curve runs through the view's coordinates, 1.5 * zoom px wide.
        final int onLine = pixel(bitmap, 40, 200);
        // (40, 200) is the midpoint of the vertical cable and lies on its line.
        assertEquals(0, onLine >> 16 & 0xFF, "no red");
        assertTrue((onLine >> 8 & 0xFF) > 0xC0, "the signal paint: " + Integer.toHexString(onLine));
        // (40, 20) is above the source at y 40, and (80, 200) is 40 pixels beside a 6-pixel line,
        // so both stay empty.
        assertEquals(0, pixel(bitmap, 40, 20), "nothing above the source");
        assertEquals(0, pixel(bitmap, 80, 200), "nothing beside the line");
    }

    /** A document with a list of cables that a canvas in a window shows. */
    static class Shown {
        final ObjectRef document = new ObjectRef();
        final ConnectionCanvas canvas = ConnectionCanvas.create();
        final List<String> repaints = new ArrayList<>();
        /**
         * Each repaint request is recorded so the cases can count them.
         */
        final WidgetRoot root = new WidgetRoot(() -> repaints.add("repaint"));

        Shown() {
            // The canvas watches only the "cables" child list of the document.
            canvas.setConnections(new ChildRef(document, "cables"));
            root.setContent(canvas);
            root.setSize(320, 400);
        }

        CairoBitmap paint() {
            final CairoBitmap bitmap = new CairoBitmap(320, 400);
            root.paint(bitmap.graphics());
            return bitmap;
        }
    }

    @Test
    void clickOnACableTogglesItsFlagAndTheCanvasShowsIt() {
        final Shown shown = new Shown();
        // An S curve from (40, 40) to (200, 360) through (120, 200): (75, 137) lies between its upper
        // bow and the chord, 8 units from the curve.
        final Cable cable = new Cable(new Pin(40, 40), new Pin(200, 360));
        cable.label = "Mute";
        shown.document.insertItemAt("cables", 0, cable);
        // The snapshot is taken before the flag changes, so it can be compared with the image
        // after the repaint.
        final int[] before = pixels(shown.paint());

        // Right clicks far from the cable at (150, 137) and inside its bow at (75, 137) both yield
        // no interaction.
        assertNull(shown.canvas.createInteraction(ToolMode.SELECTION, 150, 137, MouseEvent.forButton(3)));
        assertNull(shown.canvas.createInteraction(ToolMode.SELECTION, 75, 137, MouseEvent.forButton(3)));
        // (122, 200) lies 2 units from the curve's midpoint (120, 200) and yields the click tool.
        final HitResult tool = shown.canvas.createInteraction(ToolMode.SELECTION, 122, 200, MouseEvent.forButton(3));
        assertInstanceOf(ConnectionClickTool.class, tool);
        assertEquals(Localization.CLICK_CURSOR, tool.getCursor(122, 200, MouseEvent.forButton(3)));
        shown.repaints.clear();

        // Building the tool's menu here turns the flag on. The flag's change event causes exactly
        // one repaint, and the painted image then differs from the snapshot.
        tool.buildMenu(new MenuBuilder());
        assertTrue(cable.flag.getBoolValue());
        assertEquals(1, shown.repaints.size());
        assertFalse(java.util.Arrays.equals(before, pixels(shown.paint())), "the check box shows the flag");
    }

    @Test
    void canvasHearsOfTheCablesOfItsListOnly() {
        final Shown shown = new Shown();
        final Cable cable = new Cable(new Pin(40, 40), new Pin(40, 360));
        shown.document.insertItemAt("cables", 0, cable);
        // The "other" list is not watched, so only the insert into "cables" repaints.
        shown.document.insertItemAt("other", 0, new Cable(new Pin(0, 0), new Pin(0, 8)));
        assertEquals(List.of("repaint"), shown.repaints);
        assertNotEquals(0, pixel(shown.paint(), 40, 200));

        // Removal from the watched list repaints too, and the cable is no longer drawn.
        shown.document.removeItemAt("cables", 0);
        assertEquals(2, shown.repaints.size());
        assertEquals(0, pixel(shown.paint(), 40, 200), "the removed cable is gone");

        // setConnections(null) drops the watch, so a later insert into "cables" requests no
        // repaint.
        shown.canvas.setConnections(null);
        shown.document.insertItemAt("cables", 0, cable);
        assertEquals(2, shown.repaints.size(), "a detached canvas hears nothing");
    }

    @Test
    void paintWidthAndSkippedCablesFollowTheSourceAndValidity() {
        final Cable cable = new Cable(new Pin(40, 40), new Pin(40, 360));
        assertEquals(SIGNAL, ConnectionRenderer.getConnectionStyle(cable));
        // Any Junction at the source switches the paint to JUNCTION.
        cable.source.junction = new Junction() { };
        assertEquals(JUNCTION, ConnectionRenderer.getConnectionStyle(cable));
        cable.source.level = 3;
        cable.view.zoom = 2;
        // Level 3 at zoom 2 gives 6.2. Once the source is unconnected, the width falls back to 1.5
        // × 2 = 3.0.
        assertEquals(6.2, ConnectionRenderer.getLineWidth(cable), 1e-9);
        cable.source.connected = false;
        assertEquals(UNCONNECTED, ConnectionRenderer.getConnectionStyle(cable));
        assertEquals(3.0, ConnectionRenderer.getLineWidth(cable), 1e-9);

        // Linked at neither end: the paint at half its opacity.
        cable.source.linked = false;
        cable.target.linked = false;
        final CairoBitmap dimmed = new CairoBitmap(160, 400);
        new ConnectionRenderer().drawConnection(dimmed.graphics(), cable);
        // The top byte is alpha, and full alpha would be 0xFF, so a value under 0x90 shows the
        // paint at about half opacity.
        final int alpha = pixel(dimmed, 40, 200) >>> 24;
        assertTrue(alpha > 0 && alpha < 0x90, "half opaque: " + alpha);

        // No port or a disposed cable: nothing drawn and nothing hit.
        final ConnectionRenderer renderer = new ConnectionRenderer();
        final CairoBitmap blank = new CairoBitmap(160, 400);
        // A missing target leaves nothing to draw and nothing to hit.
        cable.target = null;
        renderer.drawConnection(blank.graphics(), cable);
        assertFalse(renderer.hitTest(cable, 10, 50));
        cable.target = new Pin(40, 360);
        // A disposed cable is skipped as well; the final count covers both draws onto the same
        // blank bitmap.
        cable.dispose();
        renderer.drawConnection(blank.graphics(), cable);
        assertEquals(0, java.util.Arrays.stream(pixels(blank)).filter(p -> p != 0).count());
    }
}
