/*
 * Immutable record of one gradient stop: position and paint, plus the graphic that added it.
 */
package unnamed;

class GradientStop {

    final double position;

    final Paint color;

    final GradientGraphic owner;

    GradientStop(GradientGraphic graphic, double stopPosition, Paint stopColor) {
        owner = graphic;
        position = stopPosition;
        color = stopColor;
    }

}
