package com.drarovan.graphics.cairo;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.FrameCorner;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.BlendMode;
import com.drarovan.graphics.BoundsRect;
import com.drarovan.graphics.Dimensions;
import com.drarovan.graphics.FillRule;
import com.drarovan.graphics.Font;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GlyphRun;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.MetadataTarget;
import com.drarovan.graphics.Path;
import com.drarovan.graphics.Pattern;
import com.drarovan.graphics.PixelBuffer;
import com.drarovan.graphics.TextExtents;
import com.drarovan.graphics.TextLayout;
import com.drarovan.graphics.Transform;
import com.drarovan.graphics.UnsupportedTarget;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.EnumSet;
import java.util.List;

import unnamed.Color;
import unnamed.Paint;

/**
 * Stand-in for the native cairo context (no cairo library here). It keeps cairo's drawing state
 * and path and draws with Java2D straight into the pixel memory of a {@link CairoBitmapSurface}:
 * Java2D gives the antialiased coverage of each shape, and the colour of the source is laid over
 * the pixels with cairo's OVER operator.
 * <p>
 * The calls map to cairo as the program's drawing code uses them: {@code beginPath}/{@code
 * endPath} save and restore the drawing state (not the path); {@code strokePath} and {@code
 * fillPath} fill the path; {@code endLayer} and {@code stroke} stroke it; {@code save} and
 * {@code clip} clip to it. Each of these uses the path up. An A8 bitmap drawn with {@code
 * drawImage} is a mask through which the current colour is painted. {@code scale} sets the
 * tolerance of curves and {@code resetTransform} starts a new path; neither moves the coordinates.
 */
public class CairoGraphicsOutput extends GraphicsOutput {

    private static final class State {
        AffineTransform ctm = new AffineTransform();
        Area clip;
        Color color = Color.BLACK;
        Gradient gradient;
        Path mesh;
        AffineTransform gradientInverse;
        double lineWidth = 2;
        double[] dash;
        double dashOffset;
        FillRule fillRule = FillRule.WINDING;
        boolean antialias = true;
        CairoFontFace face;
        double fontSize = 10;
        double tolerance = 0.1;
        BlendMode blendMode = BlendMode.OVER;

        State copy() {
            final State s = new State();
            s.ctm = new AffineTransform(ctm);
            s.clip = clip == null ? null : new Area(clip);
            s.color = color;
            s.gradient = gradient;
            s.mesh = mesh;
            s.gradientInverse = gradientInverse;
            s.lineWidth = lineWidth;
            s.dash = dash;
            s.dashOffset = dashOffset;
            s.fillRule = fillRule;
            s.antialias = antialias;
            s.face = face;
            s.fontSize = fontSize;
            s.tolerance = tolerance;
            s.blendMode = blendMode;
            return s;
        }
    }

    private static CairoFontFace defaultFace;

    private final CairoBitmapSurface surface;
    private final boolean ownsSurface;
    private final Deque<State> saved = new ArrayDeque<>();
    private State state = new State();
    private final Path2D.Double path = new Path2D.Double();
    private Point2D current;
    private Point2D subpathStart;

    /**
     * @param ownsSurface {@code true} if {@link #verifyState()}, which ends the use of this
     *        output, disposes the surface too.
     */
    public CairoGraphicsOutput(CairoBitmapSurface surface, boolean ownsSurface) {
        this.surface = surface;
        this.ownsSurface = ownsSurface;
    }

    @Override
    public void verifyState() {
        super.verifyState();
        if (ownsSurface) {
            surface.dispose();
        }
    }

    // ---- state

    @Override
    public void beginPath() {
        saved.push(state.copy());
    }

    @Override
    public void endPath() {
        // Without a matching beginPath this throws, whereas cairo_restore puts the context into
        // its INVALID_RESTORE error state.
        if (saved.isEmpty()) {
            throw new IllegalStateException("endPath without beginPath");
        }
        state = saved.pop();
    }

    @Override
    public int getSaveCount() {
        return saved.size();
    }

    @Override
    public void save() {
        clip();
    }

    @Override
    public void clip() {
        final Area area = new Area(fillShape());
        if (state.clip == null) {
            state.clip = area;
        } else {
            state.clip.intersect(area);
        }
        newPath();
    }

