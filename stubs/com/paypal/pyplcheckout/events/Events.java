// Stand-in for the PayPal checkout SDK's Events: billing, so no checkout ever completes here.
package com.paypal.pyplcheckout.events;

public final class Events {
}
