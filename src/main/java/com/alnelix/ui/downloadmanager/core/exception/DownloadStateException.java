/*
 * Checked exception for an invalid download state, with no message or fields.
 */
package com.alnelix.ui.downloadmanager.core.exception;

public final class DownloadStateException extends Exception {
}
