/*
 * Static helpers that convert coordinates between widgets of one tree, search the tree by type,
 * predicate or position, and snap or rescale numeric positions. Each coordinate conversion shifts
 * a local value by the source widget's absolute position and then subtracts the target's absolute
 * position. The hit searches (findWidgetAt, findWidgetAtFiltered, pickAt, pickInRectangle) start
 * at the last child and work down, and they recurse in each child's local coordinates. They share
 * the private NO_RESULT sentinel, so an obscuring child stops the search in lower siblings at
 * every enclosing level, and their public entry points turn that sentinel into null.
 * pickInRectangle also passes one mutable best score through its whole recursion.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoublePosition;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongPoint;
import com.drarovan.base.geom.Point;
import com.drarovan.base.geom.Orientation;
import com.drarovan.ramona.core.ValueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to compute relative positions of nodes etc.
 */
public final class WidgetNavigation {

	/**
	 * Builds a widget for the value and puts the value into the widget's value model only when
	 * that model exists and still holds null, so a value the factory already set is kept; a null
	 * widget from the factory is returned unchanged.
	 */
	public static Widget createWidgetWithValue(Object value, WidgetFactory factory) {
		final Widget widget = factory.createWidget(value);
		if(widget != null){
			final ValueModel valueModel = widget.getValueModel();
			if (valueModel != null && valueModel.getValue() == null) {
				valueModel.setValue(value);
			}
		}
		return widget;
	}

	/**
	 * Compute the delta of one node to another along the x-axis.
	 */
	public static long deltaX(Widget minuend, long minX, Widget subtrahend) {
		assert Assertions6.check(minuend != null);
		assert Assertions6.check(subtrahend != null);
		assert Assertions6.check(subtrahend.getRoot() == minuend.getRoot());

		final LongPoint position1 = minuend.getAbsolutePosition();
		final LongPoint position2 = subtrahend.getAbsolutePosition();
		// Maps a coordinate local to minuend into subtrahend's local space through absolute
		// positions. For example, minuend at absolute x 30, subtrahend at 10 and minX 5 give 30 +
		// 5 - 10 = 25. The asserts require both widgets to share a root, because absolute
		// positions are compared directly.
		return (position1.getX() + minX) - position2.getX();
	}

	/**
	 * Compute the delta of one node to another along the x-axis.
	 */
	public static double deltaX(Widget minuend, double minX, Widget subtrahend) {
		assert Assertions6.check(minuend != null);
		assert Assertions6.check(subtrahend != null);
		assert Assertions6.check(subtrahend.getRoot() == minuend.getRoot());

		final LongPoint position1 = minuend.getAbsolutePosition();
		final LongPoint position2 = subtrahend.getAbsolutePosition();
		// Same mapping as the long overload; the long absolute positions widen to double, so a
		// fractional local offset is kept.
		return (position1.getX() + minX) - position2.getX();
	}

	/**
	 * Compute the delta of one node to another along the y-axis.
	 */
	public static double deltaY(Widget minuend, double minY, Widget subtrahend) {
		assert Assertions6.check(minuend != null);
		assert Assertions6.check(subtrahend != null);
		assert Assertions6.check(subtrahend.getRoot() == minuend.getRoot());

		final LongPoint position1 = minuend.getAbsolutePosition();
		final LongPoint position2 = subtrahend.getAbsolutePosition();
		return (position1.getY() + minY) - position2.getY();
	}

	/**
	 * Compute the delta of one node to another along the y-axis.
	 */
	public static long deltaY(Widget minuend, long minY, Widget subtrahend) {
		assert Assertions6.check(minuend != null);
		assert Assertions6.check(subtrahend != null);
		assert Assertions6.check(subtrahend.getRoot() == minuend.getRoot());

		final LongPoint position1 = minuend.getAbsolutePosition();
		final LongPoint position2 = subtrahend.getAbsolutePosition();
		return (position1.getY() + minY) - position2.getY();
	}

	/**
	 * Compute the delta of one node to another along the given axis.
	 */
	public static long deltaAlongAxis(Widget minuend, long minAlongAxis, Widget subtrahend, Orientation axis) {
		// Any orientation whose isHorizontal is false is handled as the y axis.
		return (axis.isHorizontal()) ? deltaX(minuend, minAlongAxis, subtrahend) : deltaY(minuend,
				minAlongAxis, subtrahend);
	}

	/**
	 * Compute the delta of one node to another along the given axis.
	 */
	public static double deltaAlongAxis(Widget minuend, double minAlongAxis, Widget subtrahend,
			Orientation axis) {
		return (axis.isHorizontal()) ? deltaX(minuend, minAlongAxis, subtrahend) : deltaY(minuend,
				minAlongAxis, subtrahend);
	}

