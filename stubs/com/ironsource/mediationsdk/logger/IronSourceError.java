// Stand-in for ironSource (IronSourceError): a failure.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
