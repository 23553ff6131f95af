package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Firebase Analytics client (an analytics service that does not start here): it
 * keeps every logged event, in order, where a test can read it.
 */
public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
  }

  /** The events logged so far. */
  public List<Event> getLoggedEvents() {
    return new ArrayList<>(events);
  }

  public static final class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }
  }
}