	/**
	 * Compute the delta along the given axis from the local position of the subtrahend to the
	 * local position of the minuend.
	 */
	public static double deltaOnAxis(Widget minuend, double minAlongAxis, Widget subtrahend,
			Orientation axis) {
		assert Assertions6.check(minuend != null);
		assert Assertions6.check(subtrahend != null);
		assert Assertions6.check(subtrahend.getRoot() == minuend.getRoot());

		final LongPoint position1 = minuend.getAbsolutePosition();
		final LongPoint position2 = subtrahend.getAbsolutePosition();
		// Reads the coordinate for the axis straight from the absolute positions, so one call
		// serves either axis; the closest-neighbour searches use it for both the main axis and the
		// cross axis.
		return (position1.get(axis) + minAlongAxis) - position2.get(axis);
	}

	/**
	 * Compute the relative position of some node to a given point.
	 */
	public static DoublePoint relativePoint(Widget original, double x, double y, Widget newBase) {
		assert Assertions6.check(original != null);
		assert Assertions6.check(newBase != null);
		assert Assertions6.check(newBase.getRoot() == original.getRoot());

		final LongPoint position1 = original.getAbsolutePosition();
		final LongPoint position2 = newBase.getAbsolutePosition();
		// Example: original at absolute (40, 20), newBase at (10, 5) and local point (3.5, 1) give
		// (33.5, 16).
		return new DoublePoint(position1.getX() + x - position2.getX(),
				position1.getY() + y - position2.getY());
	}

	/**
	 * Compute the relative position of some node to a given point, this case allows long as input
	 * values
	 */
	public static LongPoint relativePosition(Widget original, long x, long y, Widget newBase) {
		assert Assertions6.check(original != null);
		assert Assertions6.check(newBase != null);
		assert Assertions6.check(newBase.getRoot() == original.getRoot());

		final LongPoint position1 = original.getAbsolutePosition();
		final LongPoint position2 = newBase.getAbsolutePosition();
		long x1 = position1.getX() + x;
		long y1 = position1.getY() + y;
		long x2 = position2.getX();
		long y2 = position2.getY();

		return new LongPoint((x1 - x2), (y1 - y2));
	}

	/**
	 * Compute the relative position of some node to a given point.
	 */
	public static DoublePoint relativePointOf(Widget original, DoublePosition point, Widget newBase) {
		return relativePoint(original, point.getX(), point.getY(), newBase);
	}

	/**
	 * Compute the relative position of some node to a given point.
	 */
	public static LongPoint relativePositionOf(Widget original, LongPoint point, Widget newBase) {
		return relativePosition(original, point.getX(), point.getY(), newBase);
	}

	/**
	 * Compute the relative position of some node to a given point of the pixel grid; the node is a
	 * widget, or a view that a widget is.
	 */
	public static Point relativePositionOf(Object original, Point point, Widget newBase) {
		// The cast throws ClassCastException when original is not a Widget; the long result is
		// then built into a new Point.
		final LongPoint position = relativePosition((Widget) original, point.getX(), point.getY(), newBase);
		return new Point(position.getX(), position.getY());
	}

	/**
	 * Compute the relative bounds to some node.
	 */
	public static Bounds relativeBounds(Widget reference, Bounds absoluteBounds, Widget target) {
		final LongPoint relativeOrigin = relativePositionOf(reference, absoluteBounds
				.getOrigin(), target);

		// Only the origin is moved; width and height are kept as they are, so no scaling is
		// applied between the two spaces.
		return new Bounds(relativeOrigin.getX(), relativeOrigin.getY(), absoluteBounds
				.getWidth(), absoluteBounds.getHeight());
	}

	/**
	 * Compute the relative bounds to some node.
	 */
	public static DoubleRectangle relativeRectangle(Widget reference, DoubleRectangle absoluteRectangle, Widget target) {
		final DoublePoint relativeOrigin = relativePointOf(reference, absoluteRectangle
				.getOrigin(), target);

		return new DoubleRectangle(relativeOrigin.getX(), relativeOrigin.getY(), absoluteRectangle
				.getWidth(), absoluteRectangle.getHeight());
	}

	/**
	 * Compute the area that this widget covers within the target coordinate-base of another
	 * widget.
	 */
	public static Bounds boundsWithin(Widget subject, Widget other) {
		// Starts from the subject's own extent at local origin (0, 0) and moves it into other's
		// space. For example, a 50x20 subject at absolute (30, 40), seen from other at (10, 10),
		// gives bounds (20, 30, 50, 20).
		final Bounds originalBounds = new Bounds(0L, 0L, subject.getWidth(),
				subject.getHeight());
		return relativeBounds(subject, originalBounds, other);
	}

