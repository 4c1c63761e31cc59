package com.alnelix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.databinding.PlayerControllerBindingImpl;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.bindings.PlayerModel;
import com.alnelix.ui.player.interfaces.PlayerMarkerThree;
import com.alnelix.ui.player.interfaces.PlayerMarkerTwo;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * The player's surface: holds the video frame (kept at the video's aspect ratio), the subtitle
 * line, and the control view with the controls and the unlock button. The player or the ad states
 * attach the renderer and the controller (the PlayerBindings of the screen) here.
 */
public class IxvaRiaPlayerView extends FrameLayout {

    /**
     * Resize modes, as in the renderer's frame layout: fit keeps the aspect ratio inside the view,
     * fill stretches, zoom crops.
     */
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FILL = 3;
    public static final int RESIZE_MODE_ZOOM = 4;

    private final FrameLayout contentFrame;
    private final TextView subtitleView;
    private final FrameLayout controlView;
    private ExoPlayer player;
    private PlayerMarkerThree playerController;
    private PlayerControllerBindingImpl controllerBinding;
    private PlayerMarkerTwo host;
    private MediaFactory mediaModel;
    private int availableAdLeft;
    private float aspectRatio;
    private int resizeMode = RESIZE_MODE_FIT;

    public IxvaRiaPlayerView(Context context) {
        this(context, null);
    }

    public IxvaRiaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new FrameLayout(context);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        subtitleView = new TextView(context);
        subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controlView = new FrameLayout(context);
        ImageButton unlockButton = new ImageButton(context);
        unlockButton.setId(com.alnelix.R.id.unlock_btn_second);
        unlockButton.setVisibility(View.GONE);
        // Touching it takes off the lock that PlayerBindings.lockScreen put on.
        unlockButton.setOnClickListener(v -> {
            ((PlayerBindings) playerController).screenLocked.set(Boolean.FALSE);
            v.setVisibility(View.GONE);
        });
        controlView.addView(unlockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the player's video here; controller is the screen's PlayerBindings (or its host).
     */
    public void attachPlayer(ExoPlayer player, PlayerMarkerTwo host) {
        this.player = player;
        this.host = host;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * The controls (player_controller) are inflated under the unlock button on the first call and
     * bound to the controller, the screen's PlayerBindings.
     */
    public void setPlayerController(PlayerMarkerThree controller) {
        this.playerController = controller;
        if (controllerBinding == null) {
            controllerBinding = new PlayerControllerBindingImpl(null,
                    LayoutInflater.from(getContext()).inflate(com.alnelix.R.layout.player_controller, controlView, false));
            controlView.addView(controllerBinding.getRoot(), 0);
        }
        controllerBinding.setPlayerModel((PlayerModel) controller);
        controllerBinding.executePendingBindings();
    }

    public PlayerControllerBindingImpl getControllerBinding() {
        return controllerBinding;
    }

    public PlayerMarkerThree getPlayerController() {
        return playerController;
    }

    public PlayerMarkerTwo getHost() {
        return host;
    }

    public void setMediaModel(MediaFactory media) {
        this.mediaModel = media;
    }

    public MediaFactory getMediaModel() {
        return mediaModel;
    }

    public void setAvailableAdLeft(int count) {
        this.availableAdLeft = count;
    }

    public int getAvailableAdLeft() {
        return availableAdLeft;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public FrameLayout getControlView() {
        return controlView;
    }

    /**
     * Shows the cue text under the video; null or empty clears it.
     */
    public void showCue(CharSequence text) {
        subtitleView.setText(text);
    }

    public void setAspectRatio(float ratio) {
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setResizeMode(int mode) {
        if (resizeMode != mode) {
            resizeMode = mode;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    /**
     * The video frame keeps the aspect ratio in fit mode (narrowing the width or the height), is
     * cropped to it in zoom mode, and fills the view otherwise.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (aspectRatio <= 0 || width == 0 || height == 0 || resizeMode == RESIZE_MODE_FILL) {
            return;
        }
        float viewRatio = (float) width / height;
        int frameWidth = width;
        int frameHeight = height;
        boolean wider = aspectRatio > viewRatio;
        if (resizeMode == RESIZE_MODE_ZOOM ? !wider : wider) {
            frameHeight = (int) (width / aspectRatio);
        } else {
            frameWidth = (int) (height * aspectRatio);
        }
        contentFrame.measure(MeasureSpec.makeMeasureSpec(frameWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(frameHeight, MeasureSpec.EXACTLY));
    }
}
