/*
 * Plain data holder for one home function, with a getter and setter per field, plus
 * fillEmptyWithOther. That method fills the gaps in this entry from another one by reflection. An
 * entry named only by funcId can be completed from its full definition this way while keeping any
 * value it set itself. Every field except childMenus is a string kept as given; the times, order,
 * delayTime and showSeconds are not parsed here.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import android.text.TextUtils;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.partner.homev3.entity.function.Order;
import com.huawei.digitalpayment.partner.homev3.entity.function.TimeRange;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * One function of the home screen (a tab, a menu entry, a shortcut) as functionConfig describes it:
 * what it shows (name, icons, marker), where it goes (execute), its order and time window, and for
 * a tab the menus under it. The config lists entries by funcId and gives their full definition once
 * in functionDefine; fillEmptyWithOther completes an entry from its definition.
 */
public class HomeFunction implements TimeRange, Order, CycleViewPager.BannerItem {
    private static final long serialVersionUID = 1L;
    private String funcId;
    private String funcName;
    private String icon;
    private String iconSelected;
    private String execute;
    private String marker;  // corner label, e.g. "new"
    private String type;
    private String reportTag;
    private String imageUrl;
    private String delayTime;
    private String content;
    private String hotIcon;
    private String showSeconds;
    private String order;
    private String startTime;
    private String stopTime;
    private String startTimeUTC;
    private String stopTimeUTC;
    /**
     * childMenus is the only list field, and fillEmptyWithOther never copies it, so a tab's menus
     * come only from the entry itself.
     */
    private List<HomeFunction> childMenus;

    /**
     * Every String field still empty here takes the value the other function has; lists are left
     * as they are.
     */
    public void fillEmptyWithOther(HomeFunction other) {
        if (other == null) {
            return;
        }
        // Reads the fields of HomeFunction.class rather than getClass(), so fields that a subclass
        // adds are never filled. Each field is handled on its own, so the order in which
        // getDeclaredFields returns them does not matter.
        for (Field field : HomeFunction.class.getDeclaredFields()) {
            // Only instance fields of type String qualify. serialVersionUID is a long and
            // childMenus is a List, so both are skipped, and the static check also keeps any
            // String constant from being overwritten.
            if (field.getType().equals(String.class) && !Modifier.isStatic(field.getModifiers())) {
                try {
                    // TextUtils.isEmpty treats null and "" as empty, but " " counts as a value and
                    // is kept. For example, if this has funcId "A", funcName null and icon "", and
                    // other has funcId "B", funcName "Pay" and icon "p.png", then afterwards
                    // funcId stays "A", funcName is "Pay" and icon is "p.png".
                    if (TextUtils.isEmpty((String) field.get(this))) {
                        // Copies other's value even when that value is empty too, so a field empty
                        // in both stays empty, and is null if other's is null.
                        field.set(this, field.get(other));
                    }
                } catch (IllegalAccessException e) {
                    // own fields are always accessible
                }
            }
        }
    }

    public String getFuncId() {
        return funcId;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReportTag() {
        return reportTag;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHotIcon() {
        return hotIcon;
    }

    public void setHotIcon(String hotIcon) {
        this.hotIcon = hotIcon;
    }

    public String getShowSeconds() {
        return showSeconds;
    }

    public void setShowSeconds(String showSeconds) {
        this.showSeconds = showSeconds;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getStartTimeUTC() {
        return startTimeUTC;
    }

    public void setStartTimeUTC(String startTimeUTC) {
        this.startTimeUTC = startTimeUTC;
    }

    public String getStopTimeUTC() {
        return stopTimeUTC;
    }

    public void setStopTimeUTC(String stopTimeUTC) {
        this.stopTimeUTC = stopTimeUTC;
    }

    public List<HomeFunction> getChildMenus() {
        return childMenus;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getChildMenus.
     */
    public void setChildMenus(List<HomeFunction> childMenus) {
        this.childMenus = childMenus;
    }
}
