// Stand-in for the PayPal checkout SDK's Status: billing, so no checkout ever completes here.
package com.paypal.pyplcheckout.interfaces;

public enum Status {
    SUCCESS, FAILURE
}
