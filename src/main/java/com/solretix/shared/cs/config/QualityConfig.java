/*
 * Parses a JSON string of medium, high and extra-high values into string fields, clearing the
 * enabled flag if parsing fails.
 */
package com.solretix.shared.cs.config;

import java.io.Serializable;

import org.json.JSONObject;

public final class QualityConfig implements Serializable {
    public boolean enabled = true;
    public String extraHighValue;
    public String highValue;
    public String mediumValue;

    public QualityConfig(String str) {
        // An empty string skips parsing, leaving enabled true and all three values null.
        boolean equals = str.equals("");
        this.enabled = true;
        if (!equals) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                this.mediumValue = jSONObject.getString("medium");
                this.extraHighValue = jSONObject.getString("extraHigh");
                this.highValue = jSONObject.getString("high");
            } catch (Exception unused) {
                this.enabled = false;
            }
        }
    }
}
