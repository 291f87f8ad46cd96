// Plain stand-in for Firebase Analytics, which does not run here: there is no analytics server, so
// each event and its parameters are written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.TreeSet;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public static final class Param {
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
    public static final String CONTENT_TYPE = "content_type";
  }

  public static final class Event {
    public static final String SELECT_CONTENT = "select_content";
  }

  private FirebaseAnalytics() {
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    StringBuilder line = new StringBuilder(name);
    for (String key : new TreeSet<>(params.keySet())) {
      line.append(' ').append(key).append('=').append(params.get(key));
    }
    Log.i("FirebaseAnalytics", line.toString());
  }
}
