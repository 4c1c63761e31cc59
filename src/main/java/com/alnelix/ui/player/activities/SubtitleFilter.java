/*
 * Tests whether a Subtitle's language equals the stored language string. Both kind values run the
 * same comparison, so kind never changes the result.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.substitles.Subtitle;

import java.util.function.Predicate;

public final class SubtitleFilter implements Predicate {

    public final int kind;
    public final String language;


    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch(kind) {
            case 0:
                String str = this.language;
                // equals is case-sensitive, so "English" does not match "english".
                return ((Subtitle) obj).getLanguage().equals(str);
            default:
                String str2 = this.language;
                return ((Subtitle) obj).getLanguage().equals(str2);

        }
    }

    public SubtitleFilter(String str, int i) {
        this.kind = i;
        this.language = str;

    }
}
