/*
 * Pre-renders a circle with a given radius, fill color, border color and border width into an ARGB
 * bitmap once, in the constructor, and then draws that bitmap centred on a point on each draw
 * call. Callers can use matches to compare a requested style against the cached one before reusing
 * the sprite.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;

class CachedCircleSprite {

   final RendererPool owner;
   final double radius;
   final Color fillColor;
   final Color borderColor;
   Bitmap bitmap;
   private final double ceilRadius;
   private final double borderWidth;


   CachedCircleSprite(
      final RendererPool owner,
      final GraphicsOutput g,
      final double radius,
      final Color color,
      final Color borderColor,
      final double borderWidth)
   {
      this.owner = owner;
      this.radius = radius;
      this.fillColor = color;
      this.borderColor = borderColor;
      // Rounding the radius up makes the bitmap cover the whole circle; radius 4.2 gives
      // ceilRadius 5.
      this.ceilRadius = Math.ceil(radius);
      this.borderWidth = borderWidth;
      bitmap = renderBitmap(g);
   }


   private Bitmap renderBitmap(final GraphicsOutput graphics) {
      // The side length is twice the rounded-up radius plus one centre pixel; with radius 4.2 it
      // is 5 * 2 + 1 = 11.
      final int len = (int)(Math.round(ceilRadius) * 2) + 1;
      final Bitmap bitmap = graphics.createBitmap(len, len, BitmapFormat.ARGB32);
      final GraphicsOutput bitmapGraphics = bitmap.getGraphics();

      // Border circle first, then the inner circle shrunk by the border width on top of it
      bitmapGraphics.addCircle(ceilRadius + 0.5, ceilRadius + 0.5, radius);
      bitmapGraphics.setPaint2(borderColor);
      bitmapGraphics.strokePath();

      // The +0.5 puts the centre in the middle of pixel ceilRadius, so the circles sit
      // symmetrically in the odd-sized bitmap; this circle's radius is reduced by the border
      // width.
      bitmapGraphics.addCircle(ceilRadius + 0.5, ceilRadius + 0.5
         , radius - borderWidth);
      bitmapGraphics.setPaint2(fillColor);
      bitmapGraphics.strokePath();

      bitmapGraphics.verifyState();
      return bitmap;
   }


   public void draw(final GraphicsOutput graphics, final double x, final double y) {
      // Flooring the point and subtracting ceilRadius lines up the bitmap's centre pixel with the
      // target pixel; x 10.7 with ceilRadius 5 draws at 5.
      graphics.drawImage(bitmap, Math.floor(x) - ceilRadius, Math.floor(y) - ceilRadius);
   }


   public boolean matches(
      final double radius,
      final Color color,
      final Color borderColor,
      final double borderWidth)
   {
      // Radius and border width are compared with exact double equality, so values that differ
      // only by rounding do not match. The colors are compared with sameAs, and this.fillColor is
      // the receiver of that call.
      return this.radius == radius && fillColor.sameAs(color) && this.borderColor.sameAs(
         borderColor) && this.borderWidth == borderWidth;
   }

}
