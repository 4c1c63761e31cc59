/*
 * Each adapter pairs one target object with an int kind, and every interface method casts the
 * target to the type that its kind expects before forwarding or acting on it. Cast-state changes
 * may show a cast intro on one of two activities. A loaded native ad is bound into an ad view on a
 * movie details screen. accept handles Rx results and errors for download details, file manager
 * dialog events, download lists and several view models, and run stores a series or updates player
 * media. Nothing checks the kind against the target's type, so a mismatch only surfaces as a
 * ClassCastException when the callback fires.
 */
package com.alnelix.ui.base;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alnelix.R;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.downloadmanager.core.utils.AppUtils;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;
import com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsViewModel;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileManager;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListFragment;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.GenresViewModel;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.textfield.TextInputEditText;
import com.my.target.g1;
import com.my.target.instreamads.InstreamAd;
import com.my.target.n0;
import com.my.target.o0;
import com.my.target.q2;
import com.my.target.q6;
import com.my.target.r2;
import com.my.target.y5;
import com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.acra.ReportField;

// Shared callback object bound to a target; the kind selects how the target is handled.
public final class CallbackAdapter implements CastStateListener, io.reactivex.functions.Consumer, io.reactivex.rxjava3.functions.Action, NativeAd.OnNativeAdLoadedListener, io.reactivex.rxjava3.functions.Consumer, DrmSessionManagerProvider, y5.a, com.my.target.f.c, q6.a, UpdateClientConfigListener {
    /**
     * Chooses the branch in each switching method: 0 in onCastStateChanged, 1 to 3 and 8 to 12 in
     * accept, 4 in run, 17 in a(boolean). Any other value takes the default branch of whichever
     * switch it reaches.
     */
    public final int kind;
    /**
     * The object each callback casts and acts on. Its runtime type must match the branch the kind
     * selects, or the cast fails at call time.
     */
    public final Object target;

    /**
     * No validation happens here. A wrong kind and target pairing is only detected when a callback
     * runs.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind. Whatever kind this adapter was built with, the target must be a g1 when this
     * method is called.
     */
    @Override
    public final void a() {
        ((g1) this.target).b();
    }

