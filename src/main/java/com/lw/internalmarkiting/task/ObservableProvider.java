package com.lw.internalmarkiting.task;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ObservableProvider {

  /**
   * Runs the work on an io thread and delivers its results on the main thread. The result is raw,
   * so a caller's lambda source can feed an observer of its own item type.
   */
  public static <T> Observable getSmartObservable(ObservableOnSubscribe<T> source) {
    return Observable.create(source)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
