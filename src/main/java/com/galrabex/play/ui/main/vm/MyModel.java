/*
 * Loads the logged-in user's message notices and the system notices. Each load wraps a remote
 * fetch, a Room write and a Room read in a NetworkOnlyResource and returns that resource's
 * getAsObservable stream. Remote calls are signed with the MD5 of the user id joined to the
 * session key, and each reply is turned into a success or error BaseResponse. Results are written
 * back through saveMessageNotice or saveSystemNotice. Those methods insert on the io scheduler,
 * and both DAOs come from the same "room.db" database.
 */
package com.galrabex.play.ui.main.vm;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseModel;
import com.galrabex.play.common.data.local.db.AppDatabase;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BaseResponse;
import unnamed.DataRepository;
import unnamed.PlayLogger;
import unnamed.MessageNoticeDao;
import unnamed.NetworkOnlyResource;
import unnamed.PlayApiService;
import unnamed.SystemNoticeDao;

public class MyModel extends BaseModel {

    @Inject
    public MyModel(DataRepository repository) {
        super(repository);
    }

    public Flowable<BaseResponse<List<MessageNotice>>> loadMessageNotices() {
        return new NetworkOnlyResource<List<MessageNotice>, List<MessageNotice>>() {

            @Override
            public boolean shouldFetch() {
                // Always true, so every load asks for a network fetch.
                return true;
            }

            @NonNull
            @Override
            public Flowable<BaseResponse<List<MessageNotice>>> createCall() {
                UserBean userBean = UserUtils.getUserBean();
                // Without a logged-in user, no request is made. An error response with an empty
                // list is returned instead.
                if (userBean == null || !userBean.isLogin()) {
                    return RxUtil.createData(BaseResponse.error("", new ArrayList<>()));
                }
                // The user id is a long and is joined to the session key as text. For example, id
                // 42 and key "abc" give md5("42abc").
                String s = userBean.getUserid() + userBean.getSessionKey();
                String sign = MD5Utils.md5(s);
                return getRetrofitService(PlayApiService.class).getUserNotice(
                        userBean.getUserid(), sign
                ).flatMap(new Function<BaseEntity<List<MessageNotice>>, Flowable<BaseResponse<List<MessageNotice>>>>() {
                    @Override
                    public Flowable<BaseResponse<List<MessageNotice>>> apply(BaseEntity<List<MessageNotice>> entity) throws Exception {
                        // Success needs both a successful entity and a non-empty list. A
                        // successful reply with zero notices still becomes an error with an empty
                        // list.
                        if (entity != null && entity.isSuccess()) {
                            List<MessageNotice> info = entity.getInfo();
                            if (info != null && info.size() > 0) {
                                for (MessageNotice messageNotice : info) {
                                    // Each notice is stamped with the current user id before it is
                                    // returned. The Room read filters by that user id.
                                    messageNotice.setUserId(UserUtils.getUserId());
                                }
                                return RxUtil.createData(BaseResponse.success(info));
                            }
                        }
                        return RxUtil.createData(BaseResponse.error("", new ArrayList<MessageNotice>()));
                    }
                });
            }

            @Override
            public void saveCallResult(@NonNull List<MessageNotice> item) {
                // Hands the list to the asynchronous insert. The rows may not be stored yet when
                // this returns.
                MyModel.this.saveMessageNotice(item);
            }

            @NonNull
            @Override
            public Flowable<List<MessageNotice>> loadFromDb() {
                UserBean userBean = UserUtils.getUserBean();
                // A logged-out user gets one empty list and no database query.
                if (userBean == null || !userBean.isLogin()) {
                    return Flowable.just(new ArrayList<>());
                }
                long userId = userBean.getUserid();
                return MyModel.this.getMessageNoticeDao()
                        .getUserNoticesFlowable(userId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .flatMap(new Function<List<MessageNotice>, Flowable<List<MessageNotice>>>() {
                            @Override
                            public Flowable<List<MessageNotice>> apply(List<MessageNotice> messageNoticeList) throws Exception {
                                // A null or empty query result is replaced by a new empty list. A
                                // non-empty result is logged row by row and passed through
                                // unchanged.
                                if (messageNoticeList != null && !messageNoticeList.isEmpty()) {
                                    for (MessageNotice messageNotice : messageNoticeList) {
                                        PlayLogger.log("loadFromDb-> %s", messageNotice.toString());
                                    }
                                    return Flowable.just(messageNoticeList);
                                }
                                return Flowable.just(new ArrayList<>());
                            }
                        });
            }
        }.getAsObservable();
    }

    public Flowable<BaseResponse<List<SystemNotice>>> loadSystemNotices() {
        return new NetworkOnlyResource<List<SystemNotice>, List<SystemNotice>>() {

            @Override
            public boolean shouldFetch() {
                return true;
            }

            @NonNull
            @Override
            public Flowable<BaseResponse<List<SystemNotice>>> createCall() {
                UserBean userBean = UserUtils.getUserBean();
                if (userBean == null || !userBean.isLogin()) {
                    // Same logged-out short-circuit as the message notices: an error response and
                    // no request.
                    return RxUtil.createData(BaseResponse.error("", new ArrayList<>()));
                }
                String s = userBean.getUserid() + userBean.getSessionKey();
                String sign = MD5Utils.md5(s);
                return getRetrofitService(PlayApiService.class).getSystemNotice(
                        userBean.getUserid(), sign
                ).flatMap(new Function<BaseEntity<List<SystemNotice>>, Flowable<BaseResponse<List<SystemNotice>>>>() {
                    @Override
                    public Flowable<BaseResponse<List<SystemNotice>>> apply(BaseEntity<List<SystemNotice>> entity) throws Exception {
                        if (entity != null && entity.isSuccess()) {
                            List<SystemNotice> info = entity.getInfo();
                            // Unlike message notices, a successful reply with an empty list still
                            // counts as success. Only a null list becomes an error.
                            if (info != null) {
                                return RxUtil.createData(BaseResponse.success(info));
                            }
                        }
                        return RxUtil.createData(BaseResponse.error("", new ArrayList<SystemNotice>()));
                    }
                });
            }

            @Override
            public void saveCallResult(@NonNull List<SystemNotice> item) {
                MyModel.this.saveSystemNotice(item);
            }

            @NonNull
            @Override
            public Flowable<List<SystemNotice>> loadFromDb() {
                // System notices are read for all users, with no login check and no user filter.
                return MyModel.this.getSystemNoticeDao()
                        .getSystemNoticesFlowable()
                        .compose(RxUtil.rxSchedulerHelper())
                        .flatMap(new Function<List<SystemNotice>, Flowable<List<SystemNotice>>>() {
                            @Override
                            public Flowable<List<SystemNotice>> apply(List<SystemNotice> SystemNoticeList) throws Exception {
                                if (SystemNoticeList != null && !SystemNoticeList.isEmpty()) {
                                    for (SystemNotice SystemNotice : SystemNoticeList) {
                                        PlayLogger.log("loadFromDb-> %s", SystemNotice.toString());
                                    }
                                    return Flowable.just(SystemNoticeList);
                                }
                                return Flowable.just(new ArrayList<>());
                            }
                        });
            }
        }.getAsObservable();
    }


    public final MessageNoticeDao getMessageNoticeDao() {
        // Each call looks the database up again by class and the name "room.db". Both DAO getters
        // therefore reach the same database file.
        return getRoomDatabase(AppDatabase.class, "room.db").messageNoticeDao();
    }

    public final SystemNoticeDao getSystemNoticeDao() {
        return getRoomDatabase(AppDatabase.class, "room.db").systemNoticeDao();
    }


    /**
     * The insert runs on the io scheduler, so it never blocks the caller. The subscription
     * is handed to addSubscribe. The method returns before the rows are written.
     */
    public final void saveMessageNotice(final List<MessageNotice> obj) {
        addSubscribe(
                Flowable.just(obj).subscribeOn(Schedulers.io()).subscribe(item -> {
                            getMessageNoticeDao().insertUserNotices(item);

                        }
                )
        );
    }

    /**
     * Works like saveMessageNotice but inserts through the system notice DAO. The method returns
     * before the insert finishes.
     */
    public final void saveSystemNotice(final List<SystemNotice> obj) {
        addSubscribe(
                Flowable.just(obj).subscribeOn(Schedulers.io()).subscribe(item -> {
                            getSystemNoticeDao().insertNoticeList(item);
                        }
                )
        );
    }


}
