/*
 * Receives the stored promo count of one type.
 */
package com.lw.internalmarkiting.task;

public interface CountCallback {
  void onValue(int count);
}
