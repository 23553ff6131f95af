package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Part of the billing client stand-in (see BillingClient): a purchase read from its JSON, with the
 * signature the store gave it.
 */
public final class Purchase {

  public static final class PurchaseState {
    public static final int UNSPECIFIED_STATE = 0;
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;
  }

  private final String originalJson;
  private final String signature;
  private final JSONObject json;

  public Purchase(String originalJson, String signature) throws JSONException {
    this.originalJson = originalJson;
    this.signature = signature;
    this.json = new JSONObject(originalJson);
  }

  public String getSku() {
    return json.optString("productId");
  }

  /** The store writes 0 for bought and 4 for pending. */
  public int getPurchaseState() {
    // A missing or other purchaseState gives UNSPECIFIED_STATE here, while the library returns
    // PURCHASED for any value but 4.
    switch (json.optInt("purchaseState", 1)) {
      case 0:
        return PurchaseState.PURCHASED;
      case 4:
        return PurchaseState.PENDING;
      default:
        return PurchaseState.UNSPECIFIED_STATE;
    }
  }

  public String getPurchaseToken() {
    // The library first tries a "token" key, which this stub does not.
    return json.optString("purchaseToken");
  }

  public boolean isAcknowledged() {
    return json.optBoolean("acknowledged", true);
  }

  public String getDeveloperPayload() {
    return json.optString("developerPayload");
  }

  public String getOriginalJson() {
    return originalJson;
  }

  public String getSignature() {
    return signature;
  }

  public static final class PurchasesResult {
    private final List<Purchase> purchases;

    PurchasesResult(List<Purchase> purchases) {
      this.purchases = purchases;
    }

    public List<Purchase> getPurchasesList() {
      return purchases;
    }
  }
}
