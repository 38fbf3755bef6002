/*
 * Reads and writes VIP display entries for the logged-in user, combining a network request with a
 * local Room table. loadVipShows builds a NetworkBoundResource whose hooks supply the remote call,
 * the save step, the local query and the fetch flag, and returns its getAsObservable stream.
 * Remote items are stamped with the current user id before they are saved, so loadFromDb can
 * select them by that id. Inserts and deletes run on the io scheduler and are registered through
 * addSubscribe.
 */
package com.galrabex.play.ui.main.vm;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseModel;
import com.galrabex.play.common.data.local.db.AppDatabase;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.model.VipShow;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BaseResponse;
import unnamed.DataRepository;
import unnamed.NetworkBoundResource;
import unnamed.PlayApiService;
import unnamed.VipShowDao;

public class HomeModel extends BaseModel {
    @Inject
    public HomeModel(DataRepository dataRepository) {
        super(dataRepository);
    }

    public void deleteVipShow(VipShow vipShow) {
        // Wrapping the single item in a Flowable moves the DAO delete off the calling thread onto
        // io.
        addSubscribe(Flowable.just(vipShow)
                .subscribeOn(Schedulers.io())
                .subscribe(show -> getVipShowDao().delete(show)));
    }

    public VipShowDao getVipShowDao() {
        // Looks up the DAO from the database file room.db on every call; every query, insert and
        // delete in this class goes through it.
        return getRoomDatabase(AppDatabase.class, "room.db").vipShowDao();
    }

    /**
     * 加载VIP展示数据，refresh为true时从网络获取
     */
    public Flowable<BaseResponse<List<VipShow>>> loadVipShows(boolean refresh) {
        return new NetworkBoundResource<List<VipShow>, List<VipShow>>() {

            @Override
            @NonNull
            public Flowable<BaseResponse<List<VipShow>>> createCall() {
                UserBean userBean = UserUtils.getUserBean();
                if (null != userBean && userBean.isLogin()) {
                    // The sign is the MD5 of the user id and session key joined as text: user id
                    // 42 with session key abc hashes the string 42abc.
                    String appSign = MD5Utils.md5(userBean.getUserid() + userBean.getSessionKey());
                    return getRetrofitService(PlayApiService.class).getVipShow(userBean.getUserid(), appSign).flatMap(new Function<BaseEntity<List<VipShow>>, Flowable<BaseResponse<List<VipShow>>>>() {
                        @Override
                        public Flowable<BaseResponse<List<VipShow>>> apply(BaseEntity<List<VipShow>> vipShowBaseEntity) throws Exception {
                            if (vipShowBaseEntity != null) {
                                if (vipShowBaseEntity.isSuccess()) {
                                    List<VipShow> vipShows = vipShowBaseEntity.getInfo();
                                    // Only a successful response with at least one item becomes a
                                    // success response. A null entity, a failed response or an
                                    // empty list all fall through to the same error response,
                                    // which carries an empty list.
                                    if (vipShows != null && vipShows.size() > 0) {
                                        for (VipShow item : vipShows) {
                                            // The user id is stamped on each item so the rows
                                            // saved by saveCallResult match the id that loadFromDb
                                            // queries by.
                                            item.setUserId(UserUtils.getUserId());
                                        }
                                        return RxUtil.createData(BaseResponse.success(vipShows));
                                    }
                                }
                            }
                            return RxUtil.createData(BaseResponse.<List<VipShow>>error("", new ArrayList<>()));
                        }
                    });
                }
                // A logged-out user gets the same error response without any network request.
                return RxUtil.createData(BaseResponse.<List<VipShow>>error("", new ArrayList<>()));
            }

            @Override
            public void saveCallResult(@NonNull List<VipShow> item) {
                saveVipShows(item);
            }

            @Override
            @NonNull
            public Flowable<List<VipShow>> loadFromDb() {
                UserBean userBean = UserUtils.getUserBean();
                if (null != userBean && userBean.isLogin()) {
                    long userId = userBean.getUserid();
                    // Rows are selected by the logged-in user's id; a null or empty result is
                    // swapped for a new empty list, so subscribers never receive null.
                    return getVipShowDao().getVipShow(userId).compose(RxUtil.rxSchedulerHelper()).flatMap(new Function<List<VipShow>, Flowable<List<VipShow>>>() {
                        @Override
                        public Flowable<List<VipShow>> apply(List<VipShow> vipShows) throws Exception {
                            if (null != vipShows && !vipShows.isEmpty()) {
                                return Flowable.just(vipShows);
                            }
                            return Flowable.just(new ArrayList<>());
                        }
                    });
                }
                // Logged out: an empty list is emitted and the database is not read.
                return Flowable.just(new ArrayList<>());
            }


            @Override
            public boolean shouldFetch() {
                // Captured from the loadVipShows argument, so each call builds a resource whose
                // fetch decision is fixed for its lifetime.
                return refresh;
            }
        }.getAsObservable();
    }

    public void saveVipShows(List<VipShow> vipShows) {
        // Runs the insert on the io scheduler so callers never block on the database write.
        addSubscribe(Flowable.just(vipShows)
                .subscribeOn(Schedulers.io())
                .subscribe(shows -> getVipShowDao().insertVipShow(shows)));
    }
}
