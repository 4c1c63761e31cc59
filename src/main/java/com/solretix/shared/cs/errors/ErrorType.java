package com.solretix.shared.cs.errors;

/**
 * What went wrong in an HttpPostTask.
 */
public enum ErrorType {
    PROTOCOL_EXCEPTION,
    MALFORMED_URL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION
}
