// Stand-in for the Stripe SDK's GooglePayLauncherResult (the result of Google Pay); nothing is ever paid here.
package com.stripe.android.googlepaylauncher;

public final class GooglePayLauncherResult {
}
