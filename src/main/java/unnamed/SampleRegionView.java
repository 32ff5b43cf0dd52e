/*
 * Draws one sample element as a region in a track, with loop and fade shading, start, end, loop
 * and fade-gain handles, automation point markers and a playhead or trimmed-edge line, and turns
 * clicks and drags on those handles into marker or gain drags. Positions come from the element's
 * values, shifted by up to three optional modulators (gain, loop start, loop end) that read as 0,
 * 0 and 1 when absent. attachListeners and detachListeners register and remove the same listeners,
 * and most changes just call refresh. The updatingGain and applyingVolume flags stop a value the
 * view writes into the volume parameter from echoing back into the view. create builds a view by
 * running initialize and then afterInit.
 */
package unnamed;

import com.drarovan.base.geom.Anchor;
import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.SampleFile;
import com.drarovan.flt.sample_analysis.SampleAnalyzer;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.DoubleParam;

import java.io.File;
import java.util.Iterator;

/**
 * Implements ValueListener so the point list can deliver automation events through eventOccurred.
 */
public class SampleRegionView extends RegionView2 implements ValueListener {

    /**
     * One shared instance for every element and volume change, so detachListeners can remove the
     * same reference it registered.
     */
    private ValueListener refreshListener = o -> refresh();

    /**
     * Automation rows: column 0 is the position passed to toPixel, and column 1 is the track index
     * compared with currentTrackIndex. May be null, and then no automation markers are tracked.
     */
    private PointList pointList;

    /**
     * Optional. Its value is used as a fraction of the element's min..max span by playheadPosition
     * and startFadeRatio, and null reads as 0.
     */
    private ValueSetting gainModulator;

    /**
     * Optional. Its value, as a fraction of the min..max span, is added to the loop start, and
     * null reads as 0.
     */
    private ValueSetting startModulator;

    /**
     * Optional. Its value scales the loop length in loopEndPixel, and null reads as 1, which keeps
     * the full length.
     */
    private ValueSetting endModulator;

    /**
     * Any change of the gain modulator triggers a full refresh.
     */
    private ValueListener onGainChange = fqt -> onGainEvent((ParamEvent) fqt);

    /**
     * Shared by the start and end modulators; onModEvent refreshes only while the loop is enabled.
     */
    private ValueListener onModChange = fqt -> onModEvent((ParamEvent) (fqt));

    /**
     * True only while setGain pushes a gain into volume, so onGainValue ignores the echo of that
     * write.
     */
    private boolean updatingGain;

    /**
     * True only while applyGain writes volume.setValue, so onVolumeValue does not call applyGain
     * again for its own write.
     */
    private boolean applyingVolume;

    VolumeParam volume;

    /**
     * Pixel positions of the automation markers drawn last. paintHandles draws them, and
     * onAutomation replaces them and uses the old ones to repaint the stale positions.
     */
    private final LongList pendingEvents = new LongList();

    private final ParamListener volumeHandler = fqt -> onVolumeValue((ParamEvent) (fqt));

    private final ParamListener gainHandler = fqt -> onGainValue((ParamEvent) (fqt));

    /**
     * The assert relies on initialize having set the owner from the element's sample file.
     */
    public static SampleRegionView create(Element element, PointList automation, ValueSetting gainModulator, ValueSetting startModulator, ValueSetting endModulator) {
        SampleRegionView view = new SampleRegionView();
        view.initialize(element,automation, gainModulator, startModulator, endModulator);
        view.afterInit();
        assert Assertions5.check(view.getOwner());
        return view;
    }

    protected SampleRegionView() {
    }

    /**
     * Stores the element's volume together with the given automation and modulators, then binds
     * the element. Any of the point list and modulators may be null.
     */
    protected final void initialize(Element element, PointList automation, ValueSetting gainModulator, ValueSetting startModulator, ValueSetting endModulator) {
        super.setOwner(element.getSampleRef().getFile());
        this.volume = element.getVolume();
        this.pointList = automation;
        this.gainModulator = gainModulator;
        this.startModulator = startModulator;
        this.endModulator = endModulator;
        bindElement(element);
    }
    @Override
    protected double volumeOf(double time) {
        return volume.getValue();
    }

    @Override
    public double normalizedAt(long time) {
        double limit = volume.getLimit();
        if (limit <= 0.0D) {
            return 0.0D;
        }
        return limit / zoomScale();
    }

    @Override
    public void applyGain(double value, long time, boolean armed) {
        assert Assertions5.check(!applyingVolume);
        super.applyGain(value, time, armed);
        if (armed) {
            // At or past the pixel of the source's end, -1 is written instead of defaultGain. With
            // the end at pixel 400, time 400 writes -1 and time 399 writes defaultGain.
            double gain = (toPixel(getSource().getLength()) <= time) ? -1.0D : defaultGain;
            applyingVolume = true;
            volume.setValue(gain);
            applyingVolume = false;
        }
    }

