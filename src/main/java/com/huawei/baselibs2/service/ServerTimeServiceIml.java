package com.huawei.baselibs2.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server's clock as the app knows it: every reply's serverTimestamp (epoch milliseconds or
 * yyyyMMddHHmmss) sets the distance between the server's clock and the device's, and
 * getServerTime is the device clock moved by that distance.
 */
@Route(path = "/baseLibs/ServerTimeService")
public class ServerTimeServiceIml implements ServerTimeService {
    private static volatile long offsetMillis;

    @Override
    public void init(Context context) {
    }

    @Override
    public Date getServerTime() {
        return new Date(System.currentTimeMillis() + offsetMillis);
    }

    @Override
    public void syncServerTime(String serverTime) {
        if (TextUtils.isEmpty(serverTime)) {
            return;
        }
        long millis;
        if (serverTime.length() == 14) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
                format.setLenient(false);
                millis = format.parse(serverTime).getTime();
            } catch (ParseException e) {
                return;
            }
        } else {
            try {
                millis = Long.parseLong(serverTime);
            } catch (NumberFormatException e) {
                return;
            }
        }
        offsetMillis = millis - System.currentTimeMillis();
    }
}
