package com.solretix.shared.models.exceptions;

/**
 * The app's own unchecked error for invalid input, with its kind as message and the cause;
 * androidx.versionedparcelable.Helpers.c throws it for a token that does not decode.
 */
public class a extends RuntimeException {

    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
