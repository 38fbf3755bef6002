package com.galrabex.play.common.common.base;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.common.livedata.StatusEvent;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.UserUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;

import unnamed.SingleEventLiveData;

/**
 * Base of every screen's view model: holds the screen's model, keeps the model's subscriptions
 * until the view model is cleared, and posts the one-off events its screen observes (loading,
 * back, finish, messages, status, network error and the numbered single live events).
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {

    public M mModel;

    public final SingleEventLiveData<Boolean> mLoadingEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> mOnBackPressedEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> mFinishEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> mMessageEvent = new SingleEventLiveData<>();
    public final StatusEvent mStatusEvent = new StatusEvent();
    public final SingleEventLiveData<Message> mSingleLiveEvent = new SingleEventLiveData<>();
    /**
     * True while the screen should show its no-network view; not one-off, so a screen attached
     * later still sees the current state.
     */
    public final MutableLiveData<Boolean> mNetErrorEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.mModel = model;
    }

    /**
     * Reloads the screen's data; called on creation and when the screen asks for fresh data.
     */
    public void reFreshData() {
    }

    /**
     * The disposable goes to the model, which keeps it until onCleared; with no model, or a null
     * disposable, it is dropped and nothing here will dispose it.
     */
    public void addSubscribe(Disposable disposable) {
        if (mModel != null && disposable != null) {
            mModel.addSubscribe(disposable);
        }
    }

    /**
     * Cancels one subscription before the view model is cleared.
     */
    /**
     * Ticks 0 to count, one unit apart, on the main thread; the screen acts on the tick it waits for.
     */
    public void setInterval(Consumer<Long> consumer, long count, TimeUnit unit) {
        // Ticks 0 to count inclusive, the first one unit after subscribing; e.g. count 3 with
        // SECONDS gives 0, 1, 2, 3 at 1 s to 4 s, and then completes.
        addSubscribe(Flowable.interval(1, unit).take(count + 1)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(consumer));
    }

    /**
     * Null and already-disposed disposables are ignored, so calling this twice is harmless.
     */
    public void unSubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public UserBean getUserBean() {
        return UserUtils.getUserBean();
    }

    public boolean isLogin() {
        return UserUtils.isLogin();
    }

    public String getAppSign() {
        return UserUtils.getAppSign();
    }

    public void showLoading() {
        postValue(mLoadingEvent, true);
    }

    public void hideLoading() {
        postValue(mLoadingEvent, false);
    }

    public void finish() {
        // Void events carry null; observers act on the post itself, not on the value.
        postValue(mFinishEvent, null);
    }

    public void postShowNetWorkErrViewEvent(boolean show) {
        postValue(mNetErrorEvent, show);
    }

    public void sendSingleLiveEvent(int what) {
        sendSingleLiveEvent(what, null);
    }

    /**
     * Posts a Message with the given what and obj to the screen's single live event observer.
     */
    public void sendSingleLiveEvent(int what, Object obj) {
        // Taken from Android's shared Message pool; the observer receives this very object, with
        // the given what and obj.
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        postValue(mSingleLiveEvent, message);
    }

    /**
     * Posts a Message with the given what, arg1 and obj to the screen's single live event observer.
     */
    public void sendSingleLiveEvent(int what, int arg1, Object obj) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = arg1;
        message.obj = obj;
        postValue(mSingleLiveEvent, message);
    }

    public SingleEventLiveData<Boolean> getLoadingEvent() {
        return mLoadingEvent;
    }

    public SingleEventLiveData<Void> getOnBackPressedEvent() {
        return mOnBackPressedEvent;
    }

    public SingleEventLiveData<Void> getFinishEvent() {
        return mFinishEvent;
    }

    public SingleEventLiveData<String> getMessageEvent() {
        return mMessageEvent;
    }

    public StatusEvent getStatusEvent() {
        return mStatusEvent;
    }

    public SingleEventLiveData<Message> getSingleLiveEvent() {
        return mSingleLiveEvent;
    }

    public MutableLiveData<Boolean> getNetErrorEvent() {
        return mNetErrorEvent;
    }

    /**
     * Sets at once on the main thread, so each event reaches its observers; posts from others.
     */
    public static <T> void postValue(MutableLiveData<T> liveData, T value) {
        // On the main thread the value is set at once, so back-to-back events each reach their
        // observers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            // LiveData.postValue keeps only the latest value until the main thread runs, so
            // several posts from a background thread can collapse into one.
            liveData.postValue(value);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The model is cleared after the framework's own clearing; a null model is skipped.
        if (mModel != null) {
            mModel.onCleared();
        }
    }
}
