/*
 * Fills a RecyclerView from a list that only grows. addPromoApp appends one promo and announces
 * its position. onCreateViewHolder inflates a row whose icon and name views the ViewHolder looks
 * up once. onBindViewHolder fills those views from the promo at that position and sends a row
 * click to the listener given at construction. The list is the adapter's only state, and nothing
 * here removes or clears entries.
 */
package com.lw.internalmarkiting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.ui.utils.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of promo apps: icon and name; a click goes to the listener.
 */
public class PromoAppsAdapter extends RecyclerView.Adapter<PromoAppsAdapter.ViewHolder> {

  private final List<PromoApp> promoApps = new ArrayList<>();
  private final OnPromoClickListener listener;

  public PromoAppsAdapter(OnPromoClickListener listener) {
    this.listener = listener;
  }

  public void addPromoApp(PromoApp promoApp) {
    promoApps.add(promoApp);
    // After the add, the new item's index is size - 1. For example, the third promo added sits at
    // index 2, so only that row is inserted instead of the whole list being rebound.
    notifyItemInserted(promoApps.size() - 1);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The parent is passed so the row root gets its layout params, and attachToRoot is false
    // because RecyclerView adds the row itself.
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.lw_item_promo_app, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    PromoApp promoApp = promoApps.get(position);
    BindingAdapters.setIcon(holder.ivIcon, promoApp.getImageUrl());
    holder.tvName.setText(promoApp.getAppName());
    // The lambda captures the promo bound in this call, so a recycled holder gets a new listener
    // on each bind and a click reports the promo it shows now.
    holder.itemView.setOnClickListener(v -> listener.onPromoClick(promoApp));
  }

  @Override
  public int getItemCount() {
    return promoApps.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final ImageView ivIcon;
    final TextView tvName;

    ViewHolder(View itemView) {
      super(itemView);
      ivIcon = itemView.findViewById(R.id.ivIcon);
      tvName = itemView.findViewById(R.id.tvName);
    }
  }

  public interface OnPromoClickListener {
    void onPromoClick(PromoApp promoApp);
  }
}
