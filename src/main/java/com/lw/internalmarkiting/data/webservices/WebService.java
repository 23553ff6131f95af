/*
 * Server side of promos: downloads one type's list through a callback and reports clicks by adId.
 */
package com.lw.internalmarkiting.data.webservices;

import com.lw.internalmarkiting.task.PromoDownloadCallback;

public interface WebService {
  void downloadPromoApps(String type, PromoDownloadCallback promoDownloadCallback);

  void onAllAppsClick(int adId);

  void onHotExitAppsClick(int adId);
}
