package purchase;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.torvalix.ui.payment.Payment;

/**
 * The payment screen's PayPal approval: the approved order's id is the token that Payment sends to
 * the server with the plan.
 */
public final class ApproveHandler implements OnApprove {
    public final Payment payment;

    public ApproveHandler(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onApprove(Approval approval) {
        payment.submitOrder(approval.getData().getOrderId());
    }
}
