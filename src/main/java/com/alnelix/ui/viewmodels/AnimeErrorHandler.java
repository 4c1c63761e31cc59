/*
 * RxJava error consumer that hands each Throwable, together with the view model it was built with,
 * to AnimeViewModel.onError2.
 */
package com.alnelix.ui.viewmodels;

public final class AnimeErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final AnimeViewModel model;

    public AnimeErrorHandler(AnimeViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        // The switch has only a default branch, so every kind value takes the same path.
        switch (this.kind) {
            default:
                AnimeViewModel.onError2(this.model, (Throwable) object);
                return;
        }
    }
}
