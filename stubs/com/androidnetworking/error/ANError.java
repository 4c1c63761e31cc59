// Stand-in for Fast Android Networking's ANError: a failed request, with the HTTP code when there was an answer.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int errorCode;

    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
    }

    public ANError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
