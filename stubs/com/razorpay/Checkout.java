/*
 * Stand-in for com.razorpay.Checkout (the Razorpay SDK is not served by a registry). Plain, no
 * network, and it never takes money: open(activity, options) answers the activity (a
 * PaymentResultListener) on the main thread with onPaymentError(PAYMENT_CANCELED,
 * "Payment cancelled"), i.e. unpaid.
 * Hook for tests only (the app never sets it): Checkout.gateway decides the answer. The default
 * gives null (unpaid); a test may set a Gateway that returns a payment id, which is then handed
 * to onPaymentSuccess(id). Tests must put the default back (Checkout.gateway = Checkout.UNPAID).
 */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    /** Decides how a checkout ends: a payment id when paid, null when not paid. */
    public interface Gateway {
        String pay(String keyId, JSONObject options);
    }

    public static final Gateway UNPAID = new Gateway() {
        @Override
        public String pay(String keyId, JSONObject options) {
            return null;
        }
    };

    /** Set only by tests. */
    public static Gateway gateway = UNPAID;

    private String keyId;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(final Activity activity, final JSONObject options) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String paymentId = gateway.pay(keyId, options);
                if (paymentId != null) {
                    ((PaymentResultListener) activity).onPaymentSuccess(paymentId);
                } else {
                    ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "Payment cancelled");
                }
            }
        });
    }
}