    @Override
    protected void setGain(double gain) {
        assert Assertions5.check((gain >= 0.0D));
        super.setGain(gain);
        assert Assertions5.check(!updatingGain);
        updatingGain = true;
        volume.setGain(gain);
        updatingGain = false;
    }
    @Override
    protected void paintMarkers(GraphicsOutput g, Bounds clip, Paint trackColor) {
        super.paintMarkers(g, clip, trackColor);
        Element element = element();
        if (isLoopEnabled()) {
            Paint markerColor = selectionColor();
            double loopStartPixel = loopStartPixel();
            double loopEndPixel = loopEndPixel();
            // The fade width is based on the smaller of the loop-start position and the loop span,
            // so a fade cannot reach back past zero. For a start of 10 and an end of 60 the base
            // is min(10, 50) = 10, and a fade amount of 0.5 puts the start fade at 5.
            double loopLength = Math.min(loopStartPixel, loopEndPixel - loopStartPixel);
            long startPixel = toPixel(loopStartPixel);
            long endPixel = toPixel(loopEndPixel);
            long startFadePixel = toPixel(loopStartPixel - fadeAmount(element) * loopLength);
            long endFadePixel = toPixel(loopEndPixel - fadeAmount(element) * loopLength);
            // A zero fade amount makes both pixels equal, and the gradient is skipped.
            if (startPixel > startFadePixel) {
                // Ramps from the track colour at the fade start to the marker colour at the loop
                // start.
                Gradient gradient = g.createLinearGradient(startFadePixel, 0.0D, startPixel, 0.0D);
                gradient.setColor(0.0D, trackColor);
                gradient.setColor(1.0D, markerColor);
                g.setPattern(gradient);
                g.addRect(startFadePixel, 0L, startPixel - startFadePixel, trackHeight());
                g.fillPath();
                gradient.finish();
            }
            if (endPixel > endFadePixel) {
                // Mirrored ramp: marker colour at the end-fade pixel, back to the track colour at
                // the loop end.
                Gradient gradient = g.createLinearGradient(endFadePixel, 0.0D, endPixel, 0.0D);
                gradient.setColor(1.0D, trackColor);
                gradient.setColor(0.0D, markerColor);
                g.setPattern(gradient);
                g.addRect(endFadePixel, 0L, endPixel - endFadePixel, trackHeight());
                g.fillPath();
                gradient.finish();
            }
            // Solid fill only when the span from loop start to end fade has width and overlaps
            // 0..maxPixel. It is also clipped, and nothing is filled if that leaves it empty.
            if (endFadePixel > startPixel && endFadePixel > 0L && startPixel < maxPixel()) {
                Bounds innerClip = clip.intersection(new Bounds(startPixel, 0L, endFadePixel - startPixel, trackHeight()));
                if (!innerClip.isEmpty()) {
                    g.setPaint(markerColor);
                    g.addRect(innerClip);
                    g.fillPath();
                }
            }
        }
    }

    /**
     * The element's fade gain applies only when hasFade is true. Otherwise 0 collapses every fade
     * region to zero width.
     */
    private double fadeAmount(Element element) {
        double amount = (hasFade() ? element.getFadeGain() : 0.0D);
        return amount;
    }
    @Override
    protected void paintOverlays(GraphicsOutput g, Bounds clip) {
        super.paintOverlays(g, clip);
        paintHandles(g, clip);
    }

