package com.alnelix.ui.downloadmanager.core.system;

/**
 * The download manager's access to storage, as SystemUtils.getComponent hands it out; the one
 * implementation, ComponentImpl, is also its FileSystemHelper.
 */
public interface Component {
}
