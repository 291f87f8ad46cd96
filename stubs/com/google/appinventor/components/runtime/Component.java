// Stand-in for App Inventor's runtime, which no registry serves: what every component below is.
package com.google.appinventor.components.runtime;

public interface Component {
}
