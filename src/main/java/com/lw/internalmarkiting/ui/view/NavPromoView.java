/*
 * Starts hidden, then on each attach collects promos from AdsTask.loadNavAd and keeps those
 * reported as not installed. Once the load completes, it picks one at random and binds it. The
 * list is new for each attach, so promos from an earlier attach are not mixed in. If no promo
 * passes the filter, the view stays GONE, because show is the only place that makes it visible and
 * sets the click.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.task.AdsTask;
import com.lw.internalmarkiting.task.SingleValueCallback;
import com.lw.internalmarkiting.ui.utils.BindingAdapters;
import com.lw.internalmarkiting.ui.utils.StoreHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The drawer's promo: the icon and name of one random "nav" promo not installed, hidden while
 * there is none; a click opens its store page.
 */
public class NavPromoView extends LinearLayout {

  private final ImageView ivIcon;
  private final TextView tvName;

  public NavPromoView(Context context) {
    this(context, null);
  }

  public NavPromoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.lw_view_nav_promo, this, true);
    ivIcon = findViewById(R.id.ivIcon);
    tvName = findViewById(R.id.tvName);
    // GONE rather than INVISIBLE, so the empty row takes no space until a promo is shown.
    setVisibility(GONE);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Local and captured by the callback: onValue may add several promos before onComplete reads
    // the list.
    List<PromoApp> promoApps = new ArrayList<>();
    AdsTask.loadNavAd(new SingleValueCallback<PromoApp>() {
      @Override
      public void onValue(PromoApp promoApp) {
        if (promoApp.isAppNotInstalled()) {
          promoApps.add(promoApp);
        }
      }

      @Override
      public void onComplete() {
        if (!promoApps.isEmpty()) {
          // nextInt(size) returns 0 to size - 1; with 3 kept promos it picks index 0, 1 or 2.
          show(promoApps.get(new Random().nextInt(promoApps.size())));
        }
      }
    });
  }

  private void show(PromoApp promoApp) {
    BindingAdapters.setIcon(ivIcon, promoApp.getImageUrl());
    tvName.setText(promoApp.getAppName());
    setOnClickListener(v -> StoreHelper.openPromo(getContext(), promoApp));
    setVisibility(VISIBLE);
  }
}
