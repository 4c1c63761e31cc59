// Stand-in for the Stripe SDK's ChallengeZoneWebView: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.stripe3ds2.views;

public class ChallengeZoneWebView extends android.webkit.WebView {
    public ChallengeZoneWebView(android.content.Context context) {
        super(context);
    }

    public ChallengeZoneWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(ChallengeZoneWebView view, String html) {
    }
}
