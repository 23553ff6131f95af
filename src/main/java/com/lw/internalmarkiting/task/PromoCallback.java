/*
 * Receives a type's stored promos: a count, each row, and an end signal.
 */
package com.lw.internalmarkiting.task;

import com.lw.internalmarkiting.data.model.PromoApp;

public interface PromoCallback {
  void promoCount(int count);

  void onNext(PromoApp promoApp);

  void onComplete();
}
