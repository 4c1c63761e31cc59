package com.alnelix.ui.animes;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.comments.Comment;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the result of posting a comment. Only success does anything; the subscription and error
 * callbacks are empty, so a failed post shows no message and keeps the typed text.
 */
public final class CommentPostObserver implements io.reactivex.rxjava3.core.j {
    public final CommentsObserver3 owner;
    public final EditText commentInput;
    public final Integer postId;
    public final RecyclerView commentList;

    public CommentPostObserver(CommentsObserver3 owner, EditText commentInput, Integer postId, RecyclerView commentList) {
        this.owner = owner;
        this.commentInput = commentInput;
        this.postId = postId;
        this.commentList = commentList;
    }

    @Override
    public final void c(Object obj) {
        Comment comment = (Comment) obj;
        Toast.makeText(this.owner.owner.outer.context, (CharSequence) "Comment added successfully", 0).show();
        // The input is cleared only after a successful post.
        this.commentInput.setText((CharSequence) "");
        // Reload the comments of the post after the new one was added.
        this.owner.owner.outer.repository.getComments(this.postId, this.owner.owner.outer.settingsManager.getSettings().apiKey).h(io.reactivex.rxjava3.schedulers.a.b_3).f(io.reactivex.rxjava3.android.schedulers.b.a()).d(new CommentsObserver2(this));
    }

    @Override
    public final void b(@NotNull io.reactivex.rxjava3.disposables.b disposable) {
    }

    @Override
    public final void a(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
