/*
 * Defines the single shared type of device chains, whose component class is AbstractDeviceChain.
 * It has four attributes: the voice count, a strongly held list of children, the gain and the mix.
 * Each attribute object is built as a field and receives this type as its owner argument.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;
import unnamed.IntParam;
import unnamed.ListProperty;
import unnamed.ReferenceStrength;
import unnamed.ScaleSetting;

/**
 * The type of device chains ({@link AbstractDeviceChain}): their number of voices (1 to 99), their
 * devices, their gain in dB and their mix.
 */
public class DeviceChainType extends DeviceComponent implements ContextHolder, DeviceAccess {
    public static final DeviceChainType INSTANCE = new DeviceChainType();

    private final IntParam numVoices = new IntParam("num_voices", 0, this, 1, 0, 1, 99);
    private final ListProperty children =
            new ListProperty("children", 0, this, null, ReferenceStrength.STRONG, "child", 0, null, 0);
    private final ScaleSetting gainDb = new ScaleSetting("gain_db", 0, this, -96.0, 0, null, null);
    private final ScaleSetting mix = new ScaleSetting("mix", 0, this, 0.05, 0, null, null);

    protected DeviceChainType() {
        super("device_chain", 0);
    }

    @Override
    public Class getComponentClass() {
        return AbstractDeviceChain.class;
    }

    /** @return the attribute of the number of voices. */
    public IntParam getChildRef() {
        // Despite the accessor's name, this returns the voice-count parameter.
        return numVoices;
    }

    /** @return the attribute of the chain's devices. */
    public ListProperty getObjectRef() {
        // Despite the accessor's name, this returns the list attribute of the children.
        return children;
    }

    public ScaleSetting getGainDbRef() {
        return gainDb;
    }

    public ScaleSetting getMixRef() {
        return mix;
    }
}
