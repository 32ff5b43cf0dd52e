package com.drarovan.graphics;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.FrameCorner;
import com.drarovan.base.geom.IntPoint;
import com.drarovan.base.geom.Point;
import com.drarovan.base.geom.Rectangle;

import java.util.EnumSet;

import unnamed.AssertUtil;
import unnamed.Color;
import unnamed.Paint;
import unnamed.ReferenceTracker;

/**
 * Common functionality of a graphics output.
 */
public abstract class GraphicsOutput {

	/**
	 * AssertUtil.verify sits inside an assert, so instances are registered with the tracker only
	 * when assertions are enabled. isTracing is called here before subclass constructors run, so
	 * an override must not rely on subclass fields, which still hold their default values.
	 */
	protected GraphicsOutput() {
		// start tracking
		assert AssertUtil.verify(isTracing() ? tracer.acquire(this) : true);
	}

	/**
	 * Makes sure all resources have been released.
	 */
	public void verifyState() {
		// Must pair with the acquire in the constructor. Like it, this runs only with assertions
		// enabled; an isTracing override that answers differently here than during construction
		// leaves the two calls unpaired.
		assert AssertUtil.verify(isTracing() ? tracer
				.releaseChecked(this) : true);
	}

	/**
	 * Configures the tracing process.
	 * @return {@code true} it's tracing, {@code false} there is no tracing.
	 */
	public boolean isTracing() {
		// Tracing is on by default, yet it still takes effect only when assertions are enabled.
		return true;
	}

	/**
	 * Starts a new path to deal with.
	 */
	public abstract void beginPath();

	/**
	 * Finishes the current path.
	 */
	public abstract void endPath();

	/**
	 * It returns the current number of saves performed using this output.
	 * @return the save counter.
	 */
	public abstract int getSaveCount();

	/**
	 * Tells the current state to be saved.
	 */
	public abstract void save();

	/**
	 * It returns the bounds of this graphics.
	 * @return the current bounds.
	 */
	public abstract DoubleRectangle getBounds();

	/**
	 * It returns the bounds of this graphics.
	 * @return the current bounds.
	 */
	public Bounds boundsRect() {
		// Computed from getBounds on every call; nothing is cached.
		return getBounds().getClipBounds();
	}

	/**
	 * Starts a new path and moves the cursor to the given location.
	 * @param x the X ordinate.
	 * @param y the Y ordinate.
	 */
	public abstract void moveTo2(double x, double y);

	/**
	 * Starts a new path and moves the cursor to the given location.
	 * @param x the X ordinate as long.
	 * @param y the Y ordinate as long.
	 */
	public void moveTo(long x, long y) {
		// Each long is widened to double; values above 2^53 in magnitude can lose their lowest
		// bits.
		moveTo2(x, y);
	}

	/**
	 * Starts a new path and moves the cursor to the given location.
	 * @param location the cursor location.
	 */
	public final void moveTo(final IntPoint location) {
		// Goes through the overridable moveTo(long, long) and then moveTo2, never through
		// moveTo(double, double).
		moveTo(location.getX(), location.getY());
	}

	/**
	 * Configures the flatness of the drawn path.
	 * @param flatness the flatness.
	 */
	public abstract void setFlatness(double flatness);

	/**
	 * Adds a line to the current path from the current
	 * cursor location.
	 * @param x the X ordinate.
	 * @param y the Y ordinate.
	 */
	public abstract void lineTo(double x, double y);

	/**
	 * Configures the fill and border paint with the given RGB value and full opacity. All color
	 * components are in the range of 0 and 1.
	 * @param r the red component.
	 * @param g the green component.
	 * @param b the blue component.
	 */
	public final void setColor(final double r, final double g, final double b) {
		// Alpha is passed as exactly 1, which TintedGraphicsOutput maps to its white tint.
		setColor(r, g, b, 1);
	}

	/**
	 * Configures the fill and border paint with the given RGBA value. All color components are in
	 * the range of 0 and 1.
	 * @param r the red component.
	 * @param g the green component.
	 * @param b the blue component.
	 * @param a the alpha component.
	 */
	public abstract void setColor(double r, double g, double b, double a);

