/*
 * Handles the result of posting a comment on MovieDetailsActivity. On success it closes the
 * keyboard, shows a confirmation toast, empties the input and reloads comments for the stored id.
 * It then observes commentsLiveData with a type 0 MediaObserver that refills the RecyclerView.
 * onSubscribe and onComplete do nothing, so the refresh depends on onNext alone.
 */
package com.alnelix.ui.moviedetails;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MovieCommentCallback implements Observer<Comment> {
    /**
     * This value is passed to Integer.parseInt when comments reload, so it must be a decimal
     * number; otherwise onNext throws NumberFormatException.
     */
    public final String $commentId;
    public final MovieDetailsActivity activity;
    public final EditText input;
    public final RecyclerView recyclerView;

    public MovieCommentCallback(MovieDetailsActivity movieDetailsActivity, EditText editText, String str, RecyclerView recyclerView2) {
        this.activity = movieDetailsActivity;
        this.input = editText;
        this.$commentId = str;
        this.recyclerView = recyclerView2;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Comment comment) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // Hiding the keyboard needs a focused view's window token, so the step is skipped when
        // nothing has focus.
        View currentFocus = movieDetailsActivity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) movieDetailsActivity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.comment_sent));
        this.input.setText((CharSequence) null);
        // loadComments runs before the observer is registered. Each successful post attaches a new
        // MediaObserver.
        this.activity.movieViewModel.loadComments(Integer.parseInt(this.$commentId));
        MovieDetailsActivity movieDetailsActivity2 = this.activity;
        movieDetailsActivity2.movieViewModel.commentsLiveData.observe(movieDetailsActivity2, new MediaObserver(this, this.recyclerView, 0));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    /**
     * Errors show their message in a toast; the input keeps its text.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
        String message = th.getMessage();
        AppUtils.showToast(this.activity.getApplicationContext(), message != null ? message : th.toString());
    }

    @Override
    public final void onComplete() {
    }
}
