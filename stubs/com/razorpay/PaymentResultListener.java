/*
 * Stand-in for com.razorpay.PaymentResultListener (the Razorpay SDK is not served by a registry),
 * as HomeActivity implements it. See Checkout for how a payment ends.
 */
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
