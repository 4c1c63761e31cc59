// Stand-in for AppLovin MAX (MaxError): a failure.
package com.applovin.mediation;

public interface MaxError {
}
