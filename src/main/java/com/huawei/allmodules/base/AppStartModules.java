/*
 * Runs the app's start-up sequence from onCreate, and only in the main process. It installs
 * chained crash handlers and sets up toasts and the app context. It then loads the sign and PIN
 * keys from encrypted preferences, seeding and saving default keys when none are stored, and
 * restores the account token and operator info into AppConfig2. After that it sets up Firebase,
 * routing, the WebView, networking and the loading dialog factory. Plugin registration and
 * initialization happen in moduleInits on an IO thread, so they may still be running after
 * onCreate returns. The instance is a single eager singleton reached through get.
 */
package com.huawei.allmodules.base;

import network.BaseApiClient;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import app.lifecycle.ComponentHolder;
import app.lifecycle.Plugin;
import app.lifecycle.PluginBase;
import app.lifecycle.PluginManager;

import app.util4.CommonUtils;
import app.util4.PushTokenListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.http.BaseRepository;
import com.huawei.payment.allmodules.R;




import keys.DefaultKeyProvider;
import pin.PinKeyManager;

import crypto.StorageCipher;

import common.ChainedExceptionHandler;
import logging.Logger2;
import common.MainThreadCrashGuard;
import toast.ToastUtils2;

import config.AppConfig2;

import loading.LoadingDialogManager;

import app.plugin2.ChainedHandler;

import app.util2.CryptoUtils;

import scan.ScanHelper;

import ui.loading.LoadingStatusViewFactory;

import app.startup.StartupConfigProvider;

import app.miniapp2.GarsarexInitializer;

import login2.LoginLifecycleFactory;

import app.startup2.StartupModule;

import module.ModulePlugin;

import webbridge.MiniAppInitializer;

import app.config.factory.ProviderFactory;

