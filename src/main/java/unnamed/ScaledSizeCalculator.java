/*
 * A singleton SizeProvider that returns the parent widget's preferred size, capped in each
 * dimension at 80% of the widget's current size.
 */
package unnamed;

import com.drarovan.base.geom.Size;

public class ScaledSizeCalculator implements SizeProvider
{
    private static final ScaledSizeCalculator INSTANCE = new ScaledSizeCalculator();

    public static ScaledSizeCalculator getInstance()
    {
        return INSTANCE;
    }

    private ScaledSizeCalculator()
    {
        super();
    }

    @Override
    public Size computeSize(final ParentNode parent)
    {
        final Size b = ((Widget) parent).getSize();
        // For example, a 1000x500 widget that prefers 900x300 gives caps of 800 and 400 and a
        // result of 800x300.
        final long maxSizeX = Math.round(0.8*b.getWidth());
        final long maxSizeY = Math.round(0.8*b.getHeight());
        final Size preferredSize = ((Widget) parent).getPreferredSize();
        // The Size object returned by getPreferredSize is changed in place and then returned.
        preferredSize.setWidth(Math.min(maxSizeX, preferredSize.getWidth()));
        preferredSize.setHeight(Math.min(maxSizeY, preferredSize.getHeight()));
        return preferredSize;
    }
}
