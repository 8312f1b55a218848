/*
 * Registers a FragmentNavigator subclass under the navigator name "fixfragment", so navigation
 * graphs can refer to it by that tag. Its constructor hands the parent a null context, a null
 * fragment manager and a container id of 0.
 */
package com.huawei.payment.ui.navigation.fix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

@Navigator.Name("fixfragment")
public class FixFragmentNavigator extends FragmentNavigator {
    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Extras navigatorExtras) {
        throw null;
    }

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected FixFragmentNavigator() {
        super(null, null, 0);
    }
}
