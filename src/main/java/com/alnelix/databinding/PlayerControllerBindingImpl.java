/*
 * Ties a PlayerModel to the controller views with three dirty bits: 0x1 when the observed position
 * changes, 0x2 when a model is set and 0x4 for a full rebind. executeBindings takes and clears the
 * bits under the lock. A new model then refreshes the title, visibilities and position
 * registration, any change refreshes the times and seek bar, and only a full rebind attaches the
 * listeners. Each click listener carries an index that onItemClicked switches on. Clicks before a
 * model exists are ignored, but the model must be set before the first pass runs.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnelix.BR;
import com.alnelix.R;
import com.alnelix.generated.callback.AutoplayCheckListener;
import com.alnelix.generated.callback.AutoplayCheckListener.PlayerBindingOwner;
import com.alnelix.generated.callback.IndexClickListener;
import com.alnelix.generated.callback.PlayerTouchListener;
import com.alnelix.generated.callback.PlayerTouchListener.TouchOwner;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.bindings.PlayerModel;
import com.alnelix.ui.player.enums.AspectMode;
import com.alnelix.ui.player.presenters.AspectRatioPresenter;
import com.alnelix.ui.player.views.PlayStateImageButton;
import com.alnelix.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

/**
 * Binding of the player's controls (player_controller), inflated in the player's view. Each
 * control calls its PlayerBindings method through one IndexClickListener: play/pause, rewind and
 * forward by 10 s, speed, lock, quality and source (loadPlaybackSource), the subtitle list, the
 * episodes list (loadMediaDetails, offered in an episode's player only), next episode, previous
 * (restart), aspect ratio, retry and close; the screen's Episodes and Genres controls open the
 * related media (loadRelatedMedia) and a live stream's genres (loadGenres). A touch on the controls goes to
 * onControllerTouched, the autoplay switch to its preference, and the seek bar to the model's
 * seek listener.
 */
public final class PlayerControllerBindingImpl extends PlayerControlsBinding2 implements PlayerBindingOwner, TouchOwner, IndexClickListener.IndexCallback {
  /** The seek of the rewind and forward controls, in ms. */
  public static final long SEEK_STEP = 10000L;

