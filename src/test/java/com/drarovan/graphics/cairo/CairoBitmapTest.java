/*
 * Draws into cairo bitmaps and reads the raw pixel ints back to check shapes, blending, gradients
 * inside a clip, text, PPM output and conversion from a BufferedImage. Each test takes the
 * bitmap's graphics output, draws, and ends with verifyState. The pixel and alpha helpers are
 * shared with the frame tests.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import unnamed.Color;

import static org.junit.jupiter.api.Assertions.*;

class CairoBitmapTest {

    /**
     * The text test needs a TrueType font file at this path.
     */
    static final Path FONT = Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");

    static int pixel(CairoBitmap bitmap, int x, int y) {
        // The int read has alpha in its top byte, then red, green and blue, as 0xFFFF0000 for
        // opaque red shows.
        return bitmap.pixels().getInt(y * bitmap.stride() + x * 4);
    }

    static int alpha(CairoBitmap bitmap, int x, int y) {
        // The unsigned shift keeps alpha 255 positive instead of sign-extending it to -1.
        return pixel(bitmap, x, y) >>> 24;
    }

    @Test
    void drawsShapesIntoThePixels() {
        final CairoBitmap bitmap = new CairoBitmap(40, 30);
        final GraphicsOutput g = bitmap.graphics();

        g.setColor(1, 0, 0);
        g.addRect(2, 2, 10, 10);
        g.strokePath();
        assertEquals(0xFFFF0000, pixel(bitmap, 6, 6));
        // Pixel (13, 6) lies right of the rectangle's x range 2 to 12, so it stays empty.
        assertEquals(0, pixel(bitmap, 13, 6));

        // a triangle, filled half transparent blue over the red
        g.setColor(0, 0, 1, 0.5);
        g.moveTo(2.0, 2.0);
        g.lineTo(12.0, 2.0);
        g.lineTo(2.0, 12.0);
        g.closePath();
        g.fillPath();
        // Half blue over opaque red leaves red at 255 × 0.5 ≈ 127 (0x7F) and blue 0x80, while
        // alpha stays full.
        assertEquals(0xFF7F0080, pixel(bitmap, 4, 4), "blue at half over red");
        // The triangle's long side runs along x + y = 14; (10, 10) lies beyond it and keeps the
        // red.
        assertEquals(0xFFFF0000, pixel(bitmap, 10, 10), "beyond the diagonal");

        // a rounded rectangle leaves its corners out
        g.setColor(0, 1, 0);
        g.fillRoundRect(20, 2, 16, 16, 6);
        assertEquals(0xFF00FF00, pixel(bitmap, 28, 10));
        // With corner radius 6, the corner pixel (20, 2) falls outside the rounded shape.
        assertEquals(0, pixel(bitmap, 20, 2));

        // a 2 pixel wide line along y = 25
        g.setStrokeWidth(2);
        g.moveTo(0.0, 25.0);
        g.lineTo(40.0, 25.0);
        g.endLayer();
        // After endLayer the 2 pixel line covers y 24 to 26, so row 24 is green and row 22 is
        // empty.
        assertEquals(0xFF00FF00, pixel(bitmap, 5, 24));
        assertEquals(0, pixel(bitmap, 5, 22));
        g.verifyState();
    }

    @Test
    void paintsGradientsInsideTheClip() {
        final CairoBitmap bitmap = new CairoBitmap(20, 10);
        final GraphicsOutput g = bitmap.graphics();
        // The ramp runs from black at x 0 to white at x 20.
        final Gradient ramp = g.createLinearGradient(0, 0, 20, 0);
        ramp.addStop(0, Color.BLACK);
        ramp.addStop(1, Color.WHITE);

        g.beginPath();
        g.addRect(0, 0, 20, 5);
        g.save();
        g.setPattern(ramp);
        g.addRect(0, 0, 20, 10);
        g.strokePath();
        g.endPath();

        int last = -1;
        // Red must rise strictly across all 20 columns of row 2, inside the painted band.
        for (int x = 0; x < 20; x++) {
            final int red = (pixel(bitmap, x, 2) >> 16) & 0xFF;
            assertTrue(red > last, "brighter to the right");
            last = red;
        }
        // Only rows 0 to 4 are painted, so the first rectangle limits where the pattern lands.
        assertEquals(0, pixel(bitmap, 10, 7), "outside the clip");

        // endPath restored the state from before the clip and the pattern
        g.addRect(0, 5, 20, 5);
        g.strokePath();
        // Opaque black here shows that the plain paint is back in force after endPath.
        assertEquals(0xFF000000, pixel(bitmap, 10, 7));
        g.verifyState();
    }

    @Test
    void drawsTextInALoadedFont() throws IOException {
        // The loader is satisfied by CairoFontFace's constructor, which reads the face from the
        // stream.
        final FontFaceLoader loader = CairoFontFace::new;
        final CairoFontFace face;
        try (InputStream in = Files.newInputStream(FONT)) {
            // The face is used after the stream is closed, so load must read all it needs before
            // returning.
            face = loader.load(in);
        }
        final CairoBitmap bitmap = new CairoBitmap(60, 30);
        final GraphicsOutput g = bitmap.graphics();
        g.setFont(face);
        g.setFontSize(20);
        assertTrue(g.measureText("HH").getWidth() > 20);
        assertTrue(g.getFontExtents().getAscent() > 10);

        // The baseline is y 22 at size 20, so the stems cover row 15 while row 2 stays above the
        // letters.
        g.drawText(2, 22, "HH", Color.BLACK);
        // the left stem of the first H
        assertEquals(255, alpha(bitmap, 4, 15));
        // between its stems, and above the letters
        assertEquals(0, alpha(bitmap, 9, 12));
        assertEquals(0, alpha(bitmap, 4, 2));
        g.verifyState();
    }

    @Test
    void savesAsPpm(@TempDir Path dir) throws IOException {
        final CairoBitmap bitmap = new CairoBitmap(2, 1);
        final GraphicsOutput g = bitmap.graphics();
        g.setColor(1, 0.5, 0);
        g.addRect(1, 0, 1, 1);
        g.strokePath();
        g.verifyState();
        final File file = dir.resolve("out.ppm").toFile();

        bitmap.saveAsPpm(file);

        final byte[] header = "P6\n2 1\n255\n".getBytes();
        final byte[] data = Files.readAllBytes(file.toPath());
        // PPM stores three bytes per pixel and no alpha, so the two pixels add 6 bytes after the
        // header.
        assertEquals(header.length + 6, data.length);
        assertEquals(new String(header), new String(data, 0, header.length));
        // Pixel 0 was never drawn and reads 0, 0, 0; pixel 1 is (1, 0.5, 0) scaled to 255 and 128,
        // since 127.5 rounds up.
        assertArrayEquals(new byte[] {0, 0, 0, (byte) 255, (byte) 128, 0},
                java.util.Arrays.copyOfRange(data, header.length, data.length));
    }

    @Test
    void readsABufferedImagePremultiplied() {
        final BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0x80C86432);
        image.setRGB(1, 0, 0xFF0000FF);

        final CairoBitmap bitmap = CairoBitmap.fromBufferedImage(image, false);

        // Premultiplied with alpha 0x80 (128 of 255): 0xC8=200→100 (0x64), 0x64=100→50 (0x32),
        // 0x32=50→25 (0x19).
        assertEquals(0x80643219, pixel(bitmap, 0, 0));
        assertEquals(0xFF0000FF, pixel(bitmap, 1, 0));

        // drawn onto another bitmap, it lands as it is
        final CairoBitmap copy = new CairoBitmap(3, 1);
        final GraphicsOutput g = copy.graphics();
        // drawImage copies the premultiplied pixels unchanged, starting at column 1, and leaves
        // column 0 empty.
        g.drawImage(bitmap, 1, 0);
        g.verifyState();
        assertEquals(0, pixel(copy, 0, 0));
        assertEquals(0x80643219, pixel(copy, 1, 0));
        assertEquals(0xFF0000FF, pixel(copy, 2, 0));
    }

    @Test
    void refusesStraightAlphaGivenAsPremultiplied() {
        final BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0x80C86432);

        // Marked as premultiplied, the pixel's red 0xC8 exceeds its alpha 0x80, and the conversion
        // fails its assertion.
        assertThrows(AssertionError.class, () -> CairoBitmap.fromBufferedImage(image, true));
    }
}
