/*
 * A load callback whose success and error methods both do nothing, for loads whose outcome needs
 * no reaction.
 */
package com.alnelix.ui.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyLoadAdCallback implements LoadAdCallback {
	@Override
	public final void onAdLoad(String str) {
	}

	@Override
	public final void onError(String str, VungleException vungleException) {
	}
}
