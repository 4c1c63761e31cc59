/*
 * Opens TrailerPreviewActivity for each Media the RxJava stream emits, passing it as the "movie"
 * extra, then applies a fade transition. If the "wifi_check" preference is on and the device is
 * off Wi-Fi, it shows the Wi-Fi dialog and does not navigate. Errors show a short toast. The
 * context and preferences come from the holder's adapter.
 */
package com.alnelix.ui.home.adapters

import android.content.Intent
import android.widget.Toast
import com.alnelix.data.local.entity.Media
import com.alnelix.ui.trailer.TrailerPreviewActivity
import com.alnelix.util.DialogUtils
import com.alnelix.util.NetworkUtils
import io.reactivex.rxjava3.core.Observer
import kotlin.jvm.internal.ScreenTransitions

class FeaturedFavoriteObserver(val holder: FeaturedAdapter.FeaturedViewHolder) : Observer<Any> {
    override fun onComplete() {}

    override fun onError(throwable: Throwable) {
        Toast.makeText(holder.adapter.context, "Unable to load media", Toast.LENGTH_SHORT).show()
    }

    override fun onNext(o: Any) {
        // An emitted value that is not a Media throws ClassCastException here.
        val media = o as Media
        if (holder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(holder.adapter.context)) {
            DialogUtils.showWifiDialog(holder.adapter.context)
            return
        }
        val intent = Intent(holder.adapter.context, TrailerPreviewActivity::class.java)
        intent.putExtra("movie", media)
        holder.adapter.context.startActivity(intent)
        ScreenTransitions.fade(holder.adapter.context)
    }

    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}
}
