package com.galrabex.play.common.data.repository;

import android.app.Application;

import unnamed.InjectionProvider;
import unnamed.Provider;

@SuppressWarnings("unchecked")
public final class WeChatRepository_Factory implements Provider<WeChatRepository> {

    public final InjectionProvider<Application> applicationProvider;

    public WeChatRepository_Factory(InjectionProvider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static WeChatRepository_Factory create(InjectionProvider<Application> applicationProvider) {
        return new WeChatRepository_Factory(applicationProvider);
    }

    public static WeChatRepository newInstance(Application application) {
        return new WeChatRepository(application);
    }

    @Override
    public WeChatRepository get() {
        // Each call registers the app with WeChat again through the constructor.
        return newInstance(applicationProvider.get());
    }
}
