/*
 * Receives values one at a time, then one end signal.
 */
package com.lw.internalmarkiting.task;

public interface SingleValueCallback<T> {
  void onValue(T value);

  void onComplete();
}
