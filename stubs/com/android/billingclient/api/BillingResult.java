// Stand-in for Play Billing's BillingResult: billing, so answers say the service is unavailable (unpaid).
package com.android.billingclient.api;

public final class BillingResult {
    public static final int BILLING_UNAVAILABLE = 3;
    private final int responseCode;
    private final String debugMessage;

    public BillingResult() {
        this(BILLING_UNAVAILABLE, "Billing is not available");
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
