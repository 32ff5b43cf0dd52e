/*
 * Base class for automation lanes whose point edits and point reads go through the owning track's
 * automation and a clip's segment sources, all looked up by the lane's target. Edits pass the
 * lane's current curve to getTrack(). Reads rebuild point lists from the track's lane state or
 * from clip data, and map them through the curve domain when one exists. initialize, readFrom and
 * setParent each schedule a refresh after the superclass step. Value application is forwarded to
 * the LaneOwner ancestor.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.AutomatableParameter;
import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.ParameterNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractAutomationLane extends AbstractCurveLane implements AutomationLane {
   static final boolean assertionsDisabled = !AbstractAutomationLane.class.desiredAssertionStatus();

   protected AbstractAutomationLane() {
   }

   /**
    * Requires a non-null target; the check runs only with assertions enabled, after which
    * assignTarget stores it.
    */
   protected final void setTarget(DocumentObject _Target) {
      if (!assertionsDisabled && !Assertions4.checkPrecondition(_Target != null)) {
         throw new AssertionError();
      } else {
         this.assignTarget(_Target);
      }
   }

   @Override
   public void initialize() {
      // The refresh is scheduled after the superclass step, so it sees the state that
      // initialization, reading or reparenting has just set up.
      super.initialize();
      this.refresh();
   }

   @Override
   public void readFrom(DocumentReader _DocRead) throws InvalidDocumentException {
      super.readFrom(_DocRead);
      this.refresh();
   }

   @Override
   public void setParent(ObjectRef _Parent) {
      super.setParent(_Parent);
      this.refresh();
   }

   private void refresh() {
      // Queues a RefreshAction for this lane on the target instead of refreshing inline.
      target.schedule(true, new RefreshAction(this));
   }

   public LaneOwner getLaneOwner() {
      return (LaneOwner)this.findAncestor(LaneOwner.class);
   }

   @Override
   public CurveDomain getCurveDomain() {
      LaneState _curve = this.getCurve();
      // Returns null when there is no curve, so callers such as getPoints fall back to unmapped
      // points.
      return _curve != null?_curve.getCurveDomain():null;
   }

   @Override
   public LaneGroup getLaneGroup() {
      TrackNode _track = this.getTrack();
      return _track != null?_track.getAutomation().getLaneGroup():null;
   }

   @Override
   public TrackNode getTrack() {
      TrackNode _track = this.target.getTrack();
      // Prefers the track the target reports and falls back to the nearest TrackNode ancestor of
      // the lane.
      return _track == null?(TrackNode)this.findAncestor(TrackNode.class):_track;
   }

   @Override
   protected void insertPoints(double[] _Dx, double[] _Dy, double[] _Dd, ParameterCopy _Param) {
      // The point-edit methods below all hand the lane's current curve to the track. The clip
      // variants pass the channel before the clip to the track method.
      this.getTrack().insertAutomationPoints(this.getCurve(), _Dx, _Dy, _Dd, _Param);
   }

   @Override
   protected void insertClipPoints(Clip _Track, Channel _Channel, double[] _Dx, double[] _Dy, double[] _Dd, SecondaryBinder _Binder) {
      this.getTrack().insertClipAutomationPoints(this.getCurve(), _Channel, _Track, _Dx, _Dy, _Dd, _Binder);
   }

   @Override
   public void insertPoint(double _Dx, double _Dy, double _Dd, ParameterCopy _Param) {
      this.getTrack().insertAutomationPoint(this.getCurve(), _Dx, _Dy, _Dd, _Param);
   }

   @Override
   protected void replacePoints(double[] _Dx, double[] _Dy, double[] _Dd, ParameterCopy _Param) {
      this.getTrack().replaceAutomationPoints(this.getCurve(), _Dx, _Dy, _Dd, _Param);
   }

   @Override
   protected void insertClipPoint(Clip _Track, Channel _Channel, double _Dx, double _Dy, double _Dd, SecondaryBinder _Binder) {
      this.getTrack().insertClipAutomationPoint(this.getCurve(), _Channel, _Track, _Dx, _Dy, _Dd, _Binder);
   }

   public List getPoints() {
      // Assumes getTrack() returns a track and that the target is an AutomatableParameter. With no
      // lane state the result is an empty list.
      LaneState _track = this.getTrack().getAutomation().findLaneState((AutomatableParameter)this.target);
      CurveDomain _parent = this.getCurveDomain();
      List _points = _track != null?_track.getPointList().toList():Collections.emptyList();
      // Points are mapped through the lane's segments only when both a curve domain and lane state
      // exist; otherwise the raw list is returned.
      return (List)(_parent != null && _track != null?PointMapper.mapPoints(this, _points, this.getSegments(), _parent):_points);
   }

   @Override
   protected List getClipPoints(Clip _Track, Channel _Channel) {
      // Case one: the clip has a segment source for this target and channel. Its points are mapped
      // only if a curve domain and a matching clip automation both exist.
      CurveSegmentSource _audio = _Track.findSegmentSource(this.target, _Channel, true);
      ClipAutomation _automationItem = this.findClipAutomation(_Track, _Channel);
      if (_audio != null) {
         PointList _row = _audio.getPointList();
         CurveDomain _curve = this.getCurveDomain();
         return _curve != null && _automationItem != null?PointMapper.mapPoints(this, _row.toList(), _automationItem.getSegments(), _curve):_row.toList();
      } else {
         if (_automationItem != null) {
            // Case two: there is no segment source but there is a clip automation. Its segments'
            // points are flattened into one list in segment order.
            ArrayList _new = new ArrayList();
            Iterator _segments = _automationItem.getSegments().iterator();

            while(_segments.hasNext()) {
               AutomationSegment _segment = (AutomationSegment)_segments.next();
               Iterator _pointIterator = _segment.getPointList().toList().iterator();

               while(_pointIterator.hasNext()) {
                  AutomationPoint _source = (AutomationPoint)_pointIterator.next();
                  // Works on copies, so shifting positions leaves the stored points untouched. For
                  // example, a point at 10 in a segment with offset 4 comes out at 6.
                  CurvePoint _point = (CurvePoint)_source.copy();
                  _point.setPosition(_point.getPosition() - _segment.getOffset());
                  _new.add(_point);
               }
            }
            return _new;
         }

         // Without a segment source or a clip automation the result is an empty list.
         return Collections.emptyList();
      }
   }

   public CurvePoint createPoint(double _Position, double _Value, double _Dd, Channel _Channel) {
      return this.getChannelDomain(_Channel).createPoint(_Position, _Value, _Dd);
   }

   @Override
   protected ClipAutomation findClipAutomation(Clip _Track, Channel _channel) {
      // Linear scan that returns the first clip automation whose clip and channel are the same
      // objects (identity, not equals), or null if none matches.
      List _automations = this.getClipAutomations();
      Iterator _iterator = _automations.iterator();

      ClipAutomation _fi;
      do {
         if(!_iterator.hasNext()) {
            return null;
         }

         _fi = (ClipAutomation)_iterator.next();
      } while(_fi.getClip() != _Track || _fi.getChannel() != _channel);

      return _fi;
   }

   public CurveDomain getDomain() {
      return this.getCurveDomain();
   }

   public CurveDomain getActiveChannelDomain() {
      return this.getChannelDomain(this.getChannel());
   }

   public CurveDomain getChannelDomain(Channel _Channel) {
      // Needs a non-null curve domain; getCurveDomain returns null when there is no curve.
      return this.getCurveDomain().forChannel(_Channel);
   }

   @Override
   protected void applyValue(double _Start, AutomationValue _Value, DocumentObject _param, ParameterCopy _cp) {
      this.getLaneOwner().applyValue(this.target, _Start, _Value, _param, _cp);
   }

   @Override
   protected void applySecondaryValue(double _Start, AutomationValue _Value, DocumentObject _param, SecondaryBinder _cp) {
      this.getLaneOwner().applySecondaryValue(this.target, _Start, _Value, _param, _cp);
   }

   @Override
   public void activate() {
      super.activate();
   }

   @Override
   public void deactivate() {
      super.deactivate();
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
      // Checks that the stored target type matches the target's current type, and then that the
      // parameter sits under the same TrackNode as the lane. The second check is skipped when
      // either track is unknown.
      if (!assertionsDisabled && !Assertions4.checkInvariant(this.targetType == this.target.getType())) {
         throw new AssertionError();
      } else {
         ParameterNode _validParameter = this.getParameter();
         TrackNode _automationLaneTrack = (TrackNode)this.findAncestor(TrackNode.class);
         if (_validParameter != null && _validParameter.findAncestor(TrackNode.class) != null && _automationLaneTrack != null && !assertionsDisabled && !Assertions4.checkWithMessage(_validParameter.findAncestor(TrackNode.class) == _automationLaneTrack, "AutomationLane\'s parameter does not belong to the same track as the automation lane.")) {
            throw new AssertionError();
         }

      }
   }

   @Override
   public LaneContainer getLaneContainer() {
      return this.getLaneGroup();
   }

   @Override
   public PluginHost getHost() {
      return this.getTrack();
   }

   @Override
   public AutomationPoint createAutomationPoint(double _Position, double _Value, double _Dd, Channel _Channel) {
      // Same as createPoint, built from the channel's domain.
      return this.createPoint(_Position, _Value, _Dd, _Channel);
   }
}
