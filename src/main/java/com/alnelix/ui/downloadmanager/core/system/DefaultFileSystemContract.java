/*
 * Empty final implementation of FileSystemContract that declares no members of its own.
 */
package com.alnelix.ui.downloadmanager.core.system;

public final class DefaultFileSystemContract implements FileSystemContract {
}