    @Override
    public void resetClip() {
        state.clip = null;
    }

    @Override
    public void setFlatness(double flatness) {
        state.tolerance = flatness;
    }

    @Override
    public void setColor(double r, double g, double b, double a) {
        state.color = new Color((float) r, (float) g, (float) b, (float) a);
        state.gradient = null;
        state.mesh = null;
    }

    @Override
    public void setPaint(Color paint) {
        setColor(paint.getRed(), paint.getGreen(), paint.getBlue(), paint.getAlpha());
    }

    @Override
    public void setPattern(Pattern pattern) {
        if (pattern instanceof Path mesh) {
            state.mesh = mesh;
            state.gradient = null;
            state.gradientInverse = inverse(state.ctm);
            return;
        }
        if (!(pattern instanceof Gradient gradient)) {
            throw new IllegalArgumentException("not a pattern of this output: " + pattern);
        }
        state.gradient = gradient;
        state.mesh = null;
        state.gradientInverse = inverse(state.ctm);
    }

    /**
     * @return the colour set before, or {@code null} if a pattern was set.
     */
    @Override
    public Paint replacePaint(Color replacePaint) {
        final Color previous = state.gradient == null && state.mesh == null ? state.color : null;
        setPaint(replacePaint);
        return previous == null ? null : Paint.of(previous);
    }

    @Override
    public void setStrokeWidth(double width) {
        state.lineWidth = width;
    }

    @Override
    public void setDashPattern(double[] dashPattern, double theDashOffset) {
        state.dash = dashPattern == null || dashPattern.length == 0 ? null : dashPattern.clone();
        state.dashOffset = theDashOffset;
    }

    @Override
    public void setFillRule(FillRule fillRule) {
        state.fillRule = fillRule;
    }

    /**
     * Lines are joined with mitres: {@link UnsupportedTarget} names no other join yet.
     */
    @Override
    public void setLineJoin(UnsupportedTarget unsupportedTarget) {
    }

    @Override
    public void setTransform(Transform transform) {
        final double[] m = transform.getMatrix();
        state.ctm = new AffineTransform(m[0], m[1], m[2], m[3], m[4], m[5]);
    }

    @Override
    public void setRotation(double radVal) {
        state.ctm.rotate(radVal);
    }

    /**
     * How the shapes that follow are laid on the surface: OVER or MULTIPLY.
     */
    @Override
    public void setBlendMode(BlendMode mode) {
        state.blendMode = mode;
    }

    @Override
    public void setQuality(MetadataTarget mode) {
        state.antialias = mode != MetadataTarget.OFF;
    }

    @Override
    public void translate(double x, double y) {
        state.ctm.translate(x, y);
    }

    /**
     * Sets how closely curves are followed (cairo's tolerance): the drawing code sets it before
     * it builds its paths, 0.1 for a widget, finer for a cached image, 0 for plain rectangles, and
     * draws in the same coordinates afterwards. Only a positive tolerance is taken.
     */
    @Override
    public void scale(double factor) {
        if (factor > 0 && Double.isFinite(factor)) {
            state.tolerance = factor;
        }
    }

    /**
     * Starts a new path (cairo's new_path): the drawing code calls it before it adds the points
     * of a path, in the coordinates that apply then.
     */
    @Override
    public void resetTransform() {
        newPath();
    }

    // ---- path

    private void newPath() {
        path.reset();
        current = null;
        subpathStart = null;
    }

    private Point2D device(double x, double y) {
        return state.ctm.transform(new Point2D.Double(x, y), null);
    }

    @Override
    public void moveTo(double x, double y) {
        final Point2D p = device(x, y);
        path.moveTo(p.getX(), p.getY());
        current = p;
        subpathStart = p;
    }

    @Override
    public void moveTo2(double x, double y) {
        moveTo(x, y);
    }

    @Override
    public void lineTo(double x, double y) {
        if (current == null) {
            moveTo(x, y);
            return;
        }
        final Point2D p = device(x, y);
        path.lineTo(p.getX(), p.getY());
        current = p;
    }

    @Override
    public void lineTo2(double x, double y) {
        lineTo(x, y);
    }

