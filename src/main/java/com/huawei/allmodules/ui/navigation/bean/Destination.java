/*
 * Mutable bean for a navigation destination, holding a class name, an execute string, an int id
 * and three flags for login, starter and fragment use. Until a setter runs, the fields read as
 * null, 0 or false.
 */
package com.huawei.allmodules.ui.navigation.bean;

public class Destination {
    private String className;

    private String execute;

    private int id;

    private boolean needLogin;

    private boolean asStarter;

    private boolean isFragment;

    public Destination() {
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isAsStarter() {
        return asStarter;
    }

    public void setAsStarter(boolean asStarter) {
        this.asStarter = asStarter;
    }

    public boolean isFragment() {
        return isFragment;
    }

    /**
     * The setter is named setFragment but writes the isFragment field, which isFragment() returns.
     */
    public void setFragment(boolean fragment) {
        this.isFragment = fragment;
    }
}
