/*
 * Dagger factory that builds a WeChatRepository from an Application provider. get calls the
 * provider and constructs a new repository on every call, each creating and registering its own
 * api object; newInstance takes the Application directly without a provider.
 */
package com.galrabex.play.common.data.repository;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class WeChatRepository_Factory implements Factory<WeChatRepository> {

    public final Provider<Application> applicationProvider;

    public WeChatRepository_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static WeChatRepository_Factory create(Provider<Application> applicationProvider) {
        return new WeChatRepository_Factory(applicationProvider);
    }

    public static WeChatRepository newInstance(Application application) {
        return new WeChatRepository(application);
    }

    @Override
    public WeChatRepository get() {
        return newInstance(applicationProvider.get());
    }
}