    @Override
    public void lineTo3(double x, double y) {
        lineTo(x, y);
    }

    /**
     * With no control point given, the curve is the straight line to the point.
     */
    @Override
    public void quadTo(double x, double y) {
        lineTo(x, y);
    }

    @Override
    public void cubicTo(double cx0, double cy0, double cx1, double cy1, double x, double y) {
        if (current == null) {
            moveTo(cx0, cy0);
        }
        final Point2D c0 = device(cx0, cy0);
        final Point2D c1 = device(cx1, cy1);
        final Point2D p = device(x, y);
        path.curveTo(c0.getX(), c0.getY(), c1.getX(), c1.getY(), p.getX(), p.getY());
        current = p;
    }

    /**
     * Goes to the origin (a line from the current point, if any) and on to the target along the
     * curve that the one control point bends.
     */
    @Override
    public void addCubic(double originX, double originY, double targetX, double targetY, double cx, double cy) {
        lineTo(originX, originY);
        cubicTo(originX + 2.0 / 3 * (cx - originX), originY + 2.0 / 3 * (cy - originY),
                targetX + 2.0 / 3 * (cx - targetX), targetY + 2.0 / 3 * (cy - targetY),
                targetX, targetY);
    }

    /**
     * As cairo_arc: from the start angle to the end angle, the end raised by full turns until it
     * is not below the start; a line leads from the current point to the arc.
     */
    @Override
    public void arcTo(double x, double y, double radius, double start, double sweepFlag) {
        double end = sweepFlag;
        while (end < start) {
            end += 2 * Math.PI;
        }
        arc(x, y, radius, start, end);
    }

    /**
     * An arc over {@code size} radians from the start angle, backwards if size is negative.
     */
    @Override
    public void addArc(double x, double y, double radius, double start, double size) {
        arc(x, y, radius, start, start + size);
    }

    private void arc(double xc, double yc, double r, double a0, double a1) {
        lineTo(xc + r * Math.cos(a0), yc + r * Math.sin(a0));
        // The arc is always cut into pieces of at most a quarter turn, whatever the tolerance.
        // Cairo picks the number of segments from the tolerance and the transform.
        final int segments = Math.max(1, (int) Math.ceil(Math.abs(a1 - a0) / (Math.PI / 2)));
        final double step = (a1 - a0) / segments;
        // Control points of a cubic that follows a circular arc of angle step.
        final double k = 4.0 / 3 * Math.tan(step / 4) * r;
        for (int i = 0; i < segments; i++) {
            final double from = a0 + i * step;
            final double to = from + step;
            cubicTo(xc + r * Math.cos(from) - k * Math.sin(from), yc + r * Math.sin(from) + k * Math.cos(from),
                    xc + r * Math.cos(to) + k * Math.sin(to), yc + r * Math.sin(to) - k * Math.cos(to),
                    xc + r * Math.cos(to), yc + r * Math.sin(to));
        }
    }

    @Override
    public void addRect(double x, double y, double w, double h) {
        moveTo(x, y);
        lineTo(x + w, y);
        lineTo(x + w, y + h);
        lineTo(x, y + h);
        closePath();
    }

    @Override
    public void closePath() {
        if (current != null) {
            path.closePath();
            current = subpathStart;
        }
    }

    /**
     * @return a copy of the path, which {@link BoundsRect#apply()} adds back to this output.
     */
    @Override
    public BoundsRect getCurrentPoint() {
        return new PathCopy(inverse(state.ctm).createTransformedShape(path), false);
    }

    /**
     * @return a copy of the path with its curves flattened to lines.
     */
    @Override
    public BoundsRect getStartPoint() {
        return new PathCopy(inverse(state.ctm).createTransformedShape(path), true);
    }

