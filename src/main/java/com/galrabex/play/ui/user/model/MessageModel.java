/*
 * Keeps the current user's message notices in the local Room database and serves them page by
 * page, with an optional refresh from the server. Each write method wraps its argument in
 * Flowable.just, runs the DAO call on Schedulers.io() and hands the subscription to the base class
 * through addSubscribe, so it returns before the database work is done. getUserNotices builds a
 * NetworkBoundResource whose four callbacks split the work: loadFromDb reads one page, createCall
 * asks the API, saveCallResult writes through saveMessageNotice, and shouldFetch returns the
 * caller's refresh flag. Both the read and the call first check UserUtils for a logged-in user.
 */
package com.galrabex.play.ui.user.model;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseModel;
import com.galrabex.play.common.data.local.db.AppDatabase;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.DataRepository;
import unnamed.MessageNoticeDao;
import unnamed.NetworkBoundResource;
import unnamed.BaseResponse;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class MessageModel extends BaseModel {

    @Inject
    public MessageModel(DataRepository repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Inserts the whole list in one DAO call on an io thread; the method does not wait, so a read
     * made right after may not see the rows yet.
     */
    public void saveMessageNotice(final List<MessageNotice> list) {
        addSubscribe(Flowable.just(list).
                subscribeOn(Schedulers.io()).
                subscribe((result) -> {
                    // 持久化
                    getMessageNoticeDao().insertUserNotices(result);
                }));
    }

    /**
     * Single-notice form of the insert above, also run asynchronously on an io thread.
     */
    public void saveMessageNotice(MessageNotice data) {
        addSubscribe(Flowable.just(data).
                subscribeOn(Schedulers.io()).
                subscribe((result) -> {
                    // 持久化
                    getMessageNoticeDao().insertUserNotice(result);
                }));
    }

    /**
     * The value 1 only triggers the work; the user id is read from UserUtils when the io task
     * runs, not when this method is called, and is passed to the DAO with true.
     */
    public void allHasRead() {
        addSubscribe(Flowable.just(1).
                subscribeOn(Schedulers.io()).
                subscribe(s -> {
                    //全部已读
                    long userId = UserUtils.getUserId();
                    getMessageNoticeDao().allHasRead(userId, true);

                }));
    }

    /**
     * Deletes the given notice on an io thread; the DAO receives the same object that
     * Flowable.just emits.
     */
    public void deleteMessageNotice(MessageNotice data) {
        addSubscribe(Flowable.just(data).
                subscribeOn(Schedulers.io()).
                subscribe(s -> {
                    getMessageNoticeDao().delete(s);
                }));
    }

    /**
     * Calls deleteAll with no user id, so unlike allHasRead nothing here limits it to the current
     * user.
     */
    public void deleteAllMessgeNotice() {
        addSubscribe(Flowable.just(1).
                subscribeOn(Schedulers.io()).
                subscribe(s -> {
                    getMessageNoticeDao().deleteAll();
                }));

    }

    /**
     * Looks up the database named "room.db" through the base class on every call; all DAO access
     * in this class goes through here.
     */
    public MessageNoticeDao getMessageNoticeDao() {
        AppDatabase db = getRoomDatabase(AppDatabase.class, "room.db");
        return db.messageNoticeDao();
    }

    /**
     * pageNo is zero-based and becomes a row offset: pageNo 2 with pageSize 20 asks the DAO for 20
     * rows at offset 40. isRefresh is captured and returned by shouldFetch.
     */
    public Flowable<BaseResponse<List<MessageNotice>>> getUserNotices(boolean isRefresh, final int pageNo,
                                                                        final int pageSize) {
        return new NetworkBoundResource<List<MessageNotice>, List<MessageNotice>>() {
            @NonNull
            @Override
            public Flowable<List<MessageNotice>> loadFromDb() {

                UserBean userBean = UserUtils.getUserBean();
                // With no user or a logged-out user the page is an empty list and the database is
                // not queried.
                if (userBean != null && userBean.isLogin()) {

                    long userId = userBean.getUserid();
                    return getMessageNoticeDao().getUserNotices(userId, pageSize, pageNo * pageSize)
                            .compose(RxUtil.rxSchedulerHelper())
                            .flatMap(new Function<List<MessageNotice>, Flowable<List<MessageNotice>>>() {
                                @Override
                                public Flowable<List<MessageNotice>> apply(List<MessageNotice> result) throws Exception {
                                    // A null or empty result is replaced by a new empty list, so
                                    // downstream always gets a non-null list; non-empty pages are
                                    // logged row by row first.
                                    if (result != null && !result.isEmpty()) {
                                        for (MessageNotice data : result) {
                                            PlayLogger.log("loadFromDb-> %s", data.toString());
                                        }
                                        return Flowable.just(result);
                                    } else {
                                        List<MessageNotice> dto = new ArrayList<>();
                                        return Flowable.just(dto);
                                    }
                                }
                            });
                } else {
                    List<MessageNotice> dto = new ArrayList<>();
                    return Flowable.just(dto);
                }

            }

            @NonNull
            @Override
            public Flowable<BaseResponse<List<MessageNotice>>> createCall() {
                UserBean userBean = UserUtils.getUserBean();
                // Logged out: no request is sent, and the resource gets an error response with an
                // empty message and an empty list.
                if (userBean == null || !userBean.isLogin()) {
                    List<MessageNotice> res = new ArrayList<>();
                    return RxUtil.createData(BaseResponse.<List<MessageNotice>>error("", res));
                }
                long userId = userBean.getUserid();
                String token = userBean.getSessionKey();
                // The sign is the MD5 of the user id and session key joined as a string, e.g. id
                // 42 with key "k1" hashes "42k1".
                String sign = MD5Utils.md5(userId + token);
                return getRetrofitService(PlayApiService.class)
                        .getUserNotice(userId, sign)
                        .flatMap(new Function<BaseEntity<List<MessageNotice>>, Flowable<BaseResponse<List<MessageNotice>>>>() {
                            @Override
                            public Flowable<BaseResponse<List<MessageNotice>>> apply(BaseEntity<List<MessageNotice>> response) throws Exception {
                                // A failed or null response and a successful one with no notices
                                // both become an error response with an empty list, so an empty
                                // server list is never reported as success.
                                if (response != null && response.isSuccess()) {
                                    List<MessageNotice> result = response.getInfo();
                                    if (result != null && result.size() > 0) {
                                        // Each notice gets the current user's id before it is
                                        // returned, so rows saved by saveCallResult carry the id
                                        // that loadFromDb passes to the DAO.
                                        for (MessageNotice data : result) {
                                            //填充用户信息
                                            data.setUserId(UserUtils.getUserId());
                                        }
                                        return RxUtil.createData(BaseResponse.<List<MessageNotice>>success(result));
                                    } else {
                                        List<MessageNotice> res = new ArrayList<>();
                                        return RxUtil.createData(BaseResponse.<List<MessageNotice>>error("", res));
                                    }
                                } else {
                                    List<MessageNotice> res = new ArrayList<>();
                                    return RxUtil.createData(BaseResponse.<List<MessageNotice>>error("", res));
                                }
                            }
                        });
            }

            @Override
            public void saveCallResult(@NonNull List<MessageNotice> item) {
                // Persists asynchronously through saveMessageNotice, so the write may still be
                // running when this returns.
                saveMessageNotice(item);
            }

            @Override
            public boolean shouldFetch() {
                return isRefresh;
            }
        }.getAsObservable();
    }

}
