/*
 * Abstract binding for a video player's control overlay. It holds layout sections, play state,
 * seek bar, rewind and forward, next and previous, mute, captions, cast, lock, brightness and
 * settings controls, time labels, and a PlayerModel variable. The constructor copies each argument
 * by position into a public final field, and many field names are unrelated to their parameter
 * names. It reserves 25 observable local fields in ViewDataBinding, so a subclass can observe up
 * to 25 fields. The model is set through the abstract setPlayerModel, which a subclass implements.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.ui.player.bindings.PlayerModel;
import com.alnelix.ui.player.views.PlayStateImageButton;
import com.alnelix.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

public abstract class PlayerControlsBinding2 extends ViewDataBinding {

  /**
   * This is a positional contract with many arguments of the same type. For example,
   * hdqNavigationButton fills thumbnailImage, prevButton fills playPauseButton and prevButtonIcon
   * fills closeButton. Swapping two ImageButtons or TextViews still compiles.
   */
  public PlayerControlsBinding2(Object bindingComponent, View root
    , SwitchCompat autoplaySwitch, ConstraintLayout controlsLayout, ImageView hdqNavigationButton, ImageView qualityIcon
    , FrameLayout section1, FrameLayout section2, ImageButton upnextR15
        , ProgressBar nextEnabledButton, TextView titleText, Button retryButton, LinearLayout speedLayout, LinearLayout frameLayout
    , LinearLayout qualityLayout, LinearLayout volumeLayout, TextView subtitleText
        , LinearLayout rewindLayout, LinearLayout forwardLayout, LinearLayout nextLayout, LinearLayout previousLayout, LinearLayout castLayout, LinearLayout shareLayout, LinearLayout fullscreen
    , LinearLayout lockLayout, LinearLayout brightnessLayout, LinearLayout settingsLayout, ImageView playerArtwork
    , ImageButton previousButtonIcon, TextView rewindText, ImageButton skipNextButton, TextView forwardText
    , ImageButton nextButton, TubiLoadingView progress , PlayStateImageButton prevButton, TextView totalDurationLabel
    , ImageButton prevButtonIcon, ImageView leftSeekIcon, TextView leftSeekText, SeekBar progressbarSettings
    , ImageButton muteImage, TextView timeRemaining, TextView totalDuration, TextView liveText
    , ImageButton showLiveButton, ImageButton showLiveButtonPlayer, SubstitleImageButton showShuffle
    , ImageButton video, TextView volumeLabel) {
    // 25 is the number of observable local field slots that ViewDataBinding allocates listeners
    // for, indexes 0 to 24.
    super(bindingComponent, root, 25);
    this.autoPlaySwitch = autoplaySwitch;
    this.controlsLayout = controlsLayout;
    // hdqNavigationButton fills thumbnailImage.
    this.thumbnailImage = hdqNavigationButton;
    this.qualityIcon = qualityIcon;
    // section1 and section2 fill topFrame and bottomFrame.
    this.topFrame = section1;
    this.bottomFrame = section2;
    // upnextR15 becomes skipButton, and the ProgressBar nextEnabledButton becomes loadingSpinner.
    this.skipButton = upnextR15;
    this.loadingSpinner = nextEnabledButton;
    this.titleText = titleText;
    this.retryButton = retryButton;
    this.speedLayout = speedLayout;
    // The LinearLayout parameter frameLayout is stored as captionsLayout.
    this.captionsLayout = frameLayout;
    this.qualityLayout = qualityLayout;
    this.volumeLayout = volumeLayout;
    this.subtitleText = subtitleText;
    this.rewindLayout = rewindLayout;
    this.forwardLayout = forwardLayout;
    this.nextLayout = nextLayout;
    this.previousLayout = previousLayout;
    this.castLayout = castLayout;
    this.shareLayout = shareLayout;
    // The parameter fullscreen fills fullscreenLayout.
    this.fullscreenLayout = fullscreen;
    this.lockLayout = lockLayout;
    this.brightnessLayout = brightnessLayout;
    this.settingsLayout = settingsLayout;
    // playerArtwork fills logoImage, and previousButtonIcon and skipNextButton fill rewindButton
    // and forwardButton.
    this.logoImage = playerArtwork;
    this.rewindButton = previousButtonIcon;
    this.rewindText = rewindText;
    this.forwardButton = skipNextButton;
    this.forwardText = forwardText;
    this.nextButton = nextButton;
    // The TubiLoadingView progress fills loadingView, and the PlayStateImageButton prevButton
    // fills playPauseButton.
    this.loadingView = progress;
    this.playPauseButton = prevButton;
    // totalDurationLabel fills positionText, and prevButtonIcon fills closeButton.
    this.positionText = totalDurationLabel;
    this.closeButton = prevButtonIcon;
    // leftSeekIcon and leftSeekText fill posterImage and durationText.
    this.posterImage = leftSeekIcon;
    this.durationText = leftSeekText;
    // progressbarSettings is the SeekBar, and muteImage becomes muteButton.
    this.seekBar = progressbarSettings;
    this.muteButton = muteImage;
    // timeRemaining fills currentTimeText and totalDuration fills remainingTimeText, so the names
    // are crossed relative to the fields.
    this.currentTimeText = timeRemaining;
    this.remainingTimeText = totalDuration;
    this.liveText = liveText;
    // showLiveButton fills captionsButton and showLiveButtonPlayer fills settingsButton.
    this.captionsButton = showLiveButton;
    this.settingsButton = showLiveButtonPlayer;
    // showShuffle fills substituteButton, video fills castButton and volumeLabel fills errorText.
    this.substituteButton = showShuffle;
    this.castButton = video;
    this.errorText = volumeLabel;
  }

  /**
   * Implemented by a subclass, which decides how the model is stored and bound.
   */
  public abstract void setPlayerModel(PlayerModel playerModel);

  /**
   * Public and not final, unlike the view fields, and null until it is assigned.
   */
  public PlayerModel playerModel;

  @NonNull
    public final SwitchCompat autoPlaySwitch;

  @NonNull
    public final ConstraintLayout controlsLayout;

  /**
   * Set from the hdqNavigationButton argument.
   */
  @NonNull
    public final ImageView thumbnailImage;

  @NonNull
    public final ImageView qualityIcon;

  @NonNull
    public final FrameLayout topFrame;

  @NonNull
    public final FrameLayout bottomFrame;

  /**
   * Set from the upnextR15 argument.
   */
  @NonNull
    public final ImageButton skipButton;

  /**
   * Set from the nextEnabledButton argument.
   */
  @NonNull
    public final ProgressBar loadingSpinner;

  @NonNull
    public final TextView titleText;

  @NonNull
    public final Button retryButton;

  @NonNull
    public final LinearLayout speedLayout;

    /**
     * Set from the frameLayout argument.
     */
    @NonNull
    public final LinearLayout captionsLayout;

    @NonNull
    public final LinearLayout qualityLayout;

    @NonNull
    public final LinearLayout volumeLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout rewindLayout;

    @NonNull
    public final LinearLayout forwardLayout;

    @NonNull
    public final LinearLayout nextLayout;

    @NonNull
    public final LinearLayout previousLayout;

    @NonNull
    public final LinearLayout castLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout fullscreenLayout;

    @NonNull
    public final LinearLayout lockLayout;

    @NonNull
    public final LinearLayout brightnessLayout;

    @NonNull
    public final LinearLayout settingsLayout;

  /**
   * Set from the playerArtwork argument.
   */
  @NonNull
    public final ImageView logoImage;

  /**
   * Set from the previousButtonIcon argument.
   */
  @NonNull
    public final ImageButton rewindButton;

  @NonNull
    public final TextView rewindText;

  /**
   * Set from the skipNextButton argument.
   */
  @NonNull
    public final ImageButton forwardButton;

  @NonNull
    public final TextView forwardText;

  @NonNull
    public final ImageButton nextButton;

  /**
   * Set from the progress argument.
   */
  @NonNull
    public final TubiLoadingView loadingView;

  /**
   * Set from the prevButton argument.
   */
  @NonNull
    public final PlayStateImageButton playPauseButton;

  /**
   * Set from the totalDurationLabel argument.
   */
  @NonNull
    public final TextView positionText;

  /**
   * Set from the prevButtonIcon argument.
   */
  @NonNull
    public final ImageButton closeButton;

  /**
   * Set from the leftSeekIcon argument.
   */
  @NonNull
    public final ImageView posterImage;

  /**
   * Set from the leftSeekText argument.
   */
  @NonNull
    public final TextView durationText;

  @NonNull
    public final SeekBar seekBar;

  @NonNull
    public final ImageButton muteButton;

  /**
   * Set from the timeRemaining argument.
   */
  @NonNull
    public final TextView currentTimeText;

  /**
   * Set from the totalDuration argument.
   */
  @NonNull
    public final TextView remainingTimeText;

  @NonNull
    public final TextView liveText;

  /**
   * Set from the showLiveButton argument.
   */
  @NonNull
    public final ImageButton captionsButton;

  /**
   * Set from the showLiveButtonPlayer argument.
   */
  @NonNull
    public final ImageButton settingsButton;

  /**
   * Set from the showShuffle argument.
   */
  @NonNull
    public final SubstitleImageButton substituteButton;

  /**
   * Set from the video argument.
   */
  @NonNull
    public final ImageButton castButton;

  /**
   * Set from the volumeLabel argument.
   */
  @NonNull
    public final TextView errorText;

}
