/*
 * Contract for plugins that are compared by priority, initialised with the application context,
 * and sent string events.
 */
package app.lifecycle;

import android.content.Context;

public interface Plugin extends Comparable<Plugin> {
   void initialize(Context applicationContext);

   void handleEvent(String event);

   int comparePriority(Plugin other);

   int getPriority();

}