  /**
   * Forty-seven ids fill slots 1 to 47. Slot 0 is the root FrameLayout, which has no entry here
   * and whose tag the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autoplay_switch, 1);
    sViewsWithIds.put(R.id.controls_layout, 2);
    sViewsWithIds.put(R.id.hdq_navigation_button, 3);
    sViewsWithIds.put(R.id.quality_icon, 4);
    sViewsWithIds.put(R.id.section1, 5);
    sViewsWithIds.put(R.id.section2, 6);
    sViewsWithIds.put(R.id.upnext_r15, 7);
    sViewsWithIds.put(R.id.next_enabled_button, 8);
    sViewsWithIds.put(R.id.title_text, 9);
    sViewsWithIds.put(R.id.retry_button, 10);
    sViewsWithIds.put(R.id.speed_layout, 11);
    sViewsWithIds.put(R.id.frame_layout, 12);
    sViewsWithIds.put(R.id.quality_layout, 13);
    sViewsWithIds.put(R.id.volume_layout, 14);
    sViewsWithIds.put(R.id.subtitle_text, 15);
    sViewsWithIds.put(R.id.rewind_layout, 16);
    sViewsWithIds.put(R.id.forward_layout, 17);
    sViewsWithIds.put(R.id.next_layout, 18);
    sViewsWithIds.put(R.id.previous_layout, 19);
    sViewsWithIds.put(R.id.cast_layout, 20);
    sViewsWithIds.put(R.id.share_layout, 21);
    sViewsWithIds.put(R.id.fullscreen, 22);
    sViewsWithIds.put(R.id.lock_layout, 23);
    sViewsWithIds.put(R.id.brightness_layout, 24);
    sViewsWithIds.put(R.id.settings_layout, 25);
    sViewsWithIds.put(R.id.player_artwork, 26);
    sViewsWithIds.put(R.id.previous_button_icon, 27);
    sViewsWithIds.put(R.id.rewind_text, 28);
    sViewsWithIds.put(R.id.skip_next_button, 29);
    sViewsWithIds.put(R.id.forward_text, 30);
    sViewsWithIds.put(R.id.next_button, 31);
    sViewsWithIds.put(R.id.progress, 32);
    sViewsWithIds.put(R.id.prev_button, 33);
    sViewsWithIds.put(R.id.total_duration_label, 34);
    sViewsWithIds.put(R.id.prev_button_icon, 35);
    sViewsWithIds.put(R.id.left_seek_icon, 36);
    sViewsWithIds.put(R.id.left_seek_text, 37);
    sViewsWithIds.put(R.id.progressbar_settings, 38);
    sViewsWithIds.put(R.id.mute_image, 39);
    sViewsWithIds.put(R.id.time_remaining, 40);
    sViewsWithIds.put(R.id.total_duration, 41);
    sViewsWithIds.put(R.id.live_text, 42);
    sViewsWithIds.put(R.id.show_live_button, 43);
    sViewsWithIds.put(R.id.show_live_button_player, 44);
    sViewsWithIds.put(R.id.show_shuffle, 45);
    sViewsWithIds.put(R.id.video, 46);
    sViewsWithIds.put(R.id.volume_label, 47);
  }

  /**
   * Starts at all ones, but the constructor's invalidateAll replaces it with 0x4; every read and
   * write happens under the instance lock.
   */
  public long mDirtyFlags = -1L;
  /**
   * Each listener keeps its index and passes it to onItemClicked. Rewind, forward, subtitles,
   * episodes and next are each attached to two views, so both views of a pair act alike.
   */
  public final IndexClickListener playPauseCallback = new IndexClickListener(this, 1);
  public final IndexClickListener rewindCallback = new IndexClickListener(this, 2);
  public final IndexClickListener forwardCallback = new IndexClickListener(this, 3);
  public final IndexClickListener speedCallback = new IndexClickListener(this, 4);
  public final IndexClickListener lockCallback = new IndexClickListener(this, 5);
  public final IndexClickListener qualityCallback = new IndexClickListener(this, 6);
  public final IndexClickListener subtitlesCallback = new IndexClickListener(this, 7);
  public final IndexClickListener episodesCallback = new IndexClickListener(this, 8);
  public final IndexClickListener nextCallback = new IndexClickListener(this, 9);
  public final IndexClickListener previousCallback = new IndexClickListener(this, 10);
  public final IndexClickListener aspectRatioCallback = new IndexClickListener(this, 11);
  public final IndexClickListener retryCallback = new IndexClickListener(this, 12);
  public final IndexClickListener closeCallback = new IndexClickListener(this, 13);
  public final IndexClickListener relatedCallback = new IndexClickListener(this, 14);
  public final IndexClickListener genresCallback = new IndexClickListener(this, 15);
  /**
   * The touch and autoplay listeners are built once with this binding as their owner and are
   * attached only on a full rebind.
   */
  public final PlayerTouchListener touchCallback = new PlayerTouchListener(this);
  public final AutoplayCheckListener autoplayCallback = new AutoplayCheckListener(this);