	/**
	 * Sets the current paint for fill and border.
	 * @param paint the paint to be used for drawing.
	 */
	public abstract void setPaint(Color paint);

	/** @return the paint as this output paints it; an output that changes none hands it back. */
	public unnamed.Paint derive(final unnamed.Paint paint) {
		return paint;
	}

	/**
	 * Sets the current paint for fill and border from the color of the given value.
	 * @param paint the paint to be used for drawing.
	 */
	public final void setPaint(final unnamed.ColorValue paint) {
		setPaint2(paint.getValue());
	}

	/**
	 * Sets the current paint for fill and border from the components of the given color.
	 * @param paint the paint to be used for drawing.
	 */
	public final void setPaint2(final Color paint) {
		// This check runs only with assertions enabled; without them a null paint fails with a
		// NullPointerException on the next line.
		assert AssertUtil.require(paint != null);
		setColor(paint.getRed(), paint.getGreen(), paint.getBlue(), paint.getAlpha());
	}

	/**
	 * Sets the paint that an image's outline is drawn in ({@code drawOutlineTo}).
	 * @param paint the paint to be used for drawing.
	 */
	public final void setOutlinePaint(final Color paint) {
		setPaint2(paint);
	}

	/**
	 * Sets the current pattern for fill and border.
	 * @param pattern the pattern to be used for drawing.
	 */
	public abstract void setPattern(Pattern pattern);

	/**
	 * Replaces the current paint with the passed in paint.
	 * @param replacePaint the paint to be replaced.
	 * @return the previous paint.
	 */
	public abstract Paint replacePaint(final Color replacePaint);

	/**
	 * Sets the line width for {@link #strokePath()}.
	 * @param width the new width.
	 */
	public abstract void setStrokeWidth(double width);

	/**
	 * Sets a dash pattern which will be used for drawing.
	 * @param dashPattern An array of dash lengths.
	 * @param theDashOffset Defines the starting offset within the <code>dashes</code>.
	 */
	public abstract void setDashPattern(double[] dashPattern, double theDashOffset);


	/**
	 * @see #setDashPattern(double[], double)
	 * @param dashPattern An array of dash lengths.
	 */
	public void setDashPattern(double[] dashPattern) {
		// An offset of 0 starts the pattern at the beginning of its first dash.
		setDashPattern(dashPattern, 0);
	}

	/**
	 * Sets the fill rule.
	 * @param fillRule the fill rule.
	 */
	public abstract void setFillRule(FillRule fillRule);

	/**
	 * Defines the joining mode for lines to be stroked.
	 * @param unsupportedTarget the join mode.
	 */
	public abstract void setLineJoin(UnsupportedTarget unsupportedTarget);

	/**
	 * Sets the transformation to be applied before rendering.
	 * @param transform the transformation.
	 */
	public abstract void setTransform(Transform transform);

	/**
	 * Rotates the current coordinate system.
	 * @param radVal the rotation in radian.
	 */
	public abstract void setRotation(double radVal);

	/**
	 * Specifies how the source color should be blended with the destination color.
	 * @param mode the blend mode.
	 */
	public abstract void setBlendMode(BlendMode mode);

	/**
	 * Specifies how rendering should be performed.
	 * @param mode the desired quality mode.
	 */
	public abstract void setQuality(MetadataTarget mode);

	/**
	 * Applies a scaling transformation to the current coordinate system.
	 * @param factor the scaling factor.
	 */
	public abstract void scale(double factor);

	/**
	 * Moves the origin of the user space by the given amounts.
	 */
	public abstract void translate(double x, double y);

	/**
	 * Calls {@link #lineTo(double, double)} with the factor for both values.
	 * @param factor the factor.
	 */
	public void scale2(double factor) {
		lineTo(factor, factor);
	}

	/**
	 * Resets the currently applied render transformation.
	 */
	public abstract void resetTransform();

	/**
	 * Resets the clip.
	 */
	public abstract void resetClip();

	/**
	 * Returns the current position in the current path.
	 * @return the current position.
	 */
	public abstract BoundsRect getCurrentPoint();

