/*
 * Handles two HomeFragment streams by caseId. Case 0 checks a PurchaseInfo result against the
 * fragment's vpnString and records the outcome in shared preferences. Any other caseId renders the
 * signed-in or signed-out state of the profile panel. For a premium profile, the default case also
 * starts a server check chosen by the profile's type and registers HomeToastObserver,
 * HomeDataObserver3 (caseId 4), HomeEventObserver (caseId 3) or HomeSiteObserver on the matching
 * view model stream. The signed-in state loads the avatar, saves the profile through
 * appConfigManager, fills name, email and verification text, may open an email-verification
 * dialog, and wires the subscribe and logout buttons. The signed-out state hides those views and
 * swaps the logout listener.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alnelix.R;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.ui.animes.AnimeCloseDialogListener;
import com.alnelix.ui.casts.ActionClickListener;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.AppRequestManager;
import com.alnelix.util.AppUtils;
import com.alnelix.util.CircularBitmapTarget;
import com.alnelix.util.GridItemImageView;
import com.ixvaria.easyplexsupportedhosts.Sites.PurchaseInfo;

import java.util.Objects;

public final class HomeStateObserver implements androidx.lifecycle.Observer {
    // Selects which of the fragment's data streams this observer handles
    public final int caseId;
    public final HomeFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                PurchaseInfo purchaseInfo = (PurchaseInfo) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                Objects.requireNonNull(homeFragment);
                if (purchaseInfo != null) {
                    // vpnString is parsed on each emission, and a non-numeric value throws
                    // NumberFormatException; an item id of 7 against a vpnString of "7" takes this
                    // branch.
                    if (purchaseInfo.getItem().getId().intValue() == Integer.parseInt(homeFragment.vpnString)) {
                        // Each putString is applied separately with apply(), which writes the
                        // preferences asynchronously; playerUtilsString goes under the
                        // bindingsString key and the buyer under "brx".
                        homeFragment.sharedPreferencesEditor.putString(homeFragment.bindingsString, homeFragment.playerUtilsString).apply();
                        homeFragment.sharedPreferencesEditor.putString("brx", purchaseInfo.getBuyer()).apply();
                        return;
                    }
                    // A mismatched id stores serviceString under the same key, then overwrites the
                    // session's ad network, Unity game id and placement settings with the fixed
                    // strings below.
                    homeFragment.sharedPreferencesEditor.putString(homeFragment.bindingsString, homeFragment.serviceString).apply();
                    SessionManager sessionManager = homeFragment.sessionManager;
                    int defaultValue = AppUtils.DEFAULT_VALUE;
                    sessionManager.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                    sessionManager.getSettings().setAdNetwork("UnityAds");
                    sessionManager.getSettings().setBannerPlacement("YOUR_BANNER_PLACEMENT_ID");
                    sessionManager.getSettings().setInterstitialPlacement("YOUR_INTERSTITIAL_PLACEMENT_ID");
                    sessionManager.getSettings().setRewardPlacement("YOUR_REWARD_PLACEMENT_ID");
                    return;
                }
                // A null PurchaseInfo changes nothing.
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                UserProfile userProfile = (UserProfile) obj;
                int requestCode2 = HomeFragment.REQUEST_CODE;
                Objects.requireNonNull(homeFragment2);
                if (userProfile != null) {
                    // Only a premium value of exactly 1 starts a check; other non-zero values skip
                    // it but still reach the display code below.
                    if (userProfile.getPremuim().intValue() == 1) {
                        // A null or empty type goes to the final else, which observes
                        // expiredLiveData with HomeSiteObserver.
                        if (userProfile.getType() != null && !userProfile.getType().isEmpty()) {
                            String type = userProfile.getType();
                            // "paypal" and any unrecognised type both call checkExpiry and differ
                            // only in the observer used; "stripe" instead loads the account and an
                            // auth code and routes the result to HomeDataObserver3 case 4, which
                            // can trigger login.
                            if (type.equals("paypal")) {
                                homeFragment2.viewModel.checkExpiry();
                                homeFragment2.viewModel.expiredLiveData.observe(homeFragment2.getViewLifecycleOwner(), new HomeToastObserver(homeFragment2, 3));
                            } else if (type.equals("stripe")) {
                                homeFragment2.viewModel.loadAccount();
                                homeFragment2.viewModel.loadAuthCode();
                                homeFragment2.viewModel.authCodeLiveData.observe(homeFragment2.getViewLifecycleOwner(), new HomeDataObserver3(homeFragment2, 4));
                            } else {
                                homeFragment2.viewModel.checkExpiry();
                                homeFragment2.viewModel.expiredLiveData.observe(homeFragment2.getViewLifecycleOwner(), new HomeEventObserver(homeFragment2, 3));
                            }
                        } else {
                            homeFragment2.viewModel.checkExpiry();
                            homeFragment2.viewModel.expiredLiveData.observe(homeFragment2.getViewLifecycleOwner(), new HomeSiteObserver(homeFragment2, 3));
                        }
                        homeFragment2.detailBinding.subscribeButton.setVisibility(0);
                    }
                    FragmentActivity requireActivity = homeFragment2.requireActivity();
                    GridItemImageView gridItemImageView = homeFragment2.detailBinding.avatarView;
                    String avatar = userProfile.getAvatar();
                    int defaultValue2 = AppUtils.DEFAULT_VALUE;
                    // The avatar loads as a center-cropped bitmap, and CircularBitmapTarget
                    // receives it for avatarView.
                    com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(requireActivity).asBitmap().load(avatar).centerCrop();
                    request.into(new CircularBitmapTarget(gridItemImageView, requireActivity, gridItemImageView));
                    // The profile is saved on every emission before the panel is updated.
                    homeFragment2.appConfigManager.saveProfile(userProfile);
                    homeFragment2.detailBinding.loginLayout.setVisibility(8);
                    homeFragment2.detailBinding.nameText.setVisibility(0);
                    homeFragment2.detailBinding.emailText.setVisibility(0);
                    homeFragment2.detailBinding.emailText.setVisibility(0);
                    homeFragment2.detailBinding.detailsLayout.setVisibility(0);
                    homeFragment2.detailBinding.avatarView.setVisibility(View.VISIBLE);
                    homeFragment2.detailBinding.verifiedText.setVisibility(View.VISIBLE);
                    homeFragment2.detailBinding.logoutButton.setVisibility(View.VISIBLE);
                    homeFragment2.detailBinding.nameText.setText(userProfile.getName());
                    homeFragment2.detailBinding.emailText.setText(userProfile.getEmail());
                    // A null emailVerifiedAt means unverified and shows the non_verified text in
                    // red_A700; any value shows the verified text in light_green_400.
                    if (userProfile.getEmailVerifiedAt() == null) {
                        homeFragment2.detailBinding.verifiedText.setText(R.string.non_verified);
                        homeFragment2.detailBinding.verifiedText.setTextColor(ContextCompat.getColor(homeFragment2.requireActivity(), R.color.red_A700));
                    } else {
                        homeFragment2.detailBinding.verifiedText.setText(R.string.verified);
                        homeFragment2.detailBinding.verifiedText.setTextColor(ContextCompat.getColor(homeFragment2.requireActivity(), R.color.light_green_400));
                    }
                    // The notice opens only when all three conditions hold: verify type is not 1,
                    // verification is enabled (value 1) and the email is unverified. For example,
                    // type 0, enabled 1 and a null date opens it, while enabled 0 never does.
                    if (homeFragment2.sessionManager.getSettings().getEmailVerifyType() != 1 && homeFragment2.sessionManager.getSettings().getEmailVerifyEnabled() == 1 && userProfile.getEmailVerifiedAt() == null) {
                        Dialog dialog = new Dialog(homeFragment2.requireActivity());
                        WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog,
                                1, R.layout.dialog_email_verify_notice, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the notice fills the
                        // window from the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        TextView textView = (TextView) dialog.findViewById(R.id.mailTitle);
                        Button button = (Button) dialog.findViewById(R.id.resendTokenButton);
                        ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.bt_close);
                        Button button2 = (Button) dialog.findViewById(R.id.btnRestart);
                        // The resend listener receives the restart and close buttons, the dialog,
                        // its title view and the params, so it can act on every part of this
                        // dialog.
                        button.setOnClickListener(new GenresDialogSetupListener(homeFragment2, button2, button, imageButton, dialog, textView, params));
                        button2.setOnClickListener(new HomeClickListener(homeFragment2, 2));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeCloseDialogListener(dialog, 3));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    }
                    // 0 means not premium, so the subscription offer shows and the subscribe
                    // button hides; any other value does the reverse.
                    if (userProfile.getPremuim().intValue() == 0) {
                        homeFragment2.detailBinding.subscriptionLayout.setVisibility(0);
                        homeFragment2.detailBinding.subscribeButton.setVisibility(8);
                    } else {
                        homeFragment2.detailBinding.subscriptionLayout.setVisibility(8);
                        homeFragment2.detailBinding.subscribeButton.setVisibility(0);
                    }
                    // The listener is bound to this emission's profile, so each new profile
                    // replaces it with one holding the newest data.
                    homeFragment2.detailBinding.subscribeButton.setOnClickListener(new ActionClickListener(homeFragment2, userProfile, 2));
                    homeFragment2.detailBinding.logoutButton.setOnClickListener(new HomeClickListener2(homeFragment2, 2));
                    return;
                }
                // Null profile: the login layout shows and the profile details, avatar,
                // verification text and logout button are hidden.
                homeFragment2.detailBinding.subscriptionLayout.setVisibility(8);
                homeFragment2.detailBinding.loginLayout.setVisibility(0);
                homeFragment2.detailBinding.nameText.setVisibility(8);
                homeFragment2.detailBinding.emailText.setVisibility(8);
                homeFragment2.detailBinding.emailText.setVisibility(8);
                homeFragment2.detailBinding.detailsLayout.setVisibility(View.GONE);
                homeFragment2.detailBinding.avatarView.setVisibility(View.GONE);
                homeFragment2.detailBinding.nameText.setText("");
                homeFragment2.detailBinding.nameText.setText("");
                homeFragment2.detailBinding.verifiedText.setVisibility(View.GONE);
                homeFragment2.detailBinding.logoutButton.setVisibility(View.GONE);
                // The logout button, now hidden, gets HomeOptionsClickListener2 in place of the
                // signed-in listener.
                homeFragment2.detailBinding.logoutButton.setOnClickListener(new HomeOptionsClickListener2(homeFragment2, 3));
                return;
        }
    }

    /**
     * caseId 0 selects the purchase check, and every other value selects the profile panel.
     */
    public HomeStateObserver(HomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
