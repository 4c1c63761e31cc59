// Stand-in for the PayPal checkout SDK's ErrorInfo: the failure that OnError is told of.
package com.paypal.checkout.error;

public class ErrorInfo {
}