	/**
	 * Find the widget that contains both widgets, and is the closest such widget from the first
	 * widget.
	 */
	public static Widget findAncestorContaining(Widget first, Widget second, Widget outermost) {
		assert Assertions6.check(first != null);
		assert Assertions6.check(second != null);

		Widget containing = null;
		// The walk starts at first's parent, so first itself is never returned even when second
		// lies inside it. The descendant test runs before the outermost check, so outermost itself
		// can be returned. Once outermost fails, the walk stops and null results. When outermost
		// is null or not on the chain, the walk goes to the top.
		for (Widget ancestor = first.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
			if (second.isDescendantOf(ancestor)) {
				containing = ancestor;
				break;
			}
			if (ancestor == outermost) {
				break;
			}
		}

		assert Assertions6.check((containing != null) ? first.isDescendantOf(
				containing) : true);
		assert Assertions6.check((containing != null) ? second.isDescendantOf(
				containing) : true);
		assert Assertions6.check((containing != null) && (outermost != null) ? ((containing == outermost) || containing
				.isDescendantOf(outermost))
				: true);

		return containing;
	}

	/**
	 * Find the closest location that is exactly to the left of the location. Among multiple
	 * possible results, the one with the greatest height is returned.
	 */
	public static Widget findClosestLeft(Widget reference, List candidates, Widget targetSpace) {
		return findClosestBeforeAlong(reference, candidates, targetSpace,
				Orientation.HORIZONTAL);
	}

	/**
	 * Find the closest location that is exactly to the right of the location. Among multiple
	 * possible results, the one with the greatest height is returned.
	 */
	public static Widget findClosestRight(Widget reference, List candidates, Widget targetSpace) {
		return findClosestAfterAlong(reference, candidates, targetSpace,
				Orientation.HORIZONTAL);
	}

	/**
	 * Find the closest node that is exactly above the location. Among multiple possible results,
	 * the one with the greatest height is returned.
	 */
	public static Widget findClosestAbove(Widget reference, List candidates, Widget targetSpace) {
		return findClosestBeforeAlong(reference, candidates, targetSpace,
				Orientation.VERTICAL);
	}

	/**
	 * Find the closest node that is exactly below the location. Among multiple possible results,
	 * the one with the greatest height is returned.
	 */
	public static Widget findClosestBelow(Widget reference, List candidates, Widget targetSpace) {
		return findClosestAfterAlong(reference, candidates, targetSpace,
				Orientation.VERTICAL);
	}

	/**
	 * Finds a candidate whose far edge on alongAxis lies at or before the reference's near edge,
	 * preferring overlap on the cross axis. All positions are measured in targetSpace, which must
	 * contain the reference and every candidate. The reference is skipped if it is listed, and the
	 * method returns null when no candidate qualifies.
	 */
	public static Widget findClosestBeforeAlong(Widget reference, List candidates, Widget targetSpace, Orientation alongAxis) {
		assert Assertions6.check(reference != null);
		assert Assertions6.check(candidates != null);
		assert Assertions6.check(targetSpace != null);
		assert Assertions6.check(reference.isDescendantOf(targetSpace));
		assert Assertions6.check(alongAxis != null);

		if (candidates.isEmpty()) {
			return null;
		}

		final Orientation crossAxis = alongAxis.getPerpendicular();

		Widget bestScoring = null;
		double bestHeight = 0.0;
		double bestDelta = 0.0;
		// referenceLeft is the reference's start on alongAxis. referenceY and referenceHeight are
		// its start and end on the cross axis: the size is added to the origin, so referenceHeight
		// is an end coordinate, not a length.
		final double referenceLeft = deltaOnAxis(reference, 0.0, targetSpace, alongAxis);
		final double referenceY = deltaOnAxis(reference, 0.0, targetSpace, crossAxis);
		final double referenceHeight = deltaOnAxis(reference, reference
				.getSize(crossAxis), targetSpace, crossAxis);
		for (Widget candidate : (List<Widget>) candidates) {
			assert Assertions6.check(candidate != null);
			assert Assertions6.check(candidate.isDescendantOf(targetSpace));
			if (candidate == reference) {
				continue;
			}

			// candidateLeft is the candidate's end on alongAxis, so a candidate qualifies when it
			// ends at or before the point where the reference starts; touching edges count.
			final double candidateLeft = deltaOnAxis(candidate, candidate
					.getSize(alongAxis), targetSpace, alongAxis);
			if (candidateLeft <= referenceLeft) {
				final double candidateY = deltaOnAxis(candidate, 0.0, targetSpace, crossAxis);
				final double candidateHeight = deltaOnAxis(candidate, candidate
						.getSize(crossAxis), targetSpace, crossAxis);

				// The cross-axis overlap is the smaller end minus the larger start. It is zero for
				// touching spans and negative for disjoint ones; for example, spans 0..40 and
				// 30..60 overlap by 40 - 30 = 10.
				final double clippingY = Math.max(referenceY, candidateY);
				final double clippingHeight = Math.min(referenceHeight, candidateHeight);
				final double localBestHeight = clippingHeight - clippingY;

				// The first qualifying candidate is always taken. A later one replaces it when its
				// overlap is strictly larger, or when it ends nearer the reference (larger
				// candidateLeft) and overlaps at all. Example: the reference spans x 100..150 and
				// y 0..40. A ends at x 80 with y 10..30 (overlap 20) and is taken first. B ends at
				// 95 with y 30..60 (overlap 10) and replaces A because 95 > 80. If B comes first,
				// A wins on overlap, so the result can depend on candidate order.
				if ((bestScoring == null) || (localBestHeight > bestHeight)
						|| ((candidateLeft > bestDelta) && (localBestHeight > 0.0))) {
					bestScoring = candidate;
					bestHeight = localBestHeight;
					bestDelta = candidateLeft;
				}
			}
		}

		return bestScoring;
	}

