package com.alnelix.ui.animes;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.comments.Comment;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Posts one comment, then reloads and re-observes the episode's comment list so the new entry
 * appears. Only onNext reacts; errors, subscription and completion are ignored.
 */
public final class CommentPostObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String episodeId;
    public final RecyclerView list;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object obj) {
        Comment comment = (Comment) obj;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Comment added successfully", 0).show();
        this.commentInput.setText("");
        // episodeId must hold a decimal integer; otherwise parseInt throws NumberFormatException
        // inside onNext.
        this.activity.commentsViewModel.loadComments(Integer.parseInt(this.episodeId));
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        LiveData liveData = animeDetailsActivity.commentsViewModel.commentsLiveData;
        RecyclerView recyclerView = this.list;
        // The observer is bound to the activity's lifecycle, so LiveData drops it when the
        // activity is destroyed. Each successful post adds one more observer.
        liveData.observe(animeDetailsActivity, new RecyclerObserver(this, recyclerView, 0));
    }

    /**
     * A failed post shows nothing and keeps the typed text in the input.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    public CommentPostObserver(AnimeDetailsActivity animeDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.activity = animeDetailsActivity;
        this.commentInput = editText;
        this.episodeId = str;
        this.list = recyclerView;
    }
}
