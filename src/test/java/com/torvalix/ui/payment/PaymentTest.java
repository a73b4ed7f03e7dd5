package com.torvalix.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.AppTestBase;

import com.google.gson.Gson;
import com.torvalix.data.model.plans.Plan;

import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.settings.SettingsActivityTest;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payments.PaymentMethodCreator;
import purchase.PlanExtras;

/**
 * Going premium from the settings as a signed-in free user: the purchase row lists the server's
 * plans and opens the payment screen with the one picked, a card payment through the billing
 * stand-in is declined with the app's message, a PayPal order is never approved by its stand-in, and
 * the server still holds the user as free; only
 * when a test's own call makes the stand-in approve does the server record the plan.
 */
public class PaymentTest extends AppTestBase {
    @Test
    public void aCardPaymentIsDeclinedAndTheUserStaysFree() throws Exception {
        SettingsActivityTest.signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settle(() -> settings.appPreferences.getSettings().getStripePublishableKey() != null);
        settings.binding.purchaseButton.performClick();

        // The server's plans are listed; the user picks the yearly one.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView plans = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, plans.getAdapter().getCount());
        assertEquals("Yearly 49.99 USD", plans.getAdapter().getItem(1));
        plans.performItemClick(null, 1, 1);
        Intent next = nextStarted(settings);
        assertEquals(Payment.class.getName(), next.getComponent().getClassName());
        assertEquals("yearly", PlanExtras.getPlan(next).getPlanId());

        Payment payment = Robolectric.buildActivity(Payment.class, next).setup().get();
        payment.binding.cardInputWidget.setText("4000000000000002");
        payment.binding.imageButtonPayStripe.performClick();
        assertTrue(settle(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Your card was declined."));

        assertTrue(subscription(settings.appPreferences.getAuth().token).contains("expired"));
    }

    @Test
    public void aPayPalPaymentTheStandInDoesNotApproveLeavesTheUserFree() throws Exception {
        SettingsActivityTest.signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settle(() -> settings.appPreferences.getSettings().getStripePublishableKey() != null);
        settings.binding.purchaseButton.performClick();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);

        Payment payment = Robolectric.buildActivity(Payment.class, nextStarted(settings)).setup().get();
        payment.binding.paypalBtn.performClick();
        assertEquals(View.VISIBLE, payment.binding.paymentLayout.getVisibility());
        assertTrue(subscription(settings.appPreferences.getAuth().token).contains("expired"));
    }

    @Test
    public void aPaymentTheStandInApprovesIsRecordedByTheServer() throws Exception {
        SettingsActivityTest.signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settle(() -> settings.appPreferences.getSettings().getStripePublishableKey() != null);
        PaymentMethodCreator.testPaymentMethodId = "pm_test";
        server.paidToken = "pm_test";
        try {
            Plan plan = new Gson().fromJson("{\"id\":1,\"plan_id\":\"monthly\",\"name\":\"Monthly\","
                    + "\"price\":\"4.99\",\"currency\":\"USD\"}", Plan.class);
            Payment payment = Robolectric.buildActivity(Payment.class,
                    new Intent(settings, Payment.class).putExtra("payment", plan)).setup().get();
            payment.binding.cardInputWidget.setText("4242424242424242");
            payment.binding.imageButtonPayStripe.performClick();
            assertTrue(settle(() -> payment.binding.paymentLayout.getVisibility() == View.GONE));
            assertTrue(subscription(settings.appPreferences.getAuth().token).contains("active"));
        } finally {
            PaymentMethodCreator.testPaymentMethodId = null;
            server.paidToken = null;
        }
    }

    /** The server's subscription status for the signed-in user. */
    private static String subscription(String token) throws Exception {
        URL status = new URL("http://127.0.0.1:" + server.port() + "/api/subscription/status?token=" + token);
        try (Scanner answer = new Scanner(status.openStream())) {
            return answer.useDelimiter("\\A").next();
        }
    }
}
