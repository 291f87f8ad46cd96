// Stand-in for App Inventor's runtime, which no registry serves: what receives a form's delegated events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] params);
}
