/*
 * Wraps a native pixel block as a bitmap that cairo can draw into, and pairs each instance with a
 * CairoBitmapSurface that is created in the constructor and disposed in dispose(). Every
 * constructor ends in the protected full constructor. The public ones allocate from
 * sharedAllocator with the stride that CairoBitmapSurface.stride gives, and they mark the pixels
 * as premultiplied. fromBufferedImage copies an AWT image into a new ARGB32 block, and saveAsPpm
 * writes the pixels out as binary PPM. Drawing goes through output() or graphics(), and each call
 * returns a new CairoGraphicsOutput over the same surface.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.base.platform.NativeMemoryAllocator;
import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.GraphicsOutput;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;

import unnamed.Assertions;

public class CairoBitmap extends Bitmap {
    /**
     * Memory source for the constructors that allocate their own block and for fromBufferedImage.
     */
    public static NativeMemoryAllocator sharedAllocator = new NativeMemoryAllocator("bitmaps");
    private final CairoBitmapSurface surface;

    protected CairoBitmap(NativeMemoryBlock block,
                          int width, int height, int stride,
                          BitmapFormat format, boolean premultipliedAlpha) {
        super(block, width, height, stride, format, premultipliedAlpha);
        // The surface is built from this bitmap, so the stride passed in must equal what
        // CairoBitmapSurface computes for this format and width; this is only checked when
        // assertions are enabled.
        assert Assertions.check(stride == CairoBitmapSurface.stride(format, width));
        // Created last, after the superclass has stored the block and dimensions that the surface
        // is built from.
        surface = new CairoBitmapSurface(this);
    }

    protected CairoBitmap(NativeMemoryBlock block, int width, int height, BitmapFormat format, boolean premultipliedAlpha) {
        this(block, width, height, CairoBitmapSurface.stride(format, width), format, premultipliedAlpha);
    }

    private CairoBitmap(int width, int height, int stride, BitmapFormat format) {
        // Allocates height * stride bytes; for example, 10 rows with a stride of 400 take 4000
        // bytes.
        this(sharedAllocator.allocate(height * stride), width, height, stride, format, true);
    }

    public CairoBitmap(int width, int height) {
        this(width, height, BitmapFormat.ARGB32);
    }

    public CairoBitmap(int width, int height, BitmapFormat format) {
        this(width, height, CairoBitmapSurface.stride(format, width), format);
    }

    /**
     * Creates an ARGB32 {@link CairoBitmap} from the pixels of a {@link BufferedImage},
     * pre-multiplying the color components by alpha unless they already are.
     */
    public static CairoBitmap fromBufferedImage(BufferedImage bufferedImage, boolean premultipliedAlpha) {
        final BitmapFormat format = BitmapFormat.ARGB32;
        final int width = bufferedImage.getWidth();
        final int height = bufferedImage.getHeight();
        final int stride = CairoBitmapSurface.stride(format, width);
        final NativeMemoryBlock block = sharedAllocator.allocate(height * stride * format.bytesPerPixel());
        final ByteBuffer bb = block.asByteBuffer();
        for (int x = 0; x < bufferedImage.getWidth(); x++) {
            for (int y = 0; y < bufferedImage.getHeight(); y++) {
                final int rgb = bufferedImage.getRGB(x, y);

                // With a stride of 400 and 4 bytes per pixel, pixel (3, 2) starts at 2*400 + 3*4 =
                // 812.
                final int offset = y * stride + x * format.bytesPerPixel();
                assert Assertions.check(format.bytesPerPixel() == 4);

                // Splits the packed int from getRGB into its four bytes, lowest first; the top
                // byte is shifted before masking so the int's sign bit does not carry into ab.
                final int rb = (rgb & 0x000000_FF);
                final int gb = (rgb & 0x0000_FF00) >> 8;
                final int bb2 = (rgb & 0x00_FF0000) >> 16;
                final int ab = (rgb >> 24) & 0xFF;

                int r1;
                int g1;
                int b1;
                if (premultipliedAlpha) {
                    r1 = rb;
                    g1 = gb;
                    b1 = bb2;
                } else {
                    // Premultiplies with truncating integer division, e.g. 200 * 128 / 255 = 100.
                    r1 = rb * ab / 255;
                    g1 = gb * ab / 255;
                    b1 = bb2 * ab / 255;
                }
                // Catches input that is flagged as premultiplied but has a colour byte larger than
                // its alpha byte.
                assert Assertions.checkWithMessage(ab >= r1 && ab >= g1 && ab >= b1,
                        "alpha should be pre-multiplied!");

                // Stores the bytes in the same low-to-high order they had in the int, with alpha
                // in the fourth byte.
                bb.put(offset + 0, (byte) r1);
                bb.put(offset + 1, (byte) g1);
                bb.put(offset + 2, (byte) b1);
                bb.put(offset + 3, (byte) ab);
            }
        }
        // Always flagged as premultiplied, because the components were either given that way or
        // converted above.
        return new CairoBitmap(block, width, height, stride, format, true);
    }

    public CairoGraphicsOutput output() {
        return new CairoGraphicsOutput(surface, false);
    }

    public CairoBitmapSurface getSurface() {
        return surface;
    }

    @Override
    public void dispose() {
        // The surface was built over this bitmap, so it is torn down before the superclass dispose
        // runs.
        surface.dispose();
        super.dispose();
    }

    /**
     * Saves the bitmap as PPM - Portable PixMap format
     */
    public void saveAsPpm(final File file) {
        final ByteBuffer pixels = pixels();
        try {
            final OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
            // Counts 4 bytes per pixel, so a 4000-byte buffer gives 1000 pixels.
            final int numPixels = pixels.limit() / 4;
            OutputStreamWriter writer = new OutputStreamWriter(out, "UTF-8");
            // PPM header: P6 means binary RGB, followed by width, height and the maximum sample
            // value of 255.
            writer.write("P6\n");
            writer.write(width() + " " + height() + "\n");
            writer.write("255\n");
            // The writer buffers its text, so without this flush the header could reach the file
            // after the raw pixel bytes written directly to out.
            writer.flush();
            for (int i = 0; i < numPixels; i++) {
                // Relative gets move the buffer position forward; the bytes are read as b, g, r,
                // alpha and written back in r, g, b order.
                final byte b = pixels.get();
                final byte g = pixels.get();
                final byte r = pixels.get();
                // alpha is not written
                pixels.get();
                out.write(r);
                out.write(g);
                out.write(b);
            }
            out.close();
        } catch (IOException e) {
            // The failure is reported rather than thrown, so a partly written file may be left
            // behind.
            Assertions.errorReporter.report(e);
        }
    }

    @Override
    public GraphicsOutput graphics() {
        return output();
    }
}
