/*
 * Lazily creates one Volley queue. The method is synchronized, so concurrent first calls build
 * only one, and the queue uses the application context rather than an activity.
 */
package com.lw.internalmarkiting;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley queue of the app.
 */
public class RequestProvider {
  private static RequestQueue requestQueue;

  public static synchronized RequestQueue getRequest(Context context) {
    if (requestQueue == null) {
      requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }
    return requestQueue;
  }
}
