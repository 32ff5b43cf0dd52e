/*
 * Decorator over another GraphicsOutput. Every call goes straight to the target except
 * setPaint(Color), which runs this object's own setPaint2 so that the colour arrives at setColor,
 * where a subclass can change it before it reaches the target. All drawing state, such as path,
 * transform, clip, font and save count, lives in the target, so queries like getSaveCount or
 * getCurrentPoint report the target's state. A subclass overrides only the calls it changes;
 * everything else draws exactly as on the target.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.FrameCorner;

import java.util.EnumSet;

import unnamed.Color;
import unnamed.Paint;

/**
 * Graphics output that hands every call on to another output. Subclasses override the calls
 * that they change. Colours set with {@link #setPaint(Color)} arrive at
 * {@link #setColor(double, double, double, double)}.
 */
public class ForwardingGraphicsOutput extends GraphicsOutput {

	/**
	 * Fixed for the object's lifetime. Because the state is the target's, anyone else who draws on
	 * the same target sees the changes made through this object, and this object sees theirs.
	 */
	private final GraphicsOutput target;

	/**
	 * @param target the output that draws.
	 * @param antialias {@code false} turns antialiasing off on the target.
	 */
	public ForwardingGraphicsOutput(final GraphicsOutput target, final boolean antialias) {
		this.target = target;
		// Quality is changed on the target once, at construction, so the change persists on the
		// target and affects every other user of it; passing true leaves the target's quality as
		// it was.
		if (!antialias) {
			target.setQuality(MetadataTarget.OFF);
		}
	}

	@Override
	public void beginPath() {
		target.beginPath();
	}

	@Override
	public void endPath() {
		target.endPath();
	}

	/**
	 * Saves made directly on the target are included in this count, so save and restore pairing is
	 * shared between both objects.
	 */
	@Override
	public int getSaveCount() {
		return target.getSaveCount();
	}

	@Override
	public void save() {
		target.save();
	}

	@Override
	public DoubleRectangle getBounds() {
		return target.getBounds();
	}

	@Override
	public void moveTo2(final double x, final double y) {
		target.moveTo2(x, y);
	}

	@Override
	public void setFlatness(final double flatness) {
		target.setFlatness(flatness);
	}

	@Override
	public void lineTo(final double x, final double y) {
		target.lineTo(x, y);
	}

	@Override
	public void setColor(final double r, final double g, final double b, final double a) {
		target.setColor(r, g, b, a);
	}

	/**
	 * Solid colours are the only paint routed through setColor; patterns and gradients set with
	 * setPattern go straight to the target.
	 */
	@Override
	public void setPaint(final Color paint) {
		// Through this output's own setColor, so that a subclass that changes colours sees it.
		setPaint2(paint);
	}

	@Override
	public void setPattern(final Pattern pattern) {
		target.setPattern(pattern);
	}

	/**
	 * Returns the target's result as is, so the caller gets back whatever paint the target held,
	 * not a value tracked by this object.
	 */
	@Override
	public Paint replacePaint(final Color replacePaint) {
		return target.replacePaint(replacePaint);
	}

	@Override
	public void setStrokeWidth(final double width) {
		target.setStrokeWidth(width);
	}

	@Override
	public void setDashPattern(final double[] dashPattern, final double theDashOffset) {
		target.setDashPattern(dashPattern, theDashOffset);
	}

	@Override
	public void setFillRule(final FillRule fillRule) {
		target.setFillRule(fillRule);
	}

	@Override
	public void setLineJoin(final UnsupportedTarget unsupportedTarget) {
		target.setLineJoin(unsupportedTarget);
	}

	/**
	 * Transform calls change the target's transform directly, so later drawing on the target by
	 * other code is affected as well.
	 */
	@Override
	public void setTransform(final Transform transform) {
		target.setTransform(transform);
	}

	@Override
	public void setRotation(final double radVal) {
		target.setRotation(radVal);
	}

	@Override
	public void setBlendMode(final BlendMode mode) {
		target.setBlendMode(mode);
	}

	@Override
	public void setQuality(final MetadataTarget mode) {
		target.setQuality(mode);
	}

	@Override
	public void scale(final double factor) {
		target.scale(factor);
	}

	@Override
	public void translate(final double x, final double y) {
		target.translate(x, y);
	}

	@Override
	public void resetTransform() {
		target.resetTransform();
	}

	@Override
	public void resetClip() {
		target.resetClip();
	}

	/**
	 * The point is read from the target's path, so it includes segments added straight to the
	 * target.
	 */
	@Override
	public BoundsRect getCurrentPoint() {
		return target.getCurrentPoint();
	}

	@Override
	public BoundsRect getStartPoint() {
		return target.getStartPoint();
	}

	@Override
	public void apply(final BoundsRect rect) {
		target.apply(rect);
	}

	@Override
	public void closePath() {
		target.closePath();
	}

	@Override
	public void moveTo(final double x, final double y) {
		target.moveTo(x, y);
	}

	@Override
	public void lineTo2(final double x, final double y) {
		target.lineTo2(x, y);
	}

	@Override
	public void lineTo3(final double x, final double y) {
		target.lineTo3(x, y);
	}

	@Override
	public void quadTo(final double x, final double y) {
		target.quadTo(x, y);
	}

