package com.alnelix.ui.animes;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class AdLoadCallback implements LoadAdCallback {

    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String placementId) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String placementId, VungleException exception) {
    }
}
