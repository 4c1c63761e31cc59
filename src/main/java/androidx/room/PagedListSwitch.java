package androidx.room;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.genreslist.GenresListAltDataSourceFactory;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.library.NetworkAdapter;
import com.alnelix.ui.networks.NetworksAdapter;
import com.alnelix.ui.viewmodels.GenresViewModel;

/**
 * The app's own paging switch (not Room's), bound to a target; the kind picks the list that an id
 * opens.
 */
public final class PagedListSwitch implements Function<String, LiveData<PagedList<Media>>> {
    public final int kind;
    public final Object target;

    public PagedListSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final LiveData<PagedList<Media>> apply(String id) {
        switch (this.kind) {
            case 2: {
                // The titles of the network with this id (library row).
                NetworkAdapter adapter = (NetworkAdapter) this.target;
                return new LivePagedListBuilder<>(adapter.repository.createDataSource(id), adapter.pagingConfig).build();
            }
            case 3: {
                // The same for the networks row of the home screen.
                NetworksAdapter adapter = (NetworksAdapter) this.target;
                return new LivePagedListBuilder<>(adapter.repository.createDataSource(id), adapter.pagingConfig).build();
            }
            default: {
                // Kind 4: the series of the genre with this id (library tab).
                GenresViewModel viewModel = (GenresViewModel) this.target;
                return new LivePagedListBuilder<>(new GenresListAltDataSourceFactory(id, viewModel.repository.sessionManager), viewModel.pagingConfig).build();
            }
        }
    }
}
