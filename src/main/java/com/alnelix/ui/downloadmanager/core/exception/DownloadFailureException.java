/*
 * Checked exception for a failed download, with no message, cause or fields.
 */
package com.alnelix.ui.downloadmanager.core.exception;

public final class DownloadFailureException extends Exception {
}