    @Override
    public void apply(BoundsRect rect) {
        final PathCopy copy = (PathCopy) rect;
        final Shape userPath = copy.userPath;
        // A flat copy is flattened here, with the transform and tolerance current when it is
        // appended. Cairo's copy_path_flat flattens when the copy is made.
        final PathIterator it = copy.flat
                ? userPath.getPathIterator(state.ctm, state.tolerance)
                : userPath.getPathIterator(state.ctm);
        final double[] c = new double[6];
        while (!it.isDone()) {
            switch (it.currentSegment(c)) {
                case PathIterator.SEG_MOVETO -> {
                    path.moveTo(c[0], c[1]);
                    current = subpathStart = new Point2D.Double(c[0], c[1]);
                }
                case PathIterator.SEG_LINETO -> {
                    path.lineTo(c[0], c[1]);
                    current = new Point2D.Double(c[0], c[1]);
                }
                case PathIterator.SEG_QUADTO -> {
                    path.quadTo(c[0], c[1], c[2], c[3]);
                    current = new Point2D.Double(c[2], c[3]);
                }
                case PathIterator.SEG_CUBICTO -> {
                    path.curveTo(c[0], c[1], c[2], c[3], c[4], c[5]);
                    current = new Point2D.Double(c[4], c[5]);
                }
                default -> {
                    path.closePath();
                    current = subpathStart;
                }
            }
            it.next();
        }
    }

    private final class PathCopy implements BoundsRect {
        final Shape userPath;
        final boolean flat;

        PathCopy(Shape userPath, boolean flat) {
            this.userPath = userPath;
            this.flat = flat;
        }

        @Override
        public void apply() {
            CairoGraphicsOutput.this.apply(this);
        }
    }

    @Override
    public boolean containsPoint(double locX, double locY) {
        return strokeShape().contains(device(locX, locY));
    }

    @Override
    public boolean isPointInPath(double x, double y) {
        return fillShape().contains(device(x, y));
    }

    // ---- drawing

    private Shape fillShape() {
        final Path2D.Double shape = new Path2D.Double(path);
        shape.setWindingRule(state.fillRule == FillRule.EVEN_ODD ? Path2D.WIND_EVEN_ODD : Path2D.WIND_NON_ZERO);
        return shape;
    }

    private Shape strokeShape() {
        final AffineTransform inv = inverse(state.ctm);
        float[] dash = null;
        if (state.dash != null) {
            dash = new float[state.dash.length];
            double sum = 0;
            for (int i = 0; i < dash.length; i++) {
                dash[i] = (float) state.dash[i];
                sum += state.dash[i];
            }
            // A dash whose lengths add up to zero or less is dropped, and the line is drawn solid.
            // Cairo's set_dash instead puts the context into an error state when all dash values
            // are 0.
            if (sum <= 0) {
                dash = null;
            }
        }
        final BasicStroke stroke = new BasicStroke((float) state.lineWidth, BasicStroke.CAP_BUTT,
                BasicStroke.JOIN_MITER, 10f, dash, (float) state.dashOffset);
        return state.ctm.createTransformedShape(stroke.createStrokedShape(inv.createTransformedShape(path)));
    }

    @Override
    public void strokePath() {
        paintShape(fillShape());
        newPath();
    }

    @Override
    public void fillPath() {
        strokePath();
    }

    @Override
    public void endLayer() {
        paintShape(strokeShape());
        newPath();
    }

    @Override
    public void stroke() {
        endLayer();
    }

    /**
     * Fills the path and strokes its outline.
     */
    @Override
    public void drawPath() {
        paintShape(fillShape());
        endLayer();
    }

    @Override
    public void drawPath(double strokeWidth) {
        final double width = state.lineWidth;
        state.lineWidth = strokeWidth;
        drawPath();
        state.lineWidth = width;
    }

    @Override
    public void fillRoundRectPaint(double x, double y, double w, double h, double r,
                                   Color fillColor, Color strokeColor, EnumSet<FrameCorner> corners) {
        beginPath();
        addRoundRect(x, y, w, h, r, corners);
        if (fillColor != null) {
            setPaint(fillColor);
            paintShape(fillShape());
        }
        if (strokeColor != null) {
            setPaint(strokeColor);
            paintShape(strokeShape());
        }
        newPath();
        endPath();
    }

