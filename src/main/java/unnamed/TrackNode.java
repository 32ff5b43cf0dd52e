/*
 * Describes a track as a plugin host, with defaults that implementations may override. By default
 * a track has no items and no tail, ignores parent changes, and passes automation edits straight
 * to a curve or clip. The single-point automation methods wrap their values in one-element arrays
 * and call the array forms. An override of an array form therefore covers the single point too.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A track of the document, as the host of its devices.
 */
public interface TrackNode extends PluginHost {
    /** @return the group that holds the track, or null for none. */
    ControllerHost getParent();

    /** @return the settings that the track's object holds, such as its channels. */
    default TrackSettings getSettings() {
        // Works only when the implementation is itself an ObjectRef; otherwise the cast throws
        // ClassCastException. A new TrackSettings is built on each call.
        return new TrackSettings((ObjectRef) this);
    }

    /**
     * The track is held by a node of the mixer, in its attribute, or let go with two nulls. A track
     * keeps the group that holds it ({@link #getParent()}) apart, so a track that a node holds
     * overrides this to take note of it.
     */
    default void setParent(final ParentRef feature, final ObjectRef parent) {
    }

    /** @return the items of the track ({@link TrackItem}), each with the view of its event. */
    default List getItems() {
        // An immutable empty list by default.
        return List.of();
    }

    /** @return whether the track plays on after its clips end, as its devices' tails. */
    default boolean hasTail() {
        return false;
    }

    /** @return the model of the track's parameters, which panels are attached to. */
    default ParameterModel getParameterModel() {
        return ParameterModel.of(this);
    }

    // The automation of the track: its curves, which hold their points.

    TrackAutomation getAutomation();

    /** Puts the points (times x, values y, third coordinates d) into a curve of the track's automation. */
    default void insertAutomationPoints(final LaneState curve, final double[] x, final double[] y,
                                        final double[] d, final ParameterCopy copy) {
        // The default passes the three arrays to the curve as they are and makes no use of copy.
        curve.insertPoints(x, y, d);
    }

    default void insertAutomationPoint(final LaneState curve, final double x, final double y, final double d,
                                       final ParameterCopy copy) {
        insertAutomationPoints(curve, new double[] {x}, new double[] {y}, new double[] {d}, copy);
    }

    /** Puts the points in place of those that the curve has over their span. */
    default void replaceAutomationPoints(final LaneState curve, final double[] x, final double[] y,
                                         final double[] d, final ParameterCopy copy) {
        curve.replacePoints(x, y, d);
    }

    /**
     * Puts the points (times x, values y) into the curve of the curve's parameter that the clip, or
     * the clip it is a linked copy of, holds on the channel.
     */
    default void insertClipAutomationPoints(final LaneState curve, final Channel channel, final Clip clip,
                                            final double[] x, final double[] y, final double[] d,
                                            final SecondaryBinder binder) {
        // Finds the point source for the curve's target on the channel in the clip and hands it x
        // and y only; this default uses neither d nor binder.
        clip.findSegmentSource(curve.getTarget(), channel, true).insertPoints(x, y);
    }

    default void insertClipAutomationPoint(final LaneState curve, final Channel channel, final Clip clip,
                                           final double x, final double y, final double d,
                                           final SecondaryBinder binder) {
        // For example, x 2.0 and y 0.5 reach the array form as {2.0} and {0.5}.
        insertClipAutomationPoints(curve, channel, clip, new double[] {x}, new double[] {y}, new double[] {d},
                binder);
    }
}
