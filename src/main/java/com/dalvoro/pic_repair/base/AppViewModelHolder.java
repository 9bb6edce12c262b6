/*
 * Gives static access to an AppViewModel: the first getAppViewModel call fetches it from MyApp's
 * companion through a Kotlin Lazy, and later calls return that cached instance.
 */
package com.dalvoro.pic_repair.base;

import com.dalvoro.pic_repair.viewmodel.AppViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppViewModelHolder {

    private static final Lazy appViewModelLazy =
            LazyKt.lazy(AppViewModelHolder::createAppViewModel);

    private static final AppViewModel createAppViewModel() {
        return MyApp.Companion.getAppViewModelInstance();
    }

    public static final AppViewModel getAppViewModel() {
        return (AppViewModel) appViewModelLazy.getValue();
    }

}
