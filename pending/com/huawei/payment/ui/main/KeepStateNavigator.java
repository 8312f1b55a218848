/*
 * Declares a FragmentNavigator subclass that navigation graphs can name with the tag
 * keep_state_fragment. Its navigate override is final, so subclasses cannot replace it, and the
 * protected constructor hands fixed arguments to FragmentNavigator.
 */
package com.huawei.payment.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

@Navigator.Name("keep_state_fragment")
public class KeepStateNavigator extends FragmentNavigator {

    @Nullable
    @Override
    public final NavDestination navigate(@NonNull NavDestination destination, @Nullable Bundle args,
                                         @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        ((Destination) destination).getId();
        throw null;
    }

    protected KeepStateNavigator() {
        super(null, null, 0);
    }
}
