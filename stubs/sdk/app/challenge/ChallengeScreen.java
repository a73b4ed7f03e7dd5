package app.challenge;

import androidx.lifecycle.MutableLiveData;

/**
 * Stands in for the card-challenge (3-D Secure 2) SDK's challenge screen that Stripe's SDK brings
 * (payments-core; see payments.PaymentMethodCreator), with the obfuscated members that R8 merged
 * into the app's lambda groups. No card challenge starts here, so the app never creates one.
 */
public class ChallengeScreen {
    private final ViewModel viewModel = new ViewModel();

    public ViewModel viewModel() {
        return viewModel;
    }

    /** The action that the screen's submit posts; none here. */
    public Object challengeAction() {
        return null;
    }

    /** The screen's view model: the submitted actions. */
    public static class ViewModel {
        public final MutableLiveData<Object> i = new MutableLiveData<>();
    }
}
