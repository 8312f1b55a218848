package com.huawei.digitalpayment.partner.homev3.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.partner.homev3.entity.NotificationInfo;

import io.reactivex.rxjava3.internal.util.b_2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import rx.disposable.a_2;

import app.notification.RequestRunner;

public class NotificationViewModel extends ViewModel {

    public final a_2 disposables = new a_2();
    public final RequestRunner requestRunner = new RequestRunner();

    public MutableLiveData<List<NotificationInfo>> notificationsLiveData;
    /**
     * SimpleDateFormat is not thread-safe, so these formatters should be used from one thread
     * only. The English locale keeps the output independent of the device language.
     */
    public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM HH:mm:ss", Locale.ENGLISH);
    public final SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);

    @Override
    public final void onCleared() {
        super.onCleared();
        // Releases the held disposables without marking the container as disposed
        a_2 container = disposables;
        // b is checked again inside the lock, because another thread may set it between the two
        // checks.
        if (!container.b) {
            b_2<xd.b_2> resources;
            synchronized (container) {
                if (container.b) {
                    return;
                }
                // a is detached and nulled under the lock so that only one caller passes it to
                // a_2.d, which runs outside the lock.
                resources = container.a;
                container.a = null;
            }
            a_2.d(resources);
        }
    }

}
