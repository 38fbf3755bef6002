package com.galrabex.play.common.data.repository;

import android.content.Context;

import unnamed.InjectionProvider;
import unnamed.Provider;

@SuppressWarnings("unchecked")
public final class QQRepository_Factory implements Provider<QQRepository> {

    public final InjectionProvider<Context> contextProvider;

    public QQRepository_Factory(InjectionProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static QQRepository_Factory create(InjectionProvider<Context> contextProvider) {
        return new QQRepository_Factory(contextProvider);
    }

    public static QQRepository newInstance(Context context) {
        return new QQRepository(context);
    }

    @Override
    public QQRepository get() {
        // Each call creates a new repository and so also replaces the static Tencent instance.
        return newInstance(contextProvider.get());
    }
}
