package com.android.billingclient.api;

/** Part of the billing client stand-in (see BillingClient). */
public final class SkuDetails {
  private final String sku;

  SkuDetails(String sku) {
    this.sku = sku;
  }

  public String getSku() {
    return sku;
  }
}
