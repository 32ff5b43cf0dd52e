/*
 * Formats hue slider values as whole degrees with a degree sign, truncating so 359.99 shows as
 * "359°", and parses text back to a degree value without scaling.
 */
package unnamed;

class HueFormatter implements ValueFormatter
{
    HueFormatter(ColorValuesEditor owner)
    {
        this.owner = owner;
    }

    @Override
    public String format(double degrees, boolean b, boolean b1)
    {
        return String.format("%d\u00b0", (int) degrees);
    }

    @Override
    public double parse(String s, double i) throws ParseFailedException
    {
        return Numbers.parse(s);
    }

    @Override
    public String formatValue(double v)
    {
        return format(v, false, false);
    }

    final ColorValuesEditor owner;
}
