/*
 * Checks IndexedBarRenderer. It paints bars whose height depends on an index, and it paints a
 * highlight band. Both go into a 200 x 40 lane at 10 px a beat. Lane items and line renderers are
 * dynamic proxies that answer a single method, so each call to paint differs only in visibility,
 * time span and index. Pixels are compared as exact ARGB words, against the opaque clip colour or
 * against a premultiplied blend.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineSession;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.List;

import unnamed.ClipContext;
import unnamed.ClipPainter;
import unnamed.Color;
import unnamed.ColorStyle;
import unnamed.LineRenderer;
import unnamed.TimelineItem;

import static org.junit.jupiter.api.Assertions.*;
import static com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.pixel;

class IndexedBarRendererTest {
    private static final Color CLIP = new Color(0.8, 0.2, 0.2);

    /** An object of the type that answers only the named method, with the value. */
    private static <T> T answering(final Class<T> type, final String method, final Object value) {
        // Every other method, Object's included, gets null from the handler. A proxy call with a
        // primitive result other than the named one would therefore throw NullPointerException on
        // unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            (proxy, m, args) -> m.getName().equals(method) ? value : null));
    }

    /** Bars of the indices 0 to 10 in a lane of 200 x 40 px at 10 px a beat. */
    private static IndexedBarRenderer bars(final CairoBitmap bitmap) {
        final LaneModel lane = new LaneModel(0, 10, 4, new Theme(CLIP, CLIP, CLIP, ColorStyle.WHITE,
            ColorStyle.BLACK), null, new TimelineSession(), (target, l) -> null);
        lane.setBounds(0, 0, 200, 40);
        return new IndexedBarRenderer(bitmap.graphics(), lane, lane, new ClipPainter(List.of(), null), 0, 10,
            new Bounds(0, 0, 200, 40));
    }

    private static void paint(final IndexedBarRenderer bars, final boolean visible, final double start,
                              final double end, final int index) {
        // Only the visibility, the start and end beats and the index vary; every other number is 0
        // and every flag false.
        bars.paintIfVisible(null, answering(TimelineItem.class, "isVisible", visible),
            answering(LineRenderer.class, "getColor", CLIP), start, end, 0, 0, 0, index, false, false, false, false,
            false, false);
    }

    @Test
    void aHigherIndexGivesAShorterBarAndHiddenItemsAreNotPainted() {
        final CairoBitmap bitmap = new CairoBitmap(200, 40);
        final IndexedBarRenderer bars = bars(bitmap);
        // 15 px between the offset of 21 and the foot (4 px), over the indices -2 to 12: index 0 at 21 + 13,
        // index 10 at 21 + 2, one row of 1 px
        paint(bars, true, 2, 6, 0);
        paint(bars, true, 8, 12, 10);
        paint(bars, false, 14, 18, 0);

        // Packs the clip colour the way an opaque pixel is held, with alpha 0xFF and each channel
        // rounded from float × 255; << binds tighter than |.
        final int clip = 0xFF000000 | Math.round(0.8f * 255) << 16 | Math.round(0.2f * 255) << 8
            | Math.round(0.2f * 255);
        // Beats 2 to 6 span x 20 to 60, beats 8 to 12 span x 80 to 120, and the hidden beats 14 to
        // 18 span x 140 to 180. The samples at x 40, 100 and 160 fall in the middle of each.
        assertEquals(clip, pixel(bitmap, 40, 34));
        assertEquals(0, pixel(bitmap, 40, 33));
        assertEquals(0, pixel(bitmap, 40, 35));
        assertEquals(clip, pixel(bitmap, 100, 23));
        assertEquals(0, pixel(bitmap, 100, 34));
        assertEquals(0, pixel(bitmap, 160, 34), "hidden");
    }

    @Test
    void theHighlightCoversTheBoundsOnePixelUpHalfWayToWhiteAtAFixedAlpha() {
        final CairoBitmap bitmap = new CairoBitmap(200, 40);
        final IndexedBarRenderer bars = bars(bitmap);
        paint(bars, true, 30, 40, 0); // outside the bounds: nothing painted, the colour taken
        // The rectangle covers x 100 to 140 and y 11 to 21. A band one pixel up covers rows 10 to
        // 19.
        bars.paintHighlight(bitmap.graphics(), new ClipContext(), null, 0, 0, 0, 0, 0, 0, false, false, false, false,
            false, new DoubleRectangle(100, 11, 40, 10));
        // A zero-width rectangle at x 20, used to check that empty bounds paint nothing.
        bars.paintHighlight(bitmap.graphics(), new ClipContext(), null, 0, 0, 0, 0, 0, 0, false, false, false, false,
            false, new DoubleRectangle(20, 11, 0, 10));

        final int edge = pixel(bitmap, 120, 10);
        // A premultiplied pixel: alpha 0.35. Red is the clip's 0.8 moved halfway to white, which
        // gives 0.9, times 0.35. Green is 0.2 moved halfway, which gives 0.6, times 0.35.
        assertEquals(Math.round(0.35f * 255), edge >>> 24, 1);
        assertEquals(Math.round(0.9f * 0.35f * 255), edge >> 16 & 0xFF, 1);
        assertEquals(Math.round(0.6f * 0.35f * 255), edge >> 8 & 0xFF, 1);
        // Rows 10 and 19 match while rows 9 and 20 stay empty, so the band is exactly 10 rows,
        // shifted one pixel above the rectangle.
        assertEquals(edge, pixel(bitmap, 120, 19));
        assertEquals(0, pixel(bitmap, 120, 9));
        assertEquals(0, pixel(bitmap, 120, 20));
        assertEquals(0, pixel(bitmap, 20, 15), "an empty rectangle paints nothing");
    }
}
