/*
 * Paints a preview of a device layout by walking the LayoutNode tree from the root and converting
 * layout units to pixels with the current scale. paint draws the base preview first, then
 * paintNode recurses through the tree. It gives each child a rectangle from its parent's layout
 * data and passes down a background colour, which rounded panels replace for their subtree. Leaf
 * controls, knobs and displays draw themselves with theme colours resolved against that
 * background.
 */
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.flt.widget.device.LayoutModel;
import com.drarovan.flt.widget.device.LayoutNode;
import com.drarovan.graphics.GraphicsOutput;

import java.util.Iterator;

public class NodeRenderer extends LayoutPreview {

    protected NodeRenderer() {
    }

    @Override
    protected void paint(GraphicsOutput graphics) {
        super.paint(graphics);

        final ThemeColor basePaint = getTheme().getDimensions()
                .resolveFor(this);
        // The root gets the whole layout area at origin 0,0; getMinimumSize uses the same width
        // and height.
        paintNode(graphics, getLayout().getRoot(), 0, 0, getLayout().getWidth(),
                getLayout().getHeight(), basePaint);
    }

    private void paintNode(GraphicsOutput graphics, LayoutNode node, int x,
                           int y, int width, int height, ThemeColor currentBackground) {
        // An invisible node hides its whole subtree, because the return comes before any child is
        // visited.
        if (!node.isVisible()) {
            return;
        }
        ThemeColor paint = currentBackground;
        // This check is not part of the else-if chain below, so a panel is filled first and may
        // still be painted as a container afterwards; non-rounded panels draw nothing and keep the
        // parent's background.
        if (node instanceof PanelNode) {
            final PanelNode groupNode = (PanelNode) node;
            if (groupNode.getShape() == PanelShape.ROUNDED) {
                final ColorStyle style = (ColorStyle) ColorResolver.forTheme(
                        getTheme()).apply(groupNode.getColorKey());
                graphics.setPaint(style.resolveFromSource(paint));
                graphics.addRoundRect(scaleToPixels(x),
                        scaleToPixels(y), scaleToPixels(width),
                        scaleToPixels(height));
                graphics.fillPath();
                // Children of a rounded panel resolve their colours against the panel's style
                // instead of the outer background.
                paint = style.resolveFor(this);
            }

        }
        if (node instanceof AbsoluteLayoutNode) {
            final AbsoluteLayoutNode stackNode = (AbsoluteLayoutNode) node;
            final Iterator<LayoutNode> positer = stackNode.getChildren().iterator();
            while (positer.hasNext()) {
                final LayoutNode allocator = (LayoutNode) positer.next();
                final AbsoluteLayoutData surr = (AbsoluteLayoutData) allocator
                        .getLayoutData();
                // Child positions are offsets from this node's origin; the size comes from the
                // child's own layout data, not from the parent's rectangle.
                paintNode(graphics, allocator, x + surr.getX(),
                        y + surr.getY(), surr.getWidth(),
                        surr.getHeight(), paint);
            }
        } else if (node instanceof OverlayNode) {
            final OverlayNode anchor = ((OverlayNode) node);
            final Iterator<LayoutNode> iterator = anchor.getChildren().iterator();
            while (iterator.hasNext()) {
                // Every child gets the full parent rectangle; later children are drawn over
                // earlier ones.
                paintNode(graphics, (LayoutNode) iterator.next(), x, y,
                        width, height, paint);
            }
        } else if (node instanceof LinearLayoutNode) {
            final LinearLayoutNode linearNode = (LinearLayoutNode) node;
            // Example: a horizontal node at x=10 with child widths 3 and 5 draws the children at
            // x=10 and x=14, leaving px at 20; y stays fixed.
            int px = x;
            int py = y;
            final Iterator<LayoutNode> cursor = linearNode.getChildren()
                    .iterator();
            while (cursor.hasNext()) {
                final LayoutNode child = (LayoutNode) cursor
                        .next();
                final LinearLayoutData sizing = (LinearLayoutData) child
                        .getLayoutData();
                paintNode(graphics, child, px, py,
                        sizing.getWidth(), sizing.getHeight(),
                        paint);
                // Children follow one another with a gap of one unit.
                if (linearNode.isHorizontal()) {
                    px += 1 + sizing.getWidth();
                } else {
                    py += 1 + sizing.getHeight();
                }
            }
        } else if (node instanceof KnobNode) {
            // Branch order matters: a node that is an instance of several of these classes is
            // drawn only by the first branch that matches.
            paintRoundedShape(graphics, x, y, width, height, (KnobNode) node, paint);

        } else if (isLeafNode(node)) {
            paintRectangle(graphics, x, y, width, height, paint);

        } else if (node instanceof DisplayNode
                || node instanceof ScreenNode) {
            graphics.setPaint(getTheme().getDisplayColor()
                    .resolveFromSource(paint));
            graphics.addRoundRect(scaleToPixels(x),
                    scaleToPixels(y), scaleToPixels(width),
                    scaleToPixels(height));
            graphics.fillPath();
        }
    }

