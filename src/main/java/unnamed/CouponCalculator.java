package unnamed;

import com.galrabex.play.common.data.model.ClockPayConfig;

/**
 * Coupon texts of the check-in pay popup: the coupons yesterday's check-in earned offset the
 * coupons (cardcs) the chosen pay config asks for.
 */
public class CouponCalculator {

    /** Coupons the config asks for. */
    public static String getAllCouponNumber(int earned, ClockPayConfig payConfig) {
        return String.valueOf(payConfig == null ? 0 : payConfig.getCardcs());
    }

    /** Coupons of yesterday's that this sign-up uses: no more than the config asks for. */
    public static String getCouponNumber(int earned, ClockPayConfig payConfig) {
        return String.valueOf(used(earned, payConfig));
    }

    /** Coupons still to pay after yesterday's are used. */
    public static String calculationNumber(int earned, ClockPayConfig payConfig) {
        int all = payConfig == null ? 0 : payConfig.getCardcs();
        return String.valueOf(all - used(earned, payConfig));
    }

    /**
     * Yesterday's coupons used, clamped to 0..cardcs. With cardcs 5: earned 3 uses 3 and leaves 2
     * to pay, earned 8 uses 5 and leaves 0, and earned -2 uses 0. A null config gives 0
     * everywhere.
     */
    private static int used(int earned, ClockPayConfig payConfig) {
        int all = payConfig == null ? 0 : payConfig.getCardcs();
        return Math.max(0, Math.min(earned, all));
    }
}
