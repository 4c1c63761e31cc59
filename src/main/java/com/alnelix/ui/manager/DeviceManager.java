package com.alnelix.ui.manager;

/**
 * The device's view of the session store; SessionManager is the one that the injection hands out.
 */
public interface DeviceManager {
}
