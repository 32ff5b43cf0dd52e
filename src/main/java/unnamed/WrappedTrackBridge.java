/*
 * Value snapshot that takes its curve from the context's provider, which must be a CurveProvider,
 * and keeps a reference to its owner host.
 */
package unnamed;

class WrappedTrackBridge extends AbstractValueSnapshot {

final ControllerHost owner2;

@Override
protected CurveHandle getCurveFor(ProviderContext context) {
    CurveProvider provider = (CurveProvider) context.getProvider();
    return provider.getCurve();
}

WrappedTrackBridge(ControllerHost owner, String idPrefix, HostConfig attrs) {
    super(owner, idPrefix, attrs);
    this.owner2 = owner;
}
}
