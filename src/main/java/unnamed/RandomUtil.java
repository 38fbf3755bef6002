/*
 * Random integer helpers over half-open ranges that share one Random instance and return 0 for
 * invalid input instead of throwing.
 */
package unnamed;

import java.util.Random;

public class RandomUtil {

    public static Random random = new Random();

    /**
     * 随机出0～(range-1)之间的数
     */
    public static int randomBelow(int range) {
        if(range < 1) {
            return 0;
        }
        return randomInRange(0, range);
    }

    /**
     * 随机出start～(end-1)之间的数
     */
    public static int randomInRange(int start, int end) {
        // A negative start, or a start that is not below end, returns 0 for invalid input.
        if(start < 0 || start >= end) {
            return 0;
        }
        // For example, randomInRange(3, 7) computes 3 + nextInt(4), which yields a value from 3 to
        // 6.
        return start + random.nextInt(end - start);
    }
}
