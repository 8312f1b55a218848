/*
 * Cloud messaging receiver that records new push tokens and turns data-only pushes into local
 * notifications for the logged-in user. onCreate builds the SoundPool that onMessageReceived later
 * loads the alert sound into, so onCreate must run first. Each message ensures the three
 * notification channels exist, converts the data map into a NotificationMessageBean and checks
 * that its identity id matches the current user. A matching message posts a notification that
 * opens SchemeFilterActivity with the message's execute value, sets a per-category flag in
 * preferences and posts a NewNotificationMessageEvent on EventBus.
 */
package com.huawei.payment.service;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import logging.AppLogger;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.huawei.baselibs2.bean.NotificationMessageBean;
import com.huawei.payment.event.NewNotificationMessageEvent;
import com.huawei.payment.ui.SchemeFilterActivity;

import config.CurrencyConfig;
import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import listener.SoundLoadListener;

/**
 * app Push notification service use in FCM.
 */
public class NotificationService extends FirebaseMessagingService {

    /**
     * Used as the PendingIntent request code, so every notification shares code 0.
     */
    public static final int NO_FLAGS = 0;
    /**
     * Holds at most one stream on the notification audio stream; the alert sound is loaded into it
     * again for each message that asks for sound.
     */
    public SoundPool soundPool;

    @Override
    public void onNewToken(@NonNull String mToken) {
        // The token goes both to the in-memory config and to preferences under "FIREBASE_TOKEN",
        // the key AppServiceIml.getFirebaseToken reads.
        CurrencyConfig.INSTANCE.token = mToken;
        SPUtils.getInstance().g("FIREBASE_TOKEN",mToken);
    }

    /**
     * Notification channels exist only from API 26, so callers must guard with an SDK check as
     * onMessageReceived does.
     */
    @TargetApi(26)
    public void createChannel(int importance,String id,String name) {
        NotificationChannel mChannel = new NotificationChannel(id
                , name, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        //通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel ids "0", "1" and "2" are meant to match message categories, because the
            // builder below uses getCategory() as the channel id; category "1" shows under
            // "Transaction Message".
            createChannel(NotificationManagerCompat.IMPORTANCE_HIGH,"1"
                    ,"Transaction Message");
            createChannel(NotificationManagerCompat.IMPORTANCE_DEFAULT,"0"
                    ,"System Information");
            createChannel(NotificationManagerCompat.IMPORTANCE_DEFAULT,"2"
                    ,"Promotion News");
        }
        Map<String, String> dataMap = remoteMessage.getData();
        // The data map is serialized to JSON and parsed back, so bean fields are filled from the
        // push's data keys by name.
        NotificationMessageBean notificationMessage = GsonUtils.fromJson(Objects.requireNonNull(
                GsonUtils.getGson()).toJson(dataMap,Map.class),NotificationMessageBean.class);
        // Only pushes without a notification block are handled; a push carrying one produces
        // nothing in this method.
        if (remoteMessage.getNotification() == null) {
            boolean receiveData = false;
            try {
                // With no logged-in user or no identity id in the config, the NullPointerException
                // is caught and receiveData stays false, so the message is dropped; a missing id
                // in the message only makes equals return false.
                receiveData = CurrencyConfig.INSTANCE.getUser().getIdentityId().equals(notificationMessage.getIdentityId());
            }catch (NullPointerException e){
                AppLogger.error("=====",e.getMessage());
            }
            if (receiveData) {
                Intent mIntent = new Intent(NotificationService.this, SchemeFilterActivity.class);
                String execute = notificationMessage.getSystemExecute();
                mIntent.putExtra("execute", execute);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // With the fixed request code and FLAG_UPDATE_CURRENT, all notifications share one
                // PendingIntent, whose "execute" extra is replaced by the latest message's value.
                PendingIntent contentIntent = PendingIntent.getActivity(NotificationService.this, NO_FLAGS,
                        mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(NotificationService.this,notificationMessage.getCategory())
                        .setSmallIcon(R.mipmap.icon_logo)
                        .setContentTitle(notificationMessage.getTitle())
                        .setContentText(notificationMessage.getContent())
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent);
                //check play sound
                boolean hasSound = Boolean.parseBoolean(notificationMessage.getSound());
                // Boolean.parseBoolean gives true only for "true" in any letter case; null or any
                // other text leaves sound off.
                if (hasSound){
                    try {
                        int[] soundIds = new int[1];
                        AssetFileDescriptor fileDescriptor = getAssets().openFd("receive_alert.wav");
                        // Loading finishes asynchronously, so the returned id is handed to the
                        // load-complete listener set below instead of being played here.
                        soundIds[0]= soundPool.load(fileDescriptor, 1);
                        fileDescriptor.close();
                        soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundIds));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(NotificationService.this);
                // Casting the millisecond clock to int keeps its low 32 bits, so successive
                // messages get distinct ids and stack; 1,700,000,000,000 becomes -807,049,216.
                int notifyId = (int) System.currentTimeMillis();
                notificationManager.notify(
                        notifyId,
                        mBuilder.build());
                //update notification status
                SPUtils.getInstance().i("NOTIFICATION_TYPE"+notificationMessage.getCategory(),true);
                //send refresh event
                EventBus.getDefault().post(new NewNotificationMessageEvent());
            }

        }
    }
}
