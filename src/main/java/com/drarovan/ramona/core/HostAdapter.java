/*
 * Keeps the PluginHost given at construction in a final field for subclasses to use.
 */
package com.drarovan.ramona.core;

import unnamed.PluginHost;

/**
 * An adapter over the host of plug-in devices; its subclasses reach the host through it.
 */
public class HostAdapter {
    protected final PluginHost host;

    public HostAdapter(final PluginHost host) {
        this.host = host;
    }
}