	/**
	 * Returns the start position of the current path.
	 * @return the start position.
	 */
	public abstract BoundsRect getStartPoint();

	/**
	 * Applies the given value previously obtained from this output.
	 * @param rect the value to apply.
	 */
	public abstract void apply(BoundsRect rect);

	/**
	 * Closes the current path with the starting point.
	 */
	public abstract void closePath();

	/**
	 * Starts a new path and moves the cursor to the given coordinates.
	 * @param x the X ordinate.
	 * @param y the Y ordinate.
	 */
	public abstract void moveTo(double x, double y);

	/**
	 * Starts a new path and moves the cursor to the given point.
	 * @param position the location of the cursor.
	 */
	public final void moveTo(final Point position) {
		// Unlike the IntPoint overload, this one reaches moveTo(double, double) rather than
		// moveTo2.
		moveTo(position.getX(), position.getY());
	}

	/**
	 * Starts a new path and moves the cursor to the given point.
	 * @param position the location of the cursor.
	 */
	public final void moveTo(final DoublePoint position) {
		moveTo(position.getX(), position.getY());
	}

	/**
	 * Adds a line to the current path from the current
	 * cursor location.
	 * @param x the X ordinate.
	 * @param y the Y ordinate.
	 */
	public abstract void lineTo2(double x, double y);

	/**
	 * Adds a line to the current path from the current
	 * cursor location.
	 * @param x the X ordinate.
	 * @param y the Y ordinate.
	 */
	public abstract void lineTo3(double x, double y);

	/**
	 * Adds a line to the current path from the current
	 * cursor location.
	 * @param point the location where the line shall end.
	 */
	public final void lineTo(final Point point) {
		// Routes to lineTo3, not lineTo(double, double); overriding only the latter does not
		// affect this overload.
		lineTo3(point.getX(), point.getY());
	}

	/**
	 * Adds a line to the current path from the current
	 * cursor location.
	 * @param point the location where the line shall end.
	 */
	public final void lineTo(final DoublePoint point) {
		lineTo3(point.getX(), point.getY());
	}

	/**
	 * Adds a quadratic bezier curve from current location to
	 * the given point.
	 * @param x the X ordinate of the point.
	 * @param y the Y ordinate of the point.
	 */
	public abstract void quadTo(double x, double y);

	/**
	 * Adds an arc with the given center position, radius,
	 * start angle and end angle.
	 * @param x the X ordinate of the center.
	 * @param y the Y ordinate of the center.
	 * @param radius the arc's radius.
	 * @param start the start angle.
	 * @param sweepFlag the end angle.
	 */
	public abstract void arcTo(double x, double y, double radius, double start, double sweepFlag);

	/**
	 * Adds an arc with the given center position, radius,
	 * start angle and size of the arc.
	 * @param x the X ordinate of the center.
	 * @param y the Y ordinate of the center.
	 * @param radius the arc's radius.
	 * @param start the start angle.
	 * @param size the size of the arc.
	 */
	public abstract void addArc(double x, double y, double radius, double start, double size);

	/**
	 * Adds an arc from the start angle to the end angle, clockwise, to the path; a stroke of the
	 * path draws it.
	 * @param x the X ordinate of the center.
	 * @param y the Y ordinate of the center.
	 * @param radius the arc's radius.
	 * @param start the start angle, in radians.
	 * @param end the end angle, in radians.
	 */
	public final void drawArc(final double x, final double y, final double radius, final double start,
			final double end) {
		arcTo(x, y, radius, start, end);
	}

	/**
	 * Adds a full circle with the given center position and radius.
	 * @param x the X ordinate of the center.
	 * @param y the Y ordinate of the center.
	 * @param radius the circle's radius.
	 */
	public final void addCircle(final double x, final double y, final double radius) {
		// Start 0 and end 2π radians cover one full turn.
		arcTo(x, y, radius, 0, Math.PI * 2);
	}

