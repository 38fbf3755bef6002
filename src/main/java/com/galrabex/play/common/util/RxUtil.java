/*
 * Helpers for RxJava2 Flowable pipelines that carry server responses. The handleResult-style
 * transformers unwrap BaseEntity, XWEntity or XWLEntity responses: on success they re-emit the
 * payload or the whole entity through createData, and on failure they signal an ApiException. Only
 * the BaseEntity transformers also call AccountNavigator.login() for results 9000, 9002 and 9003.
 * handleXWMark groups game items by group name, rxSchedulerHelper and subscribeOnIO choose
 * threads, and a static CompositeDisposable shared by the whole process collects subscriptions so
 * they can be cancelled together.
 */
package com.galrabex.play.common.util;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.FlowableTransformer;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import com.galrabex.play.common.data.model.XWGameItem;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.data.remote.entity.XWEntity;
import com.galrabex.play.common.data.remote.entity.XWLEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountNavigator;
import unnamed.ApiException;
import unnamed.PlayLogger;

/**
 * Rx
 */

public class RxUtil {


    //用于管理rxjava
    public static CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 添加rxjava到管理类
     * @param   subscription
     */
    public static void addSubscribe(Disposable subscription) {
        // The field is public and non-final, so it may be null here even though it is set at class
        // load.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * 创建订阅对象
     @param  t
     @param <T>
     @return
     */
    public static <T> Flowable<BaseEntity<T>> createData(final BaseEntity<T> t) {
        // Emits the single value and then completes. RxJava2 emitters reject null, so a null t
        // ends the stream with an error instead of a value. Java picks this overload over the
        // generic one whenever the argument is a BaseEntity.
        return Flowable.create(new FlowableOnSubscribe<BaseEntity<T>>() {
            @Override
            public void subscribe(FlowableEmitter<BaseEntity<T>> emitter) throws Exception {
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 获取CompositeDisposable
     @return
     */
    public static CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    /**
     * 用于处理服务器返回的错误信息
     @param  <T>
     @return
     */
    public static <T> FlowableTransformer<BaseEntity<T>, T> handleResult() {
        return new FlowableTransformer<BaseEntity<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<BaseEntity<T>> upstream) {

                return upstream.flatMap(new Function<BaseEntity<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(BaseEntity<T> response) {
                        // Logs the whole response before it is checked, so failed responses are
                        // logged too.
                        PlayLogger.log("LoggingInterceptor Respone body%s", response.toString());
                        if (response.isSuccess()) {
                            // getInfo() is the payload. If a successful response has no info,
                            // createData turns the null into an error.
                            return createData(response.getInfo());//若是请求成功则继续操作
                        } else {
                            // Example: result 9002 calls login synchronously on the thread that
                            // emitted the response, and the stream then fails with an ApiException
                            // whose code is "9002".
                            if ((response.getResult()==9000||response.getResult()==9002||response.getResult()==9003))
                                AccountNavigator.login();
                            // The numeric result is turned into a string by concatenation, so 9000
                            // becomes "9000".
                            return Flowable.error(new ApiException(response.getMsg(),response.getResult()+""));
                        }

                    }
                });
            }
        };
    }

    /**
     * Same success and error rules as handleResult, but it keeps the whole BaseEntity downstream
     * and does not log it.
     */
    public static <T> FlowableTransformer<BaseEntity<T>, BaseEntity<T>> handleResults() {
        return new FlowableTransformer<BaseEntity<T>, BaseEntity<T>>() {
            @Override
            public Flowable<BaseEntity<T>> apply(Flowable<BaseEntity<T>> upstream) {

                return upstream.flatMap(new Function<BaseEntity<T>, Flowable<BaseEntity<T>>>() {
                    @Override
                    public Flowable<BaseEntity<T>> apply(BaseEntity<T> response) {
                        if (response.isSuccess()) {
                            return createData(response);//若是请求成功则继续操作
                        } else {
                             if ((response.getResult()==9000||response.getResult()==9002||response.getResult()==9003))
                                 AccountNavigator.login();
                            return Flowable.error(new ApiException(response.getMsg(),response.getResult()+""));
                        }

                    }
                });
            }
        };
    }

    /**
     * 用于处理服务器返回的错误信息
     @param  <T>
     @return
     */
    public static <T> Function<BaseEntity<T>, T> handleTResults() {
        return new Function<BaseEntity<T>, T>() {
            @Override public T apply(BaseEntity<T> response) throws Exception {
                // Results -3 and -4 count as success here, so their info is returned like a normal
                // success. As a map function, returning null info makes RxJava2 fail the stream
                // with a NullPointerException.
                if (response.isSuccess()||response.getResult()==-3||response.getResult()==-4) {
                    return response.getInfo();//若是请求成功则继续操作
                } else {
                    // Throwing inside the function ends the stream with this ApiException.
                    throw new ApiException(response.getMsg(),response.getMsg());
                }

            }
        };
    }


    public static <T> FlowableTransformer<XWLEntity<T>, T> handleXWLResult() {
        return new FlowableTransformer<XWLEntity<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<XWLEntity<T>> upstream) {

                return upstream.flatMap(new Function<XWLEntity<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(XWLEntity<T> response) {
                        PlayLogger.log("handleXWResult LoggingInterceptor  Respone body%s", response.toString());
                        if (response.isSuccess()) {
                            // A non-null list wins over data; if both are present, only the list
                            // is emitted.
                            if (response.getList()!=null)
                            return createData(response.getList());//若是请求成功则继续操作
                            return createData(response.getData());//若是请求成功则继续操作
                        } else {
                            // Failures from the xw responses never trigger login, unlike the
                            // BaseEntity transformers.
                            return Flowable.error(new ApiException(response.getMsg(), response.getMsg()+""));
                        }

                    }
                });
            }
        };
    }


    /**
     * Keeps the whole XWLEntity on success, with the same logging and error rule as
     * handleXWLResult.
     */
    public static <T> FlowableTransformer<XWLEntity<T>, XWLEntity<T>> handleXWLResults() {
        return new FlowableTransformer<XWLEntity<T>, XWLEntity<T>>() {
            @Override
            public Flowable<XWLEntity<T>> apply(Flowable<XWLEntity<T>> upstream) {

                return upstream.flatMap(new Function<XWLEntity<T>, Flowable<XWLEntity<T>>>() {
                    @Override
                    public Flowable<XWLEntity<T>> apply(XWLEntity<T> response) {
                        PlayLogger.log("handleXWResult LoggingInterceptor  Respone body%s",response.toString());
                        if (response.isSuccess()) {
                            return createData(response);//若是请求成功则继续操作
                        } else {
                            return Flowable.error(new ApiException(response.getMsg(), response.getMsg()+""));
                        }

                    }
                });
            }
        };
    }

    /**
     * 用于处理服务器返回的错误信息
     @param  <T>
     @return
     */
    public static <T> FlowableTransformer<XWEntity<T>, T> handleXWResult() {
        return new FlowableTransformer<XWEntity<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<XWEntity<T>> upstream) {

                return upstream.flatMap(new Function<XWEntity<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(XWEntity<T> response) {
                        PlayLogger.log("handleXWResult LoggingInterceptor  Respone body%s", response.toString());
                        if (response.isSuccess()) {
                            return createData(response.getData());//若是请求成功则继续操作
                        } else {
                            return Flowable.error(new ApiException(response.getMsg(), response.getMsg()+""));
                        }

                    }
                });
            }
        };
    }

    /**
     * Builds a map with one fixed key holding the whole upstream list itself, not a copy, plus one
     * list for each group name. Example: A and B in group "x" and C with a blank name give the
     * fixed key [A, B, C] and "x" [A, B]. A null list fails the stream.
     */
    public static FlowableTransformer<List<XWGameItem>, Map<String,List<XWGameItem>>> handleXWMark() {
        return upstream -> upstream.flatMap(xwGameItems -> {
            if (xwGameItems == null){
                return Flowable.error(new Exception("列表为空"));
            }
            Map<String,List<XWGameItem>> stringListMap = new HashMap<>();
            stringListMap.put("全部奖励",xwGameItems);
            for (XWGameItem xwGameItem : xwGameItems){
                // This unbraced if covers the whole if/else below, so null items and blank group
                // names appear only under the fixed key.
                if (xwGameItem != null && !StringUtils.isSpace(xwGameItem.getGroupname()))
                if (stringListMap.containsKey(xwGameItem.getGroupname())){
                    List<XWGameItem> mList = stringListMap.get(xwGameItem.getGroupname());
                    if (mList == null)
                        mList = new ArrayList<>();
                    mList.add(xwGameItem);
                    stringListMap.put(xwGameItem.getGroupname(),mList);
                }else {
                    List<XWGameItem> mList = new ArrayList<>();
                    mList.add(xwGameItem);
                    stringListMap.put(xwGameItem.getGroupname(),mList);
                }
            }

            return createData(stringListMap);
        });
    }

    /**
     * 统一线程处理
     @param  <T>
     @return
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {    //compose simplifies the thread
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // ErrorResumeFunction re-emits the same error, so errors pass through unchanged.
                // Work is subscribed on the io scheduler, and every signal after this point,
                // errors included, is delivered on the Android main thread.
                return upstream.onErrorResumeNext(new ErrorResumeFunction<T>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * Its private constructor can still be called by RxUtil, because RxUtil encloses it.
     */
    public static class ErrorResumeFunction<T> implements Function<Throwable, Flowable<T>> {

        private ErrorResumeFunction() {
        }

        @Override public Flowable<T> apply(Throwable throwable) throws Exception {
            return Flowable.error(throwable);
        }
    }

    public static <T> FlowableTransformer<T, T> subscribeOnIO() {    //compose simplifies the thread
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // Both subscription and delivery use io, for chains whose results must not be
                // moved to the main thread.
                return upstream.onErrorResumeNext(new ErrorResumeFunction<T>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
            }
        };
    }

    /**
     * 取消订阅
     @param  subscription
     */
    public static void unSubscribe(Disposable subscription) {
        //一定要判断是否有订阅，不然取消时会出空指针
        if(subscription != null && !subscription.isDisposed()) {
            // The null check avoids a NullPointerException, and the isDisposed check skips
            // subscriptions that were already cancelled.
            subscription.dispose();
        }
    }

    /**
     * 取消所有订阅
     */
    public static void unSubscribeAll() {
        if (mCompositeDisposable != null) {
            // clear() disposes every held subscription but keeps the container usable. A disposed
            // CompositeDisposable would instead dispose anything added to it later.
            mCompositeDisposable.clear();
        }
    }

    /**
     * 取消单个订阅
     */
    public static void unSubscribes(Disposable subscription) {
        if (mCompositeDisposable != null) {
            // CompositeDisposable.remove also disposes the subscription it removes; a subscription
            // that was never added is left alone.
            mCompositeDisposable.remove(subscription);
        }
    }

    /**
     * Generic counterpart of the BaseEntity overload, with the same single emission and the same
     * null-to-error behaviour.
     */
    public static <T> Flowable<T> createData(final T t) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }
}
