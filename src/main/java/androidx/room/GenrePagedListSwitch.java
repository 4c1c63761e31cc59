package androidx.room;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.genreslist.GenreMediaSourceFactory;
import com.alnelix.data.datasource.genreslist.MovieGenreSourceFactory;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.viewmodels.GenresViewModel;

/**
 * The app's own paging switch (not Room's), bound to a target; the kind picks the list that a
 * genre id opens.
 */
public final class GenrePagedListSwitch implements Function<String, LiveData<PagedList<Media>>> {
    public final int kind;
    public final Object target;

    public GenrePagedListSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final LiveData<PagedList<Media>> apply(String genreId) {
        switch (this.kind) {
            case 1: {
                // Every title of the genre, for the player's suggestions.
                IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) this.target;
                return new LivePagedListBuilder<>(new MovieGenreSourceFactory(genreId, player.settingsManager), player.genresPagingConfig).build();
            }
            default: {
                // Kind 2: the animes of the genre (library tab).
                GenresViewModel viewModel = (GenresViewModel) this.target;
                return new LivePagedListBuilder<>(new GenreMediaSourceFactory(genreId, viewModel.repository.sessionManager), viewModel.pagingConfig).build();
            }
        }
    }
}