    @Override
    protected Paint[] buildRowColors(GraphicsOutput g, int offset, int length) {
        Paint[] colors = new Paint[length];
        Paint background = getPalette().getBackground().derive(this);
        Paint forePaint = g.derive(getPalette().getForeground().derive(this));
        Paint waveColor = g.derive(forePaint.derive(waveColor(), 0.8F));
        Paint adornColor = g.derive(forePaint.derive(background, 0.8F).shift(0.0F, -0.1F, 0.1F));
        Element element = element();
        double loopStartPixel = loopStartPixel();
        double loopEndPixel = loopEndPixel();
        double fadeAmount = fadeAmount(element);
        boolean reversed = element().isReversed();
        boolean enabled = isLoopEnabled();
        // With the loop enabled, a reversed element starts its lead-in at the loop start.
        // Otherwise the lead-in starts at the trimmed visible start.
        long leadInPixel = toPixel(enabled && reversed ? loopStartPixel : visibleStart());
        // With the loop enabled and not reversed, the lead-out ends at the loop end. Otherwise it
        // ends at the trimmed visible end.
        long leadOutPixel = toPixel(enabled && !reversed ? loopEndPixel : visibleEnd());
        double loopLength = Math.min(loopStartPixel, loopEndPixel - loopStartPixel);
        long loopStartPixel_ = toPixel(loopStartPixel);
        long fadeStartPixel_ = toPixel(loopStartPixel - fadeAmount * loopLength);
        long fadeEndPixel_ = toPixel(loopEndPixel - fadeAmount * loopLength);
        long loopEndPixel_ = toPixel(loopEndPixel);
        for (int i = 0; i < length; i++) {
            int pixel = offset + i;
            Paint resolved = (pixel >= leadInPixel && pixel <= leadOutPixel) ? forePaint : waveColor;
            // The unbraced inner if/else is the whole body of this test, so pixels outside
            // fadeStart..loopEnd keep their base colour.
            if (enabled && (pixel >= fadeStartPixel_ && pixel <= loopEndPixel_))
                if (pixel >= fadeStartPixel_ && pixel < loopStartPixel_) {
                    // Rises from 0 at the fade start toward 1 before the loop start. For a fade
                    // start of 5, a loop start of 10 and pixel 7 this gives 0.4. This branch is
                    // only reached when loopStart is greater than fadeStart, so the divisor is
                    // never zero.
                    float fade = (float) (pixel - fadeStartPixel_) / (loopStartPixel_ - fadeStartPixel_);
                    assert Assertions5.require((fade >= 0.0F && fade <= 1.0F));
                    resolved = resolved.derive(adornColor, fade);
                } else if (pixel >= fadeEndPixel_ && pixel < loopEndPixel_) {
                    // Falls from 1 at the end-fade pixel toward 0 at the loop end. For an end fade
                    // of 50, a loop end of 60 and pixel 55 this gives 0.5.
                    float fade = (float) (loopEndPixel_ - pixel) / (loopEndPixel_ - fadeEndPixel_);
                    assert Assertions5.require((fade >= 0.0F && fade <= 1.0F));
                    resolved = resolved.derive(adornColor, fade);
                } else {
                    // Pixels from the loop start up to the end fade, and the loop-end pixel
                    // itself, get solid adornColor.
                    resolved = adornColor;
                }
            colors[i] = resolved;
        }
        return colors;
    }
    @Override
    protected double clampedZoom() {
        return MathUtil.clampUnit(element().getZoom());
    }

    private Paint selectionColor() {
        // Wave colour derived with the background at weight 0.3. It is shared by the loop shading
        // in paintMarkers, buildWaveColors and the marker colour.
        return waveColor().derive(getPalette().getBackground().derive(this), 0.3F);
    }

    @Override
    protected Paint[] buildWaveColors(GraphicsOutput g, int offset, int length) {
        Paint[] colors = new Paint[length];
        Paint waveColor = g.derive(waveColor());
        Paint selectColor = g.derive(selectionColor());
        Element element = element();
        double loopStartPixel = loopStartPixel();
        double loopEndPixel = loopEndPixel();
        double fadeAmount = fadeAmount(element);
        double loopLength = Math.min(loopStartPixel, loopEndPixel - loopStartPixel);
        long loopStartPixel_ = toPixel(loopStartPixel);
        long fadeStartPixel_ = toPixel(loopStartPixel - fadeAmount * loopLength);
        long fadeEndPixel_ = toPixel(loopEndPixel - fadeAmount * loopLength);
        long loopEndPixel_ = toPixel(loopEndPixel);
        boolean enabled = isLoopEnabled();
        for (int i = 0; i < length; i++) {
            int pixel = offset + i;
            if (enabled && (pixel >= fadeStartPixel_ && pixel <= loopEndPixel_)) {
                if (pixel >= fadeStartPixel_ && pixel < loopStartPixel_) {
                    float fade = (float) (pixel - fadeStartPixel_) / (loopStartPixel_ - fadeStartPixel_);
                    assert Assertions5.require((fade >= 0.0F && fade <= 1.0F));
                    colors[i] = waveColor.derive(selectColor, fade);
                } else if (pixel >= fadeEndPixel_ && pixel < loopEndPixel_) {
                    float fade = (float) (loopEndPixel_ - pixel) / (loopEndPixel_ - fadeEndPixel_);
                    assert Assertions5.require((fade >= 0.0F && fade <= 1.0F));
                    colors[i] = waveColor.derive(selectColor, fade);
                } else {
                    colors[i] = selectColor;
                }
            } else {
                colors[i] = waveColor;
            }
        }
        return colors;
    }

