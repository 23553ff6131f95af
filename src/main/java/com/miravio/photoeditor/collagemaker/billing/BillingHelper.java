/*
 * Wraps Google Play Billing for a single in-app product, using static state shared by every
 * caller. init must run first: it reads the license key, builds the client with a purchases
 * listener and connects. Once setup reports OK, it caches the product's SkuDetails and loads
 * purchases already owned. Every purchase, whether it comes from the listener or from
 * queryPurchases, passes through handlePurchase. That method checks the RSA signature, stores the
 * purchase for consumePurchase, acknowledges it once bought and sets AdsApp.enableAds from its
 * state. purchase builds its flow from the cached SkuDetails, so it relies on that query having
 * completed.
 */
package com.miravio.photoeditor.collagemaker.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.miravio.photoeditor.collagemaker.R;
import com.lw.internalmarkiting.AdsApp;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import timber.log.Timber;

/**
 * Helper class for Google Play billing implementation
 */
public class BillingHelper {

    /**
     * The key is always the single product id, so the map holds at most one entry.
     */
    private static Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Holds whole Purchase objects, not token strings, under the one product id; each verified
     * purchase replaces the one before it.
     */
    private static Map<String, Purchase> purchaseToken = new HashMap<>();
    /**
     * The billing client used for all billing operations
     */
    private static BillingClient billingClient;
    /**
     * Set by purchase and cleared by removeCallback; only a verified PURCHASED result for the
     * product triggers it.
     */
    private static OnPurchaseFinishedListener onPurchaseFinishedListener;
    /**
     * Base64 encoded public license key used to verify purchase signatures
     */
    private static String licenseKey;

