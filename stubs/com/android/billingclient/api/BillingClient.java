package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Play billing client (a billing service, not to be had here), with only
 * the calls the app makes. It answers as for an account that has bought nothing: setup succeeds,
 * details come for each product asked for, no purchase is held, and a launched purchase flow ends
 * with nothing bought. Only a test's own call to {@link #addPurchaseForTest} puts a purchase on the
 * account. Answers arrive later on the main thread, as the service's do.
 */
public final class BillingClient {

  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ITEM_NOT_OWNED = 8;
  }

  public static final class SkuType {
    public static final String INAPP = "inapp";
  }

  private static final List<Purchase> heldPurchases = Collections.synchronizedList(new ArrayList<>());
  private static final List<String> launchedFlows = Collections.synchronizedList(new ArrayList<>());

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener purchasesUpdatedListener;

  private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
    this.purchasesUpdatedListener = purchasesUpdatedListener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  /** Test use only: puts a purchase on the account, as if bought elsewhere. */
  public static void addPurchaseForTest(Purchase purchase) {
    heldPurchases.add(purchase);
  }

  /** The products whose purchase flow was launched, in order. */
  public static List<String> launchedFlows() {
    return new ArrayList<>(launchedFlows);
  }

  public void startConnection(BillingClientStateListener listener) {
    mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
  }

  public Purchase.PurchasesResult queryPurchases(String skuType) {
    return new Purchase.PurchasesResult(new ArrayList<>(heldPurchases));
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
    List<SkuDetails> details = new ArrayList<>();
    for (String sku : params.getSkusList()) {
      details.add(new SkuDetails(sku));
    }
    mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
  }

  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    SkuDetails details = params.getSkuDetails();
    if (details == null) {
      return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "No product details to buy");
    }
    launchedFlows.add(details.getSku());
    mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
        new BillingResult(BillingResponseCode.USER_CANCELED, "Nothing bought"), null));
    return new BillingResult(BillingResponseCode.OK, "Purchase flow launched for " + details.getSku());
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
    BillingResult result = holds(params.getPurchaseToken())
        ? new BillingResult(BillingResponseCode.OK, "")
        : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
    mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
  }

  public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
    String token = params.getPurchaseToken();
    BillingResult result = heldPurchases.removeIf(p -> p.getPurchaseToken().equals(token))
        ? new BillingResult(BillingResponseCode.OK, "")
        : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
    mainHandler.post(() -> listener.onConsumeResponse(result, token));
  }

  private static boolean holds(String token) {
    synchronized (heldPurchases) {
      for (Purchase purchase : heldPurchases) {
        if (purchase.getPurchaseToken().equals(token)) {
          return true;
        }
      }
    }
    return false;
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder enablePendingPurchases() {
      return this;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public BillingClient build() {
      if (listener == null) {
        throw new IllegalArgumentException("setListener(PurchasesUpdatedListener) must be called before build().");
      }
      return new BillingClient(listener);
    }
  }
}