    /**
     * Lays the current source over the pixels that the shape and the clip cover.
     */
    private void paintShape(Shape deviceShape) {
        Shape covered = deviceShape;
        if (state.clip != null) {
            final Area area = new Area(deviceShape);
            area.intersect(state.clip);
            covered = area;
        }
        final Rectangle r = covered.getBounds().intersection(new Rectangle(0, 0, surface.width(), surface.height()));
        if (r.isEmpty()) {
            return;
        }
        final byte[] coverage = coverage(covered, r);
        final int[] src = new int[r.width * r.height];
        for (int i = 0; i < src.length; i++) {
            final int c = coverage[i] & 0xFF;
            if (c != 0) {
                src[i] = CairoBitmapSurface.scale(sourceAt(r.x + i % r.width + 0.5, r.y + i / r.width + 0.5), c);
            }
        }
        if (state.blendMode == BlendMode.MULTIPLY) {
            surface.multiply(r.x, r.y, r.width, r.height, src);
        } else {
            surface.over(r.x, r.y, r.width, r.height, src);
        }
    }

    /**
     * @return for each pixel of the area, row after row, how much of it the shape covers, 0..255.
     */
    private byte[] coverage(Shape deviceShape, Rectangle r) {
        final BufferedImage mask = new BufferedImage(r.width, r.height, BufferedImage.TYPE_BYTE_GRAY);
        final Graphics2D g = mask.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                state.antialias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        g.translate(-r.x, -r.y);
        g.setColor(java.awt.Color.WHITE);
        g.fill(deviceShape);
        g.dispose();
        return ((DataBufferByte) mask.getRaster().getDataBuffer()).getData();
    }

    /**
     * @return the premultiplied ARGB colour of the source at the device point.
     */
    private int sourceAt(double dx, double dy) {
        if (state.mesh != null) {
            return meshAt(state.gradientInverse.transform(new Point2D.Double(dx, dy), null));
        }
        if (state.gradient == null) {
            return premultiply(state.color);
        }
        final Point2D p = state.gradientInverse.transform(new Point2D.Double(dx, dy), null);
        final double[] g = state.gradient.getGeometry();
        final double t;
        if (!state.gradient.isRadial()) {
            final double vx = g[2] - g[0];
            final double vy = g[3] - g[1];
            final double len2 = vx * vx + vy * vy;
            t = len2 == 0 ? 0 : ((p.getX() - g[0]) * vx + (p.getY() - g[1]) * vy) / len2;
        } else {
            // The largest t for which the point lies on the circle between the two circles at t,
            // with a radius not below 0.
            final double cdx = g[3] - g[0];
            final double cdy = g[4] - g[1];
            final double dr = g[5] - g[2];
            final double px = p.getX() - g[0];
            final double py = p.getY() - g[1];
            final double a = cdx * cdx + cdy * cdy - dr * dr;
            final double b = px * cdx + py * cdy + g[2] * dr;
            final double c = px * px + py * py - g[2] * g[2];
            if (Math.abs(a) < 1e-12) {
                if (b == 0) {
                    return 0;
                }
                t = c / (2 * b);
            } else {
                final double disc = b * b - a * c;
                if (disc < 0) {
                    return 0;
                }
                final double t1 = (b + Math.sqrt(disc)) / a;
                final double t2 = (b - Math.sqrt(disc)) / a;
                final double hi = Math.max(t1, t2);
                final double lo = Math.min(t1, t2);
                if (g[2] + hi * dr >= 0) {
                    t = hi;
                } else if (g[2] + lo * dr >= 0) {
                    t = lo;
                } else {
                    return 0;
                }
            }
        }
        return premultiply(colorAt(state.gradient.getStops(), Math.max(0, Math.min(1, t))));
    }