    /**
     * Drawing order: loop handles and fade-gain handle, then start and end markers, then
     * automation markers, then the playhead or a trimmed edge, then the modulated loop lines.
     * Later items paint over earlier ones.
     */
    private void paintHandles(GraphicsOutput g, Bounds clip) {
        ColorPalette palette = getPalette();
        Paint handleBlack = Paint.BLACK;
        Paint markerColor = palette.getHandleLight().derive(this);
        Paint loopHandleColor = palette.getBackground().derive(this);
        Element element = element();
        if (isLoopEnabled()) {
            paintHandle(g, clip, element.getLoopStart(), loopHandleColor, Anchor.BOTTOM_RIGHT, true);
            paintHandle(g, clip, element.getLoopEnd(), loopHandleColor, Anchor.BOTTOM_LEFT, true);
            // Uses the unmodulated fade-in and max length, the same formula hitTestSelection and
            // startDrag use, so the drawn gain handle sits where its hit box is tested.
            double loopLength = Math.min(element.getFadeIn(), element.getMaxLength() - element.getFadeIn());
            if (hasFade()) {
                Paint color = loopHandleColor;
                // The gain handle is darkened when volume.getGain() equals its attribute id, the
                // same test paintHandle applies to markers.
                if (volume.getGain() == element.getGainHandle().getAttribute().getId())
                    color = color.derive(Paint.BLACK, 0.75F);
                paintLine(g, clip, toPixel(element.getMaxLength() - loopLength * fadeAmount(element)), color, Anchor.CENTER, true);
            }
        }
        // With the loop enabled, a reversed element hides the start marker and a forward one hides
        // the end marker. With the loop disabled, both markers are shown.
        boolean showStart = !(isLoopEnabled() && element.isReversed());
        boolean showEnd = !(isLoopEnabled() && !element.isReversed());
        if (showStart)
            paintHandle(g, clip, element.getStartMarker(), markerColor, Anchor.TOP_RIGHT, true);
        if (showEnd)
            paintHandle(g, clip, element.getEndMarker(), markerColor, Anchor.TOP_LEFT, true);
        // Automation markers are thin black lines with no handle box.
        Iterator iterator = this.pendingEvents.longIterator();
        while (iterator.hasNext())
            paintLine(g, clip, ((Long) iterator.next()).longValue(), handleBlack, null, false);
        double startModValue = startModValue();
        double endModValue = endModValue();
        // While tracking, a blue playhead line is drawn. Otherwise a thin marker marks the trimmed
        // visible edge, but only when it differs from the element's min or max.
        if (isTracking()) {
            Paint color = palette.getBlue("Panel Blue").derive(this);
            paintLine(g, clip, toPixel(playheadPosition()), color, null, false);
        } else if (element.isReversed()) {
            double end = visibleEnd();
            if (end != element.getMaxValue())
                paintLine(g, clip, toPixel(end), markerColor, Anchor.TOP_LEFT, false);
        } else {
            double start = visibleStart();
            if (start != element.getMinValue())
                paintLine(g, clip, toPixel(start), markerColor, Anchor.TOP_RIGHT, false);
        }
        // The start line is drawn only when the start modulation is non-zero. The end line is
        // drawn when either modulator moves it, because loopEndPixel builds on loopStartPixel.
        if (isLoopEnabled()) {
            if (startModValue != 0.0D)
                paintLine(g, clip, toPixel(loopStartPixel()), loopHandleColor, Anchor.BOTTOM_RIGHT, false);
            if (startModValue != 0.0D || endModValue != 1.0D)
                paintLine(g, clip, toPixel(loopEndPixel()), loopHandleColor, Anchor.BOTTOM_LEFT, false);
        }
    }

    private int currentTrackIndex() {
        // The element's MultiSampleData index within a WarpSource, or 0 for a plain element.
        // onAutomation filters rows by this index.
        SampleResource data = getSampleSource();
        if (data instanceof WarpSource) {
            MultiSampleData msd = (MultiSampleData) element().getData(MultiSampleData.class);
            return ((WarpSource)data).indexOf(msd);
        }
        return 0;
    }

    /**
     * min plus the span times the gain modulator value. For min 0, max 100 and a value of 0.25
     * this gives 25. With no modulator it is min.
     */
    private double playheadPosition() {
        Element element = element();
        assert Assertions5.require(this.dragging);
        double relValue = (this.gainModulator != null) ? gainModulator.getValue() : 0.0D;
        return element.getMinValue() + (element.getMaxValue() - element
                .getMinValue()) * relValue;
    }
    /**
     * Reversed or dragging returns min. Otherwise the start moves in by the fade ratio and is
     * capped at the loop end when looping: for min 0, max 100 and ratio 0.2 this gives 20, lowered
     * to 15 if the loop end is 15.
     */
    private double visibleStart() {
        Element element = element();
        if (element.isReversed() || this.dragging)
            return element.getMinValue();
        double loopLength = element.getMinValue() + (element
                .getMaxValue() - element.getMinValue()) * startFadeRatio();
        if (isLoopEnabled())
            loopLength = Math.min(loopLength, loopEndPixel());
        return loopLength;
    }