    private boolean isLeafNode(LayoutNode node) {
        return node instanceof ButtonNode
                || node instanceof SliderNode
                || node instanceof ToggleNode
                || node instanceof EncoderNode
                || node instanceof PadNode;
    }

    private void paintRoundedShape(GraphicsOutput graphics, int x, int y,
                                   int width, int height, KnobNode knob, ThemeColor paint) {
        graphics.setPaint(getTheme().getKnobColor().resolveFromSource(
                paint));
        int padding = 4;
        // default sits above NORMAL and falls through into it, so an unlisted size gets padding 4.
        switch (knob.getKnobSize()) {
            default:
            case NORMAL:
                padding = 4;
                break;
            case HUGE:
                padding = 7;
                break;
            case LARGE:
                padding = 5;
                break;
            case SMALL:
                padding = 3;
                break;
        }

        // Example at scale 2 with NORMAL size, x=0, width 10 and y=0: the radius is 8 and the arc
        // centre is at (10, 10).
        final double radius = scaleToPixels(padding);
        final double circleY = scaleToPixels(1);

        graphics.drawArc(scaleToPixels(x)
                        + scaleToPixels(width) * 0.5, circleY
                        + scaleToPixels(y) + radius,
                radius, Math.toRadians(KnobArc.START_ANGLE),
                Math.toRadians(KnobArc.START_ANGLE
                        + KnobArc.SWEEP_ANGLE));
        graphics.endLayer();

        graphics.setPaint(getTheme().getKnobCapColor().resolveFromSource(
                paint).adjust(0, 0, 0.1f));

        // At the same scale the cap has radius 6 and centre y 4+0+6=10, matching the arc centre;
        // at other scales, truncation in scaleToPixels can shift the two centres by a pixel.
        final double ellRad = scaleToPixels(padding - 1);
        final double ellY = scaleToPixels(2);
        graphics.addCircle(scaleToPixels(x) + scaleToPixels(width)
                * 0.5, ellY + scaleToPixels(y) + ellRad, ellRad);
        graphics.fillPath();
    }

    private void paintRectangle(GraphicsOutput graphics, int x, int y,
                                int width, int height, ThemeColor paint) {
        graphics.setPaint(resolvePaint(paint));
        graphics.addRoundRect(scaleToPixels(x), scaleToPixels(y),
                scaleToPixels(width), scaleToPixels(height));
        graphics.fillPath();
    }

    private ThemeColor resolvePaint(ThemeColor currentBackground) {
        return getTheme().getControlColor()
                .resolveFromSource(currentBackground);
    }

    @Override
    protected Size getMinimumSize() {
        final LayoutModel node = getLayout();
        return new Size(
                scaleToPixels(node.getWidth()),
                scaleToPixels(node.getHeight()));
    }

    private int scaleToPixels(int units) {
        // Truncates toward zero, e.g. 5 units at scale 1.5 gives 7 pixels; x and width are scaled
        // separately, so a right edge can differ by a pixel from scaling x+width together.
        return (int) (units * getScale());
    }
}
