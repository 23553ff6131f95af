package com.android.billingclient.api;

/** Part of the billing client stand-in (see BillingClient). */
public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
