/*
 * Holds one CoroutineTokens instance, created with the view model and kept for its lifetime.
 */
package com.huawei.allmodules.ui.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import app.token.CoroutineTokens;

public class SplashViewModel extends ViewModel {

    public final CoroutineTokens repository;

    public SplashViewModel() {
        repository = new CoroutineTokens();
    }
}
