/*
 * Wraps the Room database's promo-app DAO behind Repository, so promo apps can be saved, cleared,
 * counted and replayed by a type string. Each read runs synchronously and reports its result
 * straight to the supplied callback, so the callback runs on the caller's thread.
 */
package com.lw.internalmarkiting.data.room;

import android.content.Context;
import android.os.Build;

import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.task.CountCallback;
import com.lw.internalmarkiting.task.PromoCallback;

import java.util.List;

import timber.log.Timber;

public class RepositoryImpl implements Repository {
    private final AppDataBase dataBase;

    public RepositoryImpl(Context context) {
        this.dataBase = AppDataBase.getDatabase(context);
    }

    @Override
    public void addPromoApp(PromoApp promoApp) {
        Timber.i("Saving : %s", promoApp);
        dataBase.promoAppDao().addPromo(promoApp);
    }

    @Override
    public void getPromoCount(final String type, CountCallback countCallback) {
        // The count is the result of getInstallableApps, not the DAO's getCount. It can be smaller
        // than the figure loadPromoApp reports.
        countCallback.onValue(getInstallableApps(type));
    }

    private int getInstallableApps(String type) {
        // Only rows whose isAppNotInstalled() is true are counted. For example, 5 rows of the type
        // with 2 of them installed yields 3. The long from count() is narrowed to int.
        return (int) dataBase.promoAppDao().getAllPromo(type).stream()
                .filter(promoApp -> promoApp.isAppNotInstalled())
                .count();
    }

    @Override
    public void clearApps(String type) {
        dataBase.promoAppDao().clearApps(type);
    }

    @Override
    public void loadPromoApp(String type, PromoCallback promoCallback) {
        // The callbacks come in this order: promoCount with the unfiltered DAO total, then onNext
        // for each stored app in list order, then onComplete. onComplete still runs when the list
        // is empty.
        promoCallback.promoCount(dataBase.promoAppDao().getCount(type));
        List<PromoApp> promoAppList = dataBase.promoAppDao().getAllPromo(type);
        // Iterable.forEach needs API 24 (N). Older devices take the loop, which delivers the same
        // sequence.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            promoAppList.forEach(promoCallback::onNext);
        } else {
            for (PromoApp promoApp :
                    promoAppList) {
                promoCallback.onNext(promoApp);
            }
        }
        promoCallback.onComplete();
    }

}
