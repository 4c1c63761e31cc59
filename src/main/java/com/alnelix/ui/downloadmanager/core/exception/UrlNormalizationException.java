/*
 * Checked exception with a fixed message that keeps the exception that stopped URL normalization
 * as its cause.
 */
package com.alnelix.ui.downloadmanager.core.exception;

public final class UrlNormalizationException extends Exception {
    public UrlNormalizationException(Exception exc) {
        super("Cannot normalize URL");
        initCause(exc);
    }
}
