/*
 * Checked exception for passing a redirect limit; the no-argument constructor sets the count to 0,
 * and the other constructor stores the count it is given.
 */
package com.alnelix.ui.downloadmanager.core.exception;

public final class TooManyRedirectsException extends Exception {
    public final int redirectCount;

    public TooManyRedirectsException() {
        super("Too many redirects");
        this.redirectCount = 0;
    }

    public TooManyRedirectsException(String str, int i) {
        super(str);
        this.redirectCount = i;
    }
}