	/**
	 * Mirror of findClosestBeforeAlong: a candidate qualifies when its start on alongAxis is at or
	 * past the reference's end, and the nearer candidate is the one with the smaller start.
	 */
	public static Widget findClosestAfterAlong(Widget reference, List candidates, Widget targetSpace, Orientation alongAxis) {
		assert Assertions6.check(reference != null);
		assert Assertions6.check(candidates != null);
		assert Assertions6.check(targetSpace != null);
		assert Assertions6.check(reference.isDescendantOf(targetSpace));
		assert Assertions6.check(alongAxis != null);

		if (candidates.isEmpty()) {
			return null;
		}

		final Orientation crossAxis = alongAxis.getPerpendicular();

		Widget bestScoring = null;
		// bestHeight starts at -1 and bestDelta at the largest float, but the null check in the
		// update test already makes the first qualifying candidate win.
		double bestHeight = -1.0f;
		double bestDelta = Float.MAX_VALUE;
		final double referenceRight = deltaOnAxis(reference, reference
				.getSize(alongAxis), targetSpace, alongAxis);
		final double referenceY = deltaOnAxis(reference, 0.0, targetSpace, crossAxis);
		final double referenceHeight = deltaOnAxis(reference, reference
				.getSize(crossAxis), targetSpace, crossAxis);
		for (Widget candidate : (List<Widget>) candidates) {
			assert Assertions6.check(candidate != null);
			assert Assertions6.check(candidate.isDescendantOf(targetSpace));
			if (candidate == reference) {
				continue;
			}

			final double candidateLeft = deltaOnAxis(candidate, 0.0, targetSpace, alongAxis);
			if (candidateLeft >= referenceRight) {
				final double candidateY = deltaOnAxis(candidate, 0.0, targetSpace, crossAxis);
				final double candidateHeight = deltaOnAxis(candidate, candidate
						.getSize(crossAxis), targetSpace, crossAxis);

				final double clippingY = Math.max(referenceY, candidateY);
				final double clippingHeight = Math.min(referenceHeight, candidateHeight);
				final double localBestHeight = clippingHeight - clippingY;

				// A later candidate replaces the current best when its cross-axis overlap is
				// strictly larger, or when it has a smaller start and a positive overlap.
				if ((bestScoring == null) || (localBestHeight > bestHeight)
						|| ((candidateLeft < bestDelta) && (localBestHeight > 0.0f))) {
					bestScoring = candidate;
					bestHeight = localBestHeight;
					bestDelta = candidateLeft;
				}
			}
		}

		return bestScoring;
	}

	public static boolean isChainVisible(Widget child, Widget ancestor) {
		assert Assertions6.check(child != null);
		assert Assertions6.check(ancestor != null);
		assert Assertions6.check(child.isDescendantOf(ancestor));

		// Checks child and each parent up to, but not including, ancestor, so the ancestor's own
		// visibility is ignored and child == ancestor yields true. The loop ends only when it
		// reaches ancestor, which is why ancestor must be on the parent chain.
		for (Widget next = child; (next != ancestor); next = next
				.getParent()) {
			if (!next.isVisible()) {
				return false;
			}
		}

		return true;
	}

	public static Object findFirstDescendant(Widget root, Class type) {
		// Pre-order depth-first search: root is tested before its children whatever its own
		// visibility, while invisible children are skipped together with their subtrees. Children
		// are tried from index 0 upward, whereas the hit searches start at the last child.
		if (type.isAssignableFrom(root.getClass())) {
			return root;
		}

		for (Widget child : (List<Widget>) root.getChildren()) {
			if (child.isVisible()) {
				final Object result = findFirstDescendant(child, type);
				if (result != null) {
					return result;
				}
			}
		}

		return null;
	}

	/** @return the nearest widget above the given one (not the widget itself) that is of the type, or null. */
	public static Widget findAncestor(Widget widget, Class type) {
		// Starts at the parent, so the widget itself is never returned; isInstance also matches
		// subclasses and implementations of type.
		for (Widget w = widget.getParent(); w != null; w = w.getParent()) {
			if (type.isInstance(w)) {
				return w;
			}
		}
		return null;
	}

	public static List findAllDescendants(Widget root, Class type) {
		List result = new ArrayList();
		// Results come in pre-order and follow the same visibility rule as findFirstDescendant.
		collectDescendants(root, type, result);

		return result;
	}

