/*
 * Accumulates a validity flag and a comma-separated error string; check records a failed condition
 * by clearing the flag and appending its message.
 */
package com.solretix.shared.cs.config;

import java.io.Serializable;

public final class ValidationResult implements Serializable {
    public String errors = "";
    public boolean valid = true;

    // Appends the message to the comma-separated error list.
    public final void appendError(String str) {
        String str2 = this.errors;
        // The first message is stored alone; later ones follow a comma, so "a" then "b" gives
        // "a,b".
        if (!str2.equals("")) {
            str = androidx.appcompat.widget.TextSettingsHelpers.appendAll(new StringBuilder(), this.errors, ",", str);
        }
        this.errors = str;
    }

    public final void validate(boolean z) {
        // Only moves valid from true to false; passing true never restores it.
        if (!z) {
            this.valid = false;
        }
    }

    public final void check(boolean z, String str) {
        if (!z) {
            validate(false);
            appendError(str);
        }
    }
}
