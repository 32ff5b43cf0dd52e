package unnamed;

/**
 * A track whose clips a timeline shows, in the context of its editors.
 */
public class Track {
    private final TrackContext context;

    public Track(final TrackContext context) {
        this.context = context;
    }

    public TrackContext getContext() {
        return context;
    }

    /** @return the chain of the devices of the track's object. */
    public DeviceChain getDeviceChain() {
        return new DeviceChain(context.getOwner());
    }
}
