/*
 * Checks that WorkService fans out each message it gets over its binder to the receivers
 * registered at that moment. A client obtained through onBind registers two receivers and sends
 * all four kinds of message, unregistering one receiver after the second message. Each Receiver
 * records what reached it as one text line, so comparing the two lists shows which messages each
 * receiver got and in what order.
 */
package com.huawei.astp.garsarex.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;

import com.huawei.astp.garsarex.model.CallbackInfo;
import com.huawei.astp.macle.IMessageSender;
import com.huawei.astp.macle.MessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's WorkService passes what one side sends to every receiver registered with it, and no
 * longer to one that unregistered.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkServiceTest {
    /**
     * The receiver stub lives in the test's own process, so calls through the binder reach it
     * directly; each callback adds one line to heard.
     */
    static final class Receiver extends MessageReceiver.Stub {
        final List<String> heard = new ArrayList<>();

        @Override public void callBackResult(String key, CallbackInfo info, boolean succ) {
            heard.add("result " + key + " " + info.getCode() + " " + info.getMessage() + " " + succ);
        }
        @Override public void onActivityDestroy(String name) { heard.add("destroyed " + name); }
        @Override public void finishActivity(String name) { heard.add("finish " + name); }
        @Override public void updatePermissions(String appId, String result) { heard.add("permissions " + appId + " " + result); }
    }

    @Test
    public void eventsReachRegisteredReceiversOnly() throws Exception {
        // create() runs the service's onCreate before onBind is called on it.
        WorkService service = Robolectric.buildService(WorkService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        IMessageSender sender = IMessageSender.Stub.asInterface(binder);
        Receiver first = new Receiver();
        Receiver second = new Receiver();
        sender.registerReceiver(first);
        sender.registerReceiver(second);

        sender.sendCallbackResult("pay-1", new CallbackInfo(0, "ok"), true);
        sender.notifyActivityDestroy("SingleProcessActivity0");
        // Unregistered after two messages, so second must hold those two and nothing sent later.
        sender.unregisterReceiver(second);
        sender.finishActivity("SingleProcessActivity1");
        sender.updatePermissions("app-1", "{\"scope.camera\":true}");

        // first is never unregistered, so it hears all four messages in the order they were sent.
        assertEquals(List.of("result pay-1 0 ok true", "destroyed SingleProcessActivity0",
            "finish SingleProcessActivity1", "permissions app-1 {\"scope.camera\":true}"), first.heard);
        assertEquals(List.of("result pay-1 0 ok true", "destroyed SingleProcessActivity0"), second.heard);
    }
}
