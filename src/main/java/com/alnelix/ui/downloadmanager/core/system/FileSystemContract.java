/*
 * Marker interface with no methods, implemented by DefaultFileSystemContract.
 */
package com.alnelix.ui.downloadmanager.core.system;

public interface FileSystemContract {
}
