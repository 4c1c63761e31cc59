/*
 * Routes a view click to one handler chosen by actionId, casting target to the type that case
 * expects, so a mismatched pair throws ClassCastException. Cases cancel the bookmark dialog,
 * restart into BaseActivity, open a spinner, start sign-in, reset the search screen, or forward to
 * static helpers; unlike SafeClickDispatcher, nothing here catches or rethrows.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.view.View;

import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;
import com.alnelix.ui.downloadmanager.ui.settings.sections.GeneralSettingsFragment;
import com.alnelix.ui.library.GenresFragment2;
import com.alnelix.ui.library.LibraryGenresFragment;
import com.alnelix.ui.library.LiveDataObserverDispatcher;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.search.SearchFragment;
import com.my.target.f7;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class ViewClickDispatcher implements View.OnClickListener {

  public final Object target;
  public final int actionId;
  public ViewClickDispatcher(Object target,int actionId) {
    this.actionId = actionId;
    this.target = target;

  }

  // actionId selects which captured handler runs
  @Override
  public final void onClick(View v) {
    switch (actionId){
      case 0 : {
        EditBookmarkDialog dialog = (EditBookmarkDialog) target;
        // An empty Intent with reason CANCEL tells the host no edit was applied; dismissWithResult
        // closes the dialog before reporting.
        dialog.dismissWithResult(new Intent(), DownloadManagerHost.DismissReason.CANCEL);
        break;
      }
      case 1 : {
        GeneralSettingsFragment fragment = (GeneralSettingsFragment) target;
        // Built from the application context, so the new-task flag below is needed to start an
        // activity outside the fragment's own task.
        Intent intent = new Intent(fragment.getActivity().getApplicationContext(), BaseActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(335544320);
        fragment.startActivity(intent);
        break;
      }
      case 2:
        ((LibraryGenresFragment) target).binding.planetsSpinnerSort.performClick();
        break;
      case 3:
        ((GenresFragment2) target).binding.planetsSpinner.performClick();
        break;
      case 4: {
        LoginActivity activity = (LoginActivity) target;
        // 9002 is the Google sign-in request code
        activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 9002);
        break;
      }
      case 5: {
        SearchFragment fragment = (SearchFragment) target;
        // Returns the screen to its starting state: clears the query, shows the second layout and
        // hides the back button, third layout and progress bar.
        if (fragment.binding.linearLayoutFirst.getVisibility() == View.VISIBLE) {
          fragment.binding.linearLayoutFirst.setVisibility(View.GONE);
        }
        fragment.binding.backButton.setVisibility(View.GONE);
        fragment.binding.searchEditText.setText("");
        fragment.binding.linearLayoutSecond.setVisibility(View.VISIBLE);
        fragment.binding.linearLayoutThird.setVisibility(View.GONE);
        fragment.binding.progressBar.setVisibility(View.GONE);
        // Re-initialises the view model, then observes its media data on the view lifecycle owner
        // so the observer is removed when the fragment's view is destroyed.
        fragment.viewModel.init();
        fragment.viewModel.mediaLiveData.observe(fragment.getViewLifecycleOwner(), new LiveDataObserverDispatcher(fragment, 8));
        break;
      }
      case 6:
        f7.a((f7) target, v);
        break;
      case 7:
        BaseSheetActivity.r((BaseSheetActivity) target, v);
        break;
      // Catches every actionId other than 0 to 7, including negatives.
      default:
        ChallengeFragment.q((ChallengeFragment) target, v);
        break;
    }
  }
}
