/*
 * Lists the stored hot promos. onReady sets the toolbar, hands the binding an adapter, and then
 * appends each promo as AdsTask delivers it.
 */
package com.lw.internalmarkiting.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.databinding.ActivityHotAppsBinding;
import com.lw.internalmarkiting.task.AdsTask;
import com.lw.internalmarkiting.task.SingleValueCallback;
import com.lw.internalmarkiting.ui.adapters.PromoAppsAdapter;
import com.lw.internalmarkiting.ui.utils.StoreHelper;

/**
 * The "hot" promos in a list; a row opens the app's store page.
 */
public class HotAppsActivity extends BindingActivity<ActivityHotAppsBinding> {

  public static void start(Context context) {
    context.startActivity(new Intent(context, HotAppsActivity.class));
  }

  @Override
  protected int getResId() {
    return R.layout.activity_hot_apps;
  }

  @Override
  protected void onReady() {
    setSupportActionBar(binding.toolbar);
    // Video ads come from an ad network, which this library does not have.
    binding.setShowVideoAd(false);
    // A row click opens that promo's store entry through StoreHelper.
    PromoAppsAdapter adapter = new PromoAppsAdapter(promoApp -> StoreHelper.openPromo(context, promoApp));
    binding.setAdapter(adapter);
    AdsTask.loadHotApps(new SingleValueCallback<PromoApp>() {
      @Override
      public void onValue(PromoApp promoApp) {
        // Rows are added one at a time as they arrive.
        adapter.addPromoApp(promoApp);
      }

      @Override
      public void onComplete() {
        // The spinner goes away only on completion, whether or not any promo came in, so an empty
        // result leaves an empty list.
        binding.progressBar.setVisibility(View.GONE);
      }
    });
  }
}
