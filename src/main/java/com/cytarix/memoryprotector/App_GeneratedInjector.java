/*
 * Declares a single method that member-injects an App instance.
 */
package com.cytarix.memoryprotector;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
