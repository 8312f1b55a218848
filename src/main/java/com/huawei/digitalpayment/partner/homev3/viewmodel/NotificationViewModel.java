/*
 * Holds notification state: a LiveData for the list, two English-locale date formats (day and
 * month with time, and the same with year), a CompositeDisposable for subscriptions, and a
 * RequestRunner.
 */
package com.huawei.digitalpayment.partner.homev3.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.partner.homev3.entity.NotificationInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.notification.RequestRunner;

public class NotificationViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final RequestRunner requestRunner = new RequestRunner();

    public MutableLiveData<List<NotificationInfo>> notificationsLiveData;
    /**
     * SimpleDateFormat is not thread-safe, so each of these shared instances must be used from
     * only one thread at a time.
     */
    public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM HH:mm:ss", Locale.ENGLISH);
    public final SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);

    @Override
    public final void onCleared() {
        super.onCleared();
        // Releases the held disposables without marking the container as disposed
        disposables.clear();
    }

}
