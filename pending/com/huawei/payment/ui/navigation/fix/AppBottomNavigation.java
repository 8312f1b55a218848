/*
 * Bottom navigation bar that, when built, loads the main tab configuration and hides itself. The
 * configuration is parsed from the JSON asset main_tabs_config.json through ConfigLoader. The
 * parsed object is kept in the static ConfigLoader.mainTabsConfig, so every instance shares one
 * copy and the file is parsed at most once while that field stays set. In both outcomes of the
 * load, the constructor leaves the view GONE.
 */
package com.huawei.payment.ui.navigation.fix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import config.ConfigLoader;
import tabs.MainTabsConfig;

public class AppBottomNavigation extends BottomNavigationView {

    public AppBottomNavigation(Context context) {
        this(context, null);
    }

    public AppBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stays null until getTabConfig copies the shared ConfigLoader.mainTabsConfig into it.
     */
    public MainTabsConfig tabConfig;

    /**
     * Loads the tab configuration once; returns true when none is available.
     */
    private boolean getTabConfig() {
        // Only the first call does the work; once the field is set, the method returns false at
        // once.
        if (tabConfig == null) {
            setVisibility(GONE);
            // Parsing happens only if no earlier caller has already stored a result in the static
            // field.
            if (ConfigLoader.mainTabsConfig == null) {
                ConfigLoader.mainTabsConfig = GsonUtils.fromJson(ConfigLoader.loadJson("main_tabs_config.json"), MainTabsConfig.class);
            }
            tabConfig = ConfigLoader.mainTabsConfig;
            // No configuration could be produced, so the caller gets true and the view has already
            // been hidden above.
            if (tabConfig == null) {
                return true;
            }
        }

        return false;
    }

    public void setMenuItemSelected(MenuItem menuItem) {

    }

    @SuppressLint("RestrictedApi")
    public AppBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // False means a configuration is present, so the null check holds and the view is hidden
        // here too.
        if (!getTabConfig()) {
            Objects.requireNonNull(tabConfig);
            setVisibility(GONE);
        }
    }
}
