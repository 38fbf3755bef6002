/*
 * Declares Retrofit GET endpoints for a game list, game detail, a click that returns a download
 * link, hot search tags and a daily rank. Every method sends appid, ptype, deviceid, appsign,
 * keycode, androidosv and msaoaid as query parameters, and some add their own. With Retrofit's
 * RxJava adapter the request is made when the returned Flowable is subscribed.
 */
package unnamed;

import io.reactivex.Flowable;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.XWClickResponse;
import com.galrabex.play.common.data.model.XWDailyRank;
import com.galrabex.play.common.data.model.XWGameDetailResponse;
import com.galrabex.play.common.data.remote.entity.XWEntity;
import com.galrabex.play.common.data.remote.entity.XWLEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints; every call is a GET whose arguments become query parameters, and each result
 * comes back as an Flowable.
 */
public interface XWApiService {
    /**
     * Also sends adlisttype and adtype; the games come back as a List<GameBean> inside XWLEntity.
     */
    @GET("/try/API/try_api_list")
    Flowable<XWLEntity<List<GameBean>>> getGameList(@Query("ptype") String ptype, @Query("deviceid") String deviceid, @Query("appid") String appid, @Query("appsign") String appsign, @Query("keycode") String keycode, @Query("adlisttype") int adlisttype, @Query("adtype") String adtype, @Query("androidosv") int androidosv, @Query("msaoaid") String msaoaid);

    /**
     * Selects one game by adid and also sends the int xwversion.
     */
    @GET("/try/API/try_api_adInfo")
    Flowable<XWGameDetailResponse> getCplGameDetail(@Query("appid") String appid, @Query("adid") String adid, @Query("ptype") String ptype, @Query("androidosv") int androidosv, @Query("deviceid") String deviceid, @Query("msaoaid") String msaoaid, @Query("appsign") String appsign, @Query("keycode") String keycode, @Query("xwversion") int xwversion);

    /**
     * action=UserClick and ctype=1 are fixed in the path, and Retrofit appends the method's
     * parameters after them.
     */
    @GET(" /try/API/try_api_adClick?action=UserClick&ctype=1")
    Flowable<XWClickResponse> getGameDownLink(@Query("appid") String appid, @Query("adid") String adid, @Query("ptype") String ptype, @Query("androidosv") int androidosv, @Query("deviceid") String deviceid, @Query("msaoaid") String msaoaid, @Query("appsign") String appsign, @Query("keycode") String keycode);

    /**
     * Paged: the pageno argument is sent under the name "page" and pagesize as "pagesize";
     * areatype is also sent.
     */
    @GET("/adwall/api/hotSearchTags")
    Flowable<XWLEntity<String>> getHotList(@Query("areatype") String areatype,
                                                          @Query("ptype") String ptype,
                                                          @Query("deviceid") String deviceid,
                                                          @Query("appid") String appid,
                                                          @Query("appsign") String appsign,
                                                          @Query("keycode") String keycode,
                                                          @Query("androidosv") int androidosv,
                                                          @Query("msaoaid") String msaoaid,
                                                          @Query("page") int pageno,
                                                          @Query("pagesize") int pagesize);
    /**
     * Takes the same parameters as getGameDownLink, but the result is wrapped in XWEntity rather
     * than XWLEntity.
     */
    @GET("/adwall/api/actnavigation")
    Flowable<XWEntity<XWDailyRank>> getDailyRank(@Query("appid") String appid,
                                                   @Query("adid") String adid,
                                                   @Query("ptype") String ptype,
                                                   @Query("androidosv") int androidosv,
                                                   @Query("deviceid") String deviceid,
                                                   @Query("msaoaid") String msaoaid,
                                                   @Query("appsign") String appsign,
                                                   @Query("keycode") String keycode);


}
