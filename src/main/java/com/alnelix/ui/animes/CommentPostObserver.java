package com.alnelix.ui.animes;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.comments.Comment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Posts one comment, then reloads and re-observes the episode's comment list so the new entry
 * appears. Subscription and completion are ignored; a failed post shows a short message and
 * keeps the typed text. Made with a CommentsObserver3 owner, it reloads the
 * comments of that post through the owner's adapter instead.
 */
public final class CommentPostObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String episodeId;
    public final RecyclerView list;
    public final CommentsObserver3 owner;
    public final Integer postId;
    public final RecyclerView commentList;

    public CommentPostObserver(CommentsObserver3 owner, EditText commentInput, Integer postId, RecyclerView commentList) {
        this.owner = owner;
        this.commentInput = commentInput;
        this.postId = postId;
        this.commentList = commentList;
        this.activity = null;
        this.episodeId = null;
        this.list = null;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object obj) {
        Comment comment = (Comment) obj;
        if (this.owner != null) {
            Toast.makeText(this.owner.owner.outer.context, (CharSequence) "Comment added successfully", 0).show();
            // The input is cleared only after a successful post.
            this.commentInput.setText((CharSequence) "");
            // Reload the comments of the post after the new one was added.
            this.owner.owner.outer.repository.fetchByCategory(this.postId, this.owner.owner.outer.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsObserver2(this));
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Comment added successfully", 0).show();
        this.commentInput.setText("");
        // episodeId must hold a decimal integer; otherwise parseInt throws NumberFormatException
        // inside onNext.
        this.activity.animeViewModel.loadComments(Integer.parseInt(this.episodeId));
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        LiveData liveData = animeDetailsActivity.animeViewModel.commentsLiveData;
        RecyclerView recyclerView = this.list;
        // The observer is bound to the activity's lifecycle, so LiveData drops it when the
        // activity is destroyed. Each successful post adds one more observer.
        liveData.observe(animeDetailsActivity, new RecyclerObserver(this, recyclerView, 0));
    }

    /**
     * A failed post shows a short message and keeps the typed text in the input.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(this.owner != null ? this.owner.owner.outer.context : this.activity, (CharSequence) "Failed to add comment", 0).show();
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
        this.owner = null;
        this.postId = null;
        this.commentList = null;
    }
}
