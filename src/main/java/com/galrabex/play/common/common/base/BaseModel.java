/*
 * Base for models that holds the injected repository and forwards Retrofit service and Room
 * database lookups to it. RxJava subscriptions are collected in one CompositeDisposable through
 * addSubscribe, and onCleared disposes all of them together.
 */
package com.galrabex.play.common.common.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.room.RoomDatabase;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;

/**
 * 所有的Model的基类
 *
 */

public class BaseModel implements LifecycleObserver {
    public DataRepository mDataRepository;

    //管理RxJava，主要针对RxJava 异步操作造成的内存泄漏
    public CompositeDisposable mCompositeDisposable;

    /**
     * 构造方法
     * @param dataRepository
     */
    //BaseModel 被注入的参数是dataRepository
    @Inject
    public BaseModel(DataRepository dataRepository) {
        this.mDataRepository = dataRepository;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * 解除绑定
     */
    public  void onCleared() {
        if (mCompositeDisposable != null) {
            // After dispose the container stays non-null but is disposed, and RxJava then disposes
            // any disposable added later at once instead of keeping it.
            mCompositeDisposable.dispose();
        }
    }

    /**
     * 将所有的Disposable放入管理集合，统一ViewModel生命周期销毁时解除订阅或者取消Disposable
     *
     * @param disposable
     */
    public void addSubscribe(Disposable disposable) {
        // The field is public and can be reassigned from outside, so a null container is recreated
        // before the add.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * By using commonModel retrofit Service .
     *
     * @param t
     * @param <T>
     * @return
     */

    public <T> T getRetrofitService(Class<T> t) {
        return mDataRepository.getRetrofitService(t);
    }

    public <T> T getXWRetrofitService(Class<T> t) {
        return mDataRepository.getXWRetrofitService(t);
    }


    /**
     * By using RoomDataBase  .
     *
     * @param t
     * @param <T>
     * @return
     */

    public <T extends RoomDatabase> T getRoomDatabase(@NonNull Class<T> t, @Nullable String dataBasename) {
        // The database name may be null and is passed to the repository unchanged.
        return mDataRepository.getRoomDatabase(t, dataBasename);
    }
}
