/*
 * Handles every click with one of eight behaviours, chosen by the action code fixed at
 * construction, and casts target to the type that code expects. If the target does not match its
 * code, the click throws ClassCastException, so callers must pair each code with the right object.
 * Codes 4 and up forward the click and view to static helpers on the target's class.
 */
package com.alnelix.ui.library

import android.content.Intent
import android.view.View
import com.alnelix.ui.payment.PaymentPaypal
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity
import com.alnelix.ui.seriedetails.SerieDetailsActivity
import com.alnelix.ui.seriedetails.UpNextCountDownTimer
import com.alnelix.ui.splash.SplashActivity
import com.my.target.l4
import com.ogury.ed.internal.ag
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment
import com.stripe.android.view.PaymentMethodsAdapter
import kotlin.jvm.internal.ScreenTransitions

class ClickActionListener(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Re-dispatches the click to the genres spinner, which opens it as if tapped directly.
            0 -> (target as GenresFragment).binding.planetsSpinner.performClick()
            1 -> {
                val activity = target as PaymentPaypal
                // Goes back to the splash screen and finishes this activity, so Back does not
                // return to it.
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finish()
            }
            2 -> {
                val activity = target as EpisodeDetailsActivity
                // The started timer is stored on the activity, replacing any earlier reference.
                activity.upNextTimer = UpNextCountDownTimer(activity).start() as UpNextCountDownTimer
            }
            3 -> {
                val activity = target as SerieDetailsActivity
                activity.onBackPressed()
                ScreenTransitions.slideBack(activity)
            }
            // From here on, a null target passes the nullable cast but fails on !!; any code
            // outside 0 to 6 falls to the last branch.
            4 -> (target as l4?)!!.let { l4.a(it, view) }
            5 -> (target as ag?)!!.let { ag.b(it, view) }
            6 -> (target as PaymentSheetAddPaymentMethodFragment?)!!.let { PaymentSheetAddPaymentMethodFragment.p(it, view) }
            else -> (target as PaymentMethodsAdapter?)!!.let { PaymentMethodsAdapter.g(it, view) }
        }
    }
}
