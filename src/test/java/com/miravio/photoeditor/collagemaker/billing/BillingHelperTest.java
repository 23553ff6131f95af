/*
 * Feeds bought, pending and unsigned purchases and a null list to BillingHelper.handlePurchase,
 * then checks that ads stay enabled and that consumePurchase leaves a held purchase in the client.
 * Every purchase is built from JSON for the same product id, with the given state, token and
 * signature.
 */
package com.miravio.photoeditor.collagemaker.billing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lw.internalmarkiting.AdsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {

    /**
     * state is written as purchaseState, where 0 is bought and 4 pending in these tests; signature
     * may be null.
     */
    private static Purchase purchase(int state, String token, String signature) throws Exception {
        return new Purchase("{\"productId\":\"com.miravio.photoeditor.paid\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"" + token + "\"}", signature);
    }

    /** With no licence key every purchase fails the signature check: bought, pending or unsigned. */
    @Test
    public void withoutKeyEveryPurchaseIsRefusedAndNothingIsConsumed() throws Exception {
        BillingHelper.init(RuntimeEnvironment.getApplication());
        // Idling after init lets setup work posted to the main looper run.
        shadowOf(Looper.getMainLooper()).idle();
        Purchase pending = purchase(4, "pending-token", "c2lnbmVk");
        Purchase unsigned = purchase(0, "unsigned-token", null);
        // Only the pending purchase is added to the client, so it is the one the final query can
        // find.
        BillingClient.addPurchaseForTest(pending);
        BillingHelper.handlePurchase(Arrays.asList(purchase(0, "bought-token", "c2lnbmVk"), pending, unsigned));
        // The cast selects the List overload for a null argument, which must be accepted without
        // throwing.
        BillingHelper.handlePurchase((java.util.List<Purchase>) null);
        assertTrue(AdsApp.enableAds);

        BillingHelper.consumePurchase();
        shadowOf(Looper.getMainLooper()).idle();
        // After consumePurchase the pending purchase is still held.
        assertTrue(BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener((r, l) -> { })
                .build().queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().contains(pending));
    }
}
