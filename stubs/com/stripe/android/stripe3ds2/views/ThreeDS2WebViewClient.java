// Stand-in for the Stripe SDK's 3-D Secure web client: its form-submit listener.
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2WebViewClient extends android.webkit.WebViewClient {
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
