/*
 * Runs as a startup plugin. Any call to handleEvent, whatever its event type, fires two
 * independent requests: one for the start-page ad config and one for version verification. Each
 * request runs on the IO scheduler and is answered by its own subscriber, which posts a sticky
 * event. The priority is fixed at 0, so this task ties with any other plugin of priority 0.
 */
package app.startup;

import android.content.Context;

import app.lifecycle.Plugin;
import com.huawei.baselibs2.http.resquest.BasicConfigRequest;
import network.BaseApiClient;
import network2.ConfigApi;
import network2.DefaultListFactory;
import rxjava.scheduler.SchedulersHolder;

import java.util.Arrays;

public final class StartupTask implements Plugin {
    @Override // app.lifecycle.Plugin
    public final int getPriority() {
        // Fixed priority 0. Both comparisons order by priority.
        return 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Plugin obj) {
        // Delegates to comparePriority, so natural ordering and priority ordering agree.
        return comparePriority(obj);
    }

    @Override // app.lifecycle.Plugin
    public final int comparePriority(Plugin plugin) {
        return Integer.compare(getPriority(), plugin.getPriority());
    }

    @Override // app.lifecycle.Plugin
    public final void initialize(Context context) {
    }

    @Override // app.lifecycle.Plugin
    public final void handleEvent(String eventType) {
        BasicConfigRequest basicConfigRequest = new BasicConfigRequest();
        // Only the StartPageConfig type is requested, which is the part StartPageAdSubscriber
        // reads.
        basicConfigRequest.setConfigTypes(Arrays.asList("StartPageConfig"));
        BaseApiClient apiClient = DefaultListFactory.instance;
        // Subscribing and observing on the IO scheduler keeps both the request and the subscriber
        // callbacks off the main thread.
        apiClient.createRetrofit(BaseApiClient.config.getBaseUrl()).create(ConfigApi.class)
                .getBasicConfig(basicConfigRequest).subscribeOn(SchedulersHolder.ioScheduler).
                observeOn(SchedulersHolder.ioScheduler).subscribe(new StartPageAdSubscriber());

        // The version check is issued right away without waiting for the config call, so the two
        // results can arrive in either order.
        apiClient.createRetrofit(BaseApiClient.config.getBaseUrl()).create(ConfigApi.class).
                verifyVersion().subscribeOn(SchedulersHolder.ioScheduler).
                observeOn(SchedulersHolder.ioScheduler).subscribe(new VersionCheckSubscriber());
    }
}