    /**
     * @return the colour of the mesh's last patch that holds the point, blended from its corners
     * (0 at u = v = 0, 1 at u = 1, 2 at u = v = 1, 3 at v = 1), or transparent outside them.
     */
    private int meshAt(Point2D p) {
        final List<Path.Patch> patches = state.mesh.getPatches();
        for (int i = patches.size() - 1; i >= 0; i--) {
            final double[] c = patches.get(i).corners();
            final Color[] k = patches.get(i).colors();
            // Newton's method on the bilinear map from (u, v) to the patch
            double u = 0.5;
            double v = 0.5;
            // Each patch is taken as the bilinear surface between its four corners, so its sides
            // are straight. A cairo mesh patch is bounded by four cubic curves.
            for (int n = 0; n < 8; n++) {
                final double fx = bilinear(c, 0, u, v) - p.getX();
                final double fy = bilinear(c, 1, u, v) - p.getY();
                final double xu = (1 - v) * (c[2] - c[0]) + v * (c[4] - c[6]);
                final double yu = (1 - v) * (c[3] - c[1]) + v * (c[5] - c[7]);
                final double xv = (1 - u) * (c[6] - c[0]) + u * (c[4] - c[2]);
                final double yv = (1 - u) * (c[7] - c[1]) + u * (c[5] - c[3]);
                final double det = xu * yv - xv * yu;
                if (det == 0) {
                    break;
                }
                u -= (fx * yv - fy * xv) / det;
                v -= (fy * xu - fx * yu) / det;
            }
            final double e = 1e-6;
            if (u >= -e && u <= 1 + e && v >= -e && v <= 1 + e) {
                final float fu = (float) Math.max(0, Math.min(1, u));
                final float fv = (float) Math.max(0, Math.min(1, v));
                return premultiply(k[0].mix(k[1], fu).mix(k[3].mix(k[2], fu), fv));
            }
        }
        return 0;
    }

    private static double bilinear(double[] c, int axis, double u, double v) {
        return (1 - u) * (1 - v) * c[axis] + u * (1 - v) * c[2 + axis] + u * v * c[4 + axis] + (1 - u) * v * c[6 + axis];
    }

    private static Color colorAt(List<Gradient.Stop> stops, double t) {
        if (stops.isEmpty()) {
            return Color.TRANSPARENT;
        }
        Gradient.Stop before = stops.get(0);
        if (t <= before.offset()) {
            return before.color();
        }
        for (Gradient.Stop after : stops) {
            if (t <= after.offset()) {
                final double span = after.offset() - before.offset();
                return before.color().mix(after.color(), span == 0 ? 1 : (float) ((t - before.offset()) / span));
            }
            before = after;
        }
        return before.color();
    }

    private static int premultiply(Color c) {
        final double a = c.getAlpha();
        return (int) Math.round(a * 255) << 24
                | (int) Math.round(c.getRed() * a * 255) << 16
                | (int) Math.round(c.getGreen() * a * 255) << 8
                | (int) Math.round(c.getBlue() * a * 255);
    }

    private static AffineTransform inverse(AffineTransform t) {
        try {
            return t.createInverse();
        } catch (NoninvertibleTransformException e) {
            throw new IllegalStateException("the transform cannot be inverted", e);
        }
    }

    // ---- images

    @Override
    public Bitmap createBitmap(int width, int height, BitmapFormat fmt) {
        return new CairoBitmap(width, height, fmt);
    }

    @Override
    public void drawImage(Bitmap bitmap, double x0, double y0) {
        drawImage(bitmap, x0, y0, 1);
    }

    @Override
    public void drawImage2(Bitmap image, double x0, double y0) {
        drawImage(image, x0, y0, 1);
    }

    /**
     * Paints the image with its top-left corner at (x0, y0), each device pixel taking the image
     * pixel under its centre. An A8 image is a mask: the current source is painted through it.
     */
    @Override
    public void drawImage(Bitmap image, double x0, double y0, double imageOpacity) {
        final Shape area = state.ctm.createTransformedShape(
                new Rectangle2D.Double(x0, y0, image.getWidth(), image.getHeight()));
        final Shape covered;
        if (state.clip == null) {
            covered = area;
        } else {
            final Area a = new Area(area);
            a.intersect(state.clip);
            covered = a;
        }
        final Rectangle r = covered.getBounds().intersection(new Rectangle(0, 0, surface.width(), surface.height()));
        if (r.isEmpty()) {
            return;
        }
        final byte[] clipCoverage = state.clip == null ? null : coverage(state.clip, r);
        final AffineTransform inv = inverse(state.ctm);
        final ByteBuffer pixels = image.pixels();
        final boolean mask = image.format() == BitmapFormat.A8;
        final int opacity = (int) Math.round(Math.max(0, Math.min(1, imageOpacity)) * 255);
        final int[] src = new int[r.width * r.height];
        final Point2D.Double p = new Point2D.Double();
        for (int i = 0; i < src.length; i++) {
            final int dx = r.x + i % r.width;
            final int dy = r.y + i / r.width;
            p.setLocation(dx + 0.5, dy + 0.5);
            inv.transform(p, p);
            // The nearest image pixel is taken with no interpolation, unlike the GOOD filter that
            // cairo uses by default.
            final int ix = (int) Math.floor(p.getX() - x0);
            final int iy = (int) Math.floor(p.getY() - y0);
            if (ix < 0 || iy < 0 || ix >= image.getWidth() || iy >= image.getHeight()) {
                continue;
            }
            int s = readPixel(image, pixels, ix, iy);
            if (mask) {
                s = CairoBitmapSurface.scale(sourceAt(dx + 0.5, dy + 0.5), s >>> 24);
            }
            s = CairoBitmapSurface.scale(s, opacity);
            if (clipCoverage != null) {
                s = CairoBitmapSurface.scale(s, clipCoverage[i] & 0xFF);
            }
            src[i] = s;
        }
        // Images are always laid on with OVER, even after setBlendMode(MULTIPLY). In cairo the
        // operator applies to painted images as well.
        surface.over(r.x, r.y, r.width, r.height, src);
    }

