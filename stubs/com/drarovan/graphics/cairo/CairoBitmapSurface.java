package com.drarovan.graphics.cairo;

import com.drarovan.graphics.BitmapFormat;

import java.nio.ByteBuffer;

/**
 * Stand-in for the native cairo image surface over a bitmap's memory (no cairo library here).
 * It reads and writes the pixels of the {@link CairoBitmap} in place, in the layout that its
 * {@link BitmapFormat} names, and lays drawn pixels over them as cairo's OVER operator does.
 */
public class CairoBitmapSurface {
    private final CairoBitmap bitmap;
    private boolean disposed;

    public CairoBitmapSurface(CairoBitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Bytes per row as cairo lays them out: the pixels of a row, rounded up to whole 32-bit words.
     */
    public static int stride(BitmapFormat format, int width) {
        return (width * format.bytesPerPixel() + 3) & ~3;
    }

    public int width() {
        return bitmap.width();
    }

    public int height() {
        return bitmap.height();
    }

    public BitmapFormat format() {
        return bitmap.format();
    }

    public void dispose() {
        disposed = true;
    }

    private ByteBuffer memory() {
        if (disposed) {
            throw new IllegalStateException("the surface is disposed");
        }
        return bitmap.pixels();
    }

    /**
     * @return the premultiplied ARGB value of the pixel; for A8 only its alpha is set.
     */
    int getPixel(int x, int y) {
        return readPixel(memory(), x, y);
    }

    private int readPixel(ByteBuffer mem, int x, int y) {
        final int offset = y * bitmap.stride() + x * format().bytesPerPixel();
        if (format() == BitmapFormat.A8) {
            return (mem.get(offset) & 0xFF) << 24;
        }
        return mem.getInt(offset);
    }

    private void writePixel(ByteBuffer mem, int x, int y, int argb) {
        final int offset = y * bitmap.stride() + x * format().bytesPerPixel();
        if (format() == BitmapFormat.A8) {
            mem.put(offset, (byte) (argb >>> 24));
        } else {
            mem.putInt(offset, argb);
        }
    }

    /**
     * Sets the pixel to the premultiplied ARGB value; A8 keeps only the alpha.
     */
    void setPixel(int x, int y, int argb) {
        writePixel(memory(), x, y, argb);
    }

    /**
     * Lays premultiplied source pixels over the surface: dst = src + dst * (1 - src alpha).
     * @param src row after row, {@code w} values per row, for the area at (x0, y0).
     */
    void over(int x0, int y0, int w, int h, int[] src) {
        final ByteBuffer mem = memory();
        final int left = Math.max(0, x0);
        final int top = Math.max(0, y0);
        final int right = Math.min(width(), x0 + w);
        final int bottom = Math.min(height(), y0 + h);
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                final int s = src[(y - y0) * w + (x - x0)];
                final int sa = s >>> 24;
                if (sa == 0 && (s & 0xFFFFFF) == 0) {
                    continue;
                }
                final int d = sa == 255 ? 0 : readPixel(mem, x, y);
                writePixel(mem, x, y, add(s, scale(d, 255 - sa)));
            }
        }
    }

    /**
     * Multiplies the premultiplied source pixels with the surface's (cairo's MULTIPLY): each
     * channel becomes s * (255 - da) + d * (255 - sa) + s * d, over 255.
     */
    void multiply(int x0, int y0, int w, int h, int[] src) {
        final ByteBuffer mem = memory();
        for (int y = Math.max(0, y0); y < Math.min(height(), y0 + h); y++) {
            for (int x = Math.max(0, x0); x < Math.min(width(), x0 + w); x++) {
                final int s = src[(y - y0) * w + (x - x0)];
                final int d = readPixel(mem, x, y);
                final int sa = s >>> 24;
                final int da = d >>> 24;
                int result = 0;
                for (int shift = 0; shift < 32; shift += 8) {
                    final int sc = (s >>> shift) & 0xFF;
                    final int dc = (d >>> shift) & 0xFF;
                    result |= Math.min(255, (sc * (255 - da) + dc * (255 - sa) + sc * dc + 127) / 255) << shift;
                }
                writePixel(mem, x, y, result);
            }
        }
    }

    /**
     * @return each channel of the premultiplied pixel times factor / 255, rounded.
     */
    static int scale(int argb, int factor) {
        if (factor == 255) {
            return argb;
        }
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            final int c = (argb >>> shift) & 0xFF;
            result |= ((c * factor + 127) / 255) << shift;
        }
        return result;
    }

    private static int add(int a, int b) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            final int c = ((a >>> shift) & 0xFF) + ((b >>> shift) & 0xFF);
            result |= Math.min(255, c) << shift;
        }
        return result;
    }
}
