/*
 * One click listener serves many unrelated screens: clickType picks the behaviour, and target is
 * cast to the type that behaviour needs, so a mismatched pair throws ClassCastException on click.
 * The branches open dialogs, toggle an expandable comment header, leave or close activities, start
 * a card payment, and control a cast queue. The when labels are the companion's Int constants, and
 * several of them share names with activity classes. In the as casts, those names still refer to
 * the classes.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnelix.R
import com.alnelix.databinding.CommentBaseBinding
import com.alnelix.ui.animes.AnimeDeclineListener
import com.alnelix.ui.animes.ClickHandler as AnimeClickHandler
import com.alnelix.ui.animes.DialogDismissListener2
import com.alnelix.ui.animes.ChangeObserver
import com.alnelix.ui.downloadmanager.ui.AboutDialog
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity
import com.alnelix.ui.home.HomeFragment
import com.alnelix.ui.moviedetails.MovieDetailsActivity
import com.alnelix.ui.payment.Payment
import com.alnelix.ui.payment.PaymentMethodCallback
import com.alnelix.ui.payment.PaymentStripe
import com.alnelix.ui.player.cast.ExpandedControlsActivity
import com.alnelix.ui.player.cast.queue.ui.QueueListAdapter
import com.alnelix.ui.player.cast.queue.ui.QueueListFragment
import com.alnelix.ui.profile.EditProfileActivity
import com.alnelix.ui.settings.SettingsActivity
import com.alnelix.ui.splash.SplashActivity
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.PaymentMethodsAdapter

import kotlin.jvm.internal.ScreenTransitions

class ClickHandler(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {


            SetUserAgentClicked -> {
                val button = target as AddDownloadDialog
                // childFragmentManager throws IllegalStateException on a fragment that is not
                // attached, and the tag lookup stops a second tap from stacking another dialog.
                if (button.isAdded) {
                    val fragmentManager = button.childFragmentManager
                    if (fragmentManager.findFragmentByTag("add_user_agent_dialog") == null) {
                        val userAgentDialog = AboutDialog.newInstance(
                                button.getString(R.string.dialog_add_user_agent_title),
                                null, R.layout.dialog_text_input, button.getString(R.string.ok),
                                button.getString(R.string.cancel), false)
                        // Stores the dialog on the fragment so the fragment can reach this
                        // instance later.
                        button.addUserAgentDialog = userAgentDialog
                        userAgentDialog.show(fragmentManager, "add_user_agent_dialog")
                    }
                }
            }

            HandleDownload -> {
                val button = target as BrowserActivity
                // Resets the browser state's url value to an empty string.
                button.browserState.url.value = ""
            }

            DropDown ->  {
                val binding = target as CommentBaseBinding
                val layout = binding.expandableLayout
                // The layout and the header are flipped together so that the header's expanded
                // flag follows the layout.
                if (layout.isExpanded) {
                    layout.setExpanded(false)
                } else {
                    layout.setExpanded(true)
                }
                val header = binding.expansionHeader
                header.setExpanded(!header.expanded, true)
            }

            Movies_by_genres ->  {
                val frag = target as HomeFragment
                val dialog = Dialog(frag.requireActivity())
                // Builds a full-screen dialog whose gravity anchors it to the bottom of the
                // screen.
                val params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                R.layout.dialog_movies_by_genres, false))
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params)
                params.gravity = Gravity.BOTTOM
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
                dialog.findViewById<TextView>(R.id.movietitle).text =
                        frag.requireActivity().getString(R.string.new_this_week)
                // Selects the thisweek genre before asking the view model for media by genre.
                frag.genresViewModel.genreId.value = "thisweek"
                val mediaByGenre = frag.genresViewModel.getMediaByGenre()
                val genreObserver = ChangeObserver(frag, recyclerView, 3)
                // The observer is bound to the fragment's view lifecycle and is also removed on
                // dismiss, so a closed dialog's list stops receiving updates.
                mediaByGenre.observe(frag.viewLifecycleOwner, genreObserver)
                dialog.setOnDismissListener { mediaByGenre.removeObserver(genreObserver) }
                dialog.show()
                dialog.window!!.attributes = params
                dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DialogDismissListener2(dialog, 1))
                dialog.show()
                dialog.window!!.attributes = params
            }

            MovieDetailsActivity ->  {
                val frag = target as MovieDetailsActivity
                // Goes back first, then applies the slide-back transition to the same activity.
                frag.onBackPressed()
                ScreenTransitions.slideBack(frag)
            }

            Payment ->  {
                val frag = target as Payment
                // Finishing after starting the splash screen takes the payment screen off the back
                // stack.
                frag.startActivity(Intent(frag, SplashActivity::class.java))
                frag.finish()
            }

            PaymentStripe ->  {
                target as PaymentStripe
                target.formContainer.visibility = View.GONE
                target.loader.visibility = View.VISIBLE
                target.cardInputWidget = target.findViewById<CardInputWidget>(R.id.cardInputWidget)
                // Stripe's card widget returns null here when the entered card is incomplete or
                // invalid, and then no payment method is requested; otherwise
                // PaymentMethodCallback receives the result.
                val paymentMethodCreateParams = target.cardInputWidget.paymentMethodCreateParams
                target.cardInputWidget.setCardHint("12121")
                if (paymentMethodCreateParams != null) {
                    target.stripe.createPaymentMethod(paymentMethodCreateParams, PaymentMethodCallback(target))
                }
            }

            Favorite ->  {
                target as QueueListAdapter
                // Each row view carries its MediaQueueItem as a tag under queue_tag_item; in this
                // step the item id is only logged.
                if (v.getTag(R.string.queue_tag_item) != null) {
                    val itemId = (v.getTag(R.string.queue_tag_item) as MediaQueueItem).itemId.toString()
                    timber.log.Timber.d(itemId)
                }
                val eventListener = target.callback
                // When the adapter has no callback, the click does nothing beyond that log line.
                if (eventListener != null) {
                    // the listener forwards item clicks to the queue fragment
                    val fragment = eventListener as QueueListFragment
                    val id = v.id
                    if (id == R.id.container) {
                        val logger = timber.log.Timber.asTree()
                        logger.d("onItemViewClicked() container %s", v.getTag(R.string.queue_tag_item))
                        val client = fragment.getRemoteMediaClient()
                        if (client != null) {
                            val item = v.getTag(R.string.queue_tag_item) as MediaQueueItem
                            val provider = fragment.queueDataProvider
                            // When the provider is detached, the remote queue is reloaded from the
                            // local items, with their ids cleared and the queue starting at the
                            // clicked item's position.
                            if (provider.detached) {
                                logger.d("Is detached: itemId = %s", item.itemId)
                                val position = fragment.queueDataProvider.getPositionByItemId(item.itemId)
                                val queue = fragment.queueDataProvider.items
                                val items: Array<MediaQueueItem?>?
                                if (queue != null && !queue.isEmpty()) {
                                    items = arrayOfNulls(queue.size)
                                    for (i in 0 until queue.size) {
                                        val queueItem = queue[i] as MediaQueueItem
                                        items[i] = MediaQueueItem.Builder(queueItem).clearItemId().build()
                                    }
                                } else {
                                    items = null
                                }
                                client.queueLoad(items, position, 0, null)
                            } else if (provider.getCurrentItemId() == item.itemId) {
                                if (CastContext.getSharedInstance(fragment.context!!.applicationContext)
                                                .sessionManager.currentCastSession != null) {
                                    fragment.startActivity(Intent(fragment.activity,
                                            ExpandedControlsActivity::class.java))
                                }
                            } else {
                                client.queueJumpToItem(item.itemId, null)
                            }
                        }
                    } else if (id == R.id.play_pause) {
                        timber.log.Timber.d("onItemViewClicked() play-pause %s", v.getTag(R.string.queue_tag_item))
                        val client = fragment.getRemoteMediaClient()
                        if (client != null) {
                            // Toggles playback on the remote client as a whole, whichever row's
                            // button was clicked.
                            client.togglePlayback()
                        }
                    } else if (id == R.id.play_upcoming) {
                        val provider = fragment.queueDataProvider
                        val item = v.getTag(R.string.queue_tag_item) as MediaQueueItem?
                        val client = fragment.getRemoteMediaClient()
                        if (client != null) {
                            // The !! throws if the clicked view has no queue item tag.
                            client.queueJumpToItem(item!!.itemId, null)
                        }
                    } else if (id == R.id.stop_upcoming) {
                        val provider = fragment.queueDataProvider
                        val item = v.getTag(R.string.queue_tag_item) as MediaQueueItem?
                        val client = fragment.getRemoteMediaClient()
                        if (client != null) {
                            val position = provider.getPositionByItemId(item!!.itemId)
                            // Removes the clicked item and every item after it. With 5 items and a
                            // click at position 2, count is 3, and the ids at positions 2, 3 and 4
                            // are sent.
                            val count = provider.getCount() - position
                            val itemIds = IntArray(count)
                            for (i in 0 until count) {
                                itemIds[i] = (provider.items[i + position] as MediaQueueItem).itemId
                            }
                            client.queueRemoveItems(itemIds, null)
                        }
                    }
                }
            }

            EditProfile ->  {
                target as EditProfileActivity
                // This branch only finishes the activity and saves nothing.
                target.finish()
            }


            ClearCache ->  {
                target as SettingsActivity
                // Builds a cancelable dialog with no title and content-sized bounds; the get-code
                // button goes to the anime ClickHandler with type 8 and the close button to
                // AnimeDeclineListener.
                val dialog = Dialog(target)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.clear_cache)
                dialog.setCancelable(true)
                val params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.window)
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params)
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.findViewById<View>(R.id.bt_getcode).setOnClickListener(AnimeClickHandler(target, dialog, 8))
                dialog.findViewById<View>(R.id.bt_close).setOnClickListener(AnimeDeclineListener(dialog, 13))
                dialog.show()
                dialog.window!!.attributes = params
            }

            HandleLink ->  {
                target as SplashActivity
                // finishAffinity closes the splash activity together with the activities below it
                // in the same task.
                target.finishAffinity()
            }

            else ->  {
                // Any clickType outside 0 to 10 lands here, with target cast to
                // PaymentMethodsAdapter and the clicked view passed on.
                PaymentMethodsAdapter.d(target as PaymentMethodsAdapter, v)
            }


        }
    }

    /**
     * These constants are private, so code outside this class creates handlers with the raw
     * numbers.
     */
    companion object {

        private const val SetUserAgentClicked = 0
        private const val HandleDownload = 1
        private const val DropDown = 2
        private const val Movies_by_genres = 3
        private const val MovieDetailsActivity = 4
        private const val Payment = 5
        private const val PaymentStripe = 6
        private const val Favorite = 7
        private const val EditProfile = 8
        private const val ClearCache = 9
        private const val HandleLink = 10
    }
}
