/*
 * Receives downloaded promos one by one, then the end of the download.
 */
package com.lw.internalmarkiting.task;

import com.lw.internalmarkiting.data.model.PromoApp;

public interface PromoDownloadCallback {
  void onNext(PromoApp promoApp);

  void onComplete();
}
