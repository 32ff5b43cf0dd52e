/*
 * Drags one numeric parameter of every selected split together, clamped to 0..127. Drag start
 * records each split's value and opens an undo group. Each drag event turns the distance from the
 * start point into a whole offset and applies it to those recorded values. Ending the drag closes
 * the group, and cancelling discards it.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.NumericParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for gestures that adjust a value (0..127) of all selected splits by dragging.
 */


 abstract class AbstractValueDragGesture extends HitResult
{

   protected AbstractValueDragGesture(ZoneCanvas host, Bounds layout)
   {
      super();
      this.host = host;
      this.layout = layout;
   }

   @Override
   public com.drarovan.windowing_system.Cursor getCursor(double x, double y, MouseEvent gui)
   {
      return createDragTarget();
   }

   protected abstract com.drarovan.windowing_system.Cursor createDragTarget();

   @Override
   public String getTooltip(double x, double y, MouseEvent gui)
   {
      return "Adjust " + getLabel();
   }

   @Override
   public boolean consumesEvent()
   {
      return true;
   }

   @Override
   public boolean isDragging()
   {
      return true;
   }

   /**
    * The recorded values give onDrag fixed starting points; the undo group opened here is closed
    * in onEnd or cancelled in onDragCancel.
    */
   @Override
   public void onDragStart(DragStartEvent ev)
   {
      super.onDragStart(ev);
      anchor = ev.getPosition();

      initialValues = new HashMap(16);
      List splitList = (List)host.getSelection().getSelectedItems().getValue();

      for (int i = 0; i < splitList.size(); i++)
      {
         MultiSampleData split = (MultiSampleData)splitList.get(i);
         NumericParam editor = getParamEditor(split);
         initialValues.put(split, editor.getValue());
      }

      String label = getLabel();
      host.getUndoManager().beginGroup(label);
   }

   @Override
   public void onDrag(DragEvent ev)
   {
      int delta;

      // Horizontal drags count whole step widths; vertical drags map the full host height to 127
      // with upward movement positive, e.g. anchor y 200, current y 150 and height 254 give 50 *
      // 0.5 = 25. The int cast truncates toward zero.
      if (getDragAxis().isHorizontal())
      {
         delta = (int)((ev.getX() - anchor.getX()) / host.getStepWidth());
      }
      else
      {
         delta = (int)((anchor.getY() - ev.getY()) * (127.0 / host.getHeight()));
      }

      List splitList = (List)host.getSelection().getSelectedItems().getValue();

      for (int i = 0; i < splitList.size(); i++)
      {
         MultiSampleData split = (MultiSampleData)splitList.get(i);
         // Offsets are added to the recorded start values rather than the current ones, so
         // repeated drag events don't accumulate.
         Integer v = (Integer)initialValues.get(split);
         int v2 = v.intValue() + delta;
         getParamEditor(split).setValue(
               Integer.valueOf(MathUtil.clamp(v2, 0, 127)));
      }

      super.onDrag(ev);
   }

   @Override
   protected void onEnd()
   {
      super.onEnd();
      host.getUndoManager().endGroup();
      host.refresh();
   }

   protected void onDragCancel()
   {
      host.refresh();
      initialValues = null;
      host.getUndoManager().cancelGroup();
   }

   protected abstract String getLabel();

   protected abstract NumericParam getParamEditor(MultiSampleData split);

   protected abstract Orientation getDragAxis();

   protected abstract boolean isVertical();

   public void paint(GraphicsOutput g)
   {
      Orientation dragAxis = getDragAxis();

      // Draws a 2-unit bar along one edge. For a horizontal axis it is a vertical bar at the left,
      // or at the right when isVertical holds (x 10 and width 40 give 48); otherwise it is a
      // horizontal bar at the top or bottom.
      if (dragAxis.isHorizontal())
      {
         g.addRect(layout.getX() + (isVertical() ? layout.getWidth() - 2L : 0L), layout.getY(), 2L,
               layout.getHeight());
      }
      else
      {
         g.addRect(layout.getX(), layout.getY() + (isVertical() ? layout.getHeight() - 2L : 0L),
               layout.getWidth(), 2L);
      }

      g.setPaint2(UiColors.DRAG_INDICATOR);
      g.strokePath();
   }

   final ZoneCanvas host;
   protected final Bounds layout;
   private Map initialValues;
   /** Drag anchor. */
   private DoublePoint anchor;
}
