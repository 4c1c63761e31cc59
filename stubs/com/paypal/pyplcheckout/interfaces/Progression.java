// Stand-in for the PayPal checkout SDK's Progression: billing, so no checkout ever completes here.
package com.paypal.pyplcheckout.interfaces;

public final class Progression {
}