    @Override
    public final void onCastStateChanged(int castState) {
        // Kind 0 treats the target as BaseActivity and every other kind as
        // StreamingetailsActivity. In both branches any cast state other than 1 shows an intro,
        // and state 1 returns without doing anything. For example, kind 0 with castState 2 calls
        // showCastIntro.
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.target;
                int zeroValue = BaseActivity.ZERO_VALUE;
                // A null target throws NullPointerException here, before the state is checked,
                // rather than inside the method call.
                Objects.requireNonNull(baseActivity);
                if (castState != 1) {
                    baseActivity.showCastIntro();
                    return;
                }
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                int classId = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsActivity);
                if (castState != 1) {
                    streamingetailsActivity.showCastIntroOverlay();
                    return;
                }
                return;
        }
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // Ignores kind. The target, cast to DrmSessionManager, is forwarded with the media item to
        // DownloadHelper.e, and that result is returned unchanged.
        return DownloadHelper.e((DrmSessionManager) this.target, mediaItem);
    }

    @Override
    public final void a(q2 item, String str) {
        // The q2 argument is narrowed to r2 before forwarding. A q2 that is not an r2 throws
        // ClassCastException.
        InstreamAd.a((InstreamAd) this.target, (r2) item, str);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
        int classId = MovieDetailsActivity.DEFAULT_VALUE;
        // If the activity is being destroyed, finishing or recreated for a configuration change,
        // the fresh ad is destroyed at once and never attached to the view hierarchy.
        if (movieDetailsActivity.isDestroyed() || movieDetailsActivity.isFinishing() || movieDetailsActivity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previously held ad is destroyed before the field is overwritten, so the activity
        // keeps only the latest ad.
        NativeAd previousAd = movieDetailsActivity.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        movieDetailsActivity.nativeAd = nativeAd;
        // Inflating with a null parent means the layout root's params are not applied against a
        // container. The view only gets a parent when it is added to trailerFrame at the end.
        NativeAdView nativeAdView = (NativeAdView) movieDetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
        MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        // Each asset view is registered with the NativeAdView first, and the getters below read
        // those same views back to fill them.
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        View headlineView = nativeAdView.getHeadlineView();
        // The headline view, media view and media content are mandatory here. If any is missing, a
        // NullPointerException is thrown, unlike the optional assets handled below.
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(nativeAd.getHeadline());
        MediaView mediaView2 = nativeAdView.getMediaView();
        Objects.requireNonNull(mediaView2);
        MediaContent mediaContent = nativeAd.getMediaContent();
        Objects.requireNonNull(mediaContent);
        mediaView2.setMediaContent(mediaContent);
        // For optional assets, a missing body, call to action, price, store, rating or advertiser
        // becomes INVISIBLE and keeps its space, while a missing icon becomes GONE and frees its
        // space. For example, an ad with an icon but no price shows the icon and leaves a blank
        // gap where the price would go.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView2 = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView2);
            bodyView2.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView2 = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView2);
            callToActionView2.setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView2 = nativeAdView.getIconView();
            Objects.requireNonNull(iconView2);
            ((ImageView) iconView2).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            View priceView = nativeAdView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView2 = nativeAdView.getPriceView();
            Objects.requireNonNull(priceView2);
            priceView2.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            View storeView = nativeAdView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView2 = nativeAdView.getStoreView();
            Objects.requireNonNull(storeView2);
            storeView2.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            View starRatingView2 = nativeAdView.getStarRatingView();
            Objects.requireNonNull(starRatingView2);
            ((RatingBar) starRatingView2).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView2 = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView2);
            ((TextView) advertiserView2).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view has been filled or hidden, so the
        // registered views already hold their final content.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the frame first makes each new ad replace whatever the frame held, instead of
        // stacking ad views.
        movieDetailsActivity.binding.trailerFrame.removeAllViews();
        movieDetailsActivity.binding.trailerFrame.addView(nativeAdView);
    }

    @Override
    public final void accept(Object obj) {
        // The runtime type of obj depends on kind: AboutDialog.Event for 2, List for 3, and
        // Throwable for 1, 8 to 12 and the default.
        switch (this.kind) {
            case 1:
                DownloadDetailsViewModel detailsModel = (DownloadDetailsViewModel) this.target;
                Throwable error = (Throwable) obj;
                Objects.requireNonNull(detailsModel);
                // Log.getStackTraceString puts the whole trace into one log entry. The state is
                // still set to CALCULATED after a failure.
                Log.e("e", "sha256 calculation error: " + Log.getStackTraceString(error));
                detailsModel.setSha256State(DownloadDetailsViewModel.CalculationState.CALCULATED);
                return;
            case 2:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.target;
                AboutDialog.Event event = (AboutDialog.Event) obj;
                int classId = FileManagerDialog.CLASS_ID;
                Objects.requireNonNull(fileManagerDialog);
                // Events without a dialog tag are ignored. The tag decides which of the dialog's
                // own child dialogs the event concerns.
                if (event.dialogTag != null) {
                    switch (event.type) {
                        case NEGATIVE_BUTTON_CLICKED:
                            // A negative click on the name-input or error-report dialog only
                            // dismisses it if the reference is still held. A null reference means
                            // there is nothing to dismiss.
                            if (event.dialogTag.equals("input_name_dialog")) {
                                DialogFragment inputNameDialog = fileManagerDialog.inputNameDialog;
                                if (inputNameDialog != null) {
                                    inputNameDialog.dismiss();
                                }
                            }
                            if (event.dialogTag.equals("error_report_dialog")) {
                                DialogFragment errorReportDialog = fileManagerDialog.errorReportDialog;
                                if (errorReportDialog != null) {
                                    errorReportDialog.dismiss();
                                    return;
                                }
                                return;
                            }
                            return;
                        case POSITIVE_BUTTON_CLICKED:
                            // A positive click on the name-input dialog reads the typed name,
                            // tries to create that folder under the file manager's current
                            // directory, and on success opens it.
                            if (event.dialogTag.equals("input_name_dialog")) {
                                DialogFragment inputNameDialog = fileManagerDialog.inputNameDialog;
                                if (inputNameDialog != null) {
                                    Dialog dialog = inputNameDialog.getDialog();
                                    if (dialog != null) {
                                        String name = ((EditText) dialog.findViewById(R.id.text_input_dialog)).getText().toString();
                                        FileManager fileItem = fileManagerDialog.fileManager;
                                        Objects.requireNonNull(fileItem);
                                        boolean created = false;
                                        // created stays false when the name is empty, the file
                                        // already exists, or mkdir fails. For example, typing
                                        // "Music" where "Music" already exists leads to the error
                                        // dialog below.
                                        if (!TextUtils.isEmpty(name)) {
                                            File file = new File(fileItem.currentDir.path, name);
                                            if (!file.exists() && file.mkdir()) {
                                                created = true;
                                            }
                                        }
                                        if (!created) {
                                            // Looking up the tag first stops a second error dialog
                                            // from stacking on one that is already showing.
                                            if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("err_create_dir") == null) {
                                                AboutDialog.newInstance(fileManagerDialog.getString(R.string.error), fileManagerDialog.getString(R.string.error_dialog_new_folder), 0, fileManagerDialog.getString(R.string.ok), null, true).show(fileManagerDialog.getSupportFragmentManager(), "err_create_dir");
                                            }
                                        } else {
                                            try {
                                                // Opening the new folder can fail in two ways: a
                                                // SecurityException shows the permission message,
                                                // and an IOException is logged and then offered as
                                                // an error report.
                                                fileManagerDialog.fileManager.openDirectory(name);
                                            } catch (SecurityException securityException) {
                                                fileManagerDialog.showPermissionDeniedMessage();
                                            } catch (IOException ioException) {
                                                Log.e("FileManagerDialog", Log.getStackTraceString(ioException));
                                                fileManagerDialog.showErrorReport(ioException);
                                            }
                                        }
                                    }
                                    // The input dialog is dismissed whether or not the folder was
                                    // created, and also when getDialog returned null.
                                    fileManagerDialog.inputNameDialog.dismiss();
                                    return;
                                }
                                return;
                            }
                            // A positive click on the replace-file dialog passes true to
                            // returnResult with no further checks.
                            if (event.dialogTag.equals("replace_file_dialog")) {
                                fileManagerDialog.returnResult(true);
                                return;
                            }
                            if (event.dialogTag.equals("error_report_dialog")) {
                                DialogFragment errorReportDialog = fileManagerDialog.errorReportDialog;
                                if (errorReportDialog != null) {
                                    Dialog dialog2 = errorReportDialog.getDialog();
                                    if (dialog2 != null) {
                                        // The text of a TextInputEditText may be null, so the
                                        // comment string is derived null-safely.
                                        Editable text = ((TextInputEditText) dialog2.findViewById(R.id.comment)).getText();
                                        String comment = text == null ? null : text.toString();
                                        // The error sent in the report is the one the file manager
                                        // stored as lastError, not an exception from this event.
                                        Exception lastError = fileManagerDialog.fileManager.lastError;
                                        Pattern pattern = AppUtils.PATTERN;
                                        // The comment goes with the report only when the comment
                                        // field yields non-null text, including an empty string.
                                        // The error is reported either way.
                                        if (comment != null) {
                                            org.acra.ErrorReporter errorReporter = org.acra.ACRA.getErrorReporter();
                                            ReportField.USER_COMMENT.toString();
                                            errorReporter.putCustomData(ReportField.USER_COMMENT.toString(), comment);
                                        }
                                        // The stored error is handed to ACRA's reporter after any
                                        // comment is attached, and then the report dialog is
                                        // closed.
                                        org.acra.ACRA.getErrorReporter().handleException(lastError);
                                        fileManagerDialog.errorReportDialog.dismiss();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 3:
                ((DownloadListFragment) this.target).updateList((List) obj);
                return;
            case 8:
                Objects.requireNonNull((GenresViewModel) this.target);
                // Kind 8 only logs the message. A Throwable with a null message logs the text
                // "null" in place of %s.
                timber.log.Timber.d("In onError()%s", ((Throwable) obj).getMessage());
                return;
            case 9:
                // Kinds 9 to 12 forward to each view model's static handleError. Any unlisted kind
                // reaches SettingsViewModel.onError, so its target must be a SettingsViewModel.
                LoginViewModel.handleError((LoginViewModel) this.target, (Throwable) obj);
                return;
            case 10:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) obj);
                return;
            case 11:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) obj);
                return;
            case 12:
                SerieDetailViewModel.handleError((SerieDetailViewModel) this.target, (Throwable) obj);
                return;
            default:
                SettingsViewModel.onError((SettingsViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void run() {
        // Kind 4 treats the target as a featured view holder and inserts its adapter's series
        // through the repository's seriesDao on whatever thread runs this action. Every other kind
        // treats the target as the player and writes its current mediaItem back through the
        // repository.
        switch (this.kind) {
            case 4:
                FeaturedAdapter featuredAdapter = ((FeaturedAdapter.FeaturedViewHolder) this.target).adapter;
                MediaRepository mediaRepository = featuredAdapter.mediaRepository;
                Series series = featuredAdapter.series;
                mediaRepository.seriesDao.insert(series);
                return;
            default:
                IxvaRiaMainPlayer ixvaRiaMainPlayer = (IxvaRiaMainPlayer) this.target;
                ixvaRiaMainPlayer.repository.updateMedia(ixvaRiaMainPlayer.mediaItem);
                return;
        }
    }

    @Override
    public final void onUpdateClientConfig() {
        // Ignores kind. The target must be a MainPaysheetViewModel, which is passed to the static
        // H method.
        MainPaysheetViewModel.H((MainPaysheetViewModel) this.target);
    }

    @Override
    public final void a(boolean value) {
        // Kind 17 forwards the flag to n0.d, and every other kind forwards it to o0.b, with the
        // boolean unchanged.
        switch (this.kind) {
            case 17:
                ((n0) this.target).d(value);
                return;
            default:
                ((o0) this.target).b(value);
                return;
        }
    }
}