    /**
     * Mirror of visibleStart. A forward element or a drag returns max. Otherwise the end is max
     * minus the span times the ratio, raised to at least the loop start when looping.
     */
    private double visibleEnd() {
        Element element = element();
        if (!element.isReversed() || this.dragging)
            return element.getMaxValue();
        double loopLength = element.getMaxValue() - (element
                .getMaxValue() - element.getMinValue()) * startFadeRatio();
        if (isLoopEnabled())
            loopLength = Math.max(loopLength, loopStartPixel());
        return loopLength;
    }

    /**
     * Fade-in plus the span times the start modulation, and callers pass the result to toPixel.
     * For fade-in 10, min 0, max 100 and a modulation of 0.1 this gives 20.
     */
    private double loopStartPixel() {
        Element element = element();
        return element.getFadeIn() + (element
                .getMaxValue() - element.getMinValue()) * startModValue();
    }

    /**
     * For a loop start of 20, max length 60, fade-in 10 and end modulation 0.5 this gives 20 + 50
     * × 0.5 = 45.
     */
    private double loopEndPixel() {
        Element element = element();
        // The end is measured from the modulated loop start. A missing end modulator gives 1 and
        // spans the full loop length.
        return loopStartPixel() + (element
                .getMaxLength() - element.getFadeIn()) * endModValue();
    }

    /**
     * Forced to 0 while dragging, so visibleStart and visibleEnd show the untrimmed span during a
     * drag.
     */
    private double startFadeRatio() {
        return (this.gainModulator != null && !this.dragging) ? this.gainModulator
                .getValue() : 0.0D;
    }

    private double startModValue() {
        return (this.startModulator != null) ? this.startModulator.getValue() : 0.0D;
    }

    private double endModValue() {
        return (this.endModulator != null) ? this.endModulator.getValue() : 1.0D;
    }

    /**
     * Needs both a loop mode other than OFF and hasLoop().
     */
    private boolean isLoopEnabled() {
        return (element().getLoopMode() != LoopMode2.OFF && hasLoop());
    }

    /**
     * The marker is darkened when volume.getGain() equals its attribute id. The null check lets
     * this run before volume is set.
     */
    private void paintHandle(GraphicsOutput g, Bounds clip, DoubleParam marker, Paint color, Anchor anchor, boolean handle) {
        if (this.volume != null && this.volume.getGain() == marker.getAttribute().getId())
            color = color.derive(Paint.BLACK, 0.75F);
        paintLine(g, clip, toPixel(marker.get()), color, anchor, handle);
    }

    /**
     * Draws nothing unless the clip touches the handle box (when anchored) or the one-pixel
     * column. For handles, shadow lines at pixel−0.5 and pixel+1.5 flank the centre line at
     * pixel+0.5, and a box inset by half a pixel is filled and stroked. The main line uses the
     * full colour for handles and derive(0.7) otherwise.
     */
    private void paintLine(GraphicsOutput g, Bounds clip, long pixel, Paint color, Anchor anchor, boolean handle) {
        if (!clip.intersects((anchor != null) ? handleRect(pixel, anchor, handle) : new DoubleRectangle(pixel, 0.0D, 1.0D, trackHeight())))
            return;
        if (handle) {
            g.setLineWidth(1.0D);
            g.setPaint(Paint.SHADOW.derive(color.getShade()));
            g.moveTo(pixel - 0.5D, 0.0D);
            g.lineTo(pixel - 0.5D, trackHeight());
            g.moveTo(pixel + 1.5D, 0.0D);
            g.lineTo(pixel + 1.5D, trackHeight());
            g.stroke();
        }
        if (anchor != null && handle) {
            DoubleRectangle rect = handleRect(pixel, anchor, handle);
            rect.inset(0.5D);
            g.fillRoundRect(rect);
            g.stroke();
        }
        g.setPaint(handle ? color : color.derive(0.7F));
        g.moveTo(pixel + 0.5D, 0.0D);
        g.lineTo(pixel + 0.5D, trackHeight());
        g.stroke();
        if (anchor != null) {
            g.fillRoundRect(handleRect(pixel, anchor, handle));
            g.fillPath();
        }
    }

    @Override
    protected boolean isSnappable() {
        return true;
    }

