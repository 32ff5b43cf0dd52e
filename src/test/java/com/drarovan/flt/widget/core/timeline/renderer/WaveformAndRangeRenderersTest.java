/*
 * Tests for the timeline's renderers, checked through pixels drawn into small Cairo bitmaps and
 * through the hit boxes the renderers report. They cover an audio clip's waveform, which is drawn
 * only at flush and scaled by a fade-in, a range outline's hit test and bounds, and a conditional
 * renderer that paints non-matching clips disabled. Every test shares the single-colour THEME,
 * which has RED in all three colour slots. The helpers build a half-silent audio clip, a proxy
 * lane whose only answer is its visibility, and a stub clip item whose only varying value is its
 * duration.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.AudioData;
import com.drarovan.flt.document.core.iface.ClipRef;
import com.drarovan.flt.document.core.iface.ClipTiming;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;

import unnamed.ClipArea;
import unnamed.ClipAudio;
import unnamed.ClipFormat;
import unnamed.ClipInfo;
import unnamed.ClipItem;
import unnamed.ClipPainter;
import unnamed.Color;
import unnamed.ColorStyle;
import unnamed.CurveKind;
import unnamed.FadeParams;
import unnamed.Lane;
import unnamed.LaneItems;
import unnamed.LineRenderer;
import unnamed.Paint;
import unnamed.PointEnvelope;

import static org.junit.jupiter.api.Assertions.*;
import static com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.alpha;
import static com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.pixel;

class WaveformAndRangeRenderersTest {
    private static final Color RED = new Color(1, 0, 0);
    private static final Theme THEME = new Theme(RED, RED, RED, ColorStyle.WHITE, ColorStyle.BLACK);

    /** 10 s of mono audio at 100 frames a second: silent for 5 s, then +-0.8. */
    private static ClipRef halfSilentClip() {
        // 1000 frames at 100 frames a second make 10 s; frames 0 to 499 stay zero, so the first 5
        // s are silent.
        final float[] frames = new float[1000];
        for (int i = 500; i < frames.length; i++) {
            // Alternating signs give every pixel's slice of samples a full swing from -0.8 to
            // +0.8, so the drawn peak reaches 0.8 above and below the centre.
            frames[i] = i % 2 == 0 ? 0.8f : -0.8f;
        }
        // at 60 beats a minute a beat is a second
        return new ClipRef(new ClipAudio(new AudioData(new float[][] {frames}, 100), new PointEnvelope(List.of())),
            new ClipTiming(60, ClipTiming.WarpMode.OFF));
    }

    private static LineRenderer lane(final boolean visible) {
        // Default interface methods run their own bodies, isVisible returns the flag, and every
        // other method returns null, so a test may rely only on the lane's visibility.
        final InvocationHandler handler = (proxy, method, args) -> method.isDefault()
            ? InvocationHandler.invokeDefault(proxy, method, args)
            : method.getName().equals("isVisible") ? visible : null;
        return (LineRenderer) Proxy.newProxyInstance(LineRenderer.class.getClassLoader(),
            new Class<?>[] {LineRenderer.class}, handler);
    }

    private static ClipItem clip(final double duration) {
        // Starts at 0 and ends at its duration; ConditionalRenderer's predicate reads only
        // getDuration.
        return new ClipItem() {
            @Override public double getDuration() { return duration; }
            @Override public double getStartOffset() { return 0; }
            @Override public ClipItem getPrevious(final boolean wrap) { return null; }
            @Override public boolean isOwnedBy(final LineRenderer lane) { return true; }
            @Override public ClipFormat getFormat() { return ClipFormat.RAW; }
            @Override public boolean isHandle() { return false; }
            @Override public boolean isClip() { return true; }
            @Override public double getEnd() { return duration; }
            @Override public double getPosition() { return 0; }
            @Override public double getValue() { return 0; }
            @Override public <T> T getAttachment(final Class<T> type) { return null; }
        };
    }

    @Test
    void anAudioClipIsDrawnFromTheSamplesUnderEachPixelOnlyAtFlush() {
        // 10 px a beat and a second: the audio's sound starts at x 50, its peaks reach 0.8 of half the height
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        final TimelineElement view = new TimelineElement(0, 10, 4, THEME);
        view.setBounds(0, 0, 100, 20);
        final AudioClipRenderer renderer = AudioClipRenderer.create(view, bitmap.graphics(), view, false, 0, 0, 100, 20,
            false);
        final Lane lane = new Lane(new LaneItems(List.of()), halfSilentClip().getAudio(), CurveKind.RAW, false, null);

        renderer.paintClip(halfSilentClip(), null, bitmap.graphics(), lane, new FadeParams(false, CurveKind.RAW, 0, 0),
            new ClipInfo(0, 10, null), 0, 0, 0, 0, 100, Paint.BLACK, new Paint(0, 0, 1, 1), 0);
        // paintClip only queues the clip, so the bitmap stays empty until flush draws it.
        assertEquals(0, alpha(bitmap, 70, 10), "nothing is drawn before the flush");

        renderer.flush();
        // x 70 is beat 7, which is second 7 and lies in the loud half.
        assertNotEquals(0, alpha(bitmap, 70, 10), "the sound is drawn");
        // The low byte of the packed pixel is its blue channel.
        assertNotEquals(0, pixel(bitmap, 70, 10) & 0xFF, "in the dark paint, taskMode2's blue over the bright black");
        // y 3 lies within the 8 px above the centre; y 1 lies beyond it.
        assertNotEquals(0, alpha(bitmap, 70, 3), "up to its peak");
        assertEquals(0, alpha(bitmap, 70, 1), "and not above it");
        // x 30 is second 3, where every sample is zero.
        assertEquals(0, alpha(bitmap, 30, 10), "the silence is not drawn");
    }

    @Test
    void aFadeInScalesThePeaksFromSilenceAtTheClipsStart() {
        // a fade of 10 beats over the whole clip: at x 60 the gain is 0.6, so the peak reaches 0.48
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        final TimelineElement view = new TimelineElement(0, 10, 4, THEME);
        view.setBounds(0, 0, 100, 20);
        final AudioClipRenderer renderer = AudioClipRenderer.create(view, bitmap.graphics(), view, false, 0, 0, 100, 20,
            false);
        final Lane lane = new Lane(new LaneItems(List.of()), halfSilentClip().getAudio(), CurveKind.RAW, false, null);

        // The fade is on, with length 10 beats; the gain rises linearly from the clip's start.
        renderer.paintClip(halfSilentClip(), null, bitmap.graphics(), lane, new FadeParams(true, CurveKind.RAW, 10, 0),
            new ClipInfo(0, 100, null), 0, 0, 0, 0, 100, Paint.BLACK, new Paint(0, 0, 1, 1), 0);
        renderer.flush();
        // At x 60 the peak is 0.48 of 10 px, which is 4.8 px, reaching up to y 5.2; y 6 is inside
        // that and y 4 is above it.
        assertNotEquals(0, alpha(bitmap, 60, 6), "the faded peak reaches 0.48 of half the height");
        assertEquals(0, alpha(bitmap, 60, 4), "and no further");
    }

    @Test
    void aRangeIsHitAroundItsStartWithinItsBand() {
        // the band lies from y 5 over 10 px; the start at beat 10 is x 100, hit from x 94 to 105 (both open)
        final OutlineRenderer renderer = new OutlineRenderer(new CairoBitmap(200, 20).graphics(),
            new ClipModel(0, 10, 4, THEME, 1, 0, null), new TimelineElement(0, 10, 4, THEME),
            new ClipPainter(List.of(), null), new Bounds(0, 0, 200, 20), 0, 5, 10);

        // x 100 is exactly the start, and y 5 is the band's top, which counts as inside.
        assertTrue(renderer.hitTestPoint(null, null, null, 10, 0, 0, 0, new DoublePoint(100, 5)));
        // 104.5 is just under the right limit of 105, and 14.9 is just under the band's bottom at
        // 15.
        assertTrue(renderer.hitTestPoint(null, null, null, 10, 0, 0, 0, new DoublePoint(104.5, 14.9)));
        // The bottom edge, 5 + 10, is excluded.
        assertFalse(renderer.hitTestPoint(null, null, null, 10, 0, 0, 0, new DoublePoint(100, 15)));
        assertFalse(renderer.hitTestPoint(null, null, null, 10, 0, 0, 0, new DoublePoint(94, 10)));
        assertFalse(renderer.hitTestPoint(null, null, null, 10, 0, 0, 0, new DoublePoint(105, 10)));
    }

    @Test
    void anOutlineIsASquareOfTheBandsHeightHalfAPixelLeftOfItsStart() {
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        final OutlineRenderer renderer = new OutlineRenderer(bitmap.graphics(),
            new ClipModel(0, 10, 4, THEME, 1, 0, null), new TimelineElement(0, 10, 4, THEME),
            new ClipPainter(List.of(), null), new Bounds(0, 0, 100, 20), 0, 5, 10);

        // With the start at beat 4, x is 40; the half-pixel shift gives 39.5, and the width equals
        // the band's 10 px height.
        final DoubleRectangle bounds = renderer.getBounds((Object) null, (unnamed.Item) null, null, 4, 0, 0, 0);
        assertEquals(39.5, bounds.getX(), 0);
        assertEquals(5, bounds.getY(), 0);
        assertEquals(10, bounds.getWidth(), 0);
        assertEquals(10, bounds.getHeight(), 0);

        renderer.paintOutline(() -> true, null, null, null, 4, 0, 0, 0, false, false, false);
        // (42, 7) lies 2.5 px right of the left edge and 2 px below the top.
        assertNotEquals(0, alpha(bitmap, 42, 7), "inside the outline's top left");
        // (48, 14) lies within the bounding square but outside the painted shape, so the shape is
        // not a full square.
        assertEquals(0, alpha(bitmap, 48, 14), "outside its cut bottom right");
    }

    @Test
    void clipsThatDoNotMatchTheConditionArePaintedDisabledAndHalfTinted() {
        final LaneModel laneModel = new LaneModel(0, 10, 4, THEME, null, null, null);
        laneModel.setBounds(0, 0, 100, 20);
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        // The predicate matches clips longer than 1 beat; the false argument leaves the renderer
        // not editable.
        final ConditionalRenderer renderer = new ConditionalRenderer(bitmap.graphics(), laneModel,
            laneModel, null, new ClipPainter(List.of(), null), new Bounds(0, 0, 100, 20), false,
            laneModel.getPaintPattern(), 0, 20, clip -> clip.getDuration() > 1);

        // Acceptance follows only the lane's visibility, even though the renderer is not editable.
        assertTrue(renderer.accepts(null, lane(true)), "a shown lane's clips though the renderer is not editable");
        assertFalse(renderer.accepts(null, lane(false)));

        renderer.paintBody(0, 20, new ClipArea(0, 0, 40, 20), null, clip(4), null, false);
        // After a matching clip, the tint is opaque and the background is the lane's grid colour.
        assertEquals(1f, renderer.getTintColor(RED).getAlpha(), 0);
        assertEquals(laneModel.getGridColor(), renderer.getBackgroundColor(true, false, null, null));

        renderer.paintBody(0, 20, new ClipArea(40, 0, 10, 20), null, clip(0.5), null, false);
        // A 0.5-beat clip fails the predicate, so the tint's alpha is halved and the background
        // changes.
        assertEquals(0.5f, renderer.getTintColor(RED).getAlpha(), 1e-6);
        assertNotEquals(laneModel.getGridColor(), renderer.getBackgroundColor(true, false, null, null));

        // The comparison with x 20 from the first clip shows that the disabled state does not
        // carry over to the next matching clip.
        renderer.paintBody(0, 20, new ClipArea(50, 0, 40, 20), null, clip(4), null, false);
        assertEquals(pixel(bitmap, 20, 10), pixel(bitmap, 70, 10), "a matching clip after it is not painted disabled");
    }
}
