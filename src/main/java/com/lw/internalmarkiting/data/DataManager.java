/*
 * Joins the promo server and the promo table behind the one object that AdsApp creates. Refreshes
 * flow from the web service into the repository. Loads flow from the repository out through a
 * SingleValueCallback, and click reports go straight to the web service.
 */
package com.lw.internalmarkiting.data;

import android.content.Context;

import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.data.room.Repository;
import com.lw.internalmarkiting.data.room.RepositoryImpl;
import com.lw.internalmarkiting.data.webservices.WebService;
import com.lw.internalmarkiting.data.webservices.WebServiceImpl;
import com.lw.internalmarkiting.task.CountCallback;
import com.lw.internalmarkiting.task.PromoCallback;
import com.lw.internalmarkiting.task.PromoDownloadCallback;
import com.lw.internalmarkiting.task.SingleValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the stored promos (Repository) and the promo server (WebService).
 */
public class DataManager {
  private final Repository repository;
  private final WebService webService;

  public DataManager(Context context) {
    repository = new RepositoryImpl(context);
    webService = new WebServiceImpl(context);
  }

  /**
   * Replaces the stored rows of this type with what the server returns.
   */
  public void refreshPromoApps(String type) {
    // Items are buffered as they arrive, and the table is touched only on completion. The old rows
    // of this type are therefore cleared only once the download has finished.
    List<PromoApp> downloaded = new ArrayList<>();
    webService.downloadPromoApps(type, new PromoDownloadCallback() {
      @Override
      public void onNext(PromoApp promoApp) {
        downloaded.add(promoApp);
      }

      @Override
      public void onComplete() {
        repository.clearApps(type);
        for (PromoApp promoApp : downloaded) {
          repository.addPromoApp(promoApp);
        }
      }
    });
  }

  public void loadPromoApps(String type, SingleValueCallback<PromoApp> callback) {
    repository.loadPromoApp(type, new PromoCallback() {
      // The count notice is dropped, so callers of this method get only the items and the end
      // signal.
      @Override
      public void promoCount(int count) {

      }

      @Override
      public void onNext(PromoApp promoApp) {
        callback.onValue(promoApp);
      }

      @Override
      public void onComplete() {
        callback.onComplete();
      }
    });
  }

  public void getPromoCount(String type, CountCallback callback) {
    repository.getPromoCount(type, callback);
  }

  /**
   * Both click reports pass only the promo's adId to the server.
   */
  public void onHotExitAppsClick(int adId) {
    webService.onHotExitAppsClick(adId);
  }

  public void onAllAppsClick(int adId) {
    webService.onAllAppsClick(adId);
  }
}
