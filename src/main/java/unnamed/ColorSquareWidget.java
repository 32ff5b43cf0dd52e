/*
 * A widget that paints a swatch of its current colour over a checkerboard, sized between 14 and 30
 * units per side with no preferred size, and repaints whenever a new colour is applied; create
 * builds one by initialising it and then calling onCreate.
 */
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;

public class ColorSquareWidget extends ColorWidgetBase
{
    public static ColorSquareWidget create()
    {
        ColorSquareWidget i = new ColorSquareWidget();
        i.initWidget();
        i.onCreate();
        assert WidgetChecks.check(i.isInitialized());
        return i;
    }

    protected ColorSquareWidget()
    {
    }

    protected final void initWidget()
    {
        super.initialize();
        initDefaults();
    }

    @Override
    protected Size getMinimumLength()
    {
        return new Size(14L, 14L);
    }

    @Override
    protected Size getPreferredLength()
    {
        return Size.none();
    }

    @Override
    protected Size getMaximumLength()
    {
        return new Size(30L, 30L);
    }

    @Override
    protected void paint(GraphicsOutput g)
    {
        super.paint(g);
        // checkerboard of black and white cells, then the colour drawn over it
        double cs = 10.0;
        // Cell size is 10 or half the side, whichever is smaller, so each side holds at least two
        // cells: a width of 14 gives 7, and a width of 30 gives 10.
        double x_offset = getWidth() / 2 < cs ? getWidth() / 2 : cs;
        double y_offset = getHeight() / 2 < cs ? getHeight() / 2 : cs;
        for (int x = 0; x < getWidth(); x += x_offset)
        {
            for (int y = 0; y < getHeight(); y += y_offset)
            {
                g.addRect(x, y, x_offset, y_offset);
                // The column index plus the row index picks the shade: cell (0,0) sums to 0 and is
                // black, and the cell to its right sums to 1 and is white.
                double coord = (x / x_offset) + (y / y_offset);
                if (coord % 2 > 0)
                {
                    g.setColor(1.0, 1.0, 1.0);
                }
                else
                {
                    g.setColor(0.0, 0.0, 0.0);
                }
                g.strokePath();
            }
        }

        // The colour rectangle covers the whole widget and is drawn after the cells, so it lies on
        // top of them.
        g.setPaint(getColor());
        g.addRect(0, 0, getWidth(), getHeight());

        g.strokePath();
    }

    @Override
    protected void onColorApplied(RgbaColor oldColor)
    {
        super.onColorApplied(oldColor);
        repaint();
    }
}
