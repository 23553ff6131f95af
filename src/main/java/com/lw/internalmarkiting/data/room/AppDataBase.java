/*
 * Gives one Room database of promo rows per process. It is built on first use with double-checked
 * locking over a volatile field, and on the application context so no activity is kept alive.
 */
package com.lw.internalmarkiting.data.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lw.internalmarkiting.data.model.PromoApp;

@Database(entities = {PromoApp.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
  private static final String DATABASE_NAME = "promo_apps";
  private static volatile AppDataBase instance;

  public abstract PromoAppDao promoAppDao();

  public static AppDataBase getDatabase(Context context) {
    if (instance == null) {
      synchronized (AppDataBase.class) {
        if (instance == null) {
          instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class,
              DATABASE_NAME).build();
        }
      }
    }
    return instance;
  }
}
