/*
 * Keeps system notices in the local Room database and serves them page by page, with an optional
 * refresh from the server. Each write method runs its DAO call on Schedulers.io() inside
 * Flowable.just and registers the subscription with addSubscribe, so it returns before the write
 * is done. getSystemNotices builds a NetworkBoundResource whose loadFromDb reads a page,
 * createCall asks the API, saveCallResult stores the result through saveSystemNotice and
 * shouldFetch returns the refresh flag. Unlike the network call, the database read does not depend
 * on who is logged in.
 */
package com.galrabex.play.ui.user.model;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseModel;
import com.galrabex.play.common.data.local.db.AppDatabase;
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
import unnamed.NetworkBoundResource;
import unnamed.PlayApiService;
import unnamed.SystemNoticeDao;

public class SystemNoticeModel extends BaseModel {

    @Inject
    public SystemNoticeModel(DataRepository repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Inserts the list in one DAO call on an io thread and returns at once.
     */
    public void saveSystemNotice(final List<SystemNotice> data) {
        addSubscribe(Flowable.just(data).
                subscribeOn(Schedulers.io()).
                subscribe((result) -> {
                    // 持久化
                            getSystemNoticeDao().insertNoticeList(result);
                }));
    }

    /**
     * Inserts one notice asynchronously; the lambda uses the captured argument, which is the same
     * object the Flowable emits.
     */
    public void saveSystemNotice(SystemNotice data) {
        addSubscribe(Flowable.just(data).
                subscribeOn(Schedulers.io()).
                subscribe((result) -> {
                    // 持久化
                            getSystemNoticeDao().insertNotice(data);
                }));
    }

    /**
     * The emitted 1 is only a trigger; the DAO gets the arguments false and true and no user id.
     */
    public void allHasRead() {
        addSubscribe(Flowable.just(1).
                subscribeOn(Schedulers.io()).
                subscribe(s -> {
                    //全部已读
                    SystemNoticeDao systemNoticeDao = getSystemNoticeDao();
                    systemNoticeDao.allHasRead(false, true);
                }));
    }

    public void deleteSystemNotice(SystemNotice data) {
        addSubscribe(Flowable.just(data).
                subscribeOn(Schedulers.io()).
                subscribe(s -> {
                    getSystemNoticeDao().delete(s);
                }));
    }

    /**
     * Clears the table through deleteAll on an io thread.
     */
    public void deleteAllSystemNotice() {
        addSubscribe(Flowable.just(1).
                subscribeOn(Schedulers.io()).
                subscribe(s -> {
                    getSystemNoticeDao().deleteAll();
                }));

    }

    /**
     * Resolves the "room.db" database through the base class on each call; every DAO use here goes
     * through it.
     */
    public SystemNoticeDao getSystemNoticeDao() {
        AppDatabase db = getRoomDatabase(AppDatabase.class, "room.db");
        return db.systemNoticeDao();
    }

    /**
     * pageNo is zero-based: pageNo 1 with pageSize 10 asks the DAO for 10 rows at offset 10.
     * isRefresh is captured for shouldFetch.
     */
    public Flowable<BaseResponse<List<SystemNotice>>> getSystemNotices(boolean isRefresh, final int pageNo,
                                                                       final int pageSize) {
        return new NetworkBoundResource<List<SystemNotice>, List<SystemNotice>>() {
            @NonNull
            @Override
            public Flowable<List<SystemNotice>> loadFromDb() {

                // No login check here, so the page is read the same way whether or not a user is
                // logged in.
                return getSystemNoticeDao().getSystemNotices(pageSize, pageNo * pageSize)
                        .compose(RxUtil.rxSchedulerHelper())
                        .flatMap(new Function<List<SystemNotice>, Flowable<List<SystemNotice>>>() {
                            @Override
                            public Flowable<List<SystemNotice>> apply(List<SystemNotice> result) throws Exception {
                                // Null or empty pages become a new empty list; non-empty pages are
                                // logged one row at a time before being passed on.
                                if (result != null && !result.isEmpty()) {
                                    for (SystemNotice data : result) {
                                        PlayLogger.log("loadFromDb-> %s", data.toString());
                                    }
                                    return Flowable.just(result);
                                } else {
                                    List<SystemNotice> dto = new ArrayList<>();
                                    return Flowable.just(dto);
                                }
                            }
                        });
            }

            @NonNull
            @Override
            public Flowable<BaseResponse<List<SystemNotice>>> createCall() {
                UserBean userBean = UserUtils.getUserBean();
                // Logged out: the API is not called and an error response with an empty list is
                // returned instead.
                if (userBean == null || !userBean.isLogin()) {
                    List<SystemNotice> result = new ArrayList<>();
                    return RxUtil.createData(BaseResponse.<List<SystemNotice>>error("", result));
                }

                long userId = userBean.getUserid();
                String token = userBean.getSessionKey();
                // The MD5 input is the id and session key joined as a string, e.g. id 7 and key
                // "s" give "7s".
                String md5 = MD5Utils.md5(userId + token);
                return getRetrofitService(PlayApiService.class)
                        .getSystemNotice(userId, md5)
                        .flatMap(new Function<BaseEntity<List<SystemNotice>>,
                                Flowable<BaseResponse<List<SystemNotice>>>>() {
                            @Override
                            public Flowable<BaseResponse<List<SystemNotice>>> apply(BaseEntity<List<SystemNotice>> response) throws Exception {
                                if (response != null && response.isSuccess()) {
                                    List<SystemNotice> result = response.getInfo();
                                    // Only a null list is an error here; an empty list from a
                                    // successful response is still wrapped as success, unlike the
                                    // message notice path.
                                    if (result != null) {
                                        return RxUtil.createData(BaseResponse.success(result));
                                    } else {
                                        List<SystemNotice> res = new ArrayList<>();
                                        return RxUtil.createData(BaseResponse.error("", res));
                                    }
                                } else {
                                    // Failed or null responses are mapped to an error response
                                    // with an empty list rather than an error signal.
                                    List<SystemNotice> res = new ArrayList<>();
                                    return RxUtil.createData(BaseResponse.error("", res));

                                }
                            }
                        });
            }

            @Override
            public void saveCallResult(@NonNull List<SystemNotice> item) {
                // Stores asynchronously through saveSystemNotice; nothing here sets a user id on
                // the notices.
                saveSystemNotice(item);
            }

            @Override
            public boolean shouldFetch() {
                // Returns the isRefresh value captured when getSystemNotices was called.
                return isRefresh;
            }
        }.getAsObservable();
    }
}
