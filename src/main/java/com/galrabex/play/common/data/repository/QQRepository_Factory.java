/*
 * Dagger factory that builds a QQRepository from a Context provider. get creates a fresh
 * repository on every call, so each call also replaces the shared Tencent instance; newInstance
 * skips the provider and takes the context directly.
 */
package com.galrabex.play.common.data.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class QQRepository_Factory implements Factory<QQRepository> {

    public final Provider<Context> contextProvider;

    public QQRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static QQRepository_Factory create(Provider<Context> contextProvider) {
        return new QQRepository_Factory(contextProvider);
    }

    public static QQRepository newInstance(Context context) {
        return new QQRepository(context);
    }

    @Override
    public QQRepository get() {
        return newInstance(contextProvider.get());
    }
}