    @Override
    protected void addContextMenuItems(Menu menu, double time, final double value, final MouseEvent evt) {
        super.addContextMenuItems(menu, time, value, evt);
        // Read once when the menu is built, so every action uses the ruler state of that moment.
        final boolean translate = getSampleSource().getRuler().isFlagged();
        menu.addItem("Set sample start", () -> {
            double pixel = clampToSample(samplesPerPixel(time), translate);
            element().setStart(pixel);
        });
        menu.addItem("Set sample end", () -> {
            double pixel = clampToSample(samplesPerPixel(time), translate);
            element().setEnd(pixel);
        });
        if (hasLoop()) {
            menu.addItem("Set loop start", () -> {
                double pixel = clampToSample(samplesPerPixel(time), translate);
                element().setLoopStart(pixel);
                if (element().getLoopMode() == LoopMode2.OFF)
                    element().setLoopMode(LoopMode2.LOOP);
            });
            menu.addItem("Set loop end", () -> {
                double pixel = clampToSample(samplesPerPixel(time), translate);
                element().setLoopEnd(pixel);
                if (element().getLoopMode() == LoopMode2.OFF)
                    element().setLoopMode(LoopMode2.LOOP);
            });
        }
        menu.separator();
        MenuItem detectRootKeyItem = menu.addItem("Detect root key", this::detectRootKey);
        // The description names the range detectRootKey will analyse.
        if (!isLoopEnabled()) {
            detectRootKeyItem.setDescription("Using frequency of the play region");
        } else {
            detectRootKeyItem.setDescription("Using frequency of the loop region");
        }
        if (element().getData(MultiSampleData.class) == null) {
            menu.separator();
            menu.addItem("Convert to multi-sample", () -> {
                MultiSampleEditor editor = (MultiSampleEditor) element().getData(MultiSampleEditor.class);
                // The assert and the null check both apply, so with assertions off a missing
                // editor makes the item do nothing.
                assert Assertions5.check((editor != null));
                if (editor != null)
                    editor.convert();
            });
            menu.addItem("Clear", () -> {
                MultiSampleEditor editor = (MultiSampleEditor) element().getData(MultiSampleEditor.class);
                assert Assertions5.check((editor != null));
                if (editor != null)
                    editor.clear();
            });
        }
    }

    /**
     * Analyses fade-in..max length when the loop is enabled, and min..max otherwise. A result of
     * -1 leaves the element unchanged. Otherwise the result is rounded into the root key and the
     * remainder is negated into the fine tune: 60.3 gives key 60 and a fine tune of about −0.3.
     * Gain is also reset to 1. Nothing happens without a sample file.
     */
    private void detectRootKey() {
        Element element = element();
        double start = isLoopEnabled() ? element.getFadeIn() : element.getMinValue();
        double end = isLoopEnabled() ? element.getMaxLength() : element.getMaxValue();
        SampleFile file = element.getSampleRef().getFile();
        if (file != null) {
            File path = file.getPath();
            long length = file.getLength();
            SampleAnalyzer analyzer = (SampleAnalyzer)file.getAnalyzer();
            double freq = analyzer.analyze(path, length, start, end);
            if (freq != -1.0D) {
                int rootKey = (int)Math.round(freq);
                double fineTune = freq - rootKey;
                element.setRootKey(rootKey);
                element.setFineTune(-fineTune);
                element.setGain(1.0D);
            }
        }
    }

    @Override
    protected HitResult hitTestSelection(ToolMode mode, double x, double y, MouseEvent evt) {
        DoublePoint point = new DoublePoint(x, y);
        if (mode.equals(ToolMode.SELECTION)) {
            Element element = element();
            double miniLoop = Math.min(element.getFadeIn(), element
                    .getMaxLength() - element.getFadeIn());
            boolean leadInAdjoin = isLoopEnabled();
            boolean leadOutAdjoin = (isLoopEnabled() && hasFade());
            if (leadInAdjoin && handleRect(toPixel(element.getFadeIn()), Anchor.BOTTOM_RIGHT, true).contains(point))
                return new MarkerDrag(this, element.getLoopStart());
            if (leadInAdjoin && handleRect(toPixel(element.getMaxLength()), Anchor.BOTTOM_LEFT, true).contains(point))
                return new MarkerDrag(this, element.getLoopEnd());
            if (handleRect(toPixel(element.getMinValue()), Anchor.TOP_RIGHT, true).contains(point))
                return new MarkerDrag(this, element.getStartMarker());
            if (handleRect(toPixel(element.getMaxValue()), Anchor.TOP_LEFT, true).contains(point))
                return new MarkerDrag(this, element.getEndMarker());
            if (leadOutAdjoin && handleRect(toPixel(element.getMaxLength() - miniLoop * element.getFadeGain()), Anchor.CENTER, true).contains(point))
                return (new GainDrag(this, element.getGainHandle()));
        }
        return super.hitTestSelection(mode, x, y, evt);
    }

