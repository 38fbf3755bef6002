/*
 * Assembles one bid request for an ad slot. It holds a base-36 request id, a single impression,
 * the app, device and user sections, and an auth value that is the MD5 hex of the id joined with
 * the SDK app key. toString nests each section's own text into one single-quoted object.
 */
package ad.bid.model;

import app.ad.manager.HashUtils;

import com.ixlaren.bmhad.BadAdSolt;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Random;

import unnamed.SdkConfig;

public class BidRequest {
    public String requestId;
    public Impression[] imps;
    public AppInfo app;
    public Device device;
    public User user;
    public String auth;
    public String version = "3.1";

    public BidRequest(BadAdSolt badAdSolt) {

        if(badAdSolt == null) {
            throw new IllegalArgumentException("com.ixlaren.bmhad.BadAdSolt is  null");
        }
        // The id digits are "10", appId padded to 8, adId padded to 8, the milliseconds padded to
        // 13, and a random 0..999998 padded to 6, giving 37 digits when no part is longer. For
        // example, appId "123" becomes "00000123". The decimal number is then written in base 36,
        // and non-digit ids make BigInteger throw NumberFormatException.
        StringBuffer sb = new StringBuffer();
        sb.append("10");
        sb.append(padWithZeros(badAdSolt.getAppId(), 8));
        sb.append(padWithZeros(badAdSolt.getAdId(), 8));
        sb.append(padWithZeros(String.valueOf(System.currentTimeMillis()), 13));
        sb.append(padWithZeros(String.valueOf(new Random().nextInt(999999)), 6));
        requestId = new BigInteger(sb.toString()).toString(36);


        imps = new Impression[1];
        imps[0] = new Impression(badAdSolt);
        app = new AppInfo(badAdSolt);

        device = new Device();
        user = new User();
        // This depends on requestId, so it must come after the id is built.
        auth = HashUtils.md5Hex(requestId + SdkConfig.getInstance().appKey);
    }

    /**
     * Left-pads with '0' to count characters; null counts as empty, so (null, 8) gives "00000000".
     * Longer values are returned untruncated.
     */
    public final String padWithZeros(String val, int count) {
        val = val == null ? "" : val;
        if (val.length() >= count) {
            return val;
        }

        StringBuffer zeroSb = new StringBuffer();
        for (int i = 0; i < count - val.length(); i++) {
            zeroSb.append('0');
        }

        return zeroSb.toString() + val;
    }

    @Override
    public String toString() {
        return "{" +
                "'id':'" + requestId + '\'' +
                ", 'imp':" + Arrays.toString(imps) +
                ", 'app':" + app +
                ", 'device':" + device +
                ", 'user':" + user +
                ", 'auth':'" + auth + '\'' +
                ", 'version':'" + version + '\'' +
                '}';
    }
}
