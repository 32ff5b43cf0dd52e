package unnamed;

/**
 * An envelope: values over time, as of a zone group or a clip's pitch.
 */
public interface Envelope
{
	/** @return the envelope's value at a time. */
	double valueAt(double time);

	/** @return the points, in the order of their times. */
	java.util.List<EnvelopePoint> getPoints();
}
