// Stand-in for the PayPal checkout SDK's VmListensToRepoForUserAndCheckoutPaylaod: billing, so no checkout ever completes here.
package com.paypal.pyplcheckout.interfaces;

public interface VmListensToRepoForUserAndCheckoutPaylaod {
    void onTaskCompleted();
}
