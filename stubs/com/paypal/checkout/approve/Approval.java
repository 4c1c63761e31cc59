// Stand-in for the PayPal checkout SDK's Approval: what an approved order hands back (never made here).
package com.paypal.checkout.approve;

public class Approval {
    private ApprovalData data;

    public ApprovalData getData() {
        return data;
    }
}
