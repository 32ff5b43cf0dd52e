/*
 * Captures every argument of a Device.render call at construction and replays them unchanged when
 * run. The device passed to the superclass and the device that renders are separate parameters and
 * need not be the same object.
 */
package unnamed;

class DeferredRender extends DeferredTask {

    final Device owner;

    final RenderData renderData;

    final HandleRef clip;

    final Target target;

    final Context context;

    final ItemRef handler;

    final long timestamp;

    final boolean flag;

    DeferredRender(Device device, Device taskDevice, RenderData data, HandleRef clipRef, Target renderTarget,
                   Context renderContext, ItemRef handlerRef, long time, boolean enabled) {
        super(taskDevice);
        owner = device;
        renderData = data;
        clip = clipRef;
        target = renderTarget;
        context = renderContext;
        handler = handlerRef;
        timestamp = time;
        flag = enabled;
    }

    @Override
    public void run() {
        owner.render(renderData, clip, target, context, handler, timestamp, flag);
    }

}
