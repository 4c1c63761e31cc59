package com.solretix.shared.cs.network;

/**
 * How an HttpPostTask's payload is sent: as JSON, or as a JOSE object.
 */
public enum PayloadFormat {
    JSON,
    JOSE
}