    @Override
    public DragResult startDrag(double x, double y, MouseEvent evt, DoubleRectangle clip) {
        Element element = element();
        MarkerDrag drag = null;
        boolean leadInAdjoin = isLoopEnabled();
        boolean leadOutAdjoin = (isLoopEnabled() && hasFade());
        double miniLoop = Math.min(element.getFadeIn(), element
                .getMaxLength() - element.getFadeIn());
        if (leadInAdjoin && handleRect(toPixel(element.getFadeIn()), Anchor.BOTTOM_RIGHT, true).intersects(clip)) {
            drag = new MarkerDrag(this, element.getLoopStart());
        } else if (leadInAdjoin && handleRect(toPixel(element.getMaxLength()), Anchor.BOTTOM_LEFT, true).intersects(clip)) {
            drag = new MarkerDrag(this, element.getLoopEnd());
        } else if (handleRect(toPixel(element.getMinValue()), Anchor.TOP_RIGHT, true).intersects(clip)) {
            drag = new MarkerDrag(this, element.getStartMarker());
        } else if (handleRect(toPixel(element.getMaxValue()), Anchor.TOP_LEFT, true).intersects(clip)) {
            drag = new MarkerDrag(this, element.getEndMarker());
        } else if (leadOutAdjoin && handleRect(toPixel(element.getMaxLength() - element.getFadeGain() * miniLoop), Anchor.CENTER, true).intersects(clip)) {
            // GainDrag is assigned to a MarkerDrag variable, so it is a MarkerDrag subtype and
            // also counts as one in buildContextMenu.
            drag = new GainDrag(this, element.getGainHandle());
        }
        if (drag != null) {
            return new RegionDrag(this, drag, x, y, evt);
        }
        return super.startDrag(x, y, evt, clip);
    }

    // Square handle box, placed around the pixel according to the anchor.
    private DoubleRectangle handleRect(long pixel, Anchor anchor, boolean handle) {
        long handleSize = scaled(handle ? 11L : 5L);
        float lx = pixel - handleSize + handleSize * (anchor.getX() + 1) / 2.0F;
        float ly = (trackHeight() - handleSize) * (anchor.getY() + 1) / 2.0F;
        return new DoubleRectangle(Math.round(lx), Math.round(ly), handleSize, handleSize);
    }

    /**
     * The result always lies within 0..source length, whether or not it was translated.
     */
    private double clampToSample(double value, boolean translate) {
        double result = translate ? samplesToPixels(value) : value;
        return MathUtil.clamp(result, 0.0D, getSource().getLength());
    }

    /**
     * Asks the sample file's analyzer to convert the value. Without a file the value is returned
     * unchanged.
     */
    private double samplesToPixels(double sampleValue) {
        Element element = element();
        SampleFile file = element.getSampleRef().getFile();
        if (file != null) {
            File path = file.getPath();
            long length = file.getLength();
            SampleAnalyzer analyzer = (SampleAnalyzer)file.getAnalyzer();
            return analyzer.analyze(path, length, sampleValue);
        }
        return sampleValue;
    }

    @Override
    protected ContextMenu buildContextMenu(double time, double value, MouseEvent evt) {
        HitResult hit = hitTestSelection(ToolMode.SELECTION, time, value, evt);
        if (!(hit instanceof MarkerDrag)) {
            ViewUtils util = (ViewUtils) getViewUtils(ViewUtils.class);
            if (util != null)
                return new ContextMenu(Localization.get("mouse.zoom_to_fit.desc"), rj -> util.zoomToFit());
        }
        return super.buildContextMenu(time, value, evt);
    }

    @Override
    public boolean hasCustomUi() {
        return true;
    }

    /**
     * A WarpSource attached to the element takes priority, and the element itself is used
     * otherwise.
     */
    final SampleResource getSampleSource() {
        Element element = element();
        WarpSource ds = (WarpSource) element.getData(WarpSource.class);
        if (ds != null)
            return ds;
        return element;
    }

    @Override
    protected void attachListeners() {
        super.attachListeners();
        Element element = element();
        assert Assertions5.check((element != null));
        element.addRefListener(this.refreshListener);
        element.addListener(this.refreshListener);
        element.addNameListener(this.refreshListener);
        element.addSlotListener(this.refreshListener);
        element.addStartListener(this.refreshListener);
        element.addEndListener(this.refreshListener);
        element.addGainListener(this.refreshListener);
        element.addModeListener(this.refreshListener);
        element.addLoopListener(this.refreshListener);
        this.volume.addListener(this.refreshListener);
        this.volume.addGainListener(this.gainHandler);
        this.volume.addValueHandler(this.volumeHandler);
        if (this.pointList != null) {
            this.pointList.getTarget().getValue();
            this.pointList.addListener(this);
        }
        if (this.gainModulator != null) {
            this.gainModulator.getSource().getValue();
            this.gainModulator.addValueListener(this.onGainChange);
        }
        if (this.startModulator != null) {
            this.startModulator.getSource().getValue();
            this.startModulator.addValueListener(this.onModChange);
        }
        if (this.endModulator != null) {
            this.endModulator.getSource().getValue();
            this.endModulator.addValueListener(this.onModChange);
        }
    }

