/*
 * Lays out label and widget pairs as two columns, stacked downwards. addRow stores each pair and
 * adds both widgets as children. computePreferredSize and layoutChildren take the label column
 * width from the widest preferred label and the gap from the aligned box's spacing, so the
 * measured size and the laid-out positions agree. Each setter calls invalidateSize, so the next
 * measure runs again with the new values.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A form: rows of a label and the widget that it names, one under the other. The labels take the
 * width of the widest; the widgets take their own width, or, where the form stretches, the rest of
 * the row. The rows are as far apart as the widgets of the box that the form is aligned with.
 */
public class FormPanel extends Widget {
    /**
     * Each entry is {label, widget}: labelWidth and rowHeight read the label at index 0 and the
     * widget at index 1.
     */
    private final List<Widget[]> rows = new ArrayList<>();
    /**
     * A live read-only view, so getRows shows rows added later without making a copy.
     */
    private final List<Widget[]> rowView = Collections.unmodifiableList(rows);
    private Alignable alignedWith;
    private long leftMargin;
    private long rightMargin;
    private long topMargin;
    private long bottomMargin;

    public static FormPanel create() {
        final FormPanel form = new FormPanel();
        form.initWidget();
        return form;
    }

    protected FormPanel() {
    }

    /** Adds a row of the label and the widget after the others. */
    public void addRow(final Widget label, final Widget widget) {
        rows.add(new Widget[] {label, widget});
        addChild(label);
        addChild(widget);
        invalidateSize();
    }

    public int getRowCount() {
        return rows.size();
    }

    /** @return the rows, each a label and its widget; the list follows the form's rows. */
    public List<Widget[]> getRows() {
        return rowView;
    }

    /** The rows keep the room between them that the box keeps between its widgets. */
    public void alignWith(final Alignable box) {
        alignedWith = box;
        invalidateSize();
    }

    /** Takes no effect: the frame that the view shows the form in is not kept. */
    public void setFrameLink(final FrameLink frameLink) {
    }

    public void setLeftMargin(final int margin) {
        leftMargin = margin;
        invalidateSize();
    }

    public void setRightMargin(final int margin) {
        rightMargin = margin;
        invalidateSize();
    }

    public void setTopMargin(final int margin) {
        topMargin = margin;
        invalidateSize();
    }

    public void setBottomMargin(final int margin) {
        bottomMargin = margin;
        invalidateSize();
    }

    /**
     * Zero when no box is aligned. The same gap separates the rows and also separates the label
     * column from the widget column.
     */
    private long gap() {
        return alignedWith != null ? alignedWith.getSpacing().get() : 0;
    }

    /**
     * Zero when there are no rows or every label is zero wide. In that case, sizing and layout
     * both drop the gap between labels and widgets.
     */
    private long labelWidth() {
        long width = 0;
        for (final Widget[] row : rows) {
            width = Math.max(width, row[0].measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL));
        }
        return width;
    }

    /**
     * A row is as tall as the taller of its label and its widget.
     */
    private static long rowHeight(final Widget[] row) {
        return Math.max(row[0].measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL),
                row[1].measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
    }

    @Override
    protected Extent computePreferredSize() {
        long widgetWidth = 0;
        long height = 0;
        for (final Widget[] row : rows) {
            widgetWidth = Math.max(widgetWidth, row[1].measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL));
            height += rowHeight(row);
        }
        // Gaps fall only between rows: three rows 20 high with a gap of 4 give 60 + 2*4 = 68. With
        // no rows, the max with 0 keeps the gap term at zero.
        height += Math.max(0, rows.size() - 1) * gap();
        final long labels = labelWidth();
        // Example: labels 80, gap 4, widest widget 120 and margins of 5 on each side give a width
        // of 5+80+4+120+5 = 214.
        return new Extent(leftMargin + labels + (labels > 0 ? gap() : 0) + widgetWidth + rightMargin,
                topMargin + height + bottomMargin);
    }

    @Override
    protected void layoutChildren() {
        final long labels = labelWidth();
        final long widgetX = leftMargin + labels + (labels > 0 ? gap() : 0);
        // A positive weight stretches every widget to the right margin. Otherwise each widget
        // keeps its preferred width, cut to the room that is left.
        final boolean stretch = getWeight() > 0f;
        long y = topMargin;
        for (final Widget[] row : rows) {
            final long height = rowHeight(row);
            row[0].setBounds(leftMargin, y, labels, height);
            // Clamped to zero when the form is narrower than its margins plus the label column.
            final long rest = Math.max(0, getWidth() - rightMargin - widgetX);
            final long width = stretch ? rest
                    : Math.min(rest, row[1].measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL));
            row[1].setBounds(widgetX, y, width, height);
            // The next row starts below this one plus the gap. The gap added after the last row is
            // never used.
            y += height + gap();
        }
    }
}