  public PlayerControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Forty-eight slots are the root plus the 47 ids above. The private constructor casts each
    // slot to the type its base field expects, so the table and the casts must change together.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
  }

  private PlayerControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (SwitchCompat) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[6]
        , (ImageButton) bindings[7]
        , (ProgressBar) bindings[8]
        , (TextView) bindings[9]
        , (Button) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[25]
        , (ImageView) bindings[26]
        , (ImageButton) bindings[27]
        , (TextView) bindings[28]
        , (ImageButton) bindings[29]
        , (TextView) bindings[30]
        , (ImageButton) bindings[31]
        , (TubiLoadingView) bindings[32]
        , (PlayStateImageButton) bindings[33]
        , (TextView) bindings[34]
        , (ImageButton) bindings[35]
        , (ImageView) bindings[36]
        , (TextView) bindings[37]
        , (SeekBar) bindings[38]
        , (ImageButton) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[41]
        , (TextView) bindings[42]
        , (ImageButton) bindings[43]
        , (ImageButton) bindings[44]
        , (SubstitleImageButton) bindings[45]
        , (ImageButton) bindings[46]
        , (TextView) bindings[47]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit, so the first pass attaches every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the bits rather than OR-ing them; 0x4 alone still enters all three branches of
      // executeBindings, since 0x4 & 0x6, 0x4 & 0x7 and 0x4 & 0x4 are all non-zero.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a pass is still owed; it is checked under the same lock that
      // executeBindings clears it with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the playerModel id is accepted; any other id returns false so the caller knows it was
    // not handled.
    if (BR.playerModel == variableId) {
      setPlayerModel((PlayerModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPlayerModel(@Nullable PlayerModel playerModel) {
    // The field is written before the bit is set, so a pass that sees 0x2 reads the new model.
    this.playerModel = playerModel;
    synchronized(this) {
      // 0x2 makes the next pass rebuild the title, visibilities and position registration, and
      // also refresh the times, since 0x2 & 0x7 is non-zero.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding's own playerModel property before the pass is requested.
    notifyPropertyChanged(BR.playerModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the model's position, which each progress tick sets: 0x1 rebinds the times.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // True tells ViewDataBinding to schedule a pass. With only 0x1 set, only the times and seek
      // bar refresh, because 0x1 & 0x6 and 0x1 & 0x4 are both zero.
      return true;
    }
    return false;
  }

  // methods:callback
  @Override
  public void onItemClicked(int index) {
    // playerModel is stored as a PlayerModel and used here, as in executeBindings, as a
    // PlayerBindings, so the model that is set must be one.
    PlayerBindings model = (PlayerBindings) playerModel;
    // A click before any model is set does nothing.
    if (model == null) {
      return;
    }
    switch (index) {
      case 1:
        // Toggles playback by inverting the model's current playWhenReady value.
        model.setPlayWhenReady(!model.playWhenReady.get());
        break;
      case 2:
        // A negative step moves back SEEK_STEP, 10,000 ms; forward passes the same step unsigned.
        model.seekBy(-SEEK_STEP);
        break;
      case 3:
        model.seekBy(SEEK_STEP);
        break;
      case 4:
        model.showSpeedDialog();
        break;
      case 5:
        model.lockScreen();
        break;
      case 6:
        model.loadPlaybackSource();
        break;
      case 7:
        ((IxvaRiaMainPlayer) model.host).showSubtitleList();
        break;
      case 8:
        model.loadMediaDetails();
        break;
      case 9:
        model.handleNextAction();
        break;
      case 10:
        model.restart();
        break;
      case 11:
        // The modes in turn: default, 16:9, 4:3, full screen, zoomed, then default again.
        AspectRatioPresenter presenter = model.presenter;
        // Adding one to the ordinal modulo the count wraps the last mode back to the first: with
        // five modes, ordinal 4 gives (4 + 1) % 5 = 0.
        presenter.mode = AspectMode.values()[(presenter.mode.ordinal() + 1) % AspectMode.values().length];
        // The new mode is stored on the presenter before it is applied.
        presenter.applyAspectMode(presenter.mode);
        break;
      case 12:
        model.reloadPlayer();
        break;
      case 14:
        model.loadRelatedMedia();
        break;
      case 15:
        model.loadGenres();
        break;
      // Index 13, the close listener, lands here, as would any index without its own case.
      default:
        ((IxvaRiaMainPlayer) model.host).onBackPressed();
        break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing in one locked step means a change that arrives during the pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x2 is a new playerModel, 0x4 a full rebind: the seek bar reports to the model, and the
    // title is the media's name after its serie's name, if any ("Night Shift : S01E2 : Episode 2").
    if ((dirtyFlags & 0x6L) != 0) {
      // playerModel must also implement SeekBar.OnSeekBarChangeListener, since the bar reports its
      // changes straight to the model.
      seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) playerModel);
      PlayerBindings model = (PlayerBindings) playerModel;
      titleText.setText(model.getSerieName().isEmpty() ? model.getMediaName() : model.getSerieName() + " : " + model.getMediaName());
      // The episodes list reads the show's seasons: only an episode's player offers it. The
      // genres panel lists channels: only a live stream's player offers it, and every other
      // player the related media.
      settingsLayout.setVisibility("1".equals(model.getMediaType()) || "anime".equals(model.getMediaType()) ? View.VISIBLE : View.GONE);
      // Reaches the screen binding through the host activity, so the host must be an
      // IxvaRiaMainPlayer whose binding is already set.
      PlayerLayoutBinding screen = ((IxvaRiaMainPlayer) model.host).binding;
      // The two screen buttons swap: a "streaming" type shows genres and hides episodes, and any
      // other type, null included, does the reverse.
      screen.episodesButton.setVisibility("streaming".equals(model.getMediaType()) ? View.GONE : View.VISIBLE);
      screen.genresButton.setVisibility("streaming".equals(model.getMediaType()) ? View.VISIBLE : View.GONE);
      // Registers currentPosition as local field 0. Registering a new model's field moves the
      // slot, so changes to the old model's position no longer reach onFieldChange.
      updateRegistration(0, model.currentPosition);
    }
    // The times beside the seek bar (elapsed, remaining) and the bar's place, in thousandths of
    // the duration as the bar's listener reads it, follow the model's position.
    if ((dirtyFlags & 0x7L) != 0) {
      PlayerBindings model = (PlayerBindings) playerModel;
      // A null position or duration, or a duration of zero or less, leaves the bar at 0.
      Long position = model.currentPosition.get();
      Long length = model.duration.get();
      // Both texts come from the model's observables, but they refresh only on passes set off by
      // the position, a new model or a full rebind.
      positionText.setText(model.elapsedTime.get());
      currentTimeText.setText(model.remainingTime.get());
      // With a max of 1000, a position of 30,000 ms in 120,000 gives 30000 * 1000 / 120000 = 250;
      // the product is taken as a long before the int cast.
      seekBar.setProgress(position == null || length == null || length <= 0L ? 0 : (int) (position * seekBar.getMax() / length));
    }
    // The listeners are set once per full rebind; they read playerModel when called.
    if ((dirtyFlags & 0x4L) != 0) {
      // The autoplay switch and the touch on the controls layout get their owner-based listeners
      // here.
      autoPlaySwitch.setOnCheckedChangeListener(autoplayCallback);
      controlsLayout.setOnTouchListener(touchCallback);
      playPauseButton.setOnClickListener(playPauseCallback);
      rewindLayout.setOnClickListener(rewindCallback);
      rewindButton.setOnClickListener(rewindCallback);
      forwardLayout.setOnClickListener(forwardCallback);
      forwardButton.setOnClickListener(forwardCallback);
      speedLayout.setOnClickListener(speedCallback);
      lockLayout.setOnClickListener(lockCallback);
      qualityLayout.setOnClickListener(qualityCallback);
      captionsLayout.setOnClickListener(subtitlesCallback);
      substituteButton.setOnClickListener(subtitlesCallback);
      // The episodes listener goes on settingsLayout, whose visibility the 0x6 branch sets by
      // media type, so hidden media types get no episodes click.
      settingsLayout.setOnClickListener(episodesCallback);
      settingsButton.setOnClickListener(episodesCallback);
      nextLayout.setOnClickListener(nextCallback);
      nextButton.setOnClickListener(nextCallback);
      previousLayout.setOnClickListener(previousCallback);
      // The fullscreen layout's clicks cycle the aspect mode through index 11.
      fullscreenLayout.setOnClickListener(aspectRatioCallback);
      retryButton.setOnClickListener(retryCallback);
      closeButton.setOnClickListener(closeCallback);
      // The related and genres listeners go on views of the player screen, not of this layout, so
      // the host's binding must exist by the first full pass.
      PlayerLayoutBinding screen = ((IxvaRiaMainPlayer) ((PlayerBindings) playerModel).host).binding;
      screen.episodesButton.setOnClickListener(relatedCallback);
      screen.genresButton.setOnClickListener(genresCallback);
    }
  }
}
