/*
 * Subscribes to the result of posting one comment for a series and refreshes the details screen
 * when it succeeds. It works through the owning activity's fields, using its view model to reload
 * the comments by the numeric serieId and then attaching a fresh LiveData observer that updates
 * commentList.
 */
package com.alnelix.ui.seriedetails;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.ui.animes.ChangeObserver;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the result of sending a comment. On success it resets the input and reloads the comment
 * list; an error shows a short message; completion and subscription are ignored.
 */
public final class CommentSendObserver implements io.reactivex.rxjava3.core.Observer<Comment> {

    public final SerieDetailsActivity activity;
    public final EditText commentInput;
    public final RecyclerView commentList;
    public final String serieId;

    public CommentSendObserver(SerieDetailsActivity serieDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.activity = serieDetailsActivity;
        this.commentInput = editText;
        this.serieId = str;
        this.commentList = recyclerView;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Comment comment) {
        AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.comment_sent));
        int defaultIndex = SerieDetailsActivity.DEFAULT_INDEX;
        // getCurrentFocus is null when no view holds focus; the keyboard is then left alone rather
        // than asking a missing view for its window token.
        View currentFocus = this.activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        this.commentInput.setText("");
        // serieId must hold a decimal integer; a value such as "12a" throws NumberFormatException
        // out of onNext, after the toast has shown and the input was cleared.
        this.activity.viewModel.loadComments(Integer.parseInt(this.serieId));
        LiveData commentsLiveData = this.activity.viewModel.commentsLiveData;
        // The ChangeObserver is bound to the activity's lifecycle, so it stops receiving comment
        // updates once the activity is destroyed.
        commentsLiveData.observe(this.activity, new ChangeObserver(this, this.commentList, 5));
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The failure text is a fixed string rather than a resource, and the typed comment stays
        // in the input.
        AppUtils.showToast(this.activity.getApplicationContext(), "Failed to add comment");
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
    }
}
