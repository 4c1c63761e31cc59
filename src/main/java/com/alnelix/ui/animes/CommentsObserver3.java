/*
 * Takes the result of a comments request for an episode row and fills that row's comment views.
 * onNext loads the returned comments into the outer EpisodeAdapter's shared CommentsAdapter and
 * attaches it to the given list. It then toggles the empty view, shows the count and wires the add
 * button. Errors only show a toast.
 */
package com.alnelix.ui.animes;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.ui.comments.CommentsAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentsObserver3 implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final RecyclerView commentList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton addButton;
    public final EditText inputField;
    public final Integer parentId;

    public CommentsObserver3(EpisodeAdapter.EpisodeViewHolder owner, RecyclerView commentList, LinearLayout emptyView,
            TextView countView, FloatingActionButton addButton, EditText inputField, Integer parentId) {
        this.owner = owner;
        this.commentList = commentList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.inputField = inputField;
        this.parentId = parentId;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // A load failure shows a short toast on the outer adapter's context and leaves the views
        // as they were.
        Toast.makeText(owner.outer.context, "Unable to load comments", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object obj) {
        // Each emitted item must be a HomeContent; anything else throws ClassCastException here.
        HomeContent content = (HomeContent) obj;
        CommentsAdapter adapter = owner.outer.commentsAdapter;
        List<Comment> comments = content.getComments();
        EpisodeAdapter episodeAdapter = owner.outer;
        // The CommentsAdapter belongs to the outer EpisodeAdapter and is reused, so each load
        // hands it the new list before it is attached to this row's list.
        adapter.setData(comments, episodeAdapter.context, episodeAdapter.userManager, episodeAdapter.repository);
        commentList.setAdapter(owner.outer.commentsAdapter);
        if (owner.outer.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The count comes from the list size: three comments give "3 Comments", and one gives "1
        // Comments".
        countView.setText(content.getComments().size() + " Comments");
        // The add button is wired only after a successful load. Its listener gets this observer,
        // the input field, parentId and the list, with selector 2.
        addButton.setOnClickListener(new DialogOptionClickListener(this, inputField, parentId, commentList, 2));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