	/**
	 * Adds a cubic bezier curve to the current path.
	 * @param cx0 the X ordinate of the 1st control point.
	 * @param cy0 the Y ordinate of the 1st control point.
	 * @param cx1 the X ordinate of the 2nd control point.
	 * @param cy1 the Y ordinate of the 2nd control point.
	 * @param x the X ordinate of the end point.
	 * @param y the Y ordinate of the end point.
	 */
	public abstract void cubicTo(
			double cx0,
			double cy0,
			double cx1,
			double cy1,
			double x,
			double y);

	/**
	 * Adds a cubic bezier curve to the current path.
	 * @param originX the X ordinate of the origin point.
	 * @param originY the Y ordinate of the origin point.
	 * @param targetX the X ordinate of the end point.
	 * @param targetY the Y ordinate of the end point.
	 * @param cx the X ordinate of the control point.
	 * @param cy the Y ordinate of the control point.
	 */
	public abstract void addCubic(
			double originX,
			double originY,
			double targetX,
			double targetY,
			double cx,
			double cy);

	/**
	 * Adds a rectangle to the current path.
	 * @param x the X ordinate of the top-left corner.
	 * @param y the Y ordinate of the top-left corner.
	 * @param w the width of the rectangle.
	 * @param h the height of the rectangle.
	 */
	public abstract void addRect(double x, double y, double w, double h);

	/**
	 * Adds a rectangle to the current path.
	 * @param x the X ordinate of the top-left corner.
	 * @param y the Y ordinate of the top-left corner.
	 * @param w the width of the rectangle.
	 * @param h the height of the rectangle.
	 */
	public void addRect(long x, long y, long w, long h) {
		// The casts are needed: without them the call would resolve to this long overload again
		// and recurse until the stack overflows.
		addRect((double) x, (double) y, (double) w, (double) h);
	}


	/**
	 * Adds a rectangle to the current path.
	 * @param rect the rectangle defining the target area.
	 */
	public final void addRect(
			final Rectangle rect) {
		assert AssertUtil.require(rect != null);
		// Only checked with assertions enabled; otherwise a null rect throws a
		// NullPointerException when its getters are called.
		addRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
	}

	/**
	 * Adds a rectangle to the current path.
	 * @param rect the rectangle defining the target area.
	 */
	public final void addRect(final Bounds rect) {
		assert AssertUtil.require(rect != null);
		addRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
	}

	/**
	 * Adds a rectangle to the current path.
	 * @param rect the rectangle defining the target area.
	 */
	public final void addRect(final DoubleRectangle rect) {
		addRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
	}

	/**
	 * Adds a rectangle with corners of {@link #DEFAULT_CORNER_RADIUS} to the current path.
	 * @param x the X ordinate of the top-left corner.
	 * @param y the Y ordinate of the top-left corner.
	 * @param w the width of the rectangle.
	 * @param h the height of the rectangle.
	 */
	public final void addRoundRect(final double x, final double y, final double w, final double h) {
		addRoundRect(x, y, w, h, DEFAULT_CORNER_RADIUS);
	}

	/** Adds the rectangle with corners of {@link #DEFAULT_CORNER_RADIUS} to the current path. */
	public final void fillRoundRect(final DoubleRectangle rect) {
		addRoundRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
	}

	/** The radius of the corners of a rounded rectangle that names none. */
	public static final double DEFAULT_CORNER_RADIUS = 2;

	/**
	 * Adds a rounded rectangle to the current path.
	 * The depicted area is clockwise.
	 * @param x the X ordinate of the top-left corner.
	 * @param y the Y ordinate of the top-left corner.
	 * @param w the width of the rectangle.
	 * @param h the height of the rectangle.
	 * @param r the radius of the corners.
	 */
	public final void addRoundRect(
			final double x,
			final double y,
			final double w,
			final double h,
			final double r) {
		addRoundRect(x, y, w, h, r, EnumSet.allOf(FrameCorner.class));
	}

	// distance of the bezier control points from the corner, relative to the radius
	private static final double MAGIC_2 = 0.29300000000000004;

