// Stand-in for Vungle (VungleException): a failure reported to callbacks.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
