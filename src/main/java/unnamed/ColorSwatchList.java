/*
 * Shows a grid of clickable colour swatches, and clicking a swatch sets that colour on the list.
 * create builds the layout grid with spacing 1 and installs it as content. addSwatch then places
 * each new cell in the next free slot, filling rows left to right with the per-row count from
 * getSwatchCount. Each added colour is also kept in the swatches list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ColorSwatchList extends ColorEditorBase2Listing
{

    public static ColorSwatchList create()
    {
        // The constructor creates the grid that build configures, so build must run after
        // construction, as it does here.
        ColorSwatchList colorswatchlist = new ColorSwatchList();
        colorswatchlist.build();
        colorswatchlist.finishInit();
        if (!assertionsDisabled && !AssertionSupport.isSatisfied(colorswatchlist.checkState()))
            throw new AssertionError();
        else
            return colorswatchlist;
    }

    protected final void build()
    {
        prepareLayout();
        setBackground(Color.DEFAULT);
        // One unit of spacing between columns and between rows of swatches.
        colorSource.columnSpacing().set(1);
        colorSource.rowSpacing().set(1);
        setContent((UiElement) colorSource);
    }

    public static ColorSwatchList of(Collection collection)
    {
        ColorSwatchList colorswatchlist = create();
        // Swatches are added in the collection's iteration order. An empty collection gives an
        // empty grid, and an element that is not a Color throws ClassCastException in addSwatches.
        colorswatchlist.addSwatches(collection);
        return colorswatchlist;
    }

    protected ColorSwatchList()
    {
        swatches = new ArrayList();
        colorSource = LayoutBuilder.create();
    }

    @Override
    protected void onColorChanged(Color color)
    {
        super.onColorChanged(color);
        // Repaints after the superclass has handled the change.
        repaint();
    }

    // Number of swatches per row
    public int getSwatchCount()
    {
        return 9;
    }

    public void addSwatch(Color color)
    {
        swatches.add(color);
        final LayoutBuilder grid = colorSource;
        // The slot comes from the number of cells already in the grid. With 9 per row, the tenth
        // swatch sees k = 9, giving row 9 / 9 = 1 and column 9 % 9 = 0, so it starts the second
        // row.
        int k = grid.getChildCount();
        int l = getSwatchCount();
        int i1 = k / l;
        int j1 = k % l;
        SwatchCell swatchcell = SwatchCell.create();
        swatchcell.setColor(color);
        swatchcell.setClickable(true);
        // The lambda captures this swatch's own colour, so each cell sets the colour it was
        // created with.
        swatchcell.setOnClick(event -> setColor(color));
        swatchcell.setTooltip(Localization.translate("mouse.select_color.desc"));
        // The column is passed before the row.
        grid.add(swatchcell, j1, i1);
    }

    public void addSwatches(Collection collection)
    {
        for (Color color : (Collection<Color>) collection)
            addSwatch(color);
    }

    static final boolean assertionsDisabled = !ColorSwatchList.class.desiredAssertionStatus();
    private final List swatches;
    private final LayoutBuilder colorSource;

}
