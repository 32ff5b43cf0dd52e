/*
 * Draws and lays out one clip's content on a timeline, reading its elements, store and layout from
 * a ClipTimelineModel that it may own. paintContent draws guides, a value-line cursor, frames,
 * grid lines when the clip's view has no content, then bar and marker rows. paintSelection draws
 * the cached renderer, notes and, when the widget is tall enough, borders. Most paint steps stop
 * early when the model, its clip node or that node's owner host is missing. As an element factory
 * it turns point and range elements into views placed at the pixel for their time. create must run
 * initialize, which stores the model and the ownership flag, before finishInitialization; dispose
 * releases the model only when owned.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.document.core.iface.ViewNode;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.IndexedBarRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.MarkerRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ShadedRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.TrackRegionRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ValueLineRenderer;
import com.drarovan.flt.widget.theme.BreakpointStyle;
import com.drarovan.flt.widget.theme.WidgetStyle;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.CoreNode;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.AcceptAllPredicate;
import unnamed.Alignment;
import unnamed.ArrayUtil;
import unnamed.Assertions5;
import unnamed.ClipNode;
import unnamed.ClipTimelineModel;
import unnamed.Color;
import unnamed.ColorPalette;
import unnamed.ContentEntry;
import unnamed.Dimensions;
import unnamed.DocumentElement;
import unnamed.EditorFactories;
import unnamed.EditorFactory;
import unnamed.EditorProvider;
import unnamed.ElementChange;
import unnamed.ElementFactory;
import unnamed.ElementLookup;
import unnamed.ElementRenderer;
import unnamed.HitResult;
import unnamed.HostConfig;
import unnamed.HostPanel;
import unnamed.LaneElement;
import unnamed.LaneParameter;
import unnamed.LayoutContext;
import unnamed.LayoutRequest;
import unnamed.MarkerIndex;
import unnamed.MenuBuilder;
import unnamed.ModelNode;
import unnamed.MouseEvent;
import unnamed.PaintSurface;
import unnamed.Panel;
import unnamed.PanelContainer;
import unnamed.PanelHost;
import unnamed.Parameter2;
import unnamed.Parameterized;
import unnamed.PluginHost;
import unnamed.PointElement;
import unnamed.PointElementView;
import unnamed.RangeElement;
import unnamed.RangeElementView;
import unnamed.Segment;
import unnamed.SegmentComparators;
import unnamed.SegmentRenderer;
import unnamed.SegmentTimeline;
import unnamed.Shapes;
import unnamed.TimedElement;
import unnamed.TimelineElement;
import unnamed.TimelineLayout;
import unnamed.TimelineRendering;
import unnamed.ToolMode;
import unnamed.ValueNode;
import unnamed.ViewMapping;
import unnamed.WidgetPredicate;

public class TimelineClipWidget extends BaseTimelineWidget implements TimelineContext, ElementFactory {
  /**
   * True when this widget must release the model in dispose; set once from create's ownsDoc
   * argument.
   */
  private boolean ownsModel;

  public static TimelineClipWidget create(TimelineModel doc, boolean ownsDoc) {
    TimelineClipWidget ret = new TimelineClipWidget();
    ret.initialize(doc, ownsDoc);
    ret.finishInitialization();
    assert Assertions5.verify(ret.getState());
    return ret;
  }

  protected TimelineClipWidget() {
    super();
  }

  protected final void initialize(TimelineModel doc, boolean ownsDoc) {
    super.setModel(doc, true);
    ownsModel = ownsDoc;
    initDefaults();
  }

  @Override
  public void dispose() {
    ClipTimelineModel model = this.getModel();
    // Release happens only when owned, present and not already disposed, so a model disposed
    // elsewhere is not released a second time.
    if (ownsModel && model != null && !model.isDisposed()) {
      model.release();
    }
    super.dispose();
  }

  public BreakpointStyle getTheme() {
    return getLookAndFeel().getStyles().getTimelineStyle();
  }

  public ClipTimelineModel getModel() {
    // Casts whatever the base holds; the result may be null, which most methods below test before
    // use.
    return (ClipTimelineModel) super.getModelOwner();
  }

  public EditorFactory getEditorFactory() {
    return EditorFactories.getDefault();
  }

  @Override
  public Collection getElements() {
    ClipTimelineModel model = getModel();
    if (model != null) {
      return model.getElements();
    } else {
      // Returns an empty raw list without a model, so callers can iterate without a null check.
      return Collections.EMPTY_LIST;
    }
  }

  @Override
  public CoreNode getStore() {
    ClipTimelineModel docModel = getModel();
    if (docModel != null) {
      return docModel.getStore();
    }
    return null;
  }

  @Override
  public boolean acceptsElement(DocumentElement docTile) {
    // Only point and range elements are accepted, which lets createElement treat every non-range
    // element as a point.
    return docTile instanceof PointElement || docTile instanceof RangeElement;
  }

  @Override
  public ElementView createElement(DocumentElement docTile, TimedElement tElement) {
    PluginHost host = this.getHost();
    TimelineLayout layout = this.getCurrentLayout();
    // Converts the element's time to a pixel x; a range view receives this same value for both of
    // its ends.
    double position = timeToPixel(tElement.getTime());
    Parameterized parameters = this.getParameterContext().getParameters();
    if (docTile instanceof RangeElement) {
      return new RangeElementView(getDocumentNode().getView(), position, position, layout, parameters);
    }
    return new PointElementView(host, position, layout, parameters);
  }

  @Override
  public void attach(ElementView element) {

  }

  @Override
  public void onRefresh() {

  }

  @Override
  public void onElementChanged(DocumentElement modelNode, ElementChange event) {
    // Writes the changed element back to the model; the change is dropped when no model is set.
    if (getModel() != null) getModel().writeNote(modelNode);
  }

  @Override
  public TimelineLayout createLayout(boolean horizontal, boolean wrapping) {
    return super.createLayout(horizontal, wrapping);
  }

  @Override
  protected void paintContent(GraphicsOutput output, double originX, double originY, Bounds overlapping) {
    super.paintContent(output, originX, originY, overlapping);

    boolean doBindings = true;
    boolean doKeyStates = true;
    boolean doBreakpoints = true;

    paintGuides(output, originX, originY, overlapping, doBindings, doKeyStates, doBreakpoints);

    ClipTimelineModel model = getModel();
    ClipNode docnode = model != null ? model.getClipNode() : null;
    // After guides, nothing more is drawn unless the model, its clip node and that node's owner
    // host all exist.
    if (model == null || docnode == null || docnode.getOwnerHost() == null) return;

    AcceptAllPredicate test = AcceptAllPredicate.instance();

    // Draw order matters because later layers cover earlier ones: cursor, then frames, then grid
    // lines, then markers on top.
    paintCursor(output, originX, originY, overlapping);
    paintFrames(output, originX, originY, overlapping, test);

    ContentEntry vec = docnode.getOwnerHost().getLookup().find(docnode.getView());
    // Grid lines appear only when the host lookup has no entry for the clip's view, or the entry's
    // content count is zero.
    if ((vec == null) || (vec.getContent().getCount() == 0)) {
      paintGridLines(output);
    }
    paintMarkers(output, originX, originY, overlapping);
  }

  @Override
  protected void paintOverlay(GraphicsOutput output, double originX, double originY, Bounds overlapping) {
    getOverlay().paint(output, originX, originY, overlapping);
  }

  @Override
  protected void paintBackground(GraphicsOutput output) {

  }

  protected void paintRenderer(GraphicsOutput output) {
    // Draw cached view renderers
    BaseTimelineRenderer2 renderer = getCachedRenderer();
    if (renderer != null) {
      renderer.paint(output);
    }
  }

  @Override
  protected void paintSelection(GraphicsOutput output, double originX, double originY, Bounds overlapping) {
    ClipTimelineModel model = getModel();
    if (model == null) {
      return;
    }
    ClipNode docnode = model.getClipNode();
    if (docnode == null || docnode.getOwnerHost() == null) {
      return;
    }
    AcceptAllPredicate test = AcceptAllPredicate.instance();
    // Borders need at least 35 pixels of height: a 34-pixel row gets notes only, a 35-pixel row
    // gets notes and borders.
    boolean frames = this.getHeightInPixels() >= 35L;

    paintRenderer(output);
    paintNotes(output, originX, originY, overlapping, test);
    if (frames) {
      paintBorders(output, originX, originY, overlapping, test);
    }
  }

  protected void paintNotes(GraphicsOutput output, double originX, double originY, Bounds overlapping, WidgetPredicate test) {
    ClipNode docnode = getDocumentNode();
    assert (Assertions5.check(docnode != null));

    // With no active parameter the primary colour is dimmed to half alpha over the background,
    // marking the clip as inactive.
    Color color = this.getLookAndFeel().getStyles().getTimelineStyle().getPalette().getPrimaryColor().resolve(this);
    if (docnode.getActiveParameter() == null) {
      Color inactive = this.getBackgroundColor().resolve(this);
      color = color.withAlpha(0.5f).blendOver(inactive);
    }
    TrackRegionRenderer renderer = new TrackRegionRenderer(output, this.getHost(), this, this, this, this.getTool(), overlapping, false, this.getDetailLevel(), false, null);
    renderer.setColor(color);
    renderer.setDrawFill(true);
    renderer.setDrawStroke(true);
    renderer.setSnapToPixels(true);
    renderer.setDrawLabels(true);

    // Passes primary and complete as true, so renderSubtree takes the short renderClip form.
    this.renderSubtree(originX, originY, docnode, test, renderer, true, true);
  }

  protected void paintFrames(GraphicsOutput output, double originX, double originY, Bounds overlapping, WidgetPredicate test) {
    ClipNode docnode = getDocumentNode();

    Color inactive = this.getBackgroundColor().resolve(this);
    // Frames use 30% primary over the background; when inactive they are blended at half alpha
    // again, so with ordinary over-blending primary P and background B give 0.15P + 0.85B.
    Color color = this.getLookAndFeel().getStyles().getTimelineStyle().getPalette().getPrimaryColor().resolve(this).withAlpha(0.3f).blendOver(inactive);
    if (docnode.getActiveParameter() == null) {
      color = color.withAlpha(0.5f).blendOver(inactive);
    }

    TrackRegionRenderer framesUar = new TrackRegionRenderer(output, this.getHost(), this, this, this, this.getTool(), overlapping, false,
                                                            this.getDetailLevel(), true, null);
    framesUar.setColor(color);
    framesUar.setDrawFill(true);
    framesUar.setDrawStroke(true);
    framesUar.setSnapToPixels(true);
    framesUar.setDrawLabels(true);
    framesUar.setVisible(false);
    // First an outline pass with the frames renderer, then a second clip render through a
    // DocumentNode that wraps this widget.
    this.renderSubtree(originX, originY, docnode, test, framesUar, false, true);

    DocumentNode docNode = new DocumentNode(this);
    TimelineRendering.renderClip(docnode, framesUar, originX, originY, test, docNode, false, true);
  }

  protected void paintBorders(GraphicsOutput output, double originX, double originY, Bounds overlapping, WidgetPredicate test) {
    ClipNode docnode = getDocumentNode();
    assert (Assertions5.check(docnode != null));

    Color baseColor = this.getLookAndFeel().getStyles().getTimelineStyle().getPalette().getPrimaryColor().resolve(this);
    Color nestedColor = baseColor.adjustHsv(0.f, -0.4f, 0.5f);
    // The nested colour is derived from the base before dimming, so an inactive clip dims both
    // colours by the same half-alpha blend.
    if (docnode.getActiveParameter() == null) {
      Color inactive = this.getBackgroundColor().resolve(this);
      baseColor = baseColor.withAlpha(0.5f).blendOver(inactive);
      nestedColor = nestedColor.withAlpha(0.5f).blendOver(inactive);
    }

    ShadedRenderer shaderUar = new ShadedRenderer(output, this.getHost(), this, this, this, this.getTool(), overlapping, null);
    // The shaded layer is shown only when the display options are not set to filled.
    shaderUar.setVisible(!this.getDisplayOptions().isFilled());
    shaderUar.setColor(baseColor);
    shaderUar.setSecondaryColor(nestedColor);
    shaderUar.setDrawFill(true);
    shaderUar.setDrawStroke(true);
    shaderUar.setSnapToPixels(true);
    shaderUar.setDrawLabels(true);
    // The first pass draws outlines with labels; the second draws the primary, non-complete form
    // with outline and labels switched off, so labels are not drawn twice.
    this.renderSubtree(originX, originY, docnode, test, shaderUar, false, true);

    shaderUar.setDrawOutline(false);
    shaderUar.setDrawLabels(false);
    this.renderSubtree(originX, originY, docnode, test, shaderUar, true, false);
  }

  protected void paintGuides(GraphicsOutput output, double originX, double originY, Bounds overlapping,
                             boolean doPivots, boolean doKeyStates, boolean doBreakpoints) {
  }

  protected void paintMarkers(GraphicsOutput output, double originX, double originY, Bounds overlapping) {


    MarkerIndex lookup = this.getHost().getLookup().getMarkerIndex();

    ClipTimelineModel docModel = this.getModel();
    if (docModel != null) {
      ModelNode clockNode = docModel.getTimeNode();
      if (clockNode != null) {

        // Draw bar locations
        int beatsPerBar = clockNode.getBeatsPerBar();
        int duration = clockNode.getDuration();
        // Bar lines are drawn only when the clip lasts at least one bar: with 4 beats per bar a
        // duration of 3 draws no bars, while 8 draws them.
        if (duration >= beatsPerBar) {
          IndexedBarRenderer barsUnar = new IndexedBarRenderer(output, getLaneModel(), this, null, beatsPerBar, duration, overlapping);
          barsUnar.setHighlighted(false);
          barsUnar.setSnapToPixels(true);
          barsUnar.setDrawStroke(true);
          barsUnar.setDrawLabels(true);
          TimelineRendering.renderMarkers(lookup, barsUnar, originX, originY, null, false, AcceptAllPredicate.instance(), AcceptAllPredicate.instance(), false, false);
        }

        // Draw marker nodes
        Color color = this.getTheme().getPalette().getAccentColor().resolve(this);
        MarkerRenderer markerUnar = new MarkerRenderer(output, this, this, this.getTool(), overlapping, color, false);
        markerUnar.setHighlighted(false);
        markerUnar.setSnapToPixels(true);
        markerUnar.setDrawStroke(true);
        markerUnar.setDrawLabels(true);

        // Null means no lane filter. When the active parameter is a LaneParameter, lane-bound
        // elements pass only if their lane id equals its lane index (lane 2 hides an element in
        // lane 3), and elements not bound to a lane always pass.
        WidgetPredicate layoutTest = null;
        ClipNode docnode = getDocumentNode();
        if (docnode != null) {
          Parameter2 param = docnode.getActiveParameter();
          if (param instanceof LaneParameter) {
            int timeLaneId = ((LaneParameter) param).getLaneIndex();
            layoutTest = element -> {
              TimelineElement timelineElement = (TimelineElement) element;
              if (timelineElement.isLaneBound()) {
                return ((LaneElement) timelineElement).getLaneId() == timeLaneId;
              }
              return true;
            };
          }
        }

        // Markers also go through the tool's selection filter, and the last two flags are true
        // here, unlike the bar pass.
        TimelineRendering.renderMarkers(lookup, markerUnar, originX, originY, this.getTool().getSelectionFilter(), false, AcceptAllPredicate.instance(), layoutTest, true, true);
      }
    }
  }

  protected void paintCursor(GraphicsOutput output, double originX, double originY, Bounds overlapping) {
    // The cursor is drawn from the clip's timeline segments through renderOverlay, highlighted and
    // snapped to pixels.
    ValueLineRenderer segmentRenderer = new ValueLineRenderer(output, this, this, this.getTool(), overlapping, this.getDocumentNode());
    segmentRenderer.setDrawStroke(true);
    segmentRenderer.setSnapToPixels(true);
    segmentRenderer.setHighlighted(true);
    this.renderOverlay(segmentRenderer, originX, originY);
  }

  /**
   * Draws horizontal guide lines across the visible time wherever no segment that applies to the
   * clip's view covers it. Primary segments, adapted through SegmentAdapter, are merged with
   * secondary ones and sorted by start before the sweep.
   */
  public void paintGridLines(GraphicsOutput output) {
    ClipNode docnode = getDocumentNode();
    if (docnode == null) {
      return;
    }
    ViewNode viewNode = docnode.getView();
    Parameter2 position = viewNode.getPositionParameter();
    if (position == null) {
      return;
    }
    double basePosition = position.getPosition();
    ValueNode parameters = position.getShape();

    double endPosition;
    if (parameters instanceof HostConfig) {
      HostConfig justify = (HostConfig) parameters;
      // The alignment decides the value passed on to drawLine: MIN gives the full height, MAX
      // gives 0, CENTER gives half, and any other alignment maps the shape's length through
      // valueToY.
      if (justify.getAlignment().equals(Alignment.MIN)) {
        endPosition = this.getHeightInPixels();
      } else if (justify.getAlignment().equals(Alignment.MAX)) {
        endPosition = 0.0;
      } else if (justify.getAlignment().equals(Alignment.CENTER)) {
        endPosition = this.getHeightInPixels() / 2L;
      } else {
        double length = Shapes.getLength(parameters);
        endPosition = TimelineMath.valueToY(getHeightInPixels(), length, isFlipped());
      }
    } else {
      endPosition = this.getHeightInPixels();
    }

    // The line's y comes from the position parameter's base position, flipped when isFlipped is
    // set.
    double offset = TimelineMath.valueToY(getHeightInPixels(), basePosition, isFlipped());
    SegmentTimeline timeline = getTimelineModel();
    List markers = ArrayUtil.collect(timeline.getPrimarySegments(), new SegmentAdapter(this));
    markers.addAll(timeline.getSecondarySegments());
    // Sorting by start lets one left-to-right sweep find each gap between consecutive segments.
    Collections.sort(markers, SegmentComparators.byStart());

    // Find visible region
    DoubleRectangle clipBounds = output.getClipBounds();
    double clipLeft = xToTime(clipBounds.getLeft());
    double clipRight = xToTime(clipBounds.getRight());
    double startPosition, endPosition2;

    // startPosition begins at the clip's left edge, and endPosition2 tracks the end of the last
    // applying segment, so a gap is drawn from endPosition2 to the next start.
    startPosition = clipLeft;
    endPosition2 = startPosition;
    ColorPalette ruler = this.getLookAndFeel().getStyles().getRulerStyle().getPalette();
    Color color1 = this.getBackgroundColor().resolve(this);
    Color color2 = ruler.getAccentColor().resolve(this).blendOver(color1);
    Color color3 = ruler.getPrimaryColor().resolve(this).withAlpha(0.5f).blendOver(color1);

    for (Object elemObj : markers) {
      Segment marker = (Segment) elemObj;
      // Segments that do not apply to this view are skipped entirely, so they neither block nor
      // split a line.
      if (marker.appliesTo(viewNode)) {
        // Each gap is clamped to the visible range: with a clip of 0..100 and segments 10-30 and
        // 50-120, lines are drawn for 0-10 and 30-50.
        if ((startPosition = marker.getStart()) > endPosition2) {
          double a = Math.max(clipLeft, endPosition2);
          double b = Math.min(clipRight, startPosition);
          if (b > a) {
            drawLine(output, offset, color2, color3, endPosition, a, b);
          }
        }
        endPosition2 = marker.getEnd();
        // Once a segment reaches the right edge nothing visible remains, so the method returns
        // without a tail line; in the example the end at 120 stops it.
        if (endPosition2 >= clipRight) {
          return;
        }
      }
    }
    // Draws the tail from the last segment's end to the right edge; a single segment 10-30 in a
    // clip of 0..100 yields 0-10 and 30-100.
    double a = Math.max(clipLeft, endPosition2);
    if (clipRight > a) {
      drawLine(output, offset, color2, color3, endPosition, a, clipRight);
    }
  }

  /**
   * The argument received as length is the end time of the line, not a span; both times are
   * converted to x and joined at one snapped y.
   */
  private void drawLine(GraphicsOutput output, double offset,
                        Color normalColor, Color dimmedColor,
                        double startPosition, double beginPosition, double length) {
    output.setStrokeWidth(1.0);
    double q1 = timeToX(beginPosition);
    double q2 = timeToX(length);
    // Snapping the y offset keeps the one-pixel stroke on a whole pixel row instead of spreading
    // across two.
    double x = TimelineMath.snapToPixel(offset);
    output.moveTo(q1, x);
    output.lineTo3(q2, x);
    output.setPaint2(dimmedColor);
    output.endLayer();
  }

  @Override
  protected void paintChildren(PaintSurface surface, double originX, double originY) {
    PaintSurface total = surface;
    ClipTimelineModel docModel = getModel();
    ViewNode viewNode = docModel.getContentView();
    // Content is drawn only when it is visible and the host lookup has an entry for the model's
    // content view, positioned at that view's origin.
    if (this.isContentVisible()) {
      ContentEntry entry = this.getHost().getLookup().find(viewNode);
      if (entry != null) {
        total.drawContent(entry.getContent(), null, viewNode.getOrigin(), originX, originY);
      }
    }
  }

  @Override
  public ElementLookup getNode(LayoutContext id) {
    return this.getHost().getLookup();
  }

  @Override
  protected void layoutContent(double width, double height, LayoutRequest transform, LayoutContext token,
                               ViewMapping tGrandMap, ValueNode tree) {
    // A rehash request and a non-partial request are passed to the model, which performs the
    // actual layout.
    boolean doRehash = transform.needsRehash();
    boolean doFill = !transform.isPartial();
    ClipTimelineModel model = getModel();
    model.layout(width, height, doRehash, doFill);
  }

  private void renderSubtree(double originX, double originY, ClipNode docnode, WidgetPredicate test,
                             ElementRenderer renderer, boolean primary, boolean complete) {
    // Dispatch: primary and complete uses the short renderClip; primary alone uses renderClip with
    // accept-all and both flags true; any non-primary call draws outlines whatever complete says.
    if (primary && complete) {
      TimelineRendering.renderClip(docnode, renderer, originX, originY, test);
    } else if (primary) {
      TimelineRendering.renderClip(docnode, renderer, originX, originY, test, AcceptAllPredicate.instance(), true, true);
    } else {
      TimelineRendering.renderClipOutline(docnode, renderer, originX, originY, test);
    }
  }

  @Override
  public void renderElement(ElementRenderer tTarget, double width, double height) {
    super.renderElement(tTarget, width, height);
  }

  protected void renderOverlay(SegmentRenderer tTarget, double width, double height) {
    SegmentTimeline timeline = this.getTimelineModel();
    if (timeline != null) {
      TimelineRendering.renderSegments(timeline, tTarget, width, height);
    }
  }

  @Override
  protected HitResult createInteraction(ToolMode tool, DoublePoint screenPos,
                                        MouseEvent mouseEvent, double scaleX, double scaleY,
                                        GraphicsOutput output, Bounds regionOverlap) {
    // The selection tool gets its own interaction; every other tool falls back to the base
    // behaviour.
    if (tool.equals(ToolMode.SELECTION)) {
      return new com.drarovan.flt.widget.core.timeline.interaction.SelectionInteraction();
    }
    return super.createInteraction(tool, screenPos, mouseEvent, scaleX, scaleY, output, regionOverlap);
  }

  @Override
  protected void bindPanel(MenuBuilder builder) {
    super.bindPanel(builder);
    PanelContainer panelContainer = ((PanelHost) this.getAncestor(PanelHost.class)).getPanelContainer();
    if (panelContainer != null) {
      Panel panel = panelContainer.getPanel();
      // Only an unlocked HostPanel receives this widget's host, so a locked panel keeps showing
      // its current host.
      if (panel instanceof HostPanel && !panel.isLocked()) {
        ((HostPanel) panel).getHostProperty().setValue(this.getHost());
      }
    }
  }

  private SegmentTimeline getTimelineModel() {
    ClipNode docnode = getDocumentNode();
    // Null when there is no clip node; renderOverlay checks for that, while the grid-line sweep
    // uses the result directly.
    return docnode != null ? docnode.getTimeline() : null;
  }

  //-------------------------------------------------------------
  // Sizing
  //-------------------------------------------------------------

  @Override
  public Size getBounds() {
    Size ret = super.getBounds();
    // Keeps the base width but fixes the height at the standard dimension minus 23 units, each
    // converted to pixels.
    return new Size(
        ret.getWidth(),
        toPixels(Dimensions.STANDARD) - toPixels(23L));
  }

  @Override
  public TimelineModel getModelOwner() {
    return this.getModel();
  }

  @Override
  public EditorProvider getEditor() {
    return getEditorFactory();
  }

  @Override
  public WidgetStyle getStyle() {
    return this.getTheme();
  }
}
