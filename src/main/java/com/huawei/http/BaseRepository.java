package com.huawei.http;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.common.exception.BaseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callback.RequestCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One server call: the subclass names the path (getApiPath) and adds the flat JSON body with
 * addParams; sendRequest posts it through the app's Retrofit handle. The reply (already checked for
 * responseCode SYS00000 by the converter) is parsed into Net, the first type argument, turned into
 * Result by convert, stored by saveToLocal, and handed to the callback's onSuccess.
 * <p>
 * A repository with local data (loadFromLocal, or isCache for a copy of the last reply kept under
 * getApiKey) gives it to onData first; shouldFetch then decides whether the server is asked.
 */
public abstract class BaseRepository<Net, Result> {
    private static final String TAG = "BaseRepository";

    /**
     * Preference file holding the last replies of the repositories whose isCache is true.
     */
    public static final String CACHE_SP_NAME = "http_response_cache";

    private static final Gson GSON = new Gson();

    private static boolean DEBUG = false;

    private final Map<String, Object> params = new LinkedHashMap<>();

    private Disposable disposable;

    public BaseRepository() {
    }

    /**
     * With true, every request and reply of the repositories is written to the log.
     */
    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    public static boolean isDEBUG() {
        return DEBUG;
    }

    /**
     * Relative path under the base URL, e.g. "v1/basicConfig".
     */
    public abstract String getApiPath();

    public void addParams(String key, Object value) {
        params.put(key, value);
    }

    public void addParams(Map<String, ?> map) {
        if (map != null) {
            params.putAll(map);
        }
    }

    public Map<String, Object> getParams() {
        return new HashMap<>(params);
    }

    /**
     * The service the request goes through; by default the gateway's, from the Router provider
     * RetrofitProviderService. A module that talks to another host returns its own.
     */
    public ApiService getService() {
        RetrofitProviderService provider = ARouter.getInstance().navigation(RetrofitProviderService.class);
        return provider.getReportHandle().create(ApiService.class);
    }

    /**
     * Whether the last reply is kept (under getApiKey) and given to onData on the next request.
     */
    public boolean isCache() {
        return false;
    }

    public String getApiKey() {
        return getApiPath();
    }

    /**
     * Data held locally, given to onData before the request; null when there is none.
     */
    public Result loadFromLocal() {
        return null;
    }

    /**
     * Whether the server is asked, given what loadFromLocal (or the cache) returned.
     */
    public boolean shouldFetch(Result localData) {
        return true;
    }

    /**
     * The reply as the callers want it; by default the reply itself.
     */
    @SuppressWarnings("unchecked")
    public Result convert(Net netData) {
        return (Result) netData;
    }

    /**
     * Stores a converted reply; runs off the main thread before onSuccess.
     */
    public void saveToLocal(Result data) {
    }

    /**
     * Sends the request; the callback (may be null) hears onData for local data, onSuccess for the
     * reply, onError with the server's code and text (or a local reason), and onComplete at the end.
     */
    @SuppressWarnings("unchecked")
    public void sendRequest(final RequestCallback<Result> callback) {
        cancel();
        Result local = null;
        try {
            local = loadFromLocal();
            if (local == null && isCache()) {
                String cached = SPUtils.getInstance(CACHE_SP_NAME).getString(getApiKey());
                if (!TextUtils.isEmpty(cached)) {
                    local = convert((Net) parse(this, JsonParser.parseString(cached).getAsJsonObject()));
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "local data of " + getApiPath() + " unreadable: " + e.getMessage());
        }
        if (local != null && callback != null) {
            callback.onData(local);
        }
        if (!shouldFetch(local)) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        final Map<String, Object> body = new LinkedHashMap<>(params);
        if (DEBUG) {
            Log.d(TAG, "request " + getApiPath() + " " + GSON.toJson(body));
        }
        Observable<JsonObject> call;
        try {
            call = getService().post(getApiPath(), body);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(toBaseException(e));
                callback.onComplete();
            }
            return;
        }
        disposable = call
                .map(json -> mapResult(this, json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(Object result) {
                        if (callback != null) {
                            callback.onSuccess((Result) result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, getApiPath() + " failed: " + e.getMessage());
                        if (callback != null) {
                            callback.onError(toBaseException(e));
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }

    /**
     * Sends the request on the calling thread (never the main one) and returns the reply as
     * sendRequest's callback would get it; a refusal or a local failure is thrown.
     */
    @SuppressWarnings("unchecked")
    public Result sendSyncRequest() {
        Map<String, Object> body = new LinkedHashMap<>(params);
        return (Result) mapResult(this, getService().post(getApiPath(), body).blockingFirst());
    }

    /**
     * Drops the request in flight; its callback hears nothing more.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * Maps a checked reply for the repository: parses it into Net, keeps it when isCache, converts
     * it and stores the result.
     */
    @SuppressWarnings("unchecked")
    public static Object mapResult(BaseRepository repository, JsonObject json) {
        if (DEBUG) {
            Log.d(TAG, "reply " + repository.getApiPath() + " " + json);
        }
        Object net = parse(repository, json);
        if (repository.isCache()) {
            SPUtils.getInstance(CACHE_SP_NAME).put(repository.getApiKey(), json.toString());
        }
        Object result = repository.convert(net);
        repository.saveToLocal(result);
        return result;
    }

    private static Object parse(BaseRepository<?, ?> repository, JsonObject json) {
        Type netType = netType(repository.getClass());
        if (netType == null || netType == Object.class || netType == JsonObject.class) {
            return json;
        }
        return GSON.fromJson(json, netType);
    }

    /**
     * The class's first type argument to BaseRepository, followed through the classes between; null
     * when a class on the way is raw.
     */
    static Type netType(Class<?> cls) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> current = cls;
        while (current != null && current != BaseRepository.class) {
            Type sup = current.getGenericSuperclass();
            Class<?> superClass = current.getSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = superClass.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    bound.put(vars[i], resolve(args[i], bound));
                }
            } else if (superClass != null && superClass.getTypeParameters().length > 0) {
                return null;
            }
            current = superClass;
        }
        if (current == null) {
            return null;
        }
        Type net = bound.get(BaseRepository.class.getTypeParameters()[0]);
        return net instanceof TypeVariable ? null : net;
    }

    private static Type resolve(Type type, Map<TypeVariable<?>, Type> bound) {
        if (type instanceof TypeVariable && bound.containsKey(type)) {
            return bound.get(type);
        }
        return type;
    }

    private static BaseException toBaseException(Throwable e) {
        if (e instanceof BaseException) {
            return (BaseException) e;
        }
        String message = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
        return new BaseException(message, e);
    }
}
