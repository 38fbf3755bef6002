/*
 * Describes one impression for the ad slot. The tag id and ad count come from the slot, and the
 * banner and video share the slot's width and height. Video duration is fixed at 10 to 90.
 */
package ad.bid.model;

import com.ixlaren.bmhad.BadAdSolt;

public class Impression {
    /**
     * Fixed at "1"; BidRequest builds exactly one impression.
     */
    public String impressionId = "1";// 曝光id
    public String tagId;// 广告位id
    public Banner banner;
    public Video video;
    public int count;// 广告个数
    public int deepLinkSupport = 1;// deeplink支持 0 不支持 1支持

    public Impression(BadAdSolt badAdSolt) {
        tagId = badAdSolt.getAdId();
        count = badAdSolt.getCount();

        banner = new Banner();
        banner.height = badAdSolt.getHeight();
        banner.width = badAdSolt.getWidth();

        video = new Video();
        video.height = badAdSolt.getHeight();
        video.width = badAdSolt.getWidth();
        // These bounds do not depend on the slot.
        video.minDuration = 10;
        video.maxDuration = 90;
    }

    /**
     * Nests the banner and video texts; dplink is written as the 0/1 number.
     */
    @Override
    public String toString() {
        return "{" +
                "'id':'" + impressionId + '\'' +
                ", 'tagid':'" + tagId + '\'' +
                ", 'count':" + count +
                ", 'banner':" + banner +
                ", 'video':" + video +
                ", 'dplink':" + deepLinkSupport +
                '}';
    }

    /**
     * Non-static inner class, so each banner is tied to the Impression that creates it in the
     * constructor.
     */
    public class Banner {
        public int height;
        public int width;

        @Override
        public String toString() {
            return "{" +
                    "'w':" + width +
                    ", 'h':" + height +
                    '}';
        }
    }

    public class Video {
        public int minDuration;// 最小时长
        public int maxDuration;// 最大时长
        public int width;
        public int height;

        @Override
        public String toString() {
            return "{" +
                    "'minduration':" + minDuration +
                    ", 'maxduration':" + maxDuration +
                    ", 'w':" + width +
                    ", 'h':" + height +
                    '}';
        }
    }
}