	/**
	 * Adds a rounded rectangle to the current path.
	 * The depicted area is clockwise.
	 * @param x the X ordinate of the top-left corner.
	 * @param y the Y ordinate of the top-left corner.
	 * @param w the width of the rectangle.
	 * @param h the height of the rectangle.
	 * @param r the radius of the corners.
	 * @param corners the corners to be rounded.
	 */
	public void addRoundRect(
			final double x,
			final double y,
			final double w,
			final double h,
			double r,
			final EnumSet<FrameCorner> corners) {
		// A zero radius or an empty corner set falls back to a plain rectangle, added without the
		// beginPath/endPath pair used below. When r is not 0, a null corner set throws a
		// NullPointerException here.
		if ((r == 0) || corners.isEmpty()) {
			addRect(x, y, w, h);
		} else {
			// Clamps the radius to half the shorter side so two corners on one edge never overlap:
			// w 40, h 10, r 8 gives r 5.
			if ((r > (h / 2)) || (r > (w / 2))) {
				r = Math.min(h / 2, w / 2);
			}
			// Each Bezier control point lies B·r from the corner it rounds: with r 10, the
			// top-right curve runs from (x+w-10, y) through controls (x+w-2.93, y) and (x+w,
			// y+2.93) to (x+w, y+10).
			final double B = MAGIC_2;
			beginPath();
			// The start point matches where the top-left step below ends, so the outline returns
			// exactly to it before closePath.
			if (corners.contains(FrameCorner.TOP_LEFT)) {
				moveTo(x + r, y);
			} else {
				moveTo(x, y);
			}
			// Edges follow in the order top, right, bottom, left; each step starts where the
			// previous one ended, so reordering them breaks the outline.
			if (corners.contains(FrameCorner.TOP_RIGHT)) {
				lineTo3(x + w - r, y);
				cubicTo(x + w - (B * r), y, x + w, y + (B * r), x + w, y + r);
			} else {
				lineTo3(x + w, y);
			}
			if (corners.contains(FrameCorner.BOTTOM_RIGHT)) {
				lineTo3(x + w, y + h - r);
				cubicTo(x + w, y + h - (B * r), x + w - (B * r), y + h, x + w - r, y + h);
			} else {
				lineTo3(x + w, y + h);
			}
			if (corners.contains(FrameCorner.BOTTOM_LEFT)) {
				lineTo3(x + r, y + h);
				cubicTo(x + (B * r), y + h, x, y + h - (B * r), x, y + h - r);
			} else {
				lineTo3(x, y + h);
			}
			if (corners.contains(FrameCorner.TOP_LEFT)) {
				lineTo3(x, y + r);
				cubicTo(x, y + (B * r), x + (B * r), y, x + r, y);
			} else {
				lineTo3(x, y);
			}
			// closePath must come before endPath so the outline is closed before the path is
			// finished.
			closePath();
			endPath();
		}
	}

	/**
	 * Trace along the given path using the current color, line-width
	 * and dash.
	 */
	public abstract void strokePath();

	/**
	 * Fills the current path.
	 */
	public abstract void fillPath();

	/**
	 * Draws the current path.
	 */
	public abstract void drawPath();

	/**
	 * Draws the current path.
	 * @param strokeWidth the stroke's line width.
	 */
	public abstract void drawPath(double strokeWidth);

	/**
	 * Draws a rounded rectangle into the current context.
	 * @param x the X ordinate of the top-left corner.
	 * @param y the Y ordinate of the top-left corner.
	 * @param w the width of the rectangle.
	 * @param h the height of the rectangle.
	 * @param r the radius of the corners.
	 * @param corners the corners to be considered for rounding.
	 */
	public void fillRoundRect(
			final double x,
			final double y,
			final double w,
			final double h,
			final double r,
			final EnumSet<FrameCorner> corners) {
		addRoundRect(x, y, w, h, r, corners);
		strokePath();
	}

	/**
	 * Draws a rounded rectangle into the current context.
	 * @param x the X ordinate of the top-left corner.
	 * @param y the Y ordinate of the top-left corner.
	 * @param w the width of the rectangle.
	 * @param h the height of the rectangle.
	 * @param r the radius of the corners.
	 */
	public final void fillRoundRect(
			final double x,
			final double y,
			final double w,
			final double h,
			final double r) {
		fillRoundRect(x, y, w, h, r, EnumSet.allOf(FrameCorner.class));
	}

