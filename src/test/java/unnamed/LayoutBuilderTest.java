/*
 * Checks how LayoutBuilder sizes the columns and rows of its grid from the cells' preferred sizes,
 * the spacing and spanning cells, then shares spare width between columns at layout time.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The grid that the values editor and the palette lay their parts out in. */
class LayoutBuilderTest {

    /**
     * Column 1 is as wide as its widest single cell (50); the block over both columns (100) widens
     * the second (20) to 46, over the gap of 4. Spare room goes evenly, then by stretch.
     */
    @Test
    void columnsTakeTheirWidestCellAndShareTheSpareRoom() {
        final LayoutBuilder grid = LayoutBuilder.newGrid();
        final Widget a = new LinearLayoutTest.Box(30, 10, 0);
        final Widget b = new LinearLayoutTest.Box(50, 10, 0);
        final Widget c = new LinearLayoutTest.Box(20, 10, 0);
        final Widget d = new LinearLayoutTest.Box(100, 10, 0);
        grid.addCell(a, 1, 1);
        grid.addCell(b, 1, 2);
        grid.addCell(c, 2, 1);
        grid.addCell(d, 1, 3, 2, 1);
        grid.columnSpacing().set(4);
        grid.rowSpacing().set(2);
        // Three rows of 10 with two gaps of 2 give a height of 34; the width is 50 + 4 + 46.
        assertEquals(100, grid.getPreferredLength().getWidth());
        assertEquals(34, grid.getPreferredLength().getHeight());

        grid.setBounds(0, 0, 120, 34);
        grid.layout();
        // At 120 wide the spare 20 goes 10 to each column: widths 60 and 56, c at 60 + 4 = 64, and
        // d in the third row at 10 + 2 + 10 + 2 = 24.
        assertEquals(60, a.getWidth(), "half of the 20 spare");
        assertEquals(64, c.getX());
        assertEquals(56, c.getWidth());
        assertEquals(24, d.getY());
        assertEquals(120, d.getWidth());

        grid.getFirstColumn().setStretch(1);
        grid.getSecondColumn().setStretch(3);
        grid.layout();
        // With stretches 1 and 3 the spare 20 splits 5 and 15: columns of 55 and 61, and c at 55 +
        // 4 = 59.
        assertEquals(55, a.getWidth());
        assertEquals(59, c.getX());
        assertEquals(61, c.getWidth());
    }
}
