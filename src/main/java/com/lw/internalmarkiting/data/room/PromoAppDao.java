/*
 * Room queries over promo rows, each scoped to one placement type: insert, list in id order,
 * delete and count.
 */
package com.lw.internalmarkiting.data.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lw.internalmarkiting.data.model.PromoApp;

import java.util.List;

@Dao
public interface PromoAppDao {
  @Insert
  void addPromo(PromoApp promoApp);

  /**
   * Id order is insert order, which is the order DataManager adds the downloaded items in.
   */
  @Query("SELECT * FROM promo_app WHERE type = :type ORDER BY id")
  List<PromoApp> getAllPromo(String type);

  @Query("DELETE FROM promo_app WHERE type = :type")
  void clearApps(String type);

  @Query("SELECT COUNT(*) FROM promo_app WHERE type = :type")
  int getCount(String type);
}