	/**
	 * Appends to the caller's list without clearing it, so repeated calls add up in the same list.
	 */
	public static void collectDescendants(Widget root, Class type, List result) {
		if (type.isAssignableFrom(root.getClass())) {
			result.add(root);
		}

		for (Widget child : (List<Widget>) root.getChildren()) {
			if (child.isVisible()) {
				collectDescendants(child, type, result);
			}
		}
	}

	public static Widget findTopmost(Widget root, WidgetPredicate matchingObject) {
		// A null validChildren lets the search descend into every widget.
		return findTopmost(root, matchingObject, null);
	}

	public static Widget findTopmost(Widget root, WidgetPredicate matchingNode,
			WidgetPredicate validChildren) {
		return (Widget) findTopmostRecursive(root, matchingNode, validChildren);
	}

	private static Object findTopmostRecursive(Widget root, WidgetPredicate predicate, WidgetPredicate validChildren) {
		assert Assertions6.check(root != null);
		assert Assertions6.check(predicate != null);

		// validChildren only decides whether root's children are searched; root itself is still
		// tested by predicate afterwards. Children are tried from the last index down and the
		// first non-null hit wins, so deeper matches beat their ancestors.
		if ((validChildren == null) || validChildren.accepts(root)) {
			for (int i = root.getChildCount() - 1; i >= 0; --i) {
				final Widget child = root.getChild(i);
				if (child.isVisible()) {
					final Object result = findTopmostRecursive(child, predicate, validChildren);
					if (result != null) {
						return result;
					}

					// A visible obscuring child that found nothing ends the scan of its lower
					// siblings at this level only; unlike the point searches, no sentinel carries
					// the stop upward.
					if (child.isObscuring()) {
						break;
					}
				}
			}
		}

		if (predicate.accepts(root)) {
			return root;
		}

		return null;
	}

	public static Widget findWidgetAt(Widget root, double x, double y) {
		// A null predicate accepts any widget, so this returns the deepest widget hit at (x, y),
		// or root itself when no child is hit.
		return findWidgetAt(root, x, y, null, null);
	}

	public static Widget findWidgetAt(Widget root, double x, double y, WidgetPredicate predicate) {
		return findWidgetAt(root, x, y, predicate, null);
	}

	public static Widget findWidgetAt(Widget root, double x, double y, WidgetPredicate predicate, WidgetPredicate childFilter) {
		final Object result = findWidgetAtRecursive(root, x, y, predicate, childFilter);
		// NO_RESULT means an obscuring subtree blocked the search and nothing matched; callers get
		// null instead.
		return (result == NO_RESULT) ? null : (Widget) result;
	}

	private static Object findWidgetAtRecursive(Widget root, double x, double y, WidgetPredicate predicate, WidgetPredicate childFilter) {
		assert Assertions6.check(root != null);

		boolean childVetoPossible = false;
		// (x, y) are in root's local coordinates at every level of the recursion.
		if ((childFilter == null) || childFilter.accepts(root)) {
			for (int i = root.getChildCount() - 1; i >= 0; --i) {
				// The index that findChildIndexAt returns becomes the child to visit, and after
				// the loop's --i the next search starts one index below it; a negative value ends
				// the scan. The assert below expects only visible children to come back.
				i = root.findChildIndexAt(x, y, i);
				if (i < 0) {
					break;
				}

				final Widget child = root.getChild(i);
				assert Assertions6.check(child.isVisible());
				// The point is shifted by the child's position into child-local coordinates; for
				// example, (50, 30) over a child at (20, 10) becomes (30, 20).
				final double localX = x - child.getX();
				final double localY = y - child.getY();
				final Object recursiveResult = findWidgetAtRecursive(child, localX, localY, predicate,
						childFilter);
				// A veto from below stops the scan of the remaining siblings, but root can still
				// match afterwards; if root does not match, the veto is passed up so that
				// ancestors stop as well.
				if (recursiveResult == NO_RESULT) {
					childVetoPossible = true;
					break;
				}
				if (recursiveResult != null) {
					return recursiveResult;
				}
				// An obscuring child that returned null hides everything beneath it, so lower
				// siblings are not tried.
				if (child.isObscuring()) {
					childVetoPossible = true;
					break;
				}
			}
		}

		// Root is tested only after its children, so the deepest accepted widget wins.
		if ((predicate == null) || predicate.accepts(root)) {
			return root;
		}

		return childVetoPossible ? NO_RESULT : null;
	}

	public static Object findWidgetAtOfType(Widget root, double x, double y, Class type) {
		// Returns the deepest widget at the point whose class is type or a subtype, using the
		// strict search with no child filter.
		return findWidgetAtFiltered(root, x, y, new ClassFilter(type));
	}

