/*
 * Shows a count in a layout inflated into this view and opens the hot apps screen with the view's
 * context when clicked. The count is requested again on each attach to a window, so it is
 * refreshed every time the view comes back on screen.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.task.AdsTask;
import com.lw.internalmarkiting.ui.activities.HotAppsActivity;

/**
 * The drawer's hot apps entry: the count of hot promos not installed; a click opens hot apps.
 */
public class HotPromoView extends LinearLayout {

  private final TextView tvCount;

  public HotPromoView(Context context) {
    this(context, null);
  }

  public HotPromoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.lw_view_hot_promo, this, true);
    tvCount = findViewById(R.id.tvPromoCount);
    setOnClickListener(v -> HotAppsActivity.start(getContext()));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The callback writes the number as text; for example, a count of 3 shows as "3".
    AdsTask.getHotPromoCount(count -> tvCount.setText(String.valueOf(count)));
  }
}