	/**
	 * Draws a rounded rectangle into the current context.
	 * @param rect the rectangle to be translated into the corresponding path data.
	 * @param r the radius of the corners.
	 */
	public final void fillRoundRect(
			final Rectangle rect,
			final double r) {
		fillRoundRect(
				rect.getX(),
				rect.getY(),
				rect.getWidth(),
				rect.getHeight(),
				r,
				EnumSet.allOf(FrameCorner.class));
	}

	/**
	 * Adds a rounded rectangle to the current path.
	 * @param rect the rectangle to be translated into the corresponding path data.
	 * @param r the radius of the corners.
	 */
	public final void addRoundRectStroke(
			final Rectangle rect,
			final double r) {
		// Adds only the path, with all four corners rounded; the stroke width is left unchanged.
		addRoundRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), r);
	}


	public void addRoundRectStroke(
			double x,
			double y,
			double w,
			double h,
			double r,
			EnumSet<FrameCorner> corners,
			double strokeWidth) {
		beginPath();
		// The stroke width stays set on this output after the call returns.
		setStrokeWidth(strokeWidth);
		// The path is inset by half the stroke width on each side so a line of strokeWidth centred
		// on it reaches the given outer edges: width 2 on (0, 0, 20, 10) gives a path at (1, 1,
		// 18, 8). The radius is not reduced, and a strokeWidth larger than w or h yields a
		// negative size.
		addRoundRect(
				x + 0.5 * strokeWidth,
				y + 0.5 * strokeWidth,
				w - strokeWidth,
				h - strokeWidth,
				r,
				corners);
		endLayer();
		endPath();
	}

	/**
	 * Draws a rounded rectangle into the current context.
	 * @param rect the rectangle to be translated into the corresponding path data.
	 * @param r the radius of the corners.
	 * @param strokeWidth the line width.
	 */
	public final void addRoundRectStroke(
			Rectangle rect,
			final double r,
			final double strokeWidth) {
		addRoundRectStroke(
				rect.getX(),
				rect.getY(),
				rect.getWidth(),
				rect.getHeight(),
				r,
				EnumSet.allOf(FrameCorner.class),
				strokeWidth);
	}

	/**
	 * Draws a rounded rectangle into the current context with a line width of 1.
	 * @param rect the rectangle to be translated into the corresponding path data.
	 * @param r the radius of the corners.
	 */
	public final void addRoundRect(
			final Rectangle rect,
			final double r) {
		// A width of 1 insets the path by 0.5: (0, 0, 20, 10) becomes (0.5, 0.5, 19, 9).
		addRoundRectStroke(
				rect.getX(),
				rect.getY(),
				rect.getWidth(),
				rect.getHeight(),
				r,
				EnumSet.allOf(FrameCorner.class),
				1);
	}

	/**
	 * Draws a rounded rectangle into the current context.
	 * @param x the X ordinate of the top-left corner.
	 * @param y the Y ordinate of the top-left corner.
	 * @param w the width of the rectangle.
	 * @param h the height of the rectangle.
	 * @param r the radius of the corners.
	 * @param fillColor the fill color.
	 * @param strokeColor the stroke color.
	 * @param corners the corners to be considered for rounding.
	 */
	public abstract void fillRoundRectPaint(
			double x,
			double y,
			double w,
			double h,
			double r,
			Color fillColor,
			Color strokeColor,
			EnumSet<FrameCorner> corners);

	/**
	 * Draws a rounded rectangle into the current context.
	 * @param rect the rectangle to be translated into the corresponding path data.
	 * @param r the radius of the corners.
	 */
	public final void fillRoundRectPaint(
			final Rectangle rect,
			final double r,
			final Color fillColor,
			final Color strokeColor) {
		fillRoundRectPaint(
				rect.getX(),
				rect.getY(),
				rect.getWidth(),
				rect.getHeight(),
				r,
				fillColor,
				strokeColor,
				EnumSet.allOf(FrameCorner.class));
	}

	/**
	 * Draws the area between a rectangle and the rounded rectangle inside it.
	 * @param x the X ordinate of the top-left corner.
	 * @param y the Y ordinate of the top-left corner.
	 * @param w the width of the rectangle.
	 * @param h the height of the rectangle.
	 * @param r the radius of the corners.
	 */
	public void strokeRoundRect(
			final double x,
			final double y,
			final double w,
			final double h,
			final double r,
			@SuppressWarnings("unused") final EnumSet<FrameCorner> corners) {
		beginPath();
		// Both subpaths share the same outer edges; only their corners differ.
		addRect(x, y, w, h);
		addRoundRect(x, y, w, h, r);
		// Under even-odd, the area inside both the rectangle and the rounded rectangle cancels,
		// leaving only the four corner pieces between them. The fill rule stays set after this
		// call.
		setFillRule(FillRule.EVEN_ODD);
		strokePath();
		endPath();
	}

	/**
	 * Creates a new bitmap of the given dimension.
	 * @param width the bitmap's width.
	 * @param height the bitmap's height.
	 * @param fmt the bitmap's pixel format.
	 */
	public abstract Bitmap createBitmap(
			int width,
			int height,
			BitmapFormat fmt);

	/**
	 * Creates a new linear gradient which can be used for painting.
	 * @param x0 the "from" X value.
	 * @param y0 the "from" Y value.
	 * @param x1 the "to" X value.
	 * @param y1 the "to" Y value.
	 */
	public abstract Gradient createLinearGradient(
			double x0,
			double y0,
			double x1,
			double y1);

	/**
	 * Creates a new radial gradient which can be used for painting.
	 * @param xCenter0 the first circle's X center.
	 * @param yCenter0 the first circle's Y center.
	 * @param radius0 the first circle's radius.
	 * @param xCenter1 the second circle's X center.
	 * @param yCenter1 the second circle's Y center.
	 * @param radius1 the second circle's radius.
	 */
	public abstract Gradient createRadialGradient(
			double xCenter0,
			double yCenter0,
			double radius0,
			double xCenter1,
			double yCenter1,
			double radius1);

	/**
	 * Returns the dimensions of the output.
	 * @return the dimensions.
	 */
	public abstract Dimensions getDimensions();

	/**
	 * Draws the given image with the upper left corner at x0, y0.
	 * @param image the image.
	 * @param x0 the X position of the upper left corner.
	 * @param y0 the Y position of the upper left corner.
	 */
	public abstract void drawImage2(Bitmap image, double x0, double y0);


	/**
	 * This ends the current layer.
	 */
	public abstract void endLayer();


	/**
	 * Renders the whole content.
	 */
	public abstract void flush();

	/**
	 * Checks whether the given point is contained in the current path.
	 * @param locX the point's X value.
	 * @param locY the point's Y value.
	 * @return {@code true} if the point is contained, {@code false} if not.
	 */
	public abstract boolean containsPoint(double locX, double locY);

	/**
	 * Determines whether the given (x,y) pair is inside the area of the path.
	 * @param x the X ordinate of the point in local coordinates.
	 * @param y the Y ordinate of the point in local coordinates.
	 * @return {@code true} if the point contained in the path.
	 */
	public abstract boolean isPointInPath(double x, double y);

	/**
	 * Creates a new {@link PixelBuffer} to enable pixel-based access to the graphics.
	 * @param x the buffer's area, X position.
	 * @param y the buffer's area, Y position.
	 * @param width the buffer's area, width.
	 * @param height the buffer's area, height.
	 */
	public abstract PixelBuffer createPixelBuffer(
			long x,
			long y,
			long width,
			long height);

	/**
	 * Draws the given image.
	 * @param bitmap the bitmap image to draw.
	 * @param x0 the anchor point (top-left) for the image, X.
	 * @param y0 the anchor point (top-left) for the image, Y.
	 */
	public abstract void drawImage(Bitmap bitmap, double x0, double y0);

	/**
	 * Draws the given image.
	 * @param image the bitmap image to draw.
	 * @param x0 the anchor point (top-left) for the image, X.
	 * @param y0 the anchor point (top-left) for the image, Y.
	 * @param imageOpacity the image's opacity
	 */
	public abstract void drawImage(
			Bitmap image,
			double x0,
			double y0,
			double imageOpacity);


	/**
	 * Sets the font used for text.
	 * @param font the font.
	 */
	public abstract void setFont(Font font);

	/**
	 * Sets the font size.
	 * @param size the size.
	 */
	public abstract void setFontSize(double size);

	/**
	 * Draws the given glyphs.
	 * @param glyphs the glyphs to draw.
	 */
	public abstract void drawGlyphs(GlyphRun glyphs);

	/**
	 * Retrieves the clipping rectangle.
	 * @return the current clipping rectangle.
	 */
	public abstract DoubleRectangle getClipBounds();

	/**
	 * Returns the extents of the current font.
	 * @return the font extents.
	 */
	public abstract FontExtents getFontExtents();

	/**
	 * Retrieves the text extents for the given string.
	 * @param str the string to calculate the extents for.
	 * @return the calculated text extents.
	 */
	public abstract TextExtents measureText(String str);

	/**
	 * Draws the given string using the current font.
	 * @param str the string to draw.
	 */
	public abstract void showText(String str);

	/**
	 * Draws the given text.
	 * @param xp the X position.
	 * @param yp the Y position.
	 * @param str the String to draw.
	 * @param textPaint the paint to draw.
	 */
	public final void drawText(
			final double xp,
			final double yp,
			final String str,
			final Color textPaint) {
		// Both drawText overloads pass the same clip mode value, 1.
		drawTextImpl(xp, yp, str, textPaint, 1);
	}

	/**
	 * Draws the given text.
	 * @param x the X position.
	 * @param y the Y position.
	 * @param str the String to draw.
	 * @param colorPaint the paint to draw.
	 * @param clipMode the clip mode.
	 */
	protected abstract void drawTextImpl(
			final double x,
			final double y,
			final String str,
			final Color colorPaint,
			int clipMode);

	/**
	 * Draws the given text.
	 * @param xp the X position.
	 * @param yp the Y position.
	 * @param str the String to draw.
	 * @param textPaint the paint to draw.
	 * @param centered if it is centered.
	 */
	public final void drawText(
			final double xp,
			final double yp,
			final String str,
			final Color textPaint,
			final boolean centered) {
		drawTextImpl(
				xp,
				yp,
				str,
				textPaint,
				centered,
				1);
	}

	/**
	 * Draws the given text.
	 * @param x the X position.
	 * @param y the Y position.
	 * @param str the String to draw.
	 * @param colorPaint the paint to draw.
	 * @param centered if it is centered.
	 * @param clipMode the clip mode.
	 */
	protected abstract void drawTextImpl(
			final double x,
			final double y,
			final String str,
			final Color colorPaint,
			final boolean centered,
			int clipMode);

	/**
	 * Renders the layout into the GraphicsOutput.
	 * @param layout the layout to be rendered.
	 * @param x the layout's starting point in the output (x axis).
	 * @param y the layout's starting point in the output (y axis).
	 */
	public abstract void drawLayout(TextLayout layout, double x, double y);


	/**
	 * Clips to the current path.
	 */
	public abstract void clip();

	/**
	 * Strokes the current path.
	 */
	public abstract void stroke();

	public double getLineWidth() {
		return lineWidth;
	}

	public int getPrecision() {
		return precision;
	}

	/**
	 * Sets both fields together so precision always matches the width; nothing in this class ties
	 * it to setStrokeWidth.
	 */
	public void setLineWidth(double lineWidth) {
		this.lineWidth = lineWidth;
		// Precision is the width in quarter units, rounded: 1 gives 4, 0.3 gives 1, 0.1 gives 0.
		// Math.round returns a long, so widths above about 5.4e8 wrap when cast to int; NaN gives
		// 0 and negative widths give negative precision.
		this.precision = (int) Math.round(lineWidth * 4);
	}

	/**
	 * The initial values already satisfy precision = round(lineWidth * 4).
	 */
	private double lineWidth = 1;
	private int precision = 4;

	/**
	 * Static, so one tracker serves every instance, and it is initialised with the class before
	 * any constructor can call acquire.
	 */
	private static final ReferenceTracker tracer = new ReferenceTracker("GrahpicsOutput", 50);
}
