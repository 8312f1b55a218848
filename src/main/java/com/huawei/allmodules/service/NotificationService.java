/*
 * Receives Firebase Cloud Messaging pushes and turns data-only messages addressed to the signed-in
 * user into local notifications. onMessageReceived creates three channels on Android O and later,
 * then maps the data payload onto a NotificationMessageBean. It drops messages that carry a
 * notification payload or whose identity id differs from the user's short code. For the rest it
 * builds a notification that opens SchemeFilterActivity, may play an alert through the SoundPool
 * made in onCreate, sets a per-category preference flag and posts NewNotificationMessageEvent.
 * onNewToken keeps the refreshed token in AppConfig2 and in preferences.
 */
package com.huawei.allmodules.service;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.huawei.allmodules.event.NewNotificationMessageEvent;
import com.huawei.allmodules.ui.SchemeFilterActivity;
import com.huawei.baselibs2.bean.NotificationMessageBean;
import com.huawei.payment.allmodules.R;

import app.util6.SoundLoadListener;
import config.AppConfig2;
import org.greenrobot.eventbus.EventBus;
import logging.Logger2;

import java.io.IOException;
import java.util.Map;

public class NotificationService extends FirebaseMessagingService {
    /**
     * Request code shared by every PendingIntent built here.
     */
    public static final int DEFAULT_ID=0;

    @TargetApi(Build.VERSION_CODES.O)
    public void createChannel(int importance, String id,
                               String name) {
        // Re-creating a channel with an existing id does not change its importance, so calling
        // this for every message is harmless.
        NotificationChannel channel=new NotificationChannel(id, name, importance);


        NotificationManager notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager !=null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    public SoundPool soundPool;

    @Override
    public void onCreate() {
        super.onCreate();
        // A single-stream pool on the notification audio stream, created once per service and
        // reused for each alert.
        soundPool=new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels must exist on O and later or the notification will not show; the builder
            // below selects one by category.
            createChannel(NotificationManagerCompat.IMPORTANCE_HIGH,"1","Transaction Message");
            createChannel(NotificationManagerCompat.IMPORTANCE_DEFAULT,"0","System Information");
            createChannel(NotificationManagerCompat.IMPORTANCE_DEFAULT,"2","Promotion News");
        }
        Map<String,String> data=remoteMessage.getData();
        // Round-trips the data map through JSON so Gson can fill NotificationMessageBean fields
        // from its keys.
        String json=GsonUtils.getGson().toJson(data, Map.class);
        NotificationMessageBean bean=GsonUtils.fromJson(json, NotificationMessageBean.class);
        // Messages that carry a notification payload are not shown by this method.
        if (remoteMessage.getNotification() != null) {
            return;
        }else {

            boolean isSameIdentityId=false;
            // If the user info, its short code or the parsed bean is null, the
            // NullPointerException is logged and the message is dropped as a mismatch.
            try {
                String id= AppConfig2.instance.getUserInfo().getShortCode();
                isSameIdentityId=id.equals(bean.getIdentityId());
            } catch (NullPointerException e) {
                Logger2.error("=====", e.getMessage());
            }

            if (!isSameIdentityId) {
                return;
            }
        }
        // Tapping opens the scheme carried in the message; CLEAR_TOP closes any activities above
        // an existing instance of the target.
        Intent schemeIntent=SchemeFilterActivity.newIntent(NotificationService.this, bean.getSystemExecute());
        schemeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent contentIntent;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used;
        // on Android 14 the options also allow the activity to start from the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityOptions activityOptions=ActivityOptions.makeBasic();
                activityOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                contentIntent=PendingIntent.getActivity(
                        NotificationService.this,
                        DEFAULT_ID,
                        schemeIntent,
                        PendingIntent.FLAG_IMMUTABLE,
                        activityOptions.toBundle()
                );
            } else {
                contentIntent=PendingIntent.getActivity(
                        NotificationService.this,
                        DEFAULT_ID,
                        schemeIntent,
                        PendingIntent.FLAG_IMMUTABLE
                );
            }
        } else {
            // Before Android 12, FLAG_UPDATE_CURRENT keeps the pending intent for this request
            // code but replaces its extras with the newest ones.
            contentIntent=PendingIntent.getActivity(
                    NotificationService.this,
                    DEFAULT_ID,
                    schemeIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }

        // The category is used as the channel id, so only "0", "1" and "2" match the channels
        // created above.
        NotificationCompat.Builder mBuilder=new NotificationCompat.Builder(NotificationService.this, bean.getCategory())
                .setSmallIcon(R.mipmap.icon_logo)
                .setContentTitle(bean.getTitle())
                .setContentText(bean.getContent())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // The sound field is a string; only a case-insensitive "true" plays the alert, and null
        // counts as false.
        boolean isSound=Boolean.parseBoolean(bean.getSound());
        if (isSound) {
            try {
                int[] soundId=new int[1];
                AssetFileDescriptor assetFileDescriptor=this.getAssets().openFd("receive_alert.wav");
                // Loading is asynchronous; the one-element array holding the new id is handed to
                // SoundLoadListener, which is registered as the pool's load-complete listener.
                soundId[0]=soundPool.load(assetFileDescriptor, 1);
                assetFileDescriptor.close();
                soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundId));
            } catch (IOException e) {
                Logger2.error(e.getMessage());
            }
        }
        NotificationManagerCompat notificationManager=NotificationManagerCompat.from(NotificationService.this);
        // The cast keeps the low 32 bits of the current millisecond time, so messages arriving at
        // different milliseconds get different ids and do not replace each other.
        notificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
        SPUtils control=SPUtils.getInstance();
        // Sets a per-category flag; for example, category "1" sets NOTIFICATION_TYPE1 to true.
        control.put("NOTIFICATION_TYPE" + bean.getCategory(), true);
        EventBus.getDefault().post(new NewNotificationMessageEvent());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The false argument makes SPUtils use apply() rather than commit(), so the write is
        // asynchronous.
        AppConfig2.instance.firebaseToken = token;
        SPUtils sp=SPUtils.getInstance();
        sp.put("FIREBASE_TOKEN", token, false);
    }

}