    private static int readPixel(Bitmap image, ByteBuffer pixels, int x, int y) {
        final int offset = y * image.stride() + x * image.format().bytesPerPixel();
        if (image.format() == BitmapFormat.A8) {
            return (pixels.get(offset) & 0xFF) << 24;
        }
        final int argb = pixels.getInt(offset);
        if (image.isPremultipliedAlpha()) {
            return argb;
        }
        return CairoBitmapSurface.scale(argb | 0xFF000000, argb >>> 24);
    }

    @Override
    public Gradient createLinearGradient(double x0, double y0, double x1, double y1) {
        return Gradient.linear(x0, y0, x1, y1);
    }

    @Override
    public Gradient createRadialGradient(double xCenter0, double yCenter0, double radius0,
                                         double xCenter1, double yCenter1, double radius1) {
        return Gradient.radial(xCenter0, yCenter0, radius0, xCenter1, yCenter1, radius1);
    }

    @Override
    public Dimensions getDimensions() {
        return new Dimensions(surface.width(), surface.height());
    }

    /**
     * The pixels are written as they are drawn, so there is nothing to hand on.
     */
    @Override
    public void flush() {
    }

    @Override
    public DoubleRectangle getBounds() {
        return getClipBounds();
    }

    /**
     * @return the part of the surface that the clip lets through, in user coordinates.
     */
    @Override
    public DoubleRectangle getClipBounds() {
        Rectangle2D visible = new Rectangle2D.Double(0, 0, surface.width(), surface.height());
        if (state.clip != null) {
            visible = visible.createIntersection(state.clip.getBounds2D());
        }
        if (visible.isEmpty()) {
            return new DoubleRectangle(0, 0, 0, 0);
        }
        final Rectangle2D user = inverse(state.ctm).createTransformedShape(visible).getBounds2D();
        return new DoubleRectangle(user.getX(), user.getY(), user.getWidth(), user.getHeight());
    }

    @Override
    public PixelBuffer createPixelBuffer(long x, long y, long width, long height) {
        return new SurfacePixelBuffer((int) x, (int) y, (int) width, (int) height);
    }

    /**
     * A copy of an area of the surface, in the surface's premultiplied ARGB values, written back
     * on {@link #flush()}.
     */
    private final class SurfacePixelBuffer implements PixelBuffer {
        private final int bx;
        private final int by;
        private final int bw;
        private final int bh;
        private final int[] pixels;

        SurfacePixelBuffer(int x, int y, int w, int h) {
            bx = x;
            by = y;
            bw = w;
            bh = h;
            pixels = new int[w * h];
            for (int j = 0; j < h; j++) {
                for (int i = 0; i < w; i++) {
                    if (onSurface(x + i, y + j)) {
                        pixels[j * w + i] = surface.getPixel(x + i, y + j);
                    }
                }
            }
        }

        private boolean onSurface(int x, int y) {
            return x >= 0 && y >= 0 && x < surface.width() && y < surface.height();
        }

        @Override
        public int getSize() {
            return pixels.length;
        }

        @Override
        public IntBuffer getPixels() {
            return IntBuffer.wrap(pixels);
        }

