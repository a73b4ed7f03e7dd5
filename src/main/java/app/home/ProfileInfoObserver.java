/*
 * Applies a successfully fetched UserAuthInfo to the home screen: it marks the settings state as
 * logged in, stores the user in the session, and fills the drawer header and toolbar with name,
 * email, avatar and badges. For premium users it also requests the subscription status and picks
 * an observer for the result by payment type. It then decides whether to show the verify button or
 * force the email verification dialog. onError instead resets the header to its logged-out look.
 */
package app.home;

import app.ui.handlers.AccountStatusObserver;
import app.ui.handlers.MediaActionClickListener;
import app.ui.callbacks.PlanStatusObserver;
import app.ui.callbacks2.CommentsDialogListener;
import app.ui.callbacks2.DialogOpenClickListener;
import app.ui.callbacks2.MultiObserver;
import app.common.PlaybackLauncher;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.view.View;

import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Observes user profile info and binds it into the drawer header UI.
 * - refreshes the subscription status according to the payment type
 * - configures avatar, verification, and upgrade controls visibility
 * - triggers email verification dialog when needed
 */
public final class ProfileInfoObserver implements Observer {
    public final HomeFragment2 fragment;
    public ProfileInfoObserver(HomeFragment2 fragment) { this.fragment = fragment;}
    @Override
    public final void onNext(Object obj) {
        UserAuthInfo u = (UserAuthInfo) obj;
        fragment.settingsState.loggedIn.set(Boolean.TRUE);
        fragment.userSession.saveUser(u);
        fragment.drawerHeaderBinding.loginButton.setVisibility(View.GONE);
        // Premium 1 hides the subscribe button and any other value shows it. The later premium
        // check sets it again, so for premium 2 this line shows the button and the later else
        // branch hides it.
        fragment.drawerHeaderBinding.subscribeButton.setVisibility(u.getPremium() == 1 ? View.GONE : View.VISIBLE);
        if(u.getPremium()==1){
            // The payment type picks the status request. "paypal" observes subscriptionStatus with
            // HomeStateObserver. "stripe" fetches Stripe details and status and observes
            // stripeStatus. Any other non-empty type uses AccountStatusObserver, and a null or
            // empty type uses PlanStatusObserver.
            if(u.getType()!=null && !u.getType().isEmpty()) {
                if("paypal".equals(u.getType())) {
                    // The fetch starts before the observer is added. If the LiveData already holds
                    // a value, the new observer receives it right away.
                    fragment.loginViewModel.fetchSubscriptionStatus();
                    // The activity is the lifecycle owner, so this observer stays registered until
                    // the activity is destroyed, not just until the fragment view is.
                    fragment.loginViewModel.subscriptionStatus.observe(this.fragment.requireActivity(), new HomeStateObserver(fragment, 1));
                }
                else if("stripe".equals(u.getType())){
                    fragment.loginViewModel.fetchStripeDetails();
                    fragment.loginViewModel.fetchStripeStatus();
                    fragment.loginViewModel.stripeStatus.observe(this.fragment.requireActivity(), new MultiObserver(fragment, 4));
                }
                else
                {
                    fragment.loginViewModel.fetchSubscriptionStatus();
                    fragment.loginViewModel.subscriptionStatus.observe(this.fragment.requireActivity(), new AccountStatusObserver(fragment, 4));
                }
            }
            else {
                fragment.loginViewModel.fetchSubscriptionStatus();
                fragment.loginViewModel.subscriptionStatus.observe(this.fragment.requireActivity(), new PlanStatusObserver(fragment, 1));
            }
            fragment.drawerHeaderBinding.premiumBadge.setVisibility(View.VISIBLE);
        }
        fragment.userSession.saveUser(u);
        fragment.drawerHeaderBinding.loginButton.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.nameText.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.emailText.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.emailText.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userInfoLayout.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.profileDetails.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.emailText.setText(u.getEmail());
         // The selected profile's name and avatar are shown when the user has profiles and the
         // "main_account" preference is false or unset. Otherwise the account's own name and
         // avatar are used. getProfiles() must not return null here.
         if(!u.getProfiles().isEmpty()  && !fragment.settingsPreferences.getBoolean("main_account" , false)) {
             fragment.drawerHeaderBinding.nameText.setText(fragment.userSession.getProfile().getName());

             PlaybackLauncher.loadImage(fragment.requireActivity(), fragment.userSession.getProfile().getAvatar(),fragment.drawerHeaderBinding.avatarImage);
             PlaybackLauncher.loadImage(fragment.requireActivity(), fragment.userSession.getProfile().getAvatar(),fragment.binding.toolbarLayout.avatarImage);


        }
        else {
             fragment.drawerHeaderBinding.nameText.setText(u.getName());

             PlaybackLauncher.loadImage(fragment.requireActivity(), u.getAvatar(),fragment.drawerHeaderBinding.avatarImage);
             PlaybackLauncher.loadImage(fragment.requireActivity(), u.getAvatar(),fragment.binding.toolbarLayout.avatarImage);

         }

        // Only verified == 1 gets the verified icon; 0 or any other value shows the unverified
        // one.
        int verifiedIcon = u.getVerified() == 1 ? R.drawable.ic_verified_user : R.drawable.ic_verified_user_unverified;
        fragment.drawerHeaderBinding.verifiedIcon.setImageResource(verifiedIcon);

        fragment.drawerHeaderBinding.verifyButton.setOnClickListener(new MediaActionClickListener(fragment,u, 3));
        // The verify button is visible only when both showVerifyButton and emailVerification are
        // 1.
        if (fragment.appConfig.getSettings().getShowVerifyButton()==1 && fragment.appConfig.getSettings().getEmailVerification() == 1) {
            fragment.drawerHeaderBinding.verifyButton.setVisibility(View.VISIBLE);
        } else {
            fragment.drawerHeaderBinding.verifyButton.setVisibility(View.GONE);
        }
        // The dialog is forced when verification is on, not optional, and the user is unverified.
        // For example, emailVerification 1, emailVerifyOptional 0 and verified 0 show it, while
        // emailVerifyOptional 1 skips it.
        if (fragment.appConfig.getSettings().getEmailVerifyOptional()!=1 && fragment.appConfig.getSettings().getEmailVerification() == 1 && u.getVerified() != 1) {
            fragment.showEmailVerifyDialog();
        }
        // Premium 0 shows the subscribe button and hides the badge. Every other value, including
        // 2, hides the subscribe button and shows the badge.
        if(u.getPremium()==0)
        {
            fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
            fragment.drawerHeaderBinding.premiumBadge.setVisibility(View.GONE);
        }
        else
        {
            fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
            fragment.drawerHeaderBinding.premiumBadge.setVisibility(View.VISIBLE);
        }
        fragment.drawerHeaderBinding.premiumBadge.setOnClickListener(new DialogOpenClickListener(fragment, u, 1));
        fragment.drawerHeaderBinding.profileButton.setOnClickListener(new CommentsDialogListener(fragment, u, 1));

    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        // No-op
    }

    @Override
    public final void onError(@NotNull Throwable e) {

        // On error the user is treated as logged out: the flag is cleared, the toolbar profile
        // area and account views are hidden, and the login button is shown.
        fragment.settingsState.loggedIn.set(Boolean.FALSE);

        fragment.binding.toolbarLayout.profileContainer.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.loginButton.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.nameText.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.emailText.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.emailText.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userInfoLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.avatarImage.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.nameText.setText("");
        fragment.drawerHeaderBinding.profileDetails.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.accountButton.setVisibility(View.GONE);

    }

    @Override
    public final void onComplete() {
        // No-op
    }
}
