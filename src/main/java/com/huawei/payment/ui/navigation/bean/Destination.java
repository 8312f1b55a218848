/*
 * Holds one app page entry: its class name, numeric id, whether it is a fragment, whether it is
 * the starting page, whether it needs login, and an execute string, all set and read through plain
 * accessors.
 */
package com.huawei.payment.ui.navigation.bean;

/**
 * define frame of app page
 */
public class Destination {
    private String execute;
    private String className;
    /**
     * Stays 0 until set, just as the boolean fields stay false.
     */
    private int id;
    /**
     * Written by setFragment and read by isFragment, whose names differ from the field's.
     */
    private boolean isFragment;
    private boolean asStarter;
    private boolean needLogin;

    public String getClassName() {
        return className;
    }

    public String getExecute() {
        return execute;
    }

    public int getId() {
        return id;
    }

    public boolean isAsStarter() {
        return asStarter;
    }

    public boolean isFragment() {
        return isFragment;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setAsStarter(boolean asStarter) {
        this.asStarter = asStarter;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setFragment(boolean fragment) {
        isFragment = fragment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
