// Stand-in for the PayPal checkout SDK's UpdateClientConfigListener: billing, so no checkout ever completes here.
package com.paypal.pyplcheckout.home.view.interfaces;

public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
