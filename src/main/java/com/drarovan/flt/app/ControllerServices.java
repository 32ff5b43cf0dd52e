/*
 * Holds the single ControllerHost2 created with this object; Application.start connects the named
 * controller through getHost.
 */
package com.drarovan.flt.app;

import unnamed.ControllerHost2;

/**
 * The program's services for controllers: the one host of its controllers.
 */
public final class ControllerServices {
    private final ControllerHost2 host = new ControllerHost2();

    ControllerServices() {
    }

    public ControllerHost2 getHost() {
        return host;
    }
}
