/*
 * Arranges child widgets in a single row or column and paints them with their separators and
 * background fill. The factories set the orientation, run layout initialization and optionally set
 * a gap and add children. layoutChildren then divides the main-axis length among the included
 * children by weight and places each child across the other axis. measureLength answers the size
 * queries by summing child lengths plus gaps. binarySearchAt finds a child by its position along
 * the main axis; hit-testing and the three paint paths use it to visit only the children inside
 * the clip. Setters that change layout inputs end with requestLayout, so the next pass uses the
 * new value.
 */
package unnamed;

import com.drarovan.base.geom.FrameCorner;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.Graphics;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.RandomAccess;

public class LinearLayout
    extends LayoutContainer
    implements WidgetGapPolicy, ContentElement
{
    /**
     * When null, getTotalGap scales the plain gap with scaleGap; when set, it computes the gap
     * from the raw gap and the gap scale.
     */
    private GapCalculator gapCalculator;
    /**
     * True sends cross placement through Alignment.alignCross. False gives each child its
     * preferred cross length, capped to the room, and offsets it by crossAlignment.
     */
    private boolean fillCrossAxis = true;

    /** Factory method to construct a horizontal or vertical linear layout. */
    public static LinearLayout createWithOrientation(
        final Orientation orientation)
    {
        // initOrientation must run before initializeLayout so that the container, the style and
        // the horizontal flag are already set when the layout initializes.
        final LinearLayout layout = new LinearLayout();
        layout.initOrientation(orientation);
        layout.initializeLayout();
        assert Assertions6.bif(layout.isInitialized());
        return layout;
    }

    /** @return a horizontal layout */
    public static LinearLayout create()
    {
        // With no orientation given, the layout is horizontal.
        return createHorizontal();
    }

    /**
     * Factory method to construct a horizontal linear layout.
     *
     * @return a horizontal linear layout.
     */
    public static LinearLayout createHorizontal()
    {
        return createWithOrientation(Orientation.HORIZONTAL);
    }

    /**
     * Factory method to construct a horizontal linear layout.
     *
     * @param spacing spacing
     * @return a horizontal linear layout.
     */
    public static LinearLayout createHorizontalSpaced(int spacing)
    {
        LinearLayout layout = createHorizontal();
        // The gap is set after construction. In measureLength it is counted only between
        // consecutive non-freestanding children that have a nonzero main length.
        layout.setGap(spacing);
        return layout;
    }

    public static LinearLayout createHorizontalDefault()
    {
        return createHorizontal();
    }

    /**
     * Factory method to construct a vertical linear layout.
     *
     * @return a vertical linear layout.
     */
    public static LinearLayout createVertical()
    {
        return createWithOrientation(Orientation.VERTICAL);
    }

    /**
     * Factory method to construct a vertical linear layout.
     *
     * @param spacing Spacing between members
     * @return a vertical linear layout.
     */
    public static LinearLayout createVerticalSpaced(int spacing)
    {
        LinearLayout layout = createVertical();
        layout.setGap(spacing);
        return layout;
    }

    public static LinearLayout horizontalOf(
        final int spacing,
        final Widget... widgets)
    {
        return ofOrientation(Orientation.HORIZONTAL, spacing, widgets);
    }

    public static LinearLayout verticalOf(
        final int spacing,
        final Widget... widgets)
    {
        return ofOrientation(Orientation.VERTICAL, spacing, widgets);
    }

    public static LinearLayout ofOrientation(
        final Orientation orientation,
        final int spacing,
        final Widget... widgets)
    {
        final LinearLayout layout = createWithOrientation(orientation);
        layout.setGap(spacing);
        // Children are added in argument order, and that order is their order along the main axis.
        for (final Widget w : widgets)
        {
            layout.addChild(w);
        }
        return layout;
    }

    protected LinearLayout()
    {
        super();
    }

    /**
     * The orientation is stored only as the boolean horizontal; getOrientation rebuilds the enum
     * from it.
     */
    protected final void initOrientation(final Orientation orientation)
    {
        initializeContainer();
        initializeStyle();
        horizontal = orientation.isHorizontal();
    }

    /** Adds a space that takes the spare room. */
    public void addStretch()
    {
        // The empty widget has weight 1, so it takes a share of the spare main-axis room that
        // depends on the weights of the other children.
        final Widget stretch = new Widget();
        addWeighted(stretch, 1f);
    }

    /**
     * Whether the children take the layout's whole length across its axis, or keep their
     * preferred length across it, placed by the cross alignment.
     */
    public void setFillCrossAxis(final boolean fill)
    {
        fillCrossAxis = fill;
        requestLayout();
    }

    /**
     * When true, layoutChildren ignores the children's own weights: the last included child gets
     * weight 1 and every other child gets 0.
     */
    private boolean fillLast;

    /** Whether the last child takes all the spare room; without, the children share it by their weights. */
    public void setFillLast(final boolean fill)
    {
        fillLast = fill;
        requestLayout();
    }

    /** Adds a child, and assigns its weight. */
    public void addWeighted(final Widget child, final float weight)
    {
        // The weight is stored before the child is added, so it is already present when the child
        // joins the children list.
        LayoutWeight.set(child, weight);
        addChild(child);
    }

    @Override
    protected void setSpacingInt(final int spacing)
    {
        // Each of these overrides calls super first and then requestLayout, so the changed value
        // takes effect in the next layout pass.
        super.setSpacingInt(spacing);
        requestLayout();
    }

    @Override
    public void setSpacing(final float spacing)
    {
        super.setSpacing(spacing);
        requestLayout();
    }

    @Override
    protected void setFlagged(final boolean flagged)
    {
        super.setFlagged(flagged);
        requestLayout();
    }

    @Override
    public float getMainSize()
    {
        // Horizontal layouts use the inherited main size; vertical layouts report getLayoutSize
        // instead. getCrossSize below mirrors this.
        return isHorizontalLayout() ? super.getMainSize() : getLayoutSize();
    }

    @Override
    public float getCrossSize()
    {
        return isHorizontalLayout() ? getLayoutSize() : super.getCrossSize();
    }

    @Override
    protected void layoutChildren()
    {
        final Orientation orientation = getOrientation();

        // Children that fail isIncluded are left out entirely: they get no weight, no main-axis
        // bounds and no cross placement in this pass.
        final List<Widget> visibleChildren = new ArrayList<Widget>(getChildCount());
        for (final Widget child : (List<Widget>) getChildren())
        {
            if (isIncluded(child))
            {
                visibleChildren.add(child);
            }
        }
        final float[] weights = new float[visibleChildren.size()];
        // Example with three included children and fillLast set: weights are {0, 0, 1}. Without
        // fillLast, each entry is that child's getWeight().
        for (int i = 0; i < weights.length; i++) weights[i] = !fillLast ? visibleChildren.get(i).getWeight() : i == weights.length - 1 ? 1f : 0f;

        // The main axis is distributed from offset 0 over the layout's full main size, with the
        // total gap truncated to int.
        Alignment.distribute(
            visibleChildren,
            this,
            0,
            getSize(orientation),
            (int) getTotalGap(),
            0,
            orientation,
            weights);

        // Main-axis placement still happens; only the cross-axis step is skipped when this returns
        // true.
        if (skipsCrossAlignment())
        {
            return;
        }

        // Align the children on the cross axis.
        final Orientation orientationOnCrossAxis = orientation.opposite();
        if (!fillCrossAxis)
        {
            // Example: room 100, preferred 40, crossAlignment 0.5 gives length 40 at offset (100 -
            // 40) * 0.5 = 30. A preferred length of 150 is capped to 100 and placed at offset 0.
            final long room = getSize(orientationOnCrossAxis);
            for (final Widget child : visibleChildren)
            {
                final long length = Math.min(room, child.measure(LengthType.PREFERRED_LENGTH, orientationOnCrossAxis));
                child.setBounds(orientationOnCrossAxis, (long) ((room - length) * crossAlignment), length);
            }
            return;
        }
        // In fill mode, cross placement is left to Alignment.alignCross over the full cross size,
        // passing the cross alignment along.
        Alignment.alignCross(
            visibleChildren,
            0,
            getSize(orientationOnCrossAxis),
            orientationOnCrossAxis,
            crossAlignment);
    }

    public long getTotalGap()
    {
        // Both branches give the length of one gap; measureLength multiplies it by the number of
        // gaps.
        return (gapCalculator == null) ? scaleGap(getGap())
                                       : gapCalculator.computeGap(getGap(), getGapScale());
    }

    @Override
    protected Size getMaximumLength()
    {
        // Maximum sizes never force a uniform main length; the cross axis uses the largest child
        // only if hasUniformCrossSize is true.
        return measureLength(LengthType.MAXIMUM_LENGTH, false, hasUniformCrossSize());
    }

    @Override
    protected Size getUsefulMaximumLength()
    {
        return measureLength(LengthType.USEFUL_MAXIMUM_LENGTH, false, hasUniformCrossSize());
    }

    @Override
    protected Size getMinimumLength()
    {
        // For the minimum size the cross axis always takes the largest child, so no child is
        // squeezed below its own minimum across the axis.
        return measureLength(
            LengthType.MINIMUM_LENGTH,
            hasUniformMainSize(),
            true);
    }

    @Override
    protected Size getPreferredLength()
    {
        return measureLength(
            LengthType.PREFERRED_LENGTH,
            hasUniformMainSize(),
            hasUniformCrossSize());
    }

    /**
     * Returns the summed main-axis length of the children, plus gaps, paired with a cross length.
     * Example: main lengths 30, 0 and 50 with a gap of 4 give 30 + 0 + 50 + 1 × 4 = 84. The
     * zero-length child neither counts nor separates the other two, so only one gap is added.
     */
    private Size measureLength(
        final LengthType lengthType,
        final boolean needMaxInMainAxis,
        final boolean needSameSizeInCrossAxis)
    {
        long totalSizeInMainAxis = 0;
        long maxSizeInCrossAxis = 0;

        final Orientation orientation = getOrientation();

        long maxSizeInMainAxisForAll = 0;
        // This pre-pass filters with isIncluded rather than acceptsChild, so a subclass that
        // rejects a child still has that child's length counted in the shared maximum.
        if (needMaxInMainAxis)
        {
            // Compute the maximum length of all the widgets.
            for (int i = 0; i < getChildCount(); i++)
            {
                final Widget child = getChild(i);
                if (isIncluded(child))
                {
                    maxSizeInMainAxisForAll = Math.max(
                        maxSizeInMainAxisForAll,
                        child.measure(lengthType, orientation));
                }
            }
        }

        Widget youngestChild = null;
        int gapCount = 0;
        for (int i = 0; i < getChildCount(); i++)
        {
            final Widget child = getChild(i);
            // acceptsChild lets a subclass leave children out of a given length type; by default
            // it keeps exactly the included children.
            if (!acceptsChild(child, lengthType))
            {
                continue;
            }

            long mainSize;
            if (needMaxInMainAxis)
            {
                mainSize = maxSizeInMainAxisForAll;
                // With uniform main size, each child contributes the shared maximum clamped to its
                // own bounds. Example: maximum 80 and bounds [10, 60] contribute 60.
                mainSize = MathUtil.clamp(
                    mainSize,
                    child.getLowerBound(orientation),
                    child.getUpperBound(orientation));
                // The saturating add keeps huge lengths, such as unbounded maximums, from
                // overflowing into negative values.
                totalSizeInMainAxis = MathUtil.saturatedAdd(totalSizeInMainAxis, mainSize);
            }
            else
            {
                mainSize = measureChild(child, lengthType, orientation);
                totalSizeInMainAxis = MathUtil.saturatedAdd(totalSizeInMainAxis, mainSize);
            }

            final long sizeInCrossAxis = measureChild(child, lengthType, orientation.opposite());
            if (needSameSizeInCrossAxis)
            {
                maxSizeInCrossAxis = Math.max(maxSizeInCrossAxis, sizeInCrossAxis);
            }
            else
            {
                // The first measured value is taken as-is; after that only positive values can
                // lower it. Example: cross lengths 40, 0 and 25 give 25.
                if (maxSizeInCrossAxis == 0)
                {
                    maxSizeInCrossAxis = sizeInCrossAxis;
                }
                else if (sizeInCrossAxis > 0)
                {
                    maxSizeInCrossAxis = Math.min(maxSizeInCrossAxis, sizeInCrossAxis);
                }
            }

            // A child with zero main length is not counted for gaps and does not become the
            // previous child for the next gap check.
            if (mainSize > 0)
            {
                if (youngestChild != null &&
                    needsGapBetweenWidgets(youngestChild, child))
                {
                    // A gap is counted only when both the previous sized child and this child are
                    // non-freestanding.
                    ++gapCount;
                }
                youngestChild = child;
            }
        }

        if (!needSameSizeInCrossAxis)
        {
            // In the smallest-child case, the result is raised to at least the layout's base size
            // across the axis.
            maxSizeInCrossAxis = Math.max(
                getBaseSize(orientation.opposite()),
                maxSizeInCrossAxis);
        }

        return orientation.toSize(
            MathUtil.saturatedAdd(
                totalSizeInMainAxis,
                gapCount * getTotalGap()),
            maxSizeInCrossAxis);
    }

    /** Returns whether the child is accepted for this length. **/
    protected boolean acceptsChild(final Widget child, final LengthType lengthType)
    {
        // This is a subclass hook; the default keeps every included child for any length type.
        return isIncluded(child);
    }

    /** Measures the length of a child. **/
    protected long measureChild(
        final Widget child,
        final LengthType lengthType,
        final Orientation orientation)
    {
        // This is a subclass hook, used for every per-child measure in measureLength except the
        // uniform-main pre-pass.
        return child.measure(lengthType, orientation);
    }

    @Override
    public boolean needsGapBetweenWidgets(
        final Widget w1,
        final Widget w2)
    {
        assert Assertions6.bif(w1 != null);
        assert Assertions6.bif(w2 != null);

        // There is no gap if either widget is freestanding.
        return !(w1.isFreestanding() || w2.isFreestanding());
    }

    /** Convenience method to create a cell of a specific size. */
    public final Cell cellOfLength(final long length)
    {
        // A fixed-length cell is a range whose minimum equals its maximum.
        assert Assertions6.bif(length >= 0);
        return cellRange(length, length);
    }

    /** Convenience method to create a cell of specific size. */
    public Cell cellRange(final long lengthMin, final long lengthMax)
    {
        // The cell is created and added at the end of the children, so it takes the next slot
        // along the main axis.
        final Cell cell = createCell(lengthMin, lengthMax);
        addChild(cell);
        return cell;
    }

    /**
     * Factory method to create a cell of specific size.
     * Unlike {@link #cellRange(long, long)}, this is not added to the layout.
     *
     * @return the newly created cell. There is no reference maintained to this cell within
     *         the layout.
     */
    public Cell createCell(final long lengthMin, final long lengthMax)
    {
        final boolean horizontal = getOrientation().isHorizontal();
        // The cell type follows the current orientation, so its length range applies along the
        // main axis.
        final Cell cell = horizontal
            ? HorizontalCell.create(lengthMin, lengthMax)
            : VerticalCell.create(lengthMin, lengthMax);
        // Weight 0 keeps the cell out of the weighted share of spare room; its size comes from its
        // length range.
        LayoutWeight.set(cell, 0.0f);
        return cell;
    }

    /** Convenience method to create a cell starting from the given size. */
    public final Cell cellFrom(final long lengthMin)
    {
        // Long.MAX_VALUE as the maximum leaves the cell unbounded above.
        return cellRange(lengthMin, Long.MAX_VALUE);
    }

    /** Convenience method to create a cell starting from size zero. */
    public final Cell cellFromStart()
    {
        return cellFrom(0);
    }

    /** Returns the orientation. */
    public Orientation getOrientation()
    {
        return Orientation.fromHorizontal(horizontal);
    }

    /** Sets the orientation. */
    public void setOrientation(final Orientation orientation)
    {
        setHorizontal(orientation.isHorizontal());
    }

    @Override
    public int findWidgetAt(final double x, final double y, final int startIndex)
    {
        // Find the required child via binary search.
        final double v = horizontal ? x : y;
        // Searches children 0 through startIndex along the main-axis coordinate (x for horizontal,
        // y for vertical). A negative result means no laid-out child covers v.
        final int result = binarySearchAt(v, 0, startIndex);
        if (result < 0)
        {
            return -1;
        }
        final Widget widget = (Widget) children.get(result);
        assert (Assertions6.bif(widget.isVisible()));
        assert (Assertions6.bif(widget.getPosition(getOrientation()) <= v &&
            widget.getPosition(getOrientation()) + widget.getSize(getOrientation()) >=
                v));
        // The point is converted into the child's local coordinates before contains and isHit are
        // checked. A child found by position but missing both checks still yields -1.
        final double x2 = x - widget.getX();
        final double y2 = y - widget.getY();
        if (widget.contains(x2, y2) &&
            widget.isHit(x2, y2))
        {
            return result;
        }

        return -1;
    }

    /**
     * Finds the widget at the given position along the axis.
     *
     * @param v The position to search for.
     * @return returns the index of the widget.
     */
    public int indexAt(final double v)
    {
        // Searches the whole child list. If children is null, returns -1 without searching.
        return (children == null)
            ? -1
            : binarySearchAt(v, 0, children.size() - 1);
    }

    private boolean isLaidOut(final Widget widget)
    {
        // A child is laid out here only if it is both visible and included.
        return widget.isVisible() && isIncluded(widget);
    }

    /**
     * Finds the widget at the given position.
     *
     * @param v The position to search for.
     * @param from Search from index.
     * @param to Search to index.
     * @return returns the index, or a negative value derived from the insertion point
     *         if no widget covers the position.
     */
    public int binarySearchAt(final double v, final int from, final int to)
    {
        // Binary search along the main axis; children that are not laid out are skipped.
        if (children == null)
        {
            return -1;
        }
        if (children.size() == 0)
        {
            return -1;
        }
        assert Assertions6.bif(children instanceof RandomAccess);
        assert Assertions6.bif(from >= 0);
        assert Assertions6.bif(to < children.size());
        assert Assertions6.bif(v >= 0);
        assert Assertions6.bif(v <= getSize(getOrientation()));
        final Orientation orientation = getOrientation();

        // Skip children that are not laid out at the lower end.
        int fromlower = from;
        // Advances to the first laid-out child. If none exists up to to, the result is -(to + 2),
        // an insertion point just past the range.
        Widget lowerItem = (Widget) children.get(fromlower);
        while (!isLaidOut(lowerItem))
        {
            if (++fromlower > to)
            {
                return -(fromlower + 1);
            }
            lowerItem = (Widget) children.get(fromlower);
        }

        // v lies before the first laid-out child, so the insertion point is that child's index.
        if (lowerItem.getPosition(orientation) > v)
        {
            return -(fromlower + 1);
        }

        // Skip children that are not laid out at the upper end.
        int toLower = to;
        // This downward scan needs no bound check, because the child found at fromlower is laid
        // out and stops it.
        Widget upperItem = (Widget) children.get(toLower);
        while (!isLaidOut(upperItem))
        {
            upperItem = (Widget) children.get(--toLower);
        }

        if (MathUtil.sum(
            upperItem.getPosition(orientation),
            upperItem.getSize(orientation)) < v)
        {
            // v lies past the end of the last laid-out child, so the insertion point is just after
            // it: -(toLower + 1) - 1.
            return -(toLower + 1 + 1);
        }
        assert Assertions6.bif(fromlower <= toLower);

        // Through the loop, fromlower and toLower always point at laid-out children; each branch
        // below moves them only onto laid-out children.
        Loop: while (fromlower <= toLower)
        {
            // The unsigned shift halves the sum without going negative if the sum overflows int.
            final int mid = (fromlower + toLower) >>> 1;
            Widget midVal = (Widget) children.get(mid);
            // Because toLower is laid out and mid is not, the upward scan finds a laid-out child.
            // If that child starts before v, the search continues above it. Otherwise the downward
            // scan ends at the latest at fromlower: a child ending after v becomes the new upper
            // bound. Otherwise v sits in the space between the two children, and the insertion
            // point is just after the lower one.
            if (!isLaidOut(midVal))
            {
                // The middle child is not laid out: look at the nearest laid-out neighbours.
                assert Assertions6.bif(fromlower < toLower);
                for (int i = mid + 1; i <= toLower; ++i)
                {
                    final Widget mp = (Widget) children.get(i);
                    if (!isLaidOut(mp))
                    {
                        continue;
                    }
                    if (mp.getPosition(orientation) < v)
                    {
                        fromlower = i;
                        continue Loop;
                    }
                    for (i = mid - 1; i >= fromlower; --i)
                    {
                        final Widget mp1 = (Widget) children.get(i);
                        if (!isLaidOut(mp1))
                        {
                            continue;
                        }
                        if (mp1.getPosition(orientation) + mp1.getSize(orientation) > v)
                        {
                            toLower = i;
                            continue Loop;
                        }
                        return -(i + 1 + 1);
                    }
                }
                // This is reached only if the invariant that fromlower and toLower are laid out
                // fails.
                throw new IllegalStateException();
            }

            assert Assertions6.bif(isLaidOut(midVal));
            final float pos = midVal.getPosition(orientation);
            // mid starts after v, so the upper bound moves to the nearest laid-out child below
            // mid.
            if (pos > v)
            {
                if (fromlower == toLower)
                {
                    // The only candidate starts after v, so the insertion point is mid itself.
                    return -(mid + 1);
                }
                else
                {
                    toLower = mid - 1;
                    midVal = (Widget) children.get(toLower);
                    while (!isLaidOut(midVal))
                    {
                        --toLower;
                        midVal = (Widget) children.get(toLower);
                    }
                }
            }
            else if (pos + midVal.getSize(orientation) < v)
            {
                if (fromlower == toLower)
                {
                    // The only candidate ends before v, so the insertion point is just after it.
                    return -(fromlower + 1 + 1);
                }
                else
                {
                    fromlower = mid + 1;
                    midVal = (Widget) children.get(fromlower);
                    while (!isLaidOut(midVal))
                    {
                        ++fromlower;
                        midVal = (Widget) children.get(fromlower);
                    }
                }
            }
            else
            {
                // Both ends of the span are inclusive, so a v on the boundary between two adjacent
                // children matches whichever one the search reaches first.
                return mid;
            }
        }
        return -(fromlower + 1);
    }

    @Override
    protected void setColorStyle(final ColorStyle colorStyle)
    {
        super.setColorStyle(colorStyle);
        // Colors are refreshed after the new style is stored, so they come from the new style.
        refreshColors();
    }

    @Override
    protected boolean supportsGaps()
    {
        return true;
    }

    @Override
    protected void drawContent(final Graphics graphics)
    {
        // Separators are painted after the content, so they draw over it.
        super.drawContent(graphics);
        applyDecorations(graphics);
    }

    private void applyDecorations(final Graphics graphics)
    {
        // Separators need a style and at least two children to sit between; an empty paint draws
        // nothing, so that case returns early as well.
        if (separatorStyle == null || getChildCount() <= 1)
        {
            return;
        }
        final Paint paint = separatorStyle.getPaint(this);
        if (paint.isEmpty())
        {
            return;
        }

        paintDecorations(graphics, paint);
    }

    /**
     * Fills one separator band between each pair of consecutive children in the clipped index
     * range. A band starts at the previous child's far edge, or at its near edge if it is
     * freestanding. It ends at the next child's near edge, or at its far edge if it is
     * freestanding. Freestanding children in the middle of the range are skipped, so the previous
     * child carries over to the next one.
     */
    private void paintDecorations(
        final Graphics graphics,
        final Paint paint)
    {
        final Orientation orientation = getOrientation();
        final Rectangle clipRegion = graphics.getClipBounds();
        if (clipRegion.isEmpty())
        {
            return;
        }

        graphics.setPaint(paint);

        final long clipMainStart = clipRegion.getStart(orientation);
        final long clipMainSize = clipRegion.getLength(orientation);
        final long clipEndAt = clipMainStart + clipMainSize;

        final double m = getSize(orientation);
        int startSearchAt;
        if (clipMainStart == 0)
        {
            startSearchAt = 0;
        }
        else
        {
            startSearchAt = indexAt(clipMainStart);
            if (startSearchAt < 0)
            {
                // Start at the child before the insertion point.
                startSearchAt = -(startSearchAt) - 1 - 1;
            }
        }

        int endSearchAt;
        if (clipEndAt >= m)
        {
            // A clip reaching the layout's end covers the last child, so the search is skipped.
            endSearchAt = getChildCount() - 1;
        }
        else
        {
            endSearchAt = indexAt(clipEndAt);
            if (endSearchAt < 0)
            {
                // A miss resolves to the child before the insertion point, or to child 0 if the
                // insertion point is 0.
                endSearchAt = -endSearchAt - 1;
                if (endSearchAt > 0)
                {
                    --endSearchAt;
                }
            }
        }

        assert Assertions6.bif(
            startSearchAt >= 0 && startSearchAt < children.size());
        assert Assertions6.bif(
            endSearchAt >= startSearchAt && endSearchAt < children.size());

        if (orientation.isVertical())
        {
            // The band spans the clip's full width. Its vertical extent comes from the children,
            // and bands of zero or negative height are skipped.
            final long y = clipRegion.getX();
            final long h = clipRegion.getWidth();
            Widget lastWidget = getChild(startSearchAt);
            for (int i = startSearchAt + 1; i <= endSearchAt; ++i)
            {
                final Widget widget = getChild(i);
                if (widget.isFreestanding() && i != endSearchAt)
                {
                    continue;
                }
                final long leftX =
                    lastWidget.isFreestanding()
                        ? lastWidget.getY()
                        : lastWidget.getBottom();
                final long w =
                    (widget.isFreestanding() ? widget.getBottom() : widget.getY())
                        - leftX;
                if (w > 0)
                {
                    graphics.rectangle(y, leftX, h, w);
                    graphics.fill();
                }
                lastWidget = widget;
            }
        }
        else
        {
            // The mirror of the vertical case: the band spans the clip's full height, and its
            // horizontal extent comes from the children.
            final long x = clipRegion.getY();
            final long w = clipRegion.getHeight();
            Widget lastWidget = getChild(startSearchAt);
            for (int i = startSearchAt + 1; i <= endSearchAt; ++i)
            {
                final Widget widget = getChild(i);
                if (widget.isFreestanding() && i != endSearchAt)
                {
                    continue;
                }
                final long topY =
                    lastWidget.isFreestanding()
                        ? lastWidget.getX()
                        : lastWidget.getRight();
                final long h =
                    (widget.isFreestanding() ? widget.getRight() : widget.getX())
                        - topY;
                if (h > 0)
                {
                    graphics.rectangle(topY, x, h, w);
                    graphics.fill();
                }
                lastWidget = widget;
            }
        }
    }

    /**
     * Fills the parts of the clip that the children do not cover, then lets each child in range
     * paint its own segments. pos tracks the main-axis end of the last painted child, starting at
     * the clip's start. Along the way it fills the space before each child, the cross-axis margins
     * beside it, and the rest up to the clip's end.
     */
    @Override
    public void paintSegments(final Graphics graphics)
    {
        assert Assertions6.bif(graphics != null);
        assert Assertions6.bif(Localization.getInstance().isReady());

        assert Assertions6.bif(isAttached());
        assert Assertions6.bif(isLayoutValid());

        assert Assertions6.bif(isVisible());
        assert Assertions6.bif(getOpacity() == 1.f);

        assert Assertions6.bif(!children.isEmpty());

        final Orientation orientation = getOrientation();
        final Rectangle clipRegion = graphics.getClipBounds();
        if (clipRegion.isEmpty())
        {
            return;
        }

        long pos = clipRegion.getStart(orientation);
        final long clipMainStart = clipRegion.getStart(orientation);
        final long clipMainSize = clipRegion.getLength(orientation);
        final long clipEndAt = clipMainStart + clipMainSize;

        final long m = getSize(orientation);
        int startSearchAt;
        if (clipMainStart == 0)
        {
            startSearchAt = 0;
        }
        else
        {
            startSearchAt = indexAt(clipMainStart);
            if (startSearchAt < 0)
            {
                // Unlike paintDecorations, a miss here is not stepped back: painting starts at the
                // first child at or after the clip start.
                startSearchAt = -startSearchAt - 1;
            }
        }

        int endSearchAt;
        if (clipEndAt >= m)
        {
            endSearchAt = children.size() - 1;
        }
        else
        {
            endSearchAt = indexAt(clipEndAt);
            if (endSearchAt < 0)
            {
                endSearchAt = -endSearchAt - 1;
                if (endSearchAt > 0)
                {
                    --endSearchAt;
                }
            }
        }

        assert Assertions6.bif(startSearchAt < children.size());
        assert Assertions6.bif(endSearchAt < children.size());

        if (orientation.isVertical())
        {
            final double panelLeft = Math.floor(clipRegion
                .getX());
            final double m1 = Math.ceil(clipRegion
                .getX() +
                clipRegion.getWidth());

            final double cliph = clipRegion.getWidth();
            // Example: pos 10 and a child at y 14 with height 20 fill the strip 10 to 14, then set
            // pos to 34. Children that shouldPaint rejects leave pos unchanged, so their space is
            // covered by the next fill.
            for (int i = startSearchAt; i <= endSearchAt; ++i)
            {
                final Widget widget = (Widget) children.get(i);
                if (shouldPaint(widget))
                {
                    final long widgetTop = widget.getY();
                    assert Assertions6.bif(
                        Math.round(pos) == pos);
                    assert Assertions6.bif(
                        Math.round(widgetTop) == widgetTop);

                    if (widgetTop > pos)
                    {
                        graphics.rectangle(
                            0,
                            pos,
                            cliph,
                            widgetTop - pos);
                        graphics.fill();
                    }

                    final long widgetLeft = widget.getX();
                    final long widgetHeight = widget.getHeight();
                    assert Assertions6.bif(
                        Math.round(widgetHeight) == widgetHeight);

                    // The margins beside the child reach only to the clip edges, rounded outward
                    // with floor and ceil.
                    if (widgetLeft > panelLeft)
                    {
                        graphics.rectangle(
                            panelLeft,
                            widgetTop,
                            widgetLeft - panelLeft,
                            widgetHeight);
                        graphics.fill();
                    }

                    final double widgetRight =
                        widgetLeft + widget.getWidth();
                    assert Assertions6.bif(
                        Math.round(widgetRight) == widgetRight);
                    if (widgetRight < m1)
                    {
                        graphics.rectangle(
                            widgetRight,
                            widgetTop,
                            m1 - widgetRight,
                            widgetHeight);
                        graphics.fill();
                    }

                    pos = widgetTop + widgetHeight;
                }
            }

            // This fills from the end of the last painted child to the clip's end along the main
            // axis.
            if (pos < clipMainStart + clipMainSize)
            {
                graphics.rectangle(
                    0,
                    pos,
                    cliph,
                    clipMainStart + clipMainSize - pos);
                graphics.fill();
            }
        }
        else
        {
            // The mirror of the vertical case, with the roles of x and y swapped.
            final double panelTop = (float) Math.floor(clipRegion
                .getY());
            final double panelBottom = (float) Math.ceil(clipRegion
                .getY() +
                clipRegion.getHeight());
            final double clipw = clipRegion.getHeight();
            for (int i = startSearchAt; i <= endSearchAt; ++i)
            {
                final Widget widget = (Widget) children.get(i);

                if (shouldPaint(widget))
                {
                    final long widgetLeft = widget.getX();

                    if (widgetLeft > pos)
                    {
                        graphics.rectangle(
                            pos,
                            0,
                            widgetLeft - pos,
                            clipw);
                        graphics.fill();
                    }

                    final long widgetTop = widget.getY();
                    final long widgetWidth = widget.getWidth();
                    if (widgetTop > panelTop)
                    {
                        graphics.rectangle(
                            widgetLeft,
                            panelTop,
                            widgetWidth,
                            widgetTop - panelTop);
                        graphics.fill();
                    }

                    final long widgetBottom =
                        widgetTop + widget.getHeight();
                    if (widgetBottom < panelBottom)
                    {
                        graphics.rectangle(
                            widgetLeft,
                            widgetBottom,
                            widgetWidth,
                            panelBottom - widgetBottom);
                        graphics.fill();
                    }

                    pos = widgetLeft + widgetWidth;
                }
            }

            if (pos < clipMainStart + clipMainSize)
            {
                graphics.rectangle(
                    pos,
                    0,
                    clipMainStart + clipMainSize - pos,
                    clipw);
                graphics.fill();
            }
        }

        // Children's segments are painted after all background fills, over them.
        for (int i = startSearchAt; i <= endSearchAt; ++i)
        {
            paintChildSegments(graphics, (Widget) children.get(i), clipRegion);
        }
    }

    @Override
    protected void paintWidgets(final Graphics graphics)
    {
        assert Assertions6.bif(children != null);
        // An empty layout is expected to have zero size, and it paints nothing.
        if (children.isEmpty())
        {
            assert Assertions6.bif(getWidth() == 0);
            assert Assertions6.bif(getHeight() == 0);
            return;
        }

        final Orientation orientation = getOrientation();
        final Rectangle clipRegion = graphics.getClipBounds();

        final double clipMainStart = clipRegion.getStart(orientation);
        final double clipMainSize = clipRegion.getLength(orientation);
        final double clipEndAt = clipMainStart + clipMainSize;

        final long m = getSize(orientation);
        int startSearchAt;
        // A clip starting at 0 begins at the first child with no search; the end index is found
        // the same way as in paintSegments.
        if (clipMainStart == 0)
        {
            startSearchAt = 0;
        }
        else
        {
            startSearchAt = indexAt(clipMainStart);
            if (startSearchAt < 0)
            {
                startSearchAt = -startSearchAt - 1;
            }
        }

        int endSearchAt;
        if (clipEndAt >= m)
        {
            endSearchAt = children.size() - 1;
        }
        else
        {
            endSearchAt = indexAt(clipEndAt);
            if (endSearchAt < 0)
            {
                endSearchAt = -endSearchAt - 1;
                if (endSearchAt > 0)
                {
                    --endSearchAt;
                }
            }
        }

        assert Assertions6.bif(startSearchAt < children.size());
        assert Assertions6.bif(endSearchAt < children.size());

        // Only children whose indexes fall within the clip range are handed to paintChild.
        for (int i = startSearchAt; i <= endSearchAt; ++i)
        {
            final Widget widget = (Widget) children.get(i);
            paintChild(graphics, widget, clipRegion);
        }
    }

    /** Determines the border edges, taking freestanding widgets etc. into account. */
    @Override
    public EnumSet getBorderEdges(final Widget widget)
    {
        // When borders are joined, only visible children with positive width and height count as
        // first or last. A lone such child gets the default set. The first child adds the two
        // corners facing the next child (the right side if horizontal, the bottom if vertical);
        // the last child adds the two corners facing the previous one. Every other widget, hidden
        // or zero-sized ones included, gets all corners.
        final EnumSet result = getDefaultBorderEdges();
        if (!joinedBorders)
        {
            return super.getBorderEdges(widget);
        }

        Widget firstChild = null;
        Widget lastChild = null;
        for (final Widget child : (List<Widget>) getChildren())
        {
            if (!child.isVisible() ||
                child.getWidth() <= 0 || child.getHeight() <= 0)
            {
                continue;
            }

            if (firstChild == null)
            {
                firstChild = child;
            }

            lastChild = child;
        }

        final EnumSet edges;
        if (widget == firstChild && widget == lastChild)
        {
            return result;
        }
        else if (widget == firstChild)
        {
            // The default set is cloned so the corners added below do not change it.
            edges = result.clone();
            if (isHorizontalLayout())
            {
                edges.add(FrameCorner.BOTTOM_RIGHT);
                edges.add(FrameCorner.TOP_RIGHT);
            }
            else
            {
                edges.add(FrameCorner.BOTTOM_RIGHT);
                edges.add(FrameCorner.BOTTOM_LEFT);
            }
        }
        else if (widget == lastChild)
        {
            edges = result.clone();
            if (isHorizontalLayout())
            {
                edges.add(FrameCorner.BOTTOM_LEFT);
                edges.add(FrameCorner.TOP_LEFT);
            }
            else
            {
                edges.add(FrameCorner.TOP_RIGHT);
                edges.add(FrameCorner.TOP_LEFT);
            }
        }
        else
        {
            return EnumSet.allOf(FrameCorner.class);
        }

        return edges;
    }

    @Override
    protected void setDirty(final boolean dirty)
    {
        super.setDirty(dirty);
        requestLayout();
    }

    /** Centres the children across the layout, or puts them at its start. */
    public void setCentered(final boolean centered) {
        // Centring uses the default centred alignment; passing null resets the alignment so
        // children sit at the start.
        setAlignment(centered ? Defaults.centered() : null);
    }

    /** The layout asks for the size: a value of -1 in an axis leaves it to the parent. */
    public void setStyle(final SizePolicy size) {
        // A negative value in an axis leaves that axis unchanged; a value of zero or more is
        // applied.
        if (size.getWidth() >= 0) {
            setWidth(size.getWidth());
        }
        if (size.getHeight() >= 0) {
            setHeight(size.getHeight());
        }
    }

    public void add(final Widget child) {
        addChild(child);
    }

    public List<Widget> getElements() {
        return getChildren();
    }

    /** @return whether the layout is laid out and has the size, where the size names one. */
    public boolean isLaidOut(final SizePolicy size) {
        // A negative value in the policy matches any size in that axis; any other value must equal
        // the current size exactly.
        return isLayoutValid() && (size.getWidth() < 0 || size.getWidth() == getWidth())
                && (size.getHeight() < 0 || size.getHeight() == getHeight());
    }

    /** @return the enabled state of the row (its children) as a settable value. */
    public DataSource getRow() {
        // The value is not observable, so callers must re-read it. getValue reads the layout's own
        // enabled state, while setValue only changes the children. Boolean.TRUE enables every
        // child, and any other value, null included, disables them.
        return new DataSource() {
            public Object getValue() {
                return isEnabled();
            }

            public boolean isObservable() {
                return false;
            }

            public boolean isSettable() {
                return true;
            }

            public void setValue(final Object value) {
                for (final Widget child : getChildren()) {
                    child.setEnabled(Boolean.TRUE.equals(value));
                }
            }
        };
    }
}