import app.context.AppContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppStartModules {
    /**
     * Set in onCreate. It stays null until then, and also in any non-main process, because
     * onCreate returns before this assignment.
     */
    public static Context mContext;
    private static final String TAG = AppStartModules.class.getSimpleName();
    private static final AppStartModules INSTANT = new AppStartModules();

    private AppStartModules() {
    }

    /**
     * Initializing Firebase SDK
     */
    private void firebaseInit(Application application) {
        // Firebase is initialized before FirebaseMessaging.getInstance is called, both here and
        // later in onCreate.
        FirebaseApp.initializeApp(application);
        String src = SPUtils.getInstance().getString("FIREBASE_TOKEN", "");
        // A token is requested only when none is stored under FIREBASE_TOKEN. PushTokenListener
        // receives the result asynchronously.
        if (TextUtils.isEmpty(src)) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenListener());
        }
    }
    public static AppStartModules get() {
        return INSTANT;
    }

    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null. Callers then get null, and onCreate treats null
        // as the main process.
        if (runningAppProcesses == null) return null;
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }


    /**
     * ARouter's own init: guarded by its hasInit, so a second call does nothing; it loads the
     * route tables and builds the interceptor service (/arouter/service/interceptor).
     */
    private void initARouter(Application application) {
        ARouter.init(application);
    }

    //环境信息
    private void initEasierInfo(){
        CommonUtils.environment = "prod";
    }

    /**
     * In the child thread, do some Initialization
     */
    private void initInWorkThreadInfo(Application application) {
        ThreadUtils.SimpleTask<Void> task = new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                moduleInits(application);
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                Logger2.info("App", "异步初始化完成: ");
            }
        };
        // Submits the task to the ThreadUtils IO pool; the second argument is the thread priority.
        ThreadUtils.executeByIo(task, 10);
    }

    /**
     * Sets the network configuration used by Retrofit.
     */
    private void initStartNetwork(boolean isDebug) {
        AppRetrofitConfig appRetrofitConfig = new AppRetrofitConfig(isDebug);
        // This is a static, global setting, so the last call decides the config for everything
        // that reads BaseApiClient.config.
        BaseApiClient.config = appRetrofitConfig;
    }

    private void initWebViews(Application application) {
        try {
            // Creating and destroying a throwaway WebView loads the WebView engine on the main
            // thread at start-up. A failure is only logged.
            WebView webView = new WebView(application);
            webView.destroy();
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
    }
    public static void onUncaughtException(Thread t, Throwable e) {
        reportUncaught(t, e);
    }

    private static void reportUncaught(Thread t, Throwable e){
        // Only the throwable's message is logged, not its stack trace.
        Logger2.error(e.getMessage());
    }

    private void moduleInits(Application application) {
        // Every factory is registered before any of them is initialized, so the loop below sees
        // all seven.
        PluginBase.register(new LoginLifecycleFactory());
        PluginBase.register(new GarsarexInitializer());
        PluginBase.register(new StartupConfigProvider());
        PluginBase.register(new StartupModule());
        PluginBase.register(new ModulePlugin());
        PluginBase.register(new MiniAppInitializer());
        PluginBase.register(new ProviderFactory());
        application.registerActivityLifecycleCallbacks(new ComponentHolder.ActivityLifecycleTracker());
        // Each registry entry is cast to PluginBase, initialized with the application, and then
        // asked for its Plugin.
        for(Object entry : PluginBase.registry){
            PluginBase item = (PluginBase) entry;
            item.initialize(application);
            Plugin plugin = item.getItem();
            if(plugin !=null){
                ArrayList plugins = PluginManager.INSTANCE.plugins;
                // The contains check stops a plugin from being added twice. The list is re-sorted
                // after each addition, so it stays in Plugin's natural order; Collections.sort
                // requires Plugin to be Comparable.
                if(!plugins.contains(plugin)){
                    plugins.add(plugin);
                }
                Collections.sort(plugins);
            }
            ArrayList registry = ComponentHolder.registry;
            // The same duplicate check applies to ComponentHolder, which receives every registry
            // entry whether or not that entry supplied a plugin.
            if(!registry.contains(item)){
                registry.add(item);
            }
        }
    }
    public void onCreate(Application application) {
        // only initialize in the main process
        String processName = AppStartModules.getProcessName(application, android.os.Process.myPid());
        // A null name, meaning the process was not found, is treated as the main process, so
        // initialization still runs. Any other process, such as one named package:remote, returns
        // here.
        if (processName != null && !processName.equals(application.getPackageName())) {
            return;
        }
        Logger2.enabled = false;
        Logger2.info(TAG, "application onCreate: ");

        Thread.UncaughtExceptionHandler exHandlerParam = new CrashHandler();
        // Captures the handler that was the default before this code runs; it may be null. Both
        // this handler and CrashHandler are handed to the guard and the chain below.
        Thread.UncaughtExceptionHandler exHandlerField = Thread.getDefaultUncaughtExceptionHandler();

        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper means MainThreadCrashGuard runs only after onCreate returns.
        handler.post(new MainThreadCrashGuard(exHandlerField, exHandlerParam));

        // This must come after the getDefaultUncaughtExceptionHandler call above. Reading the
        // default after this line would return this chained handler itself.
        Thread.setDefaultUncaughtExceptionHandler(new ChainedExceptionHandler(exHandlerField, exHandlerParam));
        mContext = application;

        // Toast
        ToastUtils2.gravity = android.view.Gravity.CENTER;
        ToastUtils2.xOffset = 0;
        ToastUtils2.yOffset = 0;
        ToastUtils2.backgroundRes  = R.drawable.toast_bg;
        ToastUtils2.textColor = Color.WHITE;

        AppContext.getInstance().context = application;
        application.registerActivityLifecycleCallbacks(AppContext.lifecycleCallbacks);
        DefaultKeyProvider provider = new DefaultKeyProvider();
        String storedSignKey = SPUtils.getInstance().getString("SIGN_KEY");
        // Preferences hold the key encrypted by StorageCipher, and the decrypted text is JSON for
        // Gson.
        String signKeyJson = StorageCipher.INSTANCE.decrypt(storedSignKey);
        try {
            // A parse failure is swallowed and the assignment does not happen, so signKeyBean
            // keeps its previous value and the check below decides what to do.
            PinKeyManager.signKeyBean = GsonUtils.fromJson(signKeyJson, SignKeyBean.class);
        } catch (Exception e) {
        }

        // A null bean or an empty sign key, as on a first launch with nothing stored, falls back
        // to the provider's pair. That pair is encrypted and written back with commit set to true,
        // so the next start reads it.
        if (PinKeyManager.signKeyBean == null || TextUtils.isEmpty(PinKeyManager.signKeyBean.getSignKey())) {
            PinKeyManager.signKeyBean = new SignKeyBean((String) provider.signKeyFirst, (String) provider.signKeySecond);
            String signKeyNew = StorageCipher.INSTANCE.encrypt(GsonUtils.toJson(PinKeyManager.signKeyBean));
            SPUtils.getInstance().put("SIGN_KEY", signKeyNew, true);
        }

        String oldPinKey = SPUtils.getInstance().getString("PIN_KEY");
        String pinKeyNew = StorageCipher.INSTANCE.decrypt(oldPinKey);
        try {
            PinKeyManager.pinKeyBean = GsonUtils.fromJson(pinKeyNew, PinKeyBean.class);
        } catch (Exception e) {
        }

        // The PIN key uses the same fallback and write-back as the sign key, under PIN_KEY.
        if (PinKeyManager.pinKeyBean == null || TextUtils.isEmpty(PinKeyManager.pinKeyBean.getPinKey())) {
            PinKeyManager.pinKeyBean = new PinKeyBean((String) provider.pinKeyFirst, (String) provider.pinKeySecond);
            String pinNew = StorageCipher.INSTANCE.encrypt(GsonUtils.toJson(PinKeyManager.pinKeyBean));
            SPUtils.getInstance().put("PIN_KEY", pinNew, true);
        }

        //Initializing Firebase
        firebaseInit(application);
        try {
            // Any exception from deleteToken is logged, and start-up continues.
            FirebaseMessaging.getInstance().deleteToken();
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
        //全局配置
        AppConfig2 instance = AppConfig2.INSTANCE;
        String oldToken = SPUtils.getInstance().getString("account_token");
        // The account token is stored encrypted, while operator info is stored as plain JSON. If
        // parsing fails, operatorInfo keeps its value and the error message is logged.
        String newToken = StorageCipher.INSTANCE.decrypt(oldToken);
        instance.accountToken = newToken;
        try {
            String userInfo = SPUtils.getInstance().getString("operator_info");
            OperatorInfoBean user = GsonUtils.fromJson(userInfo, OperatorInfoBean.class);
            instance.operatorInfo = user;
        } catch (Exception e) {
            Logger2.info("=====", e.getMessage());
        }
        //LOADING DIALOG
        LoadingStatusViewFactory loadingStatusViewFactory = new LoadingStatusViewFactory();
        LoadingDialogManager.getInstance().viewFactory = loadingStatusViewFactory;
        initARouter(application);
        initWebViews(application);
        try {
            new WebView(application).destroy();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        // Debug is fixed to false here, so HTTP logging runs at level NONE. BaseRepository's debug
        // flag is set to match.
        initStartNetwork(false);
        initEasierInfo();
        BaseRepository.setDEBUG(false);
        // Starts moduleInits on the IO pool. The lines that follow run on the main thread without
        // waiting for it.
        initInWorkThreadInfo(application);
        // The login flag is reset to false on every start of the main process.
        SPUtils.getInstance().put("IS_LOGIN", false);
        ScanHelper scanHelper = ScanHelper.INSTANCE;
        // CryptoUtils.configStore is the head of a singly linked list of ChainedHandler nodes. If
        // the list is empty, ScanHelper becomes its head; otherwise it is appended at the tail.
        ChainedHandler chainedHandler = CryptoUtils.configStore;
        if(chainedHandler == null){
            CryptoUtils.configStore = scanHelper;
            return;
        }
        // For example, with A pointing to B, the loop moves from A to B, finds B.next null, sets
        // B.next to ScanHelper and stops.
        while (chainedHandler != null){
            scanHelper.getClass();
            if(chainedHandler.next != null){
                chainedHandler = chainedHandler.next;
            }else {
                chainedHandler.next = scanHelper;
                break;
            }
        }
    }
}
