/*
 * Tints an input RGBA color toward a target color, which is resolved from colorSource for
 * colorSpace on each call. It applies a per-channel overlay blend whose strength is the target's
 * alpha scaled by how unsaturated the input is; the input alpha passes through unchanged.
 */
package unnamed;

public class ColorMapper implements ColorMapping {
    private final ColorStyle colorSource;
    private final Widget colorSpace;

    public ColorMapper(final Widget colorSpace, final ColorStyle colorProvider) {
        this.colorSource = colorProvider;
        this.colorSpace = colorSpace;

    }

    @Override
    public double[] mapColor(final double pR, final double pG, final double pB, final double pA) {
        final double[] res = new double[4];
        final Color targetColor = this.colorSource.resolveColor(this.colorSpace).getValue();
        final Color alphaColor = new Color((float) pR, (float) pG, (float) pB, (float) pA);
        final double rr = targetColor.getRed();
        final double rg = targetColor.getGreen();
        final double rb = targetColor.getBlue();
        // For the weight rca, a gray input (saturation 0) gets the full target alpha, and a fully
        // saturated input gets 0 and stays unchanged.
        final double rca = (double) targetColor.getAlpha() * Math.max(0, 1 - alphaColor.getSaturation());

        res[0] = blendChannel(pR, rr, rca);
        res[1] = blendChannel(pG, rg, rca);
        res[2] = blendChannel(pB, rb, rca);
        res[3] = pA;

        return res;
    }

    // Overlay blend of the source channel with the target channel, mixed in by rca
    private double blendChannel(final double pR, final double fr, final double rca) {
        double res2;
        if (pR < 0.5) {
            res2 = 2 * pR * fr;
        } else {
            res2 = 1 - 2 * (1 - pR) * (1 - fr);
        }

        // Linear mix: pR 0.25 and fr 0.8 give res2 0.4; with rca 0.5 the result is 0.125 + 0.2 =
        // 0.325.
        final double rm = 1 - rca;
        return (rm * pR) + (rca * res2);
    }
}
