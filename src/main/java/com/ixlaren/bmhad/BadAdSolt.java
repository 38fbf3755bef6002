/*
 * Describes one ad slot request: the media id, ad id, width, height, number of ads and screen
 * orientation. Objects are made through Builder, which copies its fields into a new instance and
 * then throws a RuntimeException for an empty ad id, an empty app id or a count of zero. A slot
 * returned by build() therefore always has both ids and a non-zero count. Width, height and count
 * can still be changed later through the public setters.
 */
package com.ixlaren.bmhad;

import android.text.TextUtils;

public class BadAdSolt {
    private String appId;//媒体id
    private String adId;//广告id
    private int width;//宽度
    private int height;//高度
    private int count;//广告数量
    private Orientation orientation;

    public enum Orientation {
        HorizontalScreen,//水平
        VerticalScreen//竖直
    }


    public int getHeight() {
        return height;
    }

    public String getAdId() {
        return adId;
    }

    public int getWidth() {
        return width;
    }

    public String getAppId() {
        return appId;
    }

    public int getCount() {
        return count;
    }

    public static class Builder {
        private String appId;//媒体id
        private String adId;//广告id
        private int width;//宽度
        private int height;//高度
        private int count;//广告数量
        /**
         * Defaults to VerticalScreen, and Builder has no setter for it, so every built slot gets
         * this value.
         */
        private Orientation orientation = Orientation.VerticalScreen;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * The checks run after the new object is filled, so a failed check throws and the object
         * is never returned. TextUtils.isEmpty counts both null and "" as missing. The count check
         * rejects only exactly 0.
         */
        public BadAdSolt build() {
            BadAdSolt adSolt = new BadAdSolt();
            adSolt.appId = appId;
            adSolt.adId = adId;
            adSolt.setWidth(width);
            adSolt.setHeight(height);
            adSolt.setCount(count);
            adSolt.orientation = orientation;
            if (TextUtils.isEmpty(adId)) {
                throw new RuntimeException("adid is null");
            }
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("AppId is null");
            }
            if (count == 0) {
                throw new RuntimeException("count is 0");
            }
            return adSolt;
        }
    }


    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCount(int count) {
        this.count = count;
    }


}
