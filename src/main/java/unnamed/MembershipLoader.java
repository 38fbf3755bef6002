package unnamed;

import com.cmcm.cmgame.membership.bean.MemberInfoRes;

/**
 * Loads the signed-in user's membership from the member service (MemberInfoManager) and tells the
 * callback what was loaded.
 */
public class MembershipLoader {
    public interface Callback {
        /**
         * Having only a default method, Callback is not a functional interface, so it cannot be a
         * lambda.
         */
        default void onLoaded(MemberInfoRes memberInfo) {
        }
    }

    public static void load(final Callback callback) {
        MemberInfoManager.fetchMemberInfoWithRetry(new MembershipUpdateListener() {
            @Override
            public void onResult(boolean isVip, boolean isFirst, int level, long deadline) {
                // The listener's own values are ignored; the info is read back from
                // MemberInfoManager once the fetch answers.
                callback.onLoaded(MemberInfoManager.getMemberInfo());
            }
        });
    }
}
