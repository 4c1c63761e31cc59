package com.solretix.shared.cs.config;

/**
 * The answer that a ResponseListener receives.
 */
public final class ConfigResponse {
}