	public static void visitDescendants(Widget widget, Class type, WidgetVisitor visitor) {
		// The widget is handed to visitObject before shouldVisit is asked about it, so a visitor
		// can receive a widget and still prune that widget's children.
		if (type.isAssignableFrom(widget.getClass())) {
			visitor.visitObject(widget);
		}

		visitDescendantsRecursive(widget, type, visitor);
	}

	public static void visitDescendantsRecursive(Widget widget, Class type, WidgetVisitor visitor) {
		// Unlike the search helpers, this does not skip invisible children; only shouldVisit
		// prunes the walk.
		if (visitor.shouldVisit(widget)) {
			final List<Widget> children = widget.getChildren();
			for (final Widget child : children) {
				visitDescendants(child, type, visitor);
			}
		}
	}

	/**
	 * Quantize the value to a quarter.
	 */
	public static int quantizeToIndex(double value) {
		// Rounds to a whole count of quarters and clamps it to 4..20. For example, 1.3 gives
		// round(5.2) = 5, while 0.2 gives 1, which clamps to 4.
		final int rounding = (int) Math.round(value * 4.0);
		return MathUtil.clamp(rounding, 4, 20);
	}

	/**
	 * Snap the index value to a position that can be used directly as a screen position value.
	 */
	public static double indexToQuarter(int index) {
		// Clamps again, so indices out of range map to the ends: 3 becomes 4 and gives 1.0, and 21
		// becomes 20 and gives 5.0.
		return MathUtil.clamp(index, 4, 20)
				/ 4.0;
	}

	public static double snapToQuarter(double quarters) {
		// Results always lie in 1.0..5.0 in steps of 0.25; for example, 1.3 snaps to 1.25.
		return indexToQuarter(quantizeToIndex(quarters));
	}

	public static double nextQuarter(double quarters) {
		// One step above the snapped value: 1.3 gives index 5 + 1 = 6, which is 1.5. At the top,
		// 5.0 stays 5.0.
		return indexToQuarter(quantizeToIndex(quarters) + 1);
	}

	public static double previousQuarter(double quarters) {
		// One step below the snapped value; 1.0 stays 1.0 because index 3 is clamped back to 4.
		return indexToQuarter(quantizeToIndex(quarters) - 1);
	}

	/**
	 * Scale a long.
	 */
	public static long scaleLongDown(long source11, int amount11Section, int maxContentX) {
		// The values 0, 1, -1 and Long.MAX_VALUE are returned unchanged.
		if (source11 == 0) {
			return 0;
		} else if (source11 == 1) {
			return 1;
		} else if (source11 == -1) {
			return -1;
		} else if (source11 == 2) {
			// This uses long integer division: amount11Section 3 gives 1 * 3 / 4 = 0 and a result
			// of 1, while amount11Section 8 gives 2 + 1 = 3.
			return (source11 - 1) * amount11Section / 4L + 1;
		} else if (source11 == Long.MAX_VALUE) {
			return Long.MAX_VALUE;
		}

		// Splits source11 into the nearest whole number of fours and a remainder. Math.round
		// rounds halves up, so the remainder is -2, -1, 0 or 1; for example, 9 gives round(2.25) =
		// 2 and remainder 1.
		final long roundedActualBeats = Math.round(source11 * 1. / 4.);
		final long remainder = source11 - roundedActualBeats * 4;
		// Each whole four becomes amount11Section units.
		final long contentX = roundedActualBeats * amount11Section;

		// No rounding needed
		if (remainder == 0) {
			return contentX;
		} else if (remainder == 1) {
			return contentX + 1;
		} else if (remainder == -1) {
			return contentX - 1;
		}
		// Only remainder -2 reaches this line, and it adds floor(-2 * section / 4). For example,
		// source 10 with section 3 gives round(2.5) = 3, remainder -2, contentX 9 and floor(-1.5)
		// = -2, so the result is 7.
		return contentX + (int) Math.floor((remainder) * (amount11Section * 1. / 4));
	}

	public static long scaleLongUp(long source11, int source11Section, int maxTargetX) {
		// Same pass-through values as scaleLongDown, but with no special case for 2.
		if (source11 == 0) {
			return 0;
		} else if (source11 == 1) {
			return 1L;
		} else if (source11 == -1) {
			return -1;
		} else if (source11 == Long.MAX_VALUE) {
			return Long.MAX_VALUE;
		}

		// Splits source11 into whole sections and a remainder of about half a section either side,
		// and each whole section becomes 4 units. For example, source 5 with section 3 gives
		// round(1.67) = 2 and remainder -1, so the result is 8 - 1 = 7.
		final long roundedActualBeats = Math.round(source11 * (1. / source11Section));
		final long remainder = source11 - roundedActualBeats * source11Section;
		final long contentX = roundedActualBeats * 4L;

		// No rounding needed
		if (remainder == 0) {
			return contentX;
		} else if (remainder == 1) {
			return contentX + 1;
		} else if (remainder == -1) {
			return contentX - 1;
		}
		// Other remainders are scaled by 4 / section and rounded up. For example, source 10 with
		// section 6 gives round(1.67) = 2 and remainder -2, so the result is 8 + ceil(-1.33) = 7.
		return contentX + (int) Math.ceil((remainder) * (1. * 4 / source11Section));
	}

