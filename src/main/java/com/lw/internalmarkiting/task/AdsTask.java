/*
 * Static entry points that fetch promo apps for a named placement, or count them, by turning the
 * data manager's callbacks into an observable and back into the caller's callback. loadPromoApps
 * wraps the data manager call in an observable from getSmartObservable, which forwards each app as
 * onNext and the end as onComplete. The subscriber relays those to callback.onValue and
 * callback.onComplete. promoAppClick sends click indices to one of two data manager handlers
 * depending on the type.
 */
package com.lw.internalmarkiting.task;

import com.lw.internalmarkiting.AdsApp;
import com.lw.internalmarkiting.data.model.PromoApp;

public class AdsTask {

  public static void loadInterstitialPromoApps(SingleValueCallback<PromoApp> callback) {
    loadPromoApps("inter", callback);
  }

  public static void loadStartAd(SingleValueCallback<PromoApp> callback) {
    loadPromoApps("dialog", callback);
  }

  public static void loadNavAd(SingleValueCallback<PromoApp> callback) {
    loadPromoApps("nav", callback);
  }

  public static void loadCornerAd(SingleValueCallback<PromoApp> callback) {
    loadPromoApps("corner", callback);
  }

  public static void loadHotApps(SingleValueCallback<PromoApp> callback) {
    loadPromoApps("hot", callback);
  }

  public static void loadExitApps(SingleValueCallback<PromoApp> callback) {
    loadPromoApps("exit", callback);
  }

  /**
   * The type string selects which placement's apps the data manager loads; each public loader only
   * fixes this string.
   */
  private static void loadPromoApps(String type, SingleValueCallback<PromoApp> callback) {
    ObservableProvider.getSmartObservable(emitter -> {
      AdsApp.getDataManager().loadPromoApps(type, new SingleValueCallback<PromoApp>() {
        @Override
        public void onValue(PromoApp promoApp) {
          emitter.onNext(promoApp);
        }

        @Override
        public void onComplete() {
          emitter.onComplete();
        }
      });
    }).subscribe(new BaseObserver<PromoApp>() {
      @Override
      public void onNext(PromoApp promoApp) {
        callback.onValue(promoApp);
      }

      @Override
      public void onError(Throwable e) {
        // Errors are printed and not passed on, so the callback gets neither onValue nor
        // onComplete for them.
        e.printStackTrace();
      }

      @Override
      public void onComplete() {
        callback.onComplete();
      }
    });
  }


  public static void promoAppClick(String type, int index) {
    // "hot" and "exit" share one click handler. Every other type, such as "inter", "dialog", "nav"
    // or "corner", goes to onAllAppsClick. A null type throws NullPointerException at the switch.
    switch (type) {
      case "hot":
      case "exit":
        AdsApp.getDataManager().onHotExitAppsClick(index);
        break;
      default:
        AdsApp.getDataManager().onAllAppsClick(index);
    }
  }

  public static void getHotPromoCount(CountCallback callback) {
    getPromoCount("hot", callback);
  }

  public static void getExitPromoCount(CountCallback callback) {
    getPromoCount("exit", callback);
  }

  private static void getPromoCount(String type, CountCallback callback) {
    // emitter::onNext serves as the count callback, and the emitter is never completed here, so
    // the count arrives only through onNext.
    ObservableProvider.getSmartObservable(emitter -> AdsApp.getDataManager().getPromoCount(type, emitter::onNext))
        .subscribe(new BaseObserver<Integer>() {
          @Override
          public void onNext(Integer integer) {
            callback.onValue(integer);
          }
        });
  }
}