	@Override
	public void arcTo(
			final double x,
			final double y,
			final double radius,
			final double start,
			final double sweepFlag) {
		target.arcTo(x, y, radius, start, sweepFlag);
	}

	@Override
	public void addArc(
			final double x,
			final double y,
			final double radius,
			final double start,
			final double size) {
		target.addArc(x, y, radius, start, size);
	}

	@Override
	public void cubicTo(
			final double cx0,
			final double cy0,
			final double cx1,
			final double cy1,
			final double x,
			final double y) {
		target.cubicTo(cx0, cy0, cx1, cy1, x, y);
	}

	@Override
	public void addCubic(
			final double originX,
			final double originY,
			final double targetX,
			final double targetY,
			final double cx,
			final double cy) {
		target.addCubic(originX, originY, targetX, targetY, cx, cy);
	}

	@Override
	public void addRect(final double x, final double y, final double w, final double h) {
		target.addRect(x, y, w, h);
	}

	@Override
	public void strokePath() {
		target.strokePath();
	}

	@Override
	public void fillPath() {
		target.fillPath();
	}

	@Override
	public void drawPath() {
		target.drawPath();
	}

	/**
	 * The width is passed on with the call and does not go through setStrokeWidth, so a subclass
	 * that overrides only setStrokeWidth does not see it.
	 */
	@Override
	public void drawPath(final double strokeWidth) {
		target.drawPath(strokeWidth);
	}

	/**
	 * The fill and stroke colours go to the target unchanged, not through setColor, so a subclass
	 * that changes colours must override this method as well.
	 */
	@Override
	public void fillRoundRectPaint(
			final double x,
			final double y,
			final double w,
			final double h,
			final double r,
			final Color fillColor,
			final Color strokeColor,
			final EnumSet<FrameCorner> corners) {
		target.fillRoundRectPaint(x, y, w, h, r, fillColor, strokeColor, corners);
	}

	/**
	 * Bitmaps and gradients are created by the target, so they match the target's renderer.
	 */
	@Override
	public Bitmap createBitmap(final int width, final int height, final BitmapFormat fmt) {
		return target.createBitmap(width, height, fmt);
	}

	@Override
	public Gradient createLinearGradient(
			final double x0,
			final double y0,
			final double x1,
			final double y1) {
		return target.createLinearGradient(x0, y0, x1, y1);
	}

	@Override
	public Gradient createRadialGradient(
			final double xCenter0,
			final double yCenter0,
			final double radius0,
			final double xCenter1,
			final double yCenter1,
			final double radius1) {
		return target.createRadialGradient(xCenter0, yCenter0, radius0, xCenter1, yCenter1, radius1);
	}

	@Override
	public Dimensions getDimensions() {
		return target.getDimensions();
	}

	@Override
	public void drawImage2(final Bitmap image, final double x0, final double y0) {
		target.drawImage2(image, x0, y0);
	}

	@Override
	public void endLayer() {
		target.endLayer();
	}

	@Override
	public void flush() {
		target.flush();
	}

	@Override
	public boolean containsPoint(final double locX, final double locY) {
		return target.containsPoint(locX, locY);
	}

	@Override
	public boolean isPointInPath(final double x, final double y) {
		return target.isPointInPath(x, y);
	}

	@Override
	public PixelBuffer createPixelBuffer(
			final long x,
			final long y,
			final long width,
			final long height) {
		return target.createPixelBuffer(x, y, width, height);
	}

	@Override
	public void drawImage(final Bitmap bitmap, final double x0, final double y0) {
		target.drawImage(bitmap, x0, y0);
	}

	@Override
	public void drawImage(
			final Bitmap image,
			final double x0,
			final double y0,
			final double imageOpacity) {
		target.drawImage(image, x0, y0, imageOpacity);
	}

	@Override
	public void setFont(final Font font) {
		target.setFont(font);
	}

	@Override
	public void setFontSize(final double size) {
		target.setFontSize(size);
	}

	@Override
	public void drawGlyphs(final GlyphRun glyphs) {
		target.drawGlyphs(glyphs);
	}

	@Override
	public DoubleRectangle getClipBounds() {
		return target.getClipBounds();
	}

	@Override
	public FontExtents getFontExtents() {
		return target.getFontExtents();
	}

	@Override
	public TextExtents measureText(final String str) {
		return target.measureText(str);
	}

	@Override
	public void showText(final String str) {
		target.showText(str);
	}

	/**
	 * Calling the target's protected method works because both classes are in this package. The
	 * text colour goes straight to the target and bypasses setColor, as in the overload below.
	 */
	@Override
	protected void drawTextImpl(
			final double x,
			final double y,
			final String str,
			final Color colorPaint,
			final int clipMode) {
		target.drawTextImpl(x, y, str, colorPaint, clipMode);
	}

	@Override
	protected void drawTextImpl(
			final double x,
			final double y,
			final String str,
			final Color colorPaint,
			final boolean centered,
			final int clipMode) {
		target.drawTextImpl(x, y, str, colorPaint, centered, clipMode);
	}

	@Override
	public void drawLayout(final TextLayout layout, final double x, final double y) {
		target.drawLayout(layout, x, y);
	}

	/**
	 * Clipping and stroking act on the target's current path, which includes anything built
	 * through this object or directly on the target.
	 */
	@Override
	public void clip() {
		target.clip();
	}

	@Override
	public void stroke() {
		target.stroke();
	}
}
