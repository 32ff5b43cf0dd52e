/*
 * Paints audio waveform peaks for clips into a fixed pixel window and draws them in one batch.
 * paintClip clips the request to the graphics bounds; paintClipChannel sends RAW lanes to
 * paintSamples and others to paintSegments, which cut the visible pixels into spans with start and
 * end values for paintSpan. paintSpan builds per-pixel fade and gain factors and, through
 * drawBucket, adds scaled peaks into SampleBuffers grouped in buckets by channel count. Buckets
 * persist across paint calls until flush merges mono peaks into wider buckets, draws each buffer
 * and clears the list, so paint calls must come before flush.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.document.core.iface.AudioData;
import com.drarovan.flt.document.core.iface.ClipRef;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import unnamed.Assertions;
import unnamed.ClipAudio;
import unnamed.ClipInfo;
import unnamed.CurveKind;
import unnamed.Envelope;
import unnamed.EnvelopePoint;
import unnamed.FadeParams;
import unnamed.GainEnvelope;
import unnamed.GainOverride;
import unnamed.ItemChange;
import unnamed.ItemSource;
import unnamed.Lane;
import unnamed.LaneItems;
import unnamed.MathUtil;
import unnamed.Paint;
import unnamed.TempoMath;
import unnamed.TimelineItem;
import unnamed.WarpMap;
import unnamed.Widget;

public class AudioClipRenderer extends WaveformRenderer {

  /**
   * Orders the buckets in flush, which then checks the first one as the mono bucket to merge into
   * the others.
   */
  private static final Comparator sortComparator = new ChainedNodesComparator();
  /**
   * Buckets filled by paint calls since the last flush; getBucket reuses an existing bucket with a
   * matching channel count instead of adding a second one, and every node in a bucket is read back
   * as a SampleBuffer.
   */
  private List buckets = new ArrayList();
  /**
   * Passed to the lane's fade and crossfade gain lookups in paintSpan.
   */
  private final boolean mirrored;

  /**
   * Fixes the lane count at 4; every other argument goes straight to the constructor.
   */
  public static AudioClipRenderer create(
      final Widget widget, final GraphicsOutput graphics, TimelineModel model, final boolean isUiTest, final long modelLength,
      final long modelX, final int gapX, final int totalSubDivisionCounts, final boolean mirrored) {
    return new AudioClipRenderer(widget, graphics, model, 4, isUiTest, modelLength, modelX, gapX, totalSubDivisionCounts, mirrored);
  }

  public AudioClipRenderer(
      final Widget widget, final GraphicsOutput graphics, final TimelineModel model, final int lanes, final boolean isUITest,
      final long modelLength, final long modelX, final int gapX, final int totalSubDivisionCounts, final boolean mirrored) {
    super(widget, graphics, model, lanes, isUITest);

    // The window is the graphics bounds intersected with the model range; its x becomes firstIndex
    // and its width spanLength, which drawBucket and flush use to map span pixels to buffer slots.
    final Bounds bounds = Bounds.from(graphics.getBounds());
    final Bounds clipped = bounds.intersect(modelLength, modelX, gapX, totalSubDivisionCounts);
    firstIndex = clipped.getX();
    baseX = modelX;
    spanLength = (int) clipped.getWidth();
    this.totalWidth = totalSubDivisionCounts;
    this.mirrored = mirrored;
  }

  /**
   * Nothing reaches the screen here: the call only adds peaks to the buckets, which are drawn at
   * flush.
   */
  public void paintClip(
      final ClipRef clipRef, final GainOverride overrideGain, final GraphicsOutput graphics, final Lane lane,
      final FadeParams fadeParams, final ClipInfo info, final double fadeDirection, final double plotX,
      final double inboundsPaint2, final long inboundsPosition, final int gridItemCount, final Paint paintBright,
      final Paint taskMode2, final int index) {
    if (lane.getAudioSource() == null) {
      return;
    }
    final Bounds bounds = Bounds.from(graphics.getBounds());
    // Clipping uses baseX and totalWidth from the constructor, so a clip outside the renderer's
    // window is dropped before any work.
    final Bounds clipped = bounds.intersect(inboundsPosition, baseX, gridItemCount, totalWidth);
    if (clipped.isEmpty()) {
      return; // cannot paint
    }
    // The bright paint and the dark one, taskMode2 blended over paintBright by one minus
    // taskMode2's alpha, travel down. Nothing is drawn before flush(), which sets its own paints,
    // so the graphics paint is left as it is.
    final Paint paintDark = Paint.of(taskMode2.blend(paintBright, 1.0f - taskMode2.getAlpha()));
    // The clipped x and width become the pixel start and width of the spans painted below.
    paintClipChannel(
        clipRef, overrideGain, lane, fadeParams, info, index, fadeDirection, plotX, inboundsPaint2, clipped.getX(), (int) clipped.getWidth(),
        paintBright, paintDark);
  }

  private void paintClipChannel(
      final ClipRef clipRef, final GainOverride overrideGain, final Lane lane, final FadeParams fadeParams, final ClipInfo info,
      final int index, final double fadeDirection, final double plotX, final double inboundsPaint2, final long inboundsEnd, final int gridItemCount,
      final Paint paintBright, final Paint paintDark) {
    if (lane.getAudioSource().getAudioData().getSamples() == null) {
      return; // no audio
    }
    final CurveKind curveKind = lane.getCurveKind();
    // RAW lanes take span values from the clip's timing and pitch data in paintSamples; other
    // kinds take them from the lane's items. Both receive fadeDirection minus plotX as the time
    // offset.
    if (curveKind.equals(CurveKind.RAW)) {
      paintSamples(
          clipRef, overrideGain, lane, fadeParams, info, inboundsPaint2, index, fadeDirection - plotX, inboundsEnd, gridItemCount, paintBright,
          paintDark);
    }
    else {
      paintSegments(lane, fadeParams, info, inboundsPaint2, index, fadeDirection - plotX, inboundsEnd, gridItemCount, paintBright, paintDark);
    }
  }

  private void paintSegments(
      final Lane lane, final FadeParams fadeParams, final ClipInfo info, final double fadeInLengthFactor, final int index,
      final double fadeDirection, final long plotX, final int plotY, final Paint paintBright, final Paint paintDark) {
    final LaneItems laneItems = lane.getLaneItems();
    final List changes = laneItems.getChanges();
    final int size = laneItems.size();
    // Parallel lists of item times and values, filled in the lane's item order.
    ArrayList times = new ArrayList(size);
    ArrayList vals = new ArrayList(size);

    for (final TimelineItem item : (List<TimelineItem>) laneItems.getItems()) {
      times.add(item.getPosition());
      vals.add(item.getValue());
    }

    // Pending changes replace the stored entry at the same index, so the lists show the edited
    // state without touching the items; the index comes from the item's container and must match
    // the lane's item order.
    for (final ItemChange cue : (List<ItemChange>) changes) {
      final TimelineItem current = cue.getItem();
      final int i = current.getContainer().indexOf(current);

      // Removing then inserting at i keeps both lists the same length and order.
      times.remove(i);
      times.add(i, cue.getPosition());
      vals.remove(i);
      vals.add(i, cue.getValue());
    }

    paintSegmentRange(
        lane, fadeParams, info, index, fadeInLengthFactor, fadeDirection, plotX, plotY, times, vals, paintBright, paintDark);
  }

  private void paintSegmentRange(
      final Lane lane, final FadeParams fadeParams, final ClipInfo info, final int index, final double fadeInLengthFactor,
      final double fadeDirection, final long plotX, final int plotY, final ArrayList times, final ArrayList vals, final Paint paintBright,
      final Paint paintDark) {
    final int size = times.size();
    // A segment needs two points, so zero or one item paints nothing.
    if (size < 2) {
      return;
    }

    for (int i = 0; i < size - 1; i++) {
      final double startTimeL = (Double) times.get(i) - fadeInLengthFactor;
      final double endTimeL = (Double) times.get(i + 1) - fadeInLengthFactor;
      final double startVal = (Double) vals.get(i);
      final double endVal = (Double) vals.get(i + 1);

      // Both ends are floored to whole pixels and the span is clipped to plotX..plotX+plotY.
      // Example: segment pixels 10 to 30 with plotX 20 and plotY 50 give left 20 and right 30, and
      // the values passed are those interpolated at pixels 20 and 30 rather than the segment's own
      // end values.
      final long k = (long) Math.floor(timeline.timeToPixel(startTimeL + fadeDirection));
      final long l = (long) Math.floor(timeline.timeToPixel(endTimeL + fadeDirection));

      final long left = Math.max(k, plotX);
      final long right = Math.min(l, plotX + plotY);

      // Segments that floor to a single pixel or lie outside the window paint nothing.
      if (right > left) {
        paintSpan(
            lane, fadeParams, info, index, fadeDirection, left,
            right - left,
            timeline.pixelToTime(left) - fadeDirection,
            timeline.pixelToTime(right) - fadeDirection,
            MathUtil.interpolate(k, l, startVal, endVal, left),
            MathUtil.interpolate(k, l, startVal, endVal, right),
            paintBright, paintDark);
      }
    }
  }

  /**
   * Produces either one span over the whole pixel range or, for warped clips with a pitch
   * envelope, one span per step between visible envelope points.
   */
  private void paintSamples(
      final ClipRef clipRef, final GainOverride overrideGain, final Lane lane, final FadeParams fadeParams, final ClipInfo info,
      final double fadeInLengthFactor, final int index, final double fadeDirection, final long pixelWidth, final int bitmapWidth,
      final Paint paintBright, final Paint paintDark) {
    final ClipAudio audio = clipRef != null ? clipRef.getAudio() : null;

    final boolean reversed = lane.isReversed();
    final double direction = reversed ? -1 : 1;

    final WarpMap warpMap = info != null ? info.getWarpMap() : null;
    // The warped path runs only when the clip has audio and a warp map, no gain override is given,
    // the pitch envelope has points and warping is not off; otherwise the single-span path below
    // is used.
    if (audio != null && warpMap != null && overrideGain == null && audio.getPitchEnvelope().size() > 0
        && !clipRef.getTiming().getWarpMode().isOff()) {
      final Envelope audPitches = (Envelope) audio.getPitchEnvelope();
      final boolean straightTime = timeline.isStraightTime();
      // The +0.5 samples each edge at the centre of its pixel.
      double xLeft = timeline.pixelToTime(pixelWidth + 0.5);
      double xRight = timeline.pixelToTime(pixelWidth + bitmapWidth + 0.5);

      final double offsetX;
      if (straightTime) {
        offsetX = fadeDirection;
      }
      else {
        // Outside straight time the edges and offset go through the warp map, and timeOffset
        // carries the difference back for pixel mapping.
        final ItemSource itemSource = (ItemSource) lane.getItemSource();
        xLeft = TempoMath.warp(itemSource, xLeft, warpMap);
        xRight = TempoMath.warp(itemSource, xRight, warpMap);
        offsetX = TempoMath.warp(itemSource, fadeDirection, warpMap);
      }
      final double timeOffset = offsetX - fadeDirection;
      final double edgeLeftVal = audPitches.valueAt(xLeft);
      final double edgeRightVal = audPitches.valueAt(xRight);
      // Values are measured from the envelope at the clip offset, so a span value equals
      // fadeInLengthFactor where the envelope matches that point; reversed lanes subtract the
      // change instead of adding it.
      final double valStartL = audPitches.valueAt(offsetX);

      double lastX = xLeft;
      double lastVal = edgeLeftVal;

      // Each visible point closes a span from the previous point; a point at or before lastX is
      // skipped and does not move lastX or lastVal.
      for (final EnvelopePoint point : (List<EnvelopePoint>) audPitches.getPoints()) {
        if (point.getPosition() >= xLeft && point.getPosition() <= xRight) {
          final double nextX = point.getPosition();
          final double nextVal = point.getValue();
          if (nextX > lastX) {
            final long k = (long) Math.floor(timeline.timeToPixel(lastX - timeOffset));
            final long l = (long) Math.floor(timeline.timeToPixel(nextX - timeOffset));
            if (l > k) {
              paintSpan(
                  lane, fadeParams, info, index, fadeDirection, k,
                  l - k,
                  lastX - offsetX,
                  nextX - offsetX,
                  reversed ? fadeInLengthFactor - (lastVal - valStartL) : fadeInLengthFactor + (lastVal - valStartL),
                  reversed ? fadeInLengthFactor - (nextVal - valStartL) : fadeInLengthFactor + (nextVal - valStartL),
                  paintBright, paintDark);
            }
            lastX = nextX;
            lastVal = nextVal;
          }
        }
      }
      // The stretch from the last visible point to the right edge uses the envelope value at
      // xRight, closing the range when no point sits on the edge.
      if (xRight > lastX) {
        final long k = (long) Math.floor(timeline.timeToPixel(lastX - timeOffset));
        final long l = (long) Math.floor(timeline.timeToPixel(xRight - timeOffset));
        if (l > k) {
          paintSpan(
              lane, fadeParams, info, index, fadeDirection, k,
              l - k,
              lastX - offsetX,
              xRight - offsetX,
              reversed ? fadeInLengthFactor - (lastVal - valStartL) : fadeInLengthFactor + (lastVal - valStartL),
              reversed ? fadeInLengthFactor - (edgeRightVal - valStartL) : fadeInLengthFactor + (edgeRightVal - valStartL),
              paintBright, paintDark);
        }
      }
      return;
    }
    // Plain path: one span covering every pixel, with times taken relative to fadeDirection.
    final double timeStart = timeline.pixelToTime(pixelWidth + 0.5) - fadeDirection;
    final double timeEnd = timeline.pixelToTime(pixelWidth + bitmapWidth + 0.5) - fadeDirection;
    final double basePitch;
    // A gain override takes precedence as the base value; otherwise the clip tempo is used, and
    // 120 when clipRef is null.
    if (overrideGain != null) {
      basePitch = overrideGain.getValue();
    }
    else {
      assert Assertions.expect(clipRef != null);
      if (clipRef == null) {
        basePitch = 120;
      }
      else {
        basePitch = clipRef.getTiming().getTempo();
      }
    }

    // Values move away from fadeInLengthFactor with time, in the opposite direction when the lane
    // is reversed since direction is then -1.
    final double valStartHm = fadeInLengthFactor + TempoMath.timeToValue(timeStart, basePitch) * direction;
    final double valEndHm = fadeInLengthFactor + TempoMath.timeToValue(timeEnd, basePitch) * direction;
    paintSpan(lane, fadeParams, info, index, fadeDirection, pixelWidth, bitmapWidth, timeStart, timeEnd, valStartHm, valEndHm, paintBright, paintDark);
  }

  /**
   * Draws one span of delta pixels from start, with its time running from time towards
   * fadeDirectionEnd and the values valStart and valEnd at its ends.
   */
  private void paintSpan(
      final Lane lane, final FadeParams fadeParams, final ClipInfo info, final int index, final double fadeDirection,
      final long start, final long delta, final double time, final double fadeDirectionEnd, final double valStart, final double valEnd,
      final Paint paintBright, final Paint paintDark) {
    final AudioData audio = lane.getAudioSource().getAudioData();
    // One factor per pixel; delta must be non-negative and fit in an int.
    final float[] faders = new float[(int) delta];
    final GainEnvelope autoGain = lane.getGainEnvelope();
    // Time per pixel. Example: time 2.0 to 3.0 over 4 pixels gives 0.25, sampling 2.0, 2.25, 2.5
    // and 2.75; the end time itself is never sampled.
    final double dt2 = (fadeDirectionEnd - time) / delta;

    for (int sampleNo = 0; sampleNo < delta; sampleNo++) {
      final double t1 = time + sampleNo * dt2;
      // t2 is the same instant measured from the clip info's position.
      final double t2 = t1 + fadeDirection - info.getPosition();

      float fadeIn = 1f;
      if (fadeParams.isActive()) {
        double fade = lane.getFadeGain(t1, t2, fadeParams, info, index, mirrored);
        // The crossfade factor is skipped only when the fade curve is RAW and both the fade and
        // info lengths are zero.
        if (!(fadeParams.getCurveKind() == CurveKind.RAW && fadeParams.getLength() == 0 && info.getLength() == 0)) {
          fade *= lane.getCrossfadeGain(t1, t2, fadeParams, info, index, mirrored);
        }
        fadeIn = (float) fade;
      }
      faders[sampleNo] = fadeIn;
      if (autoGain != null && autoGain.size() > 0) {
        final double warpedCrossfadePosition = autoGain.mapTime(t1 + fadeParams.getOffset(), false);
        float gain = (float) autoGain.getCurve().valueAt(warpedCrossfadePosition);
        // Cubes the automation value, so 0.5 scales the pixel by 0.125.
        gain *= gain * gain;
        faders[sampleNo] *= gain;
      }
    }

    try {
      // An index error while drawing is reported, not thrown, and any remaining channels of this
      // span are skipped.
      final ChainedNodes bucket = getBucket(audio);
      final int stepCount = bucket.getNodes().size();
      // Combined mode draws once with target -1 into node 0; otherwise each node gets its own
      // channel.
      if (combined) {
        drawBucket(bucket, audio, -1, start, delta, valStart, valEnd, faders, paintBright, paintDark);
      }
      else {
        for (int i = 0; i < stepCount; i++) {
          drawBucket(bucket, audio, i, start, delta, valStart, valEnd, faders, paintBright, paintDark);
        }
      }
    }
    catch (final IndexOutOfBoundsException e) {
      Assertions.reporter.report(e);
    }
  }

  /**
   * Computes peaks for one channel across the span, scales them by the faders and adds each pixel
   * that falls in the window to the chosen node.
   */
  private void drawBucket(
      final ChainedNodes bucket, final AudioData audio, final int targetIndex, final long testStart, final long winWidth, final double dt2,
      final double dt3, final float[] faders, final Paint paintBright, final Paint paintDark) {
    // Targets beyond the audio's channels reuse the last one; -1 stays -1 for computePeaks, while
    // targetNode maps it to node 0.
    final int channel = Math.min(targetIndex, audio.getChannelCount() - 1);
    final float[] flattened = computePeaks(audio, winWidth, channel, dt2, dt3);
    final int targetNode = Math.max(0, channel);

    if (faders != null) {
      final int fadersLength = faders.length;
      for (int j = 0; j < fadersLength; j++) {
        final float fader = faders[j];
        final int lim1 = (j * lanes);
        for (int k = 0; k < lanes; k++) {
          // Peaks are laid out per pixel, then per lane, as a positive and negative pair, so pixel
          // j lane k sits at (j*lanes+k)*2; both halves scale by that pixel's fader.
          flattened[(lim1 + k) * 2] *= fader;
          flattened[(lim1 + k) * 2 + 1] *= fader;
        }
      }
    }
    final SampleBuffer targetNode2 = (SampleBuffer) bucket.getNodes().get(targetNode);
    final long windowEnd = testStart + winWidth;
    final long displayEnd = firstIndex + spanLength;
    // Skips spans lying wholly outside firstIndex..firstIndex+spanLength.
    if (windowEnd >= firstIndex && testStart <= displayEnd) {
      // Shifts span pixels to buffer slots. Example: a span starting at 95 with firstIndex 100
      // gives shift -5, so its first five pixels are dropped.
      final int indexShift = (int) (testStart - firstIndex);

      for (int k = 0; k < winWidth; k++) {
        final int mPos = k + indexShift;
        if (mPos >= 0 && mPos < spanLength) {
          for (int b = 0; b < lanes; b++) {
            final int lim1 = (lanes * k);
            final int valPos = (lim1 + b);
            targetNode2.accumulate(mPos, b, flattened[valPos * 2], flattened[valPos * 2 + 1], paintDark, paintBright);
          }
        }
      }
    }
  }

  /**
   * Draws everything accumulated by the paint calls and empties the list, so a second call with no
   * painting in between draws nothing.
   */
  public void flush() {
    if (buckets.isEmpty()) {
      return;
    }
    buckets.sort(sortComparator);
    final ChainedNodes topNode = (ChainedNodes) buckets.get(0);
    // Merging happens only when the first sorted bucket has one channel and another bucket exists.
    if (topNode.getChannelCount() == 1 && buckets.size() > 1) {
      // merge the mono peaks into the other buckets
      final List nodes = topNode.getNodes();
      assert Assertions.expect(nodes.size() == 1);
      final SampleBuffer monoBuffer = (SampleBuffer) nodes.get(0);
      final boolean[] previousState = monoBuffer.getTouched();
      // The copy lets the loop keep reading the original touched flags for every other buffer
      // while this array records which pixels were merged.
      final boolean[] booleans = Arrays.copyOf(previousState, previousState.length);

      for (int i = 1; i < buckets.size(); i++) {
        final ChainedNodes otherMono = (ChainedNodes) buckets.get(i);
        for (final Object otherNode : otherMono.getNodes()) {
          final SampleBuffer otherBuffer = (SampleBuffer) otherNode;
          for (int m = 0; m < spanLength; m++) {
            // A mono pixel is added only where the other buffer already has peaks, and without
            // colours.
            if (monoBuffer.getTouched()[m] && otherBuffer.getTouched()[m]) {
              for (int k = 0; k < lanes; k++) {
                final int lim1 = (lanes * m);
                final int mPosChannel = (lim1 + k);
                final float[] monoSums = monoBuffer.getSums();
                final float monoPeakPos = monoSums[(mPosChannel * 2)];
                final float monoPeakNeg = monoSums[(mPosChannel * 2) + 1];
                otherBuffer.accumulate(m, k, monoPeakPos, monoPeakNeg, null, null);
              }
              // Merged pixels are unmarked so the mono buffer does not draw them a second time.
              booleans[m] = false;
            }
          }
        }
      }
      monoBuffer.setTouched(booleans);
    }

    final long pixelEndEx = firstIndex + spanLength;
    for (final Object o : buckets) {
      final ChainedNodes bucket = (ChainedNodes) o;
      final List nodes = bucket.getNodes();
      final int size = nodes.size();
      for (int i = 0; i < size; i++) {
        final SampleBuffer s = (SampleBuffer) nodes.get(i);
        // Each node gets its own slot from computeX and slotWidth, covering pixels firstIndex up
        // to pixelEndEx.
        fillPeaks(
            renderContext, graphics, s.getTouched(), s.getSums(), lanes, s.getStrokeColors(), s.getFillColors(), firstIndex, pixelEndEx,
            computeX(i, size), slotWidth(size), 1.0);
      }
    }
    // Cleared so the next frame starts with no buckets.
    buckets.clear();
  }

  private ChainedNodes getBucket(final AudioData audio) {
    final ChainedNodes bucket;
    // Combined mode gathers every source into one single-channel bucket.
    final int desiredSize = combined ? 1 : audio.getChannelCount();

    // reuse a bucket with the same channel count
    ChainedNodes test = null;
    for (final Object cache2 : buckets) {
      final ChainedNodes bucket1 = (ChainedNodes) cache2;
      if (bucket1.getChannelCount() == desiredSize) {
        test = bucket1;
        break;
      }
    }

    // A new bucket is appended, so later paint calls with the same channel count reuse it.
    if (test == null) {
      bucket = new ChainedNodes(desiredSize, spanLength, lanes);
      buckets.add(bucket);
    }
    else {
      bucket = test;
    }
    return bucket;
  }
}
