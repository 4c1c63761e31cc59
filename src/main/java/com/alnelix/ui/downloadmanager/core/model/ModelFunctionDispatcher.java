package com.alnelix.ui.downloadmanager.core.model;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkViewModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Kind 1: the step after an edited bookmark's old entry was deleted (its URL changed): stores the
 * edited bookmark (target is the edit view model, payload the bookmark).
 */
public final class ModelFunctionDispatcher implements Function<Object, Single<Long>> {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ModelFunctionDispatcher(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Single<Long> apply(Object deleted) {
        return ((EditBookmarkViewModel) target).repository.addBookmark((BrowserBookmark) payload);
    }
}