	/**
	 * The conversion factor between screen position values and attributes and model space values.
	 */
	public static int unitFactor(int referenceBeatUnit) {
		// Returns 1 for every argument, so multiplying or dividing by it leaves a value unchanged.
		return 1;
	}

	public static Object pickAt(Widget root, double x, double y, PointPicker picker) {
		// With no outside finder and no child filter, only picker decides.
		return pickAt(root, x, y, picker, null, null);
	}

	public static Object pickAt(Widget root, double x, double y, PointPicker picker, PointPicker outsideFinder, WidgetPredicate childFilter) {
		final Object result = pickAtRecursive(root, x, y, picker, outsideFinder, childFilter);
		return (result == NO_RESULT) ? null : result;
	}

	private static Object pickAtRecursive(Widget root, double x, double y, PointPicker picker, PointPicker outsideFinder, WidgetPredicate childFilter) {
		assert Assertions6.check(root != null);
		assert Assertions6.check(picker != null);

		// outsideFinder is asked about root before any child is searched, and a non-null answer is
		// returned at once, which ends the whole search.
		if (outsideFinder != null) {
			final Object outsideResult = outsideFinder.visitPoint(root, x, y);
			if (outsideResult != null) {
				return outsideResult;
			}
		}
		boolean childVetoPossible = false;
		if ((childFilter == null) || childFilter.accepts(root)) {
			for (int i = root.getChildCount() - 1; i >= 0; --i) {
				i = root.findChildIndexAt(x, y, i);
				if (i < 0) {
					break;
				}

				final Widget child = root.getChild(i);
				assert Assertions6.check(child.isVisible());
				final Object recursiveResult = pickAtRecursive(child, x - child.getX(), y
						- child.getY(), picker, outsideFinder, childFilter);
				if (recursiveResult == NO_RESULT) {
					childVetoPossible = true;
					break;
				}
				if (recursiveResult != null) {
					return recursiveResult;
				}
				if (child.isObscuring()) {
					childVetoPossible = true;
					break;
				}
			}
		}

		// picker is asked about root, in root-local coordinates, only after its children found
		// nothing.
		final Object pick = picker.visitPoint(root, x, y);
		if (pick != null) {
			return pick;
		}

		return childVetoPossible ? NO_RESULT : null;
	}

	/**
	 * x and y are the cursor in root coordinates and must lie inside rectangle, which is also in
	 * root coordinates; the shared best score starts at 0.
	 */
	public static Object pickInRectangle(Widget root, double x, double y, DoubleRectangle rectangle, RectanglePicker picker, RectanglePicker outsideFinder, WidgetPredicate childFilter) {
		final Object result = pickInRectangleRecursive(root, x, y, rectangle,
				new DoubleParameter(0.0), picker, outsideFinder, childFilter);
		return (result == NO_RESULT) ? null : result;
	}

	private static double rectangleScore(Widget root, double x, double y, DoubleRectangle selection) {
		return rectangleScore(new DoubleRectangle(0.0, 0.0, root.getWidth(), root
				.getHeight()), x, y, selection);
	}

	/**
	 * Returns Double.MAX_VALUE when the cursor is inside target. Otherwise it returns the share of
	 * the largest possible overlap that is actually covered, minus 0.01 per unit of distance from
	 * the cursor, floored at 0, or 0 when that share is under 0.5.
	 */
	private static double rectangleScore(DoubleRectangle target, double x, double y, DoubleRectangle selection) {
		if (target.contains(x, y)) {
			return Double.MAX_VALUE;
		}

		// distance holds the intersection area and overlap holds the largest area the two
		// rectangles could share, so relative lies in 0..1. For example, a 10x10 selection and a
		// 20x5 target sharing 40 give 40 / (10 * 5) = 0.8; with the cursor 10 away, the score is
		// 0.8 - 0.1 = 0.7.
		final double distance = selection.intersection(target).getArea();
		final double overlap = Math.min(selection.getWidth(), target.getWidth())
				* Math.min(selection.getHeight(), target.getHeight());
		assert Assertions6.check(overlap > 0.0);

		final double relative = distance / overlap;
		final double distanceFromCursor = target.distanceTo(x, y);
		assert Assertions6.check(distanceFromCursor > 0.0);
		final double minimalOverlap = 0.5;
		final double distancePenalty = 0.01;
		return (relative < minimalOverlap) ? 0.0f : Math.max(0.0, relative - (distanceFromCursor * distancePenalty));
	}

