package com.alnelix.ui.downloadmanager.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only digits in the number fields of the settings screens (their EditTextPreferences bind
 * it). kind tells which screen set it; every kind filters alike.
 */
public final class CharacterFilter implements InputFilter {
    public final int kind;

    public CharacterFilter(int kind) {
        this.kind = kind;
    }

    /** Returns null to accept the input as it is, or the input without its other characters. */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c)) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
