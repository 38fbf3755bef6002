/*
 * Holds a response status code, its message and the list of parsed ads, each filled through its
 * own setter.
 */
package ad.bid.model;

import java.util.List;

public class AdResult {
    public int code;
    public String message;
    public List<AdItem> ads;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAds(List<AdItem> ads) {
        this.ads = ads;
    }
}
