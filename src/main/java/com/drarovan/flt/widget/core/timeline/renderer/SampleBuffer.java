/*
 * Accumulates pairs of float sums on a rows-by-columns grid, along with per-row touched flags and
 * fill and stroke colours. Sums sit in one flat array, two floats per cell at index (row * columns
 * + column) * 2. The getters return the live arrays, and the copy constructor copies each array,
 * sharing the colour references.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.Arrays;

import unnamed.Color;

final class SampleBuffer
{
    private boolean[] touched;
    private float[] sums;
    private Color[] fillColors;
    private Color[] strokeColors;
    private final int stride;

    public SampleBuffer(final int rows, final int columns)
    {
        final int size = rows * columns;
        touched = new boolean[rows];
        // Two floats per cell; e.g. 4 rows by 8 columns give 32 cells and 64 sums.
        sums = new float[2 * size];
        fillColors = new Color[size];
        strokeColors = new Color[size];
        stride = columns;
    }

    /**
     * Copy constructor.
     */
    public SampleBuffer(final SampleBuffer otherBuffer)
    {
        final boolean[] t = otherBuffer.getTouched();
        final float[] s = otherBuffer.getSums();
        final Color[] fills = otherBuffer.getFillColors();
        final Color[] strokes = otherBuffer.getStrokeColors();
        touched = Arrays.copyOf(t, t.length);
        sums = Arrays.copyOf(s, s.length);
        strokeColors = Arrays.copyOf(strokes, strokes.length);
        fillColors = Arrays.copyOf(fills, fills.length);
        stride = otherBuffer.getStride();
    }

    public void accumulate(final int row, final int column, final float value0, final float value1,
                           final Color fillColor, final Color strokeColor)
    {
        // Row-major: with stride 8, row 2 column 3 is cell 19, with its sums at 38 and 39.
        final int index = stride * row + column;
        touched[row] = true;
        sums[index * 2] += value0;
        sums[index * 2 + 1] += value1;
        // Only assign colors if specified.
        if (fillColor != null) {
            fillColors[row] = fillColor;
        }
        if (strokeColor != null) {
            strokeColors[row] = strokeColor;
        }
    }

    public void setTouched(final boolean[] touched)
    {
        // Stores the caller's array itself, so later changes by the caller show here.
        this.touched = touched;
    }

    public boolean[] getTouched()
    {
        return touched;
    }

    public float[] getSums()
    {
        return sums;
    }

    public Color[] getFillColors()
    {
        return fillColors;
    }

    public Color[] getStrokeColors()
    {
        return strokeColors;
    }

    public int getStride()
    {
        return stride;
    }
}
