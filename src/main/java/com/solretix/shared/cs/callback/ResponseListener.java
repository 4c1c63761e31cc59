/*
 * Callback receiving a configuration response and a completion signal.
 */
package com.solretix.shared.cs.callback;

import com.solretix.shared.cs.config.ConfigResponse;

public interface ResponseListener {
    void onComplete();

    void onResult(ConfigResponse response);
}