	/**
	 * bestScore is one mutable holder shared by the whole search. A widget's pick counts only when
	 * its score is at least the best so far, and a score of Double.MAX_VALUE (the cursor is inside
	 * a picked widget) stops any further descent.
	 */
	private static Object pickInRectangleRecursive(Widget root, double x, double y, DoubleRectangle rectangle, DoubleParameter bestScore, RectanglePicker picker, RectanglePicker outsideFinder, WidgetPredicate childFilter) {
		assert Assertions6.check(root != null);
		assert Assertions6.check(picker != null);
		assert Assertions6.check(rectangle.contains(x, y));

		if (outsideFinder != null) {
			final Object outsideResult = outsideFinder.visitRectangle(root, x, y, rectangle);
			if (outsideResult != null) {
				return outsideResult;
			}
		}

		boolean childVetoPossible = false;

		// Children are searched only while no widget containing the cursor has been picked yet.
		if ((bestScore.getValue() < Double.MAX_VALUE)
				&& ((childFilter == null) || childFilter.accepts(root))) {
			Object childResult = null;
			for (int i = root.getChildCount() - 1; i >= 0; --i) {
				final Widget child = root.getChild(i);
				if (!child.isVisible()) {
					continue;
				}
				// Children whose getRectangle misses the selection are skipped; the test compares
				// them with the selection in root coordinates.
				if (!rectangle.intersects(child.getRectangle())) {
					continue;
				}
				// Both the selection and the cursor are moved into the child's local space before
				// recursing, which keeps the precondition that the cursor lies inside the
				// rectangle.
				final DoubleRectangle childRectangle = relativeRectangle(root, rectangle, child);
				final Object recursiveResult = pickInRectangleRecursive(child,
						deltaX(root, x, child), deltaY(root, y, child), childRectangle, bestScore,
						picker, outsideFinder, childFilter);
				// A result with the cursor inside is returned at once. Any other result is kept
				// and the scan goes on; a later pick needs a score at least as high, so the kept
				// result is the best-scoring child so far.
				if ((recursiveResult != null) && (recursiveResult != NO_RESULT)) {
					if (bestScore.getValue().doubleValue() == Double.MAX_VALUE) {
						return recursiveResult;
					} else {
						childResult = recursiveResult;
					}
				}
				if (recursiveResult == NO_RESULT) {
					childVetoPossible = true;
					break;
				}
				if (child.isObscuring()) {
					childVetoPossible = true;
					break;
				}
			}

			// A child's result beats root; root is scored only when no child produced one.
			if ((childResult != null) && (childResult != NO_RESULT)) {
				return childResult;
			}
		}

		final double baseScore = rectangleScore(root, x, y, rectangle);
		// Root needs a positive score no lower than the current best. The picker may still return
		// null, and only an accepted pick raises the shared best score.
		if ((baseScore > 0.0) && (baseScore >= bestScore.getValue())) {
			final Object result = picker.visitRectangle(root, x, y, rectangle);
			if (result != null) {
				bestScore.setValue(Double.valueOf(baseScore));
				return result;
			}
		}

		return childVetoPossible ? NO_RESULT : null;
	}

	public static Widget findWidgetAtFiltered(Widget root, double x, double y, WidgetPredicate returnFilter) {
		// No child filter is used; returnFilter must be non-null, as findWidgetAtStrict asserts.
		return findWidgetAtFilteredBoth(root, x, y, returnFilter, null);
	}

	public static Widget findWidgetAtFilteredBoth(Widget root, double x, double y, WidgetPredicate returnFilter, WidgetPredicate childFilter) {
		final Object result = findWidgetAtStrict(root, x, y, returnFilter, childFilter);
		return (result == NO_RESULT) ? null : (Widget) result;
	}

	/**
	 * Same traversal and veto rules as findWidgetAtRecursive, except that the predicate is
	 * required rather than optional.
	 */
	private static Object findWidgetAtStrict(Widget root, double x, double y, WidgetPredicate predicate, WidgetPredicate childFilter) {
		assert Assertions6.check(predicate != null);

		boolean childVetoPossible = false;
		if ((childFilter == null) || childFilter.accepts(root)) {
			for (int i = root.getChildCount() - 1; i >= 0; --i) {
				i = root.findChildIndexAt(x, y, i);
				if (i < 0) {
					break;
				}

				final Widget child = root.getChild(i);
				assert Assertions6.check(child.isVisible());
				final double localX = x - child.getX();
				final double localY = y - child.getY();
				final Object recursiveResult = findWidgetAtStrict(child, localX, localY, predicate,
						childFilter);
				if (recursiveResult == NO_RESULT) {
					childVetoPossible = true;
					break;
				}
				if (recursiveResult != null) {
					return recursiveResult;
				}
				if (child.isObscuring()) {
					childVetoPossible = true;
					break;
				}
			}
		}

		if (predicate.accepts(root)) {
			return root;
		}

		return childVetoPossible ? NO_RESULT : null;
	}

	/**
	 * Distinct object returned when a subtrees root is obscuring but no object is returned.
	 */
	private static final Object NO_RESULT = new Object();
}
