/*
 * Color editor whose setters each change one RGB, alpha or HSV component, clamp it, rebuild a
 * whole Color that keeps the other components, and hand it to setColor. When the color changes,
 * onColorChanged pushes every component of the current color through the update methods, so all
 * component properties stay in step. create runs initializeBase, then completeInit, then a
 * validity check that only runs under assertions.
 */
package unnamed;

public class ColorEditorBase extends AbstractColorEditor {
    private boolean changed = false;

    public static ColorEditorBase create() {
        final ColorEditorBase ret = new ColorEditorBase();
        ret.initializeBase();
        ret.completeInit();
        assert ErrorReporter.succeeded(ret.isValid());
        return ret;
    }


    protected ColorEditorBase() {
    }

    protected final void initializeBase() {
        super.initializeCore();
        initializeEditor();
    }

    @Override
    public void setRed(final float pRed) {
        // Channel values are clamped to [0, 1], so setRed(1.4) stores 1.0 and setRed(-0.2) stores
        // 0.
        setColor(new Color(MathUtil.clamp(pRed, 0, 1), color.getGreen(),
                color.getBlue(), color.getAlpha()));
    }

    @Override
    public void setGreen(final float pGreen) {
        setColor(new Color(color.getRed(), MathUtil.clamp(pGreen, 0, 1),
                color.getBlue(), color.getAlpha()));
    }

    @Override
    public void setBlue(final float pBlue) {
        setColor(new Color(color.getRed(), color.getGreen(),
                MathUtil.clamp(pBlue, 0, 1), color.getAlpha()));
    }

    @Override
    public void setAlpha(final float pAlpha) {
        setColor(new Color(color.getRed(), color.getGreen(),
                color.getBlue(), MathUtil.clamp(pAlpha, 0, 1)));
    }

    @Override
    public void setHueFromDegrees(final float pDegrees) {
        // Hue is clamped to [0, 360] degrees, and the color is rebuilt from HSV in SCREEN_sRGB,
        // keeping the current saturation, brightness and alpha.
        setColor(Color.fromHsv(MathUtil.clamp(pDegrees, 0, 360),
                color.getSaturation(),
                color.getBrightness(),
                color.getAlpha(), ColorSpace.SCREEN_sRGB));
    }

    @Override
    public void setSaturation(final float pSaturation) {
        setColor(Color.fromHsv(color.getHue(),
                MathUtil.clamp(pSaturation, 0, 1),
                color.getBrightness(),
                color.getAlpha(), ColorSpace.SCREEN_sRGB));
    }

    @Override
    public void setBrightness(final float pBrightness) {
        setColor(Color.fromHsv(color.getHue(),
                color.getSaturation(),
                MathUtil.clamp(pBrightness, 0, 1),
                color.getAlpha(), ColorSpace.SCREEN_sRGB));
    }

    @Override
    public void setFromString(final String pHex) {
        // A malformed string is reported through ErrorReporter instead of being thrown, and the
        // color is left as it was.
        try {
            setColor(Color.parse(pHex));
        } catch (final ColorParseException pE) {
            ErrorReporter.INSTANCE.report(pE);
        }
    }

    @Override
    protected void onColorChanged(final Color pColor) {
        super.onColorChanged(pColor);
        // Propagation runs after the superclass handler and reads the color field.
        applyColor(color);
    }

    // Pushes every component of the current color to the editor's properties
    private void applyColor(final Color pColor) {
        updateRed(pColor.getRed());
        updateGreen(pColor.getGreen());
        updateBlue(pColor.getBlue());
        updateAlpha(pColor.getAlpha());
        updateHue(pColor.getHue());
        updateSaturation(pColor.getSaturation());
        updateBrightness(pColor.getBrightness());
        updateColorSpace(pColor.getColorSpace());
        updateColor(pColor);
    }
}
