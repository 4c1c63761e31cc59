package androidx.mediarouter.media;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.ui.comments.CommentDeleteObserver;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.AnimeListAdapter;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;

/**
 * The app's own callback (not the media router's), bound to a target and a value; the kind picks
 * the work.
 */
public final class MenuCommentActionDispatcher implements PopupMenu.OnMenuItemClickListener, CommentsAdapter.OnCommentDeleteListener,
        io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object target;
    public final Object value;

    public MenuCommentActionDispatcher(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Kind 1: the comment's menu. Delete removes the comment on the server; CommentDeleteObserver
     * tells the outcome and, on success, the adapter's listener.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CommentsAdapter.CommentViewHolder holder = (CommentsAdapter.CommentViewHolder) this.target;
        Comment comment = (Comment) this.value;
        if (menuItem.getItemId() == R.id.delete_menu) {
            holder.adapter.repository.userApiService.deleteMediaComments(String.valueOf(comment.getId()))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentDeleteObserver(holder.adapter));
        }
        return true;
    }

    /**
     * Kind 3: a comment of the movie (value: its id) was deleted, so the movie's comments load again.
     */
    @Override
    public final void onDeleted() {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
        activity.movieViewModel.loadComments(Integer.parseInt((String) this.value));
    }

    /**
     * Kinds 4 to 6: the list change that the caller runs off the main thread.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                // The anime leaves the history of the list screen.
                AnimeListAdapter.AnimeViewHolder holder = (AnimeListAdapter.AnimeViewHolder) this.target;
                holder.outerAdapter().mediaRepository.removeAnime((Animes) this.value);
                return;
            }
            case 5:
                // The anime leaves the watchlist.
                ((AnimeViewModel) this.target).repository.removeAnime((Animes) this.value);
                return;
            default:
                // Kind 6: the stream joins the watchlist (DownloadInfoConsumer kind 5 removes it).
                ((StreamingDetailViewModel) this.target).dataRepository.streamDao.insert((Stream) this.value);
                return;
        }
    }
}
