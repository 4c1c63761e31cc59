/*
 * Routes a view click to one handler chosen by actionId, casting target to the type that case
 * expects, so a mismatched pair throws ClassCastException. Case 0 validates and saves an
 * EditBookmarkDialog edit through RxJava, running the database work on the io scheduler and the
 * callbacks on the main thread. Other cases start sign-in, return from Payment to the splash
 * screen, go back in the player, confirm a track selection, or forward to static helpers. Any
 * throwable, checked ones included, is rethrown unchanged through $sneakyThrow.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.model.ModelFunctionDispatcher;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.core.storage.AppDatabase;
import com.alnelix.ui.downloadmanager.ui.adddownload.DownloadActionDispatcher;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.payment.Payment;
import com.alnelix.ui.player.activities.IxvaRiaPlayerActivity;
import com.alnelix.ui.player.utilities.TrackSelectionDialog;
import com.alnelix.ui.splash.SplashActivity;
import com.my.target.y5;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import java.util.Collections;

public final class SafeClickDispatcher implements View.OnClickListener {

  public final Object target;
  public final int actionId;
  public SafeClickDispatcher(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    try {
      switch (actionId) {
        case 0: {
          EditBookmarkDialog dialog = (EditBookmarkDialog) target;
          // Both fields are checked before deciding, so each shows its own error; when both are
          // empty the URL layout's requestFocus runs last and keeps focus.
          boolean nameValid;
          if (TextUtils.isEmpty(dialog.binding.name.getText())) {
            dialog.binding.layoutName.setErrorEnabled(true);
            dialog.binding.layoutName.setError(dialog.getString(R.string.browser_bookmark_error_empty_name));
            dialog.binding.layoutName.requestFocus();
            nameValid = false;
          } else {
            dialog.binding.layoutName.setErrorEnabled(false);
            dialog.binding.layoutName.setError(null);
            nameValid = true;
          }
          boolean urlValid;
          if (TextUtils.isEmpty(dialog.binding.url.getText())) {
            dialog.binding.layoutUrl.setErrorEnabled(true);
            dialog.binding.layoutUrl.setError(dialog.getString(R.string.browser_bookmark_error_empty_url));
            dialog.binding.layoutUrl.requestFocus();
            urlValid = false;
          } else {
            dialog.binding.layoutUrl.setErrorEnabled(false);
            dialog.binding.layoutUrl.setError(null);
            urlValid = true;
          }
          // Non-short-circuit & on two already computed flags: saving happens only when name and
          // URL are both non-empty.
          if (nameValid & urlValid) {
            BrowserBookmark oldBookmark = dialog.getArguments().getParcelable("bookmark");
            // Without a "bookmark" argument a valid click does nothing.
            if (oldBookmark != null) {
              // Edits go into a copy, so oldBookmark keeps the original URL for the comparison and
              // deletion below.
              BrowserBookmark bookmark = new BrowserBookmark(oldBookmark);
              Editable name = dialog.binding.name.getText();
              if (name != null) {
                bookmark.name = name.toString();
              }
              Editable url = dialog.binding.url.getText();
              if (url != null) {
                bookmark.url = url.toString();
              }
              io.reactivex.disposables.CompositeDisposable disposables = dialog.disposables;
              EditBookmarkViewModel viewModel = dialog.viewModel;
              io.reactivex.Completable completable;
              // An unchanged URL updates the row in place; a changed one runs the deletion of the
              // old bookmark and then passes its result to the mapper built with the new bookmark.
              if (!oldBookmark.url.equals(bookmark.url)) {
                // URL changed: delete the old bookmark first
                io.reactivex.Single deleted = viewModel.repository.deleteBookmarks(Collections.singletonList(oldBookmark));
                ModelFunctionDispatcher mapper = new ModelFunctionDispatcher(viewModel, bookmark, 1);
                io.reactivex.Single flatMapped = deleted.flatMap(
                    mapper);
                // ignoreElement drops the Single's value so both branches end as a Completable
                // with one shared subscription path.
                completable = flatMapped.ignoreElement();
              } else {
                io.reactivex.Single updated = viewModel.repository.db.bookmarkDao().updateBookmark(bookmark);
                completable = updated.ignoreElement();
              }
              // Database work runs on the io scheduler; observeOn below moves the completion and
              // error callbacks to the main thread, where they can touch the dialog.
              io.reactivex.Completable scheduled = completable.subscribeOn(io.reactivex.schedulers.Schedulers.io());
              io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
              DownloadActionDispatcher onComplete = new DownloadActionDispatcher(dialog, bookmark, 1);
              BookmarkConsumerDispatcher onError = new BookmarkConsumerDispatcher(dialog, bookmark, 1);
              // CallbackCompletableObserver takes the error consumer first and the completion
              // action second.
              io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete);
              try {
                // Follows subscribe's contract: a NullPointerException passes through, while any
                // other throwable, unless fatal, is reported to RxJavaPlugins and rethrown as a
                // NullPointerException carrying it as cause.
                scheduled.observeOn(mainThread).subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                androidx.appcompat.LibraryHelpers.throwIfFatal(e);
                io.reactivex.plugins.RxJavaPlugins.onError(e);
                Throwable npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(e);
                throw npe;
              }
              // Registered so the dialog's onStop disposes an unfinished save.
              disposables.add(observer);
            }
          }
          break;
        }
        case 1: {
          LoginActivity activity = (LoginActivity) target;
          // The sign-in result returns to the activity's onActivityResult under request code 9002.
          activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 9002);
          break;
        }
        case 2: {
          Payment payment = (Payment) target;
          // Finishing after starting the splash screen removes Payment from the back stack.
          payment.startActivity(new Intent(payment, SplashActivity.class));
          payment.finish();
          break;
        }
        case 3:
          ((IxvaRiaPlayerActivity) target).onBackPressed();
          break;
        case 4: {
          TrackSelectionDialog dialog = (TrackSelectionDialog) target;
          // -1 is DialogInterface.BUTTON_POSITIVE, so the positive listener runs as if its button
          // were pressed before the dialog is dismissed.
          dialog.positiveListener.onClick(dialog.getDialog(), -1);
          dialog.dismiss();
          break;
        }
        case 5:
          y5.a((y5) target, v);
          break;
        case 6:
          BasePaymentMethodsListFragment.l((BasePaymentMethodsListFragment) target, v);
          break;
        // Catches every actionId other than 0 to 6, including negatives.
        default:
          ChallengeFragment.p((ChallengeFragment) target, v);
          break;
      }
    } catch (Throwable $ex) {
      throw $sneakyThrow($ex);
    }
  }
  /**
   * The unchecked cast to T is erased, so ex is thrown as is without being declared; the
   * RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException $sneakyThrow(Throwable ex) throws T {
    throw (T)ex;
  }
}
