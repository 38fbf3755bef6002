/*
 * Carries the seven values for one WeChat payment request, assembled through the nested Builder
 * and copied field by field into a PayReq by WeChatRepository.pay. The Builder starts with
 * packageValue preset and every other field null; build copies the builder's current values into a
 * new WxPayParams, so later builder changes do not reach an object already built.
 */
package com.galrabex.play.common.data.repository;

/**
 * 微信支付配置参数
 */
public class WxPayParams {


    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timestamp;
    public String sign;

    public WxPayParams(Builder builder) {
        appId = builder.appId;
        partnerId = builder.partnerId;
        prepayId = builder.prepayId;
        packageValue = builder.packageValue;
        nonceStr = builder.nonceStr;
        timestamp = builder.timestamp;
        sign = builder.sign;
    }


    public static class Builder {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timestamp;
        public String sign;

        public Builder() {
            // Default package value, kept unless setPackageValue replaces it; nothing checks that
            // the other fields were set before build.
            packageValue = "Sign=WXPay";
        }

        public Builder setAppId(String val) {
            appId = val;
            return this;
        }

        public Builder setPartnerId(String val) {
            partnerId = val;
            return this;
        }

        public Builder setPrepayId(String val) {
            prepayId = val;
            return this;
        }

        public Builder setPackageValue(String val) {
            packageValue = val;
            return this;
        }

        public Builder setNonceStr(String val) {
            nonceStr = val;
            return this;
        }

        public Builder setTimestamp(String val) {
            timestamp = val;
            return this;
        }

        public Builder setSign(String val) {
            sign = val;
            return this;
        }

        /**
         * Can be called repeatedly; each call returns a separate object holding a snapshot of the
         * builder's fields.
         */
        public WxPayParams build() {
            return new WxPayParams(this);
        }
    }
}
