/*
 * Opens the given Media on the player once a Unity ad finishes showing, so playback follows the
 * ad. Only the completion callback does anything; click, start and failure callbacks are empty.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String str) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
        Media media = this.media;
        ixvaRiaMainPlayer.openMedia(media);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String str) {
    }

    public UnityAdShowListener(IxvaRiaMainPlayer ixvaRiaMainPlayer, Media list) {
        player = ixvaRiaMainPlayer;
        media = list;
    }
}
