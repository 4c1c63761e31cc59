/*
 * Implements one click listener that serves several screens, with kind choosing the action. The
 * target is cast to the type that kind expects, so a mismatched pair throws ClassCastException on
 * the first click. Kinds 0 to 4 have their own actions, and any other number goes to the last
 * branch.
 */
package com.alnelix.ui.animes

import android.content.Intent
import android.view.View

import com.alnelix.ui.payment.Payment
import com.alnelix.ui.profile.EditProfileActivity
import com.alnelix.ui.settings.SettingsActivity
import com.alnelix.ui.splash.SplashActivity
import com.alnelix.ui.streaming.StreamingFragment
import com.stripe.android.stripe3ds2.views.InformationZoneView

import kotlin.jvm.internal.Intrinsics

class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as AnimeDetailsActivity
                activity.onBackPressed()
                Intrinsics.checkNotNull(activity)
            }
            1 -> {
                val activity = target as Payment
                // Finishing after starting SplashActivity takes the payment screen off the back
                // stack.
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finish()
            }
            2 -> {
                val activity = target as SettingsActivity
                activity.startActivity(Intent(activity, EditProfileActivity::class.java))
            }
            3 -> {
                val fragment = target as StreamingFragment
                // prepareAction runs before the spinner's click is simulated, so its work is done
                // before the spinner reacts.
                fragment.prepareAction()
                fragment.binding.spinner.performClick()
            }
            4 -> {
                val activity = target as SplashActivity
                // finishAffinity closes this activity and every activity below it in the task.
                activity.finishAffinity()
            }
            else -> {
                val activity = target as InformationZoneView
                InformationZoneView.c(activity, v)
            }
        }
    }
}