    @Override
    protected void detachListeners() {
        assert Assertions5.check((this.element != null));
        Element element = element();
        assert Assertions5.check((element != null));
        if (this.pointList != null) {
            (this.pointList.getTarget()).release();
            this.pointList.removeListener(this);
        }
        if (this.gainModulator != null) {
            (this.gainModulator.getSource()).release();
            this.gainModulator.removeValueListener(this.onGainChange);
        }
        if (this.startModulator != null) {
            (this.startModulator.getSource()).release();
            this.startModulator.removeValueListener(this.onModChange);
        }
        if (this.endModulator != null) {
            (this.endModulator.getSource()).release();
            this.endModulator.removeValueListener(this.onModChange);
        }
        element.removeRefListener(this.refreshListener);
        element.removeListener(this.refreshListener);
        element.removeNameListener(this.refreshListener);
        element.removeSlotListener(this.refreshListener);
        element.removeStartListener(this.refreshListener);
        element.removeEndListener(this.refreshListener);
        element.removeGainListener(this.refreshListener);
        element.removeModeListener(this.refreshListener);
        element.removeLoopListener(this.refreshListener);
        this.volume.removeListener(this.refreshListener);
        this.volume.removeGainListener(this.gainHandler);
        this.volume.removeValueHandler(this.volumeHandler);
        super.detachListeners();
    }

    @Override
    protected void onLoopChanged(boolean loop) {
        super.onLoopChanged(loop);
        refreshAutomation();
    }

    @Override
    protected void onEnabledChanged(boolean enable) {
        super.onEnabledChanged(enable);
        refreshAutomation();
    }

    /**
     * Repaints the columns between two pixels in either order, widened 1 to the left and 2 to the
     * right and clamped to 0..maxPixel. Pixels 10 and 4 repaint x 3 with width 9.
     */
    private void repaintRange(long pixel1, long pixel2) {
        long leadIn = Math.min(pixel1, pixel2);
        long leadOut = Math.max(pixel1, pixel2);
        long min = 1L;
        long height = trackHeight();
        long lx = Math.max(0L, leadIn - min);
        long rx = Math.min(maxPixel(), leadOut + min + min);
        repaint(lx, 0L, rx - lx, height);
    }

    /**
     * Pairs old and new markers in order. Each matching point's new pixel is repainted together
     * with the span to the next old pixel. When old pixels run out, only the new pixel is
     * repainted.
     */
    public void onAutomation(AutomationEvent evt) {
        // Remember the previously drawn points so their old positions get repainted too.
        LongQueue events = new LongList(LongListUtil.copyOf(this.pendingEvents.snapshot()));
        this.pendingEvents.clear();
        if (this.pointList != null) {
            int eventsCount = this.pointList.size();
            for (int i = 0; i < eventsCount; i++) {
                float relValue = this.pointList.getValue(i, 0);
                // Keeps only rows whose column 1 equals this view's track index. The index is
                // recomputed for each row.
                if ((int) this.pointList.getValue(i, 1) == currentTrackIndex()) {
                    long px = toPixel(relValue);
                    long p = events.isEmpty() ? px : events.pollLong();
                    this.pendingEvents.add(px);
                    repaintRange(p, px);
                }
            }
        }
        // Old markers with no new partner are repainted so their stale lines disappear.
        while (!events.isEmpty()) {
            long px = events.pollLong();
            repaintRange(px, px);
        }
    }

    @Override
    public void eventOccurred(Object msg) {
        onAutomation((AutomationEvent)msg);
    }

    /**
     * An outside gain change scrolls the horizontal host to that value's pixel. This is skipped
     * while setGain writes the gain, and nothing happens without a host.
     */
    private void onGainValue(ParamEvent evt) {
        if (!this.updatingGain) {
            double value = ((Double)evt.getValue()).doubleValue();
            HostNode scrollData = ViewUtils.find(this, Orientation.HORIZONTAL);
            if (scrollData != null)
                scrollData.setPixel(toPixel(value));
        }
    }

    /**
     * An outside volume change is re-applied at the current scroll pixel. A value of zero or less
     * is replaced by the timeline's value there. The call is unarmed, so applyGain does not write
     * volume back.
     */
    private void onVolumeValue(ParamEvent evt) {
        if (!this.applyingVolume) {
            double gain = ((Double)evt.getValue()).doubleValue();
            HostNode scrollData = ViewUtils.find(this, Orientation.HORIZONTAL);
            if (scrollData != null) {
                long pixel = scrollData.getPixel();
                if (gain <= 0.0D)
                    gain = getTimeline().getValue(pixel);
                applyGain(gain * zoomScale(), pixel, false);
            }
        }
    }

    /**
     * Modulator changes only move loop lines, so the refresh is skipped while the loop is
     * disabled.
     */
    private void onModEvent(ParamEvent evt) {
        if (isLoopEnabled())
            refresh();
    }

    /**
     * Refreshes for every gain modulator event; the event itself is not read.
     */
    private void onGainEvent(ParamEvent evt) {
        refresh();
    }

}
