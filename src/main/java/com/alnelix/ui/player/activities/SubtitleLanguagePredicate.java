/*
 * Selects subtitles whose language equals the stored string exactly, with case counting: a stored
 * "en" matches "en" but not "EN", and a subtitle with a null language throws NullPointerException.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.substitles.Subtitle;

import java.util.function.Predicate;

public final class SubtitleLanguagePredicate implements Predicate {
    public final String language;

    @Override
    public final boolean test(final Object obj) {
        String language = this.language;
        return ((Subtitle) obj).getLanguage().equals(language);
    }

    public SubtitleLanguagePredicate(final String language) {
        this.language = language;
    }
}
