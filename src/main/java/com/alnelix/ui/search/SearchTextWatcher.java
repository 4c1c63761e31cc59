/*
 * Mirrors edits in the search box onto the fragment's views and feeds non-empty text to the search
 * subject. The back button follows the trimmed text, while clearing and searching follow the raw
 * text. So whitespace-only text hides the button yet is still pushed as a query.
 */
package com.alnelix.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment searchFragment;
    public final io.reactivex.rxjava3.subjects.PublishSubject subject;

    public SearchTextWatcher(SearchFragment searchFragment, io.reactivex.rxjava3.subjects.PublishSubject subject) {
        this.searchFragment = searchFragment;
        this.subject = subject;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (s.toString().trim().length() == 0) {
            searchFragment.binding.backButton.setVisibility(View.GONE);
        } else {
            searchFragment.binding.backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (s.toString().equals("")) {
            // Results are cleared and the empty-state layout shown only when results exist; with
            // null results the views stay as they are.
            if (searchFragment.results != null) {
                searchFragment.results.clear();
                searchFragment.binding.linearLayoutThird.setVisibility(View.VISIBLE);
                searchFragment.binding.linearLayoutFirst.setVisibility(View.GONE);
                searchFragment.binding.backButton.setVisibility(View.GONE);
            }
        }
        if (!s.toString().isEmpty()) {
            searchFragment.binding.progressBar.setVisibility(View.VISIBLE);
            // Every non-empty edit is sent, and the fragment's debounce decides which ones become
            // searches.
            subject.onNext(s.toString());
        } else {
            searchFragment.hideKeyboard();
        }
    }
}
