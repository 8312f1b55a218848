package com.huawei.digitalpayment.partner.homev3.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The home screen's functionConfig (basicConfig): the definitions of all functions by funcId, the
 * top panel, the bottom navigation (the tabs) and the function groups of the my, life and apps
 * pages and of the dynamic menus. Kept as JSON between starts.
 */
public class HomeConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    private Map<String, HomeFunction> functionDefine;
    private List<HomeFunction> topFunction;
    private List<HomeFunction> navigation;
    private List<FunctionGroup> myFunction;
    private List<FunctionGroup> lifeFunction;
    private List<FunctionGroup> appsFunction;
    private List<FunctionGroup> dynamicMenu;

    public Map<String, HomeFunction> getFunctionDefine() {
        return functionDefine;
    }

    public void setFunctionDefine(Map<String, HomeFunction> functionDefine) {
        this.functionDefine = functionDefine;
    }

    public List<HomeFunction> getTopFunction() {
        return topFunction;
    }

    public void setTopFunction(List<HomeFunction> topFunction) {
        this.topFunction = topFunction;
    }

    public List<HomeFunction> getNavigation() {
        return navigation;
    }

    public void setNavigation(List<HomeFunction> navigation) {
        this.navigation = navigation;
    }

    public List<FunctionGroup> getMyFunction() {
        return myFunction;
    }

    public void setMyFunction(List<FunctionGroup> myFunction) {
        this.myFunction = myFunction;
    }

    public List<FunctionGroup> getLifeFunction() {
        return lifeFunction;
    }

    public void setLifeFunction(List<FunctionGroup> lifeFunction) {
        this.lifeFunction = lifeFunction;
    }

    public List<FunctionGroup> getAppsFunction() {
        return appsFunction;
    }

    public void setAppsFunction(List<FunctionGroup> appsFunction) {
        this.appsFunction = appsFunction;
    }

    public List<FunctionGroup> getDynamicMenu() {
        return dynamicMenu;
    }

    public void setDynamicMenu(List<FunctionGroup> dynamicMenu) {
        this.dynamicMenu = dynamicMenu;
    }
}
