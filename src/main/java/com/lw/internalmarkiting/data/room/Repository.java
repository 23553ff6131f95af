/*
 * Storage of promo rows as DataManager uses it: add one row, clear or count a type, and stream a
 * type's rows. Reads answer through callbacks.
 */
package com.lw.internalmarkiting.data.room;

import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.task.CountCallback;
import com.lw.internalmarkiting.task.PromoCallback;

public interface Repository {
  void addPromoApp(PromoApp promoApp);

  void getPromoCount(String type, CountCallback countCallback);

  void clearApps(String type);

  void loadPromoApp(String type, PromoCallback promoCallback);
}
