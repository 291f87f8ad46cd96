// Stand-in for App Inventor's runtime, which no registry serves: hands a component's event to the
// delegate that its form registered for that event, and to nothing else.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class EventDispatcher {
  /** Per delegate, the component name registered for each event name. */
  private static final Map<HandlesEventDispatching, Map<String, String>> registry = new WeakHashMap<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(HandlesEventDispatching dispatchDelegate,
      String componentName, String eventName) {
    Map<String, String> events = registry.get(dispatchDelegate);
    if (events == null) {
      events = new HashMap<>();
      registry.put(dispatchDelegate, events);
    }
    events.put(eventName, componentName);
  }

  static boolean dispatchEvent(Form form, Component component, String eventName, Object... params) {
    Map<String, String> events = registry.get(form);
    return events != null && events.containsKey(eventName)
        && ((HandlesEventDispatching) form).dispatchEvent(component, events.get(eventName), eventName, params);
  }
}
