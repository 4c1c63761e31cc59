// Stand-in for AppLovin MAX (MaxError): code and message of a failure.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
