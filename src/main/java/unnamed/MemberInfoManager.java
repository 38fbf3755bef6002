/*
 * Fetches membership info from a fixed endpoint, caches the last good response in a static field
 * guarded by lock, and reports it to a callback. fetchMemberInfo first clears the cache and stops
 * when SdkState reports a value below 1. Otherwise it signs a timestamp and sends the request.
 * When the response code is 0, it stores the response with its uid set and invokes the callback.
 * An unreadable body, a nonzero code or a failure each schedule one delayed retry when shouldRetry
 * is set. pullMembershipData runs that fetch on a TaskExecutor task and forwards results to
 * SdkState listeners.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.membership.bean.Benefit;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

public class MemberInfoManager {
    public static MemberInfoRes memberInfo;
    public static final Object lock = new Object();

    /**
     * Stores and returns the given value, so assignment can be chained.
     */
    public static MemberInfoRes setMemberInfo(MemberInfoRes memberInfo) {
        MemberInfoManager.memberInfo = memberInfo;
        return memberInfo;
    }

    public static Object getLock() {
        return lock;
    }

    /**
     * Goes through retryMemberInfo, so the fetch starts only after its 200 ms delay.
     */
    public static void scheduleRetry(MembershipCallback membershipCallback) {
        retryMemberInfo(membershipCallback);
    }

    public static void fetchMemberInfo(MembershipCallback membershipCallback, boolean shouldRetry) {
        Log.d("member_req", "get member info");
        String sign;
        String memberUrl = "https://member-api.example/vip/base/info";

        if (TextUtils.isEmpty(memberUrl)) {
            Log.i("member_req", "error url: " + memberUrl);
            return;
        }

        synchronized (lock) {
            // Values below 1 count as having no uid. The cache is cleared, so getMemberInfo
            // returns null and no callback is made.
            if (SdkState.getStorageUsage() < 1) {
                Log.i("member_req", "not viable uid served");
                memberInfo = null;
                return;
            }
        }

        String nowStr = HttpClient.timestamp();
        // The signature combines the configured key with the same timestamp sent with this
        // request.
        sign = RequestSigner.sign(HttpClient.signKey, nowStr);

        HttpClient.request(memberUrl, null, sign, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                MemberInfoRes memberInfoRes = GsonUtils.fromJsonClass(MemberInfoRes.class, response);
                if (memberInfoRes == null) {
                    Log.e("member_req", "get member info failed, unreadable body");
                    if (shouldRetry) {
                        retryMemberInfo(membershipCallback);
                    }
                    return;
                }
                // A missing common section ends here, with no retry and no callback.
                if (memberInfoRes.getRespCommon() == null) {
                    Log.e("member_req", "get member info failed");
                    return;
                }

                int ret = memberInfoRes.getRespCommon().getRet();
                if (ret == 0) {
                    Log.i("member_req", "get member info success");

                    synchronized (MemberInfoManager.getLock()) {
                        // The uid is read again at response time, so it can differ from the value
                        // checked before the request.
                        memberInfoRes.setUid(SdkState.getStorageUsage());
                        memberInfo = memberInfoRes;
                    }

                    // The callback runs only on the ret 0 path, after the cache has been updated.
                    membershipCallback.onResult(memberInfoRes.isVip(), memberInfoRes.isFirst(), memberInfoRes.getBase().getLevel(), memberInfoRes.getBase().getDeadline());
                } else {
                    Log.e("member_req", "get member info failed，ret: " + ret + "-" + memberInfoRes.getRespCommon().getMsg());

                    if (shouldRetry) {
                        retryMemberInfo(membershipCallback);
                    }
                }
            }

            @Override
            public void onFailure2(Throwable throwable) {
                Log.e("member_req", "get member info failed", throwable);

                if (shouldRetry) {
                    retryMemberInfo(membershipCallback);
                }
            }
        });
    }

    public static void retryMemberInfo(MembershipCallback membershipCallback) {
        Log.i("member_req", "get member info try again");
        // The Handler is bound to the main looper, so the retried fetch starts on the main thread
        // 200 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Passing false stops further retries, so each chain makes at most two attempts.
                fetchMemberInfo(membershipCallback, false);
            }
        }, 200);
    }

    public static boolean hasToolBenefit() {
        synchronized (lock) {
            // A missing cache, a missing array or an empty array all give false.
            if (memberInfo == null || memberInfo.getToolBenefits() == null || memberInfo.getToolBenefits().length == 0) {
                return false;
            }

            Benefit[] toolBenefits = memberInfo.getToolBenefits();
            for (Benefit tool : toolBenefits) {
                // True as soon as any benefit has a positive count; for counts [0, 2], the second
                // element returns true.
                if (tool.getNum() > 0) {
                    return true;
                }
            }
            return false;
        }
    }

    public static MemberInfoRes getMemberInfo() {
        synchronized (lock) {
            return memberInfo;
        }
    }

    public static void fetchMemberInfoWithRetry(MembershipCallback membershipCallback) {
        fetchMemberInfo(membershipCallback, true);
    }

    public static void pullMembershipData() {
        // When reporting is disabled, no request is made and listeners are not notified.
        if (!SdkState.getReportEnabled()) {
            return;
        }

        TaskExecutor.execute(new TaskExecutor.Task() {
            @Override
            public String getName() {
                return "pullMembershipData";
            }

            @Override
            public void run() {
                MemberInfoManager.fetchMemberInfoWithRetry(new MembershipUpdateListener() {
                    @Override
                    public void onResult(boolean isVip, boolean isFirstBuy, int vipType, long expireAt) {
                        synchronized (MemberInfoManager.getLock()) {
                            // Listeners are notified while holding the same lock that guards the
                            // cached info.
                            SdkState.notifyListeners(isVip, isFirstBuy, vipType, expireAt);
                        }
                    }
                });
            }
        });
    }
}
