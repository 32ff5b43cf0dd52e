/*
 * Draws coloured bars along the bottom of the view, one between each pair of consecutive lane
 * items, tinted by how far the value change per stretched duration is from 1. paintItems calls
 * beginLayout to fix the visible x range and clear the previous item, then feeds each item to
 * paintItem, which paints from the second item on using the previous time and item held in fields.
 * computeBounds places a fixed-height bar clipped to the layout range, and drawFadeCurve picks its
 * colour. The hit-test and measuring methods throw IllegalStateException, and the Object overloads
 * delegate to the throwing typed ones.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.Assertions;
import unnamed.ClipInfo;
import unnamed.ContentSize;
import unnamed.FadeParams;
import unnamed.HitSpace;
import unnamed.Interactive;
import unnamed.Lane;
import unnamed.LaneItems;
import unnamed.LayerPainter;
import unnamed.LineRenderer;
import unnamed.Paint;
import unnamed.RenderContext;
import unnamed.Segment;
import unnamed.SegmentStyle;
import unnamed.StretchInfo;
import unnamed.TimelineItem;
import unnamed.Widget;

public class ClipFadeRenderer extends BaseTimelineRenderer3 implements LayerPainter, Interactive {

  /**
   * Time of the previous item, or the layout start before any item; it gives the left edge of the
   * next bar.
   */
  private double lastTime;
  /**
   * Null until the first item of a layout is seen, so that item only records its time.
   */
  private TimelineItem previousItem;
  /**
   * Pixel range set by beginLayout that every bar is clipped to, together with endX.
   */
  private double startX;
  private double endX;

  public ClipFadeRenderer(
      final GraphicsOutput graphics, final ClipModel model, final TimelineModel timelineModel,
      final RenderContext renderContext, final Bounds mirrorLimit) {
    super(graphics, model, timelineModel, renderContext, mirrorLimit);
  }

  @Override
  public void paintItem(
      final TimelineItem item, final Lane lane, final FadeParams fadeParams, final ClipInfo info,
      final double constrainedHeight, final int channel, final double top, final double bottom) {
    // The first item of a layout draws nothing and only becomes the previous item.
    if (previousItem != null) {
      final DoubleRectangle paintBounds = getBounds(item, lane, fadeParams, info, constrainedHeight, channel, top, bottom);
      final double left = paintBounds.getX();
      final double width = paintBounds.getWidth();
      final double top2 = paintBounds.getY();
      final double height = paintBounds.getHeight();
      final boolean isSelected = getHitTester().isSelected(item);
      // Arguments map by position: left, top2, width and height become drawFadeCurve's x, y, width
      // and height, top and bottom become the clip values, and the focus flag is not forwarded.
      paintItem(
          getGraphics(), item, constrainedHeight, isSelected, isFocused(item), left, top2, width, height, top, bottom);
    }
    // Updated after painting, so this item's bar runs from the previous time to its own.
    lastTime = constrainedHeight;
    previousItem = item;
  }

  @Override
  public boolean isInteractive() {
    return true;
  }

  /**
   * Example: previous time at x 40, current at 90 and a layout range of 50 to 80 give a bar at 50
   * with width 30; a bar wholly outside gets width 0. Its height is ticksToX(3), placed against
   * the bottom of the item model.
   */
  public DoubleRectangle computeBounds(
      final TimelineItem item, final Lane lane, final FadeParams fadeParams, final ClipInfo info, final double constrainedHeight,
      final int channel, final double top, final double bottom) {
    final TimelineView model = getItemModel();
    final double left = timeToX(lastTime);
    final double right = timeToX(constrainedHeight);
    final double height = ticksToX(3L);
    final double bottomY = model.getTop() + model.getHeight() - height;
    final double clippedLeftX = Math.max(startX, left);
    final double clippedRightX = Math.min(endX, right);
    final double width = Math.max(0, clippedRightX - clippedLeftX);
    return new DoubleRectangle(clippedLeftX, bottomY, width, height);
  }

  public DoubleRectangle getBounds(
      final TimelineItem item, final Lane lane, final FadeParams fadeParams, final ClipInfo info, final double constrainedHeight,
      final int channel, final double top, final double bottom) {
    return computeBounds(item, lane, fadeParams, info, constrainedHeight, channel, top, bottom);
  }

  public boolean eventContainsLocation(
      final TimelineItem item, final HitSpace hitSpace, final LineRenderer lineRenderer, final double top, final double height,
      final double mouseX, final int mouseY, final DoublePoint mousePosition) {
    // The typed hit-test variants are not supported; reaching them throws IllegalStateException.
    throw new IllegalStateException("Use the other eventContainsLocation instead.");
  }

  public boolean eventBoundsIntersectWithRect(
      final TimelineItem item, final HitSpace hitSpace, final LineRenderer lineRenderer, final double top, final double height,
      final double mouseX, final int mouseY, final DoubleRectangle mousePosition) {
    throw new IllegalStateException("Use the other eventBoundsIntersectWithRect instead.");
  }

  public DoubleRectangle eventBoundsForTime(
      final TimelineItem item, final HitSpace hitSpace, final LineRenderer lineRenderer, final double top, final double height,
      final double mouseX, final long maxLimit) {
    throw new IllegalStateException("Use the other getBounds instead.");
  }

  /**
   * Each per-dimension measurement throws; a size comes from getBounds.
   */
  @Override
  protected double getExtent(final Object item, final double measureWidth) {
    throw new IllegalStateException("Use getBounds instead.");
  }

  @Override
  protected double getLeftLimit(final Object item, final double measureWidth) {
    throw new IllegalStateException("Use getBounds instead.");
  }

  @Override
  protected double measureTop(final Object item, final double measureWidth) {
    throw new IllegalStateException("Use getBounds instead.");
  }

  @Override
  protected double getEdgeHint(final Object item, final double measureWidth) {
    throw new IllegalStateException("Use getBounds instead.");
  }

  @Override
  protected double getStart(final Object item, final double measureWidth) {
    throw new IllegalStateException("Use getBounds instead.");
  }

  @Override
  protected double measureContent(final Object item, final double measureWidth, final HitSpace hitSpace, final ContentSize sizingHint) {
    throw new IllegalStateException("Use getBounds instead.");
  }

  @Override
  public double getPadding(final Object item, final double measureWidth) {
    throw new IllegalStateException("Use getBounds instead.");
  }

  @Override
  public void onViewportChanged(final double left, final double top, final int right, final int bottom) {
  }

  @Override
  public void reset() {
  }

  @Override
  public void beginLayout(final double bottom, final double top, final LaneItems midSize) {
    // Clears the previous item so bars never join items from separate layouts, and starts lastTime
    // at the window start.
    previousItem = null;
    lastTime = bottom;
    startX = timeToX(bottom);
    endX = timeToX(top);
  }

  @Override
  public void endLayout(final double midUpper, final double midLower, final LaneItems midHeight) {
  }

  /**
   * Does nothing; bars are drawn through paintItems and paintItem.
   */
  @Override
  public void drawSegment(
      final Segment requestedWindow, final SegmentStyle borderStyle, final LineRenderer pathRenderer,
      final double leftX, final double rightX, final double topY, final double bottomY, final double middleY, final double baseY,
      final int clipIndex, final boolean isShort, final boolean loopEnabled, final boolean clipEnabled, final boolean isMuted,
      final boolean isFaded, final boolean isTemporary) {
  }

  @Override
  public void paintItems(
      final Lane lane, final FadeParams fadeParams, final ClipInfo basePaint, final double length, final double fadePositionFactor,
      final double viewEnd, final double viewStart, final double width, final double height, final int channel,
      final boolean edgeMode, final boolean isMirror, final boolean aspectMode, final boolean selected, final boolean resizing,
      final boolean focused) {
    final LaneItems laneItems = lane.getLaneItems();
    // The window runs from length+viewEnd over fadePositionFactor, and each item's time is offset
    // by length the same way.
    final double top = length + viewEnd;
    final double bottom = top + fadePositionFactor;
    final List<TimelineItem> items = laneItems.getItems();
    beginLayout(top, bottom, laneItems);
    for (final TimelineItem timelineItem : items) {
      // An abort stops the loop, but endLayout still runs.
      if (isPaintingAborted()) {
        break;
      }
      final double constrainedHeight = length + timelineItem.getPosition();
      paintItem(timelineItem, lane, fadeParams, basePaint, constrainedHeight, channel, top, bottom);
    }
    endLayout(top, bottom, laneItems);
  }

  /**
   * Forwards to drawFadeCurve with isFirst dropped, so the later arguments fill drawFadeCurve's
   * slots by position.
   */
  protected void paintItem(
      final GraphicsOutput graphics,
      final TimelineItem currentTime,
      final double fadeDirection,
      final boolean outOfBoundsStart,
      final boolean isFirst,
      final double channel,
      final double outOfBoundsEnd,
      final double inboundsEnd,
      final double isLast,
      final double endInbounds,
      final double inboundsPosition) {
    drawFadeCurve(graphics, currentTime, fadeDirection, outOfBoundsStart, channel, outOfBoundsEnd, inboundsEnd, isLast, endInbounds,
        inboundsPosition);
  }

  public void drawFadeCurve(
      final GraphicsOutput graphics, final TimelineItem currentItem, final double time, final boolean selected,
      final double x, final double y, final double width, final double height, final double clipTop,
      final double clipBottom) {
    // Requires paintItem to have set previousItem first.
    assert Assertions.check(previousItem != null);
    final double velocityPrev = previousItem.getValue();
    final double velocityHere = currentItem.getValue();
    final double velocityDelta = velocityHere - velocityPrev;

    // The duration comes from the current item's StretchInfo attachment, between the previous time
    // and this one, so the attachment must be present.
    final double dtActual = ((StretchInfo) currentItem.getAttachment(StretchInfo.class)).getStretchCurve()
        .durationBetween(lastTime, time);

    final double deltaFactor;
    // A zero or negative duration sets the factor to 1, which the check below treats as nothing to
    // draw.
    if (dtActual > 0) {
      deltaFactor = velocityDelta / dtActual;
    }
    else {
      deltaFactor = 1.0;
    }
    // Factors within 1e-6 of 1 draw nothing. Example: values 0.2 then 0.8 over a duration of 0.3
    // give 2.0, so a bar is drawn.
    if (Math.abs(deltaFactor - 1.0) < 0.000001) {
      return;
    }

    // The rectangle is truncated to whole units and intersected with the renderer bounds.
    final Bounds paintBounds = bounds.intersect((long) x, (long) y, (long) width, (long) height);
    if (paintBounds.isEmpty()) {
      return; // no pixels
    }
    graphics.addRect(paintBounds);
    // Below 1 uses hue 0, above 1 hue 180; alpha starts at 0.2 and grows by 0.7 per unit away from
    // 1, so 0.5 gives 0.55 and 2.0 gives 0.9.
    if (deltaFactor < 1.0) {
      final Paint posPaint = Paint.fromHsb(0.0f, 0.7f, 0.8f).withAlpha((float) (0.2 + 0.7 * (1.0 - deltaFactor)));
      graphics.setPaint2(posPaint);
    }
    else {
      final Paint negPaint = Paint.fromHsb(180.0f, 0.7f, 0.8f).withAlpha((float) (0.2 + 0.7 * (deltaFactor - 1.0)));
      graphics.setPaint2(negPaint);
    }
    graphics.strokePath();
  }

  /**
   * The model must be a TimelineView, or the cast fails.
   */
  public TimelineView getItemModel() {
    return (TimelineView) super.getModel();
  }

  /**
   * The Object overloads cast to TimelineItem and call the typed variants above, so they throw as
   * well.
   */
  @Override
  public boolean eventBoundsIntersectWithRect(
      final Object item, final HitSpace hitSpace, final LineRenderer lineRenderer, final double top, final double height,
      final double mouseX, final int mouseY, final DoubleRectangle mousePosition) {
    return eventBoundsIntersectWithRect((TimelineItem) item, hitSpace, lineRenderer, top, height, mouseX, mouseY, mousePosition);
  }

  @Override
  public boolean eventContainsLocation(
      final Object item, final HitSpace hitSpace, final LineRenderer lineRenderer, final double top, final double height,
      final double mouseX, final int mouseY, final DoublePoint mousePosition) {
    return eventContainsLocation((TimelineItem) item, hitSpace, lineRenderer, top, height, mouseX, mouseY, mousePosition);
  }

  @Override
  public DoubleRectangle eventBoundsForTime(
      final Object item, final HitSpace hitSpace, final LineRenderer lineRenderer, final double top, final double height,
      final double mouseX, final long maxLimit) {
    return eventBoundsForTime((TimelineItem) item, hitSpace, lineRenderer, top, height, mouseX, maxLimit);
  }

  @Override
  public Widget getModel() {
    return getItemModel();
  }
}
