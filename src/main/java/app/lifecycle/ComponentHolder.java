/*
 * Ties the components supplied by registered ComponentProvider objects to each activity's EventBus
 * subscription. A ComponentHolder collects the non-null components of every provider in the static
 * registry when it is constructed. ActivityLifecycleTracker builds one holder per activity on
 * create, registers its components with the default EventBus on start, unregisters them on stop,
 * and drops the holder on destroy. A provider added to the registry after an activity is created
 * does not reach that activity.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public final class ComponentHolder {
    /**
     * Static provider list that every new holder reads once in its constructor.
     */
    public static final ArrayList registry = new ArrayList();
    public final ArrayList objects = new ArrayList();

    public ComponentHolder() {
        ArrayList components = registry;
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            ComponentProvider componentProvider = (ComponentProvider)iterator.next();
            Object component = componentProvider.getComponent();
            // Providers that return null are skipped, so objects holds only non-null values to
            // pass to EventBus.
            if (component != null) {
                this.objects.add(component);
            }
        }
    }

    /**
     * Subscribes each activity's components while the activity is started and unsubscribes them when it stops.
     */
    public static final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Maps each created activity to its holder. An activity with no entry, such as one created
         * before this tracker was registered, is skipped on start and on stop.
         */
        public final HashMap trackers;

        public ActivityLifecycleTracker() {
            this.trackers = new HashMap();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle paramBundle) {
            ComponentHolder eventEntityRegistry = new ComponentHolder();
            this.trackers.put(activity, eventEntityRegistry);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Dropping the entry releases both the holder and its reference to the activity.
            this.trackers.remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle paramBundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ComponentHolder eventEntityRegistry = (ComponentHolder) this.trackers.get(activity);
            if (eventEntityRegistry != null) {
                Iterator iterator = eventEntityRegistry.objects.iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    // Each start registers every component, and each stop unregisters the same
                    // objects. Keep both loops over the same list so the calls stay paired.
                    EventBus.getDefault().register(object);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ComponentHolder eventEntityRegistry = (ComponentHolder) this.trackers.get(activity);
            if (eventEntityRegistry != null) {
                Iterator iterator = eventEntityRegistry.objects.iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    EventBus.getDefault().unregister(object);
                }
            }
        }
    }
}
