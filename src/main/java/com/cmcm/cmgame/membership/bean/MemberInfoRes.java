package com.cmcm.cmgame.membership.bean;

import com.cmcm.cmgame.bean.CommonRes;
import com.google.gson.annotations.SerializedName;

/**
 * The game service's answer about the signed-in user's membership: VIP or not, first purchase,
 * level and deadline, and the tool benefits left.
 */
public class MemberInfoRes {
    @SerializedName("resp_common")
    private CommonRes respCommon;
    /**
     * uid has no SerializedName, so it is read from the key "uid". setUid lets the caller set it
     * directly.
     */
    private long uid;
    @SerializedName("is_vip")
    private boolean vip;
    @SerializedName("is_first")
    private boolean first;
    /**
     * Fields missing from the answer stay null, or false for the flags. Base and the benefits
     * array may therefore be null.
     */
    private Base base;
    @SerializedName("tool_benefits")
    private Benefit[] toolBenefits;

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isFirst() {
        return first;
    }

    public Base getBase() {
        return base;
    }

    public Benefit[] getToolBenefits() {
        return toolBenefits;
    }

    /** The membership's level and when it ends (seconds since 1970). */
    public static class Base {
        private int level;
        private long deadline;

        public int getLevel() {
            return level;
        }

        public long getDeadline() {
            return deadline;
        }
    }
}