    /**
     * Initializes the Billing Client with pending purchases enabled and a purchases listener,
     * then starts the connection.
     */
    public static void init(Context context) {
        licenseKey = context.getString(R.string.license);
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                    Timber.i("Handling purchases");
                    handlePurchase(list);
                })
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details and owned purchases load only after an OK setup; with any other
                // code, neither map is filled.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Timber.i("Billing is enabled");
                    getDetails();
                    getPurchaseTokens();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // This only logs; the connection is not restarted here.
                Timber.i("Billing is disabled");
            }

        });
    }

    public static void removeCallback() {
        onPurchaseFinishedListener = null;
    }

    private static void getPurchaseTokens() {
        Timber.i("getPurchaseTokens");
        // Owned purchases go through the same path as new ones, so a product bought earlier turns
        // ads off at startup.
        Purchase.PurchasesResult purchasesResult =
                billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        handlePurchase(purchasesResult.getPurchasesList());
    }

    public static void getDetails() {
        List<String> SKUListIDs = new ArrayList<>();
        SKUListIDs.add("com.miravio.photoeditor.paid");
        SkuDetailsParams.Builder paramsBuilder;
        paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(SKUListIDs).setType(BillingClient.SkuType.INAPP);
        // The query is asynchronous, so skuDetailsMap is filled only when this callback runs.
        billingClient.querySkuDetailsAsync(paramsBuilder.build(),
                (billingResult, skuDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && skuDetailsList != null) {
                        for (SkuDetails skuDetails : skuDetailsList) {
                            String skuIdentifier = skuDetails.getSku();
                            // Every returned entry is stored under the same key, so if several
                            // came back, the last one would win.
                            skuDetailsMap.put("com.miravio.photoeditor.paid", skuDetails);
                            Timber.i("Sku Details : %s", skuIdentifier);
                        }
                    }
                });
    }

    /**
     * Launches the purchase flow with the set {@link BillingHelper#billingClient}
     */
    public static void purchase(Activity activity, OnPurchaseFinishedListener listener) {
        // If the details query has not completed, get returns null here.
        BillingFlowParams flowParams =
                BillingFlowParams.newBuilder().setSkuDetails(skuDetailsMap.get(
                        "com.miravio.photoeditor.paid")).build();
        Timber.i("Launching purchase flow : %s",
                billingClient.launchBillingFlow(activity, flowParams).getDebugMessage());
        // The flow's outcome arrives later through the client's purchases listener, which calls
        // onSuccess if this listener is still set.
        onPurchaseFinishedListener = listener;

    }

    /**
     * Handles the purchases
     * <p>Note:</p> No backend processing is done - the state is only kept locally
     *
     * @param purchases : {@link List<Purchase>}
     */
    public static void handlePurchase(List<Purchase> purchases) {
        // A null list is ignored; both branches below pass each purchase, in list order, to the
        // single-purchase overload.
        if (purchases == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            purchases.forEach(new Consumer<Purchase>() {
                @Override
                public void accept(Purchase purchase) {
                    handlePurchase(purchase);
                }
            });
        } else {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    public static void handlePurchase(Purchase purchase) {

        Timber.i("Purchase sku : %s", purchase.getSku());
        Timber.i("Purchase state : %s", purchase.getPurchaseState());
        Timber.i("Purchase token : %s", purchase.getPurchaseToken());

        // A purchase that fails the check is neither stored nor allowed to change the ads state.
        if (!isSignatureValid(purchase)) {
            Timber.i("Purchase signature could not be verified");
            return;
        }

        // Keep the purchase so it can be consumed later
        purchaseToken.put("com.miravio.photoeditor.paid", purchase);
        // Purchases of other SKUs are stored but leave the ads state unchanged.
        if (purchase.getSku().equals("com.miravio.photoeditor.paid")) {
            // PURCHASED acknowledges the purchase, turns ads off and notifies the listener;
            // PENDING turns ads off without acknowledging or notifying; any other state turns ads
            // on.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Grant access to the user
                // Acknowledging the purchase
                acknowledgePurchase(purchase);

                AdsApp.enableAds = false;
                if (onPurchaseFinishedListener != null) {
                    onPurchaseFinishedListener.onSuccess();
                }
                Timber.i("App is PURCHASED");
            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                // Notify the app that the purchase is in a pending state
                Timber.i("App is PENDING");
                AdsApp.enableAds = false;
            } else {
                AdsApp.enableAds = true;
                Timber.i("App is UNSPECIFIED_STATE");
            }
        }
    }

    private static boolean isSignatureValid(Purchase purchase) {
        // A missing or empty key, or a purchase with no signature, counts as not verified.
        if (licenseKey == null || licenseKey.isEmpty() || purchase.getSignature() == null) {
            return false;
        }
        try {
            // The key is Base64-decoded into an X.509 RSA public key, and the signature is checked
            // with SHA1withRSA over the UTF-8 bytes of the purchase's original JSON. Malformed
            // Base64 throws IllegalArgumentException, which is caught below and yields false.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(licenseKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(purchase.getOriginalJson().getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(purchase.getSignature(), Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Timber.e(e, "Purchase signature verification failed");
            return false;
        }
    }

    private static void acknowledgePurchase(Purchase purchase) {

        // Purchases that are already acknowledged are skipped; the callback logs the same message
        // whatever result code comes back.
        if (!purchase.isAcknowledged()) {
            Timber.i("Purchase is not acknowledged");
            AcknowledgePurchaseParams params =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(params, billingResult -> Timber.i(
                    "Purchase has been acknowledged"));
        }
    }

    /**
     * Consumes the last stored purchase and does nothing if none is stored; the entry stays in the
     * map afterwards, and the ads state is not changed here.
     */
    public static void consumePurchase() {
        Purchase purchase = purchaseToken.get("com.miravio.photoeditor.paid");
        if (purchase == null) return;
        ConsumeParams params =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken())
                        .setDeveloperPayload(purchase.getDeveloperPayload()).build();

        billingClient.consumeAsync(params, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Timber.i("Purchase token : %s", purchase.getPurchaseToken());
                } else {
                    Timber.i("Bill token : %s", billingResult.getDebugMessage());
                }
            }
        });
    }

    public interface OnPurchaseFinishedListener {
        void onSuccess();
    }

}
