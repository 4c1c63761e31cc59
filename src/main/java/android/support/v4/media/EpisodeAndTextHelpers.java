package android.support.v4.media;

import com.alnelix.data.model.episode.Episode;

/**
 * The app's own outlined helpers (not the support library's).
 */
public final class EpisodeAndTextHelpers {

    private EpisodeAndTextHelpers() {
    }

    /**
     * The episode's id, as the player's media takes it.
     */
    public static Integer episodeId(Episode episode) {
        return episode.getId();
    }

    /**
     * A builder that starts with the given text, for the caller to go on appending.
     */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the three texts to the builder, in order.
     */
    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third);
    }
}