        /**
         * @param locX the X ordinate on the output.
         */
        @Override
        public int getIndex(long locX, long locY) {
            return (int) ((locY - by) * bw + (locX - bx));
        }

        /**
         * @return the RGB value, without alpha, that stands for the colour in this buffer.
         */
        @Override
        public int findIndex(Color color) {
            return Math.round(color.getRed() * 255) << 16 | Math.round(color.getGreen() * 255) << 8
                    | Math.round(color.getBlue() * 255);
        }

        @Override
        public void reset() {
            Arrays.fill(pixels, 0);
        }

        @Override
        public Bounds getBoundsRect() {
            return new Bounds(bx, by, bw, bh);
        }

        @Override
        public void flush() {
            for (int j = 0; j < bh; j++) {
                for (int i = 0; i < bw; i++) {
                    put(i, j);
                }
            }
        }

        /**
         * Writes the one pixel at the offset in the buffer to the surface.
         */
        @Override
        public void put(long x, long y) {
            final int sx = bx + (int) x;
            final int sy = by + (int) y;
            if (onSurface(sx, sy)) {
                surface.setPixel(sx, sy, pixels[(int) y * bw + (int) x]);
            }
        }

        /**
         * Sets the area, given in output coordinates, to one colour.
         * @param rgbaData alpha in the highest byte, then red, green and blue, not premultiplied.
         */
        @Override
        public void write(long x, long y, int w, int h, int rgbaData) {
            final int value = CairoBitmapSurface.scale(rgbaData | 0xFF000000, rgbaData >>> 24);
            for (int j = (int) Math.max(y, by); j < Math.min(y + h, by + bh); j++) {
                for (int i = (int) Math.max(x, bx); i < Math.min(x + w, bx + bw); i++) {
                    pixels[(j - by) * bw + (i - bx)] = value;
                }
            }
        }
    }

    // ---- text

    private CairoScaledFont scaledFont() {
        CairoFontFace face = state.face;
        if (face == null) {
            synchronized (CairoGraphicsOutput.class) {
                if (defaultFace == null) {
                    defaultFace = new CairoFontFace(
                            new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 1));
                }
                face = defaultFace;
            }
        }
        return new CairoScaledFont(face, state.fontSize);
    }

    @Override
    public void setFont(Font font) {
        state.face = (CairoFontFace) font;
    }

    @Override
    public void setFontSize(double size) {
        state.fontSize = size;
    }

    /**
     * Selects the sized font for the text that follows.
     */
    @Override
    public void drawGlyphs(GlyphRun glyphs) {
        final CairoScaledFont font = (CairoScaledFont) glyphs;
        state.face = font.face();
        state.fontSize = font.size();
    }

    @Override
    public FontExtents getFontExtents() {
        return scaledFont().getFontExtents();
    }

    @Override
    public TextExtents measureText(String str) {
        return scaledFont().getTextExtents(str);
    }

    /**
     * Draws the text with its baseline starting at the current point, (0, 0) if there is none,
     * and moves the current point to its end.
     */
    @Override
    public void showText(String str) {
        final Point2D start = current == null ? new Point2D.Double() : inverse(state.ctm).transform(current, null);
        final CairoScaledFont font = scaledFont();
        final Shape outline = font.glyphs(str).getOutline((float) start.getX(), (float) start.getY());
        paintShape(state.ctm.createTransformedShape(outline));
        moveTo(start.getX() + font.advance(str), start.getY());
    }

    /**
     * The stand-in draws text within the current clip whatever the clip mode.
     */
    @Override
    protected void drawTextImpl(double x, double y, String str, Color colorPaint, int clipMode) {
        beginPath();
        setPaint(colorPaint);
        moveTo(x, y);
        showText(str);
        newPath();
        endPath();
    }

    /**
     * Centred, the text's middle lies at x.
     */
    @Override
    protected void drawTextImpl(double x, double y, String str, Color colorPaint, boolean centered, int clipMode) {
        drawTextImpl(centered ? x - scaledFont().advance(str) / 2 : x, y, str, colorPaint, clipMode);
    }

    @Override
    public void drawLayout(TextLayout layout, double x, double y) {
        throw new UnsupportedOperationException("a TextLayout holds no text yet");
    }
}
