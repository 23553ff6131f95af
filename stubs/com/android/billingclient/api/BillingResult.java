package com.android.billingclient.api;

/** Part of the billing client stand-in (see BillingClient). */
public final class BillingResult {
  private final int responseCode;
  private final String debugMessage;

  /**
   * Unlike the library, there is no newBuilder() here.
   */
  BillingResult(int responseCode, String debugMessage) {
    this.responseCode = responseCode;
    this.debugMessage = debugMessage;
  }

  public int getResponseCode() {
    return responseCode;
  }

  public String getDebugMessage() {
    return debugMessage;
  }
}
