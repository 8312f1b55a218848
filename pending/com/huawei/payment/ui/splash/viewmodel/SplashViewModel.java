/*
 * Holds a SplashRepository that each new view model instance creates for itself in its
 * constructor.
 */
package com.huawei.payment.ui.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import repository.SplashRepository;

public class SplashViewModel extends ViewModel {
    public final SplashRepository repository;

    public SplashViewModel() {
        this.repository = new SplashRepository();
    }
}
