/*
 * Holds the colors of the SDK screens: Builder collects optional values and build() fills the
 * gaps, while toJson and fromJson turn a theme into a flat JSON string and back so XQApiFactory
 * can store it. The primary color and the two gradient ends are resolved together in build, so
 * setting any one of them shapes the others. fromJson goes through the Builder but sets every key,
 * so a parsed theme only takes Builder defaults when parsing fails.
 */
package com.elririo.sdk;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>SDK主题封装</p>
 */
public class XQApiTheme {

    /**
     * Plain copies of the Builder's resolved values; build always gives the three primary fields a
     * value, so none is left unset.
     */
    @ColorInt
    public int toolbarBgColor;
    @ColorInt
    public int toolbarTextColor;
    @ColorInt
    public int primaryColor;
    @ColorInt
    public int primaryStartColor;
    @ColorInt
    public int primaryEndColor;
    public boolean darkStatusBar;
    public int awardMoneyColor;

    /**
     * Only the JSONObject constructor can throw, so a parsed object sets every field. A missing
     * key reads as 0 or false, not as the Builder default. For example, a missing primaryColor
     * becomes 0, which is fully transparent. Malformed or missing (null: no theme stored) input
     * yields a theme of pure defaults.
     */
    public static XQApiTheme fromJson(String json) {
        Builder builder = new Builder();
        try {
            JSONObject jsonObject = new JSONObject(json == null ? "" : json);
            builder.setDarkStatusBar(jsonObject.optBoolean("darkStatusBar"));
            builder.setToolbarTextColor(jsonObject.optInt("toolbarTextColor"));
            builder.setToolbarBgColor(jsonObject.optInt("toolbarBgColor"));
            builder.setPrimaryColor(jsonObject.optInt("primaryColor"));
            builder.setPrimaryStartColor(jsonObject.optInt("primaryStartColor"));
            builder.setPrimaryEndColor(jsonObject.optInt("primaryEndColor"));
            builder.setAwardMoneyColor(jsonObject.optInt("awardMoneyColor"));
        } catch (JSONException e) {
            if (XQApiConfig.DEBUG_MODE) e.printStackTrace();
        }
        // On the failure path the builder is untouched, so build applies every default, including
        // the three primary defaults.
        return builder.build();
    }

    public int getAwardMoneyColor() {
        return awardMoneyColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getPrimaryEndColor() {
        return primaryEndColor;
    }

    public int getPrimaryStartColor() {
        return primaryStartColor;
    }

    public int getToolbarBgColor() {
        return toolbarBgColor;
    }

    public int getToolbarTextColor() {
        return toolbarTextColor;
    }

    public boolean isDarkStatusBar() {
        return darkStatusBar;
    }

    /**
     * Writes the same seven keys fromJson reads. Because a built theme has all three primary
     * colors set, parsing them back sets all three and build keeps them as written, so a round
     * trip reproduces the theme.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("darkStatusBar", darkStatusBar);
            jsonObject.put("toolbarTextColor", toolbarTextColor);
            jsonObject.put("toolbarBgColor", toolbarBgColor);
            jsonObject.put("primaryColor", primaryColor);
            jsonObject.put("primaryStartColor", primaryStartColor);
            jsonObject.put("primaryEndColor", primaryEndColor);
            jsonObject.put("awardMoneyColor", awardMoneyColor);
        } catch (JSONException e) {
            if (XQApiConfig.DEBUG_MODE) e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Primary colors are Integer so null means "not set", letting build tell an unset color from
     * any int, including 0; the other fields start at fixed defaults.
     */
    public static class Builder {

        ///////////////////////////////////////////////////////////////////////////
        // 默认主题值
        ///////////////////////////////////////////////////////////////////////////
        public static final int DEFAULT_PRIMARY_COLOR = Color.parseColor("#FFE65261");
        /**
         * Gradient defaults used only when none of the three primary colors was set.
         */
        public static final int DEFAULT_PRIMARY_START_COLOR = Color.parseColor("#FFFD7070");
        public static final int DEFAULT_PRIMARY_END_COLOR = Color.parseColor("#FFFF4545");
        /**
         * Shares the default primary value but is set and stored independently of it.
         */
        public static final int DEFAULT_AWARD_MONEY_COLOR = Color.parseColor("#FFE65261");
        public boolean darkStatusBar = false;
        /**
         * 工具栏背景颜色
         */
        @ColorInt
        public int toolbarBgColor = Color.parseColor("#FF000000");
        /**
         * 工具栏文字颜色
         */
        @ColorInt
        public int toolbarTextColor = Color.parseColor("#FFFFFFFF");
        /**
         * 主题颜色
         */
        @ColorInt
        public Integer primaryColor;
        /**
         * 主题颜色渐变cap start
         */
        @ColorInt
        public Integer primaryStartColor;
        /**
         * 主题颜色渐变cap end
         */
        @ColorInt
        public Integer primaryEndColor;
        /**
         * 赚赏/红包文字颜色
         */
        public int awardMoneyColor = DEFAULT_AWARD_MONEY_COLOR;

        /**
         * Resolves the primary trio. Nothing set gives the three defaults. Only primary P gives
         * start P and end P. Primary P with only end E gives start E. Only start S gives end S and
         * primary S. Start S and end E without a primary gives primary E. The filled-in values are
         * written back into the Builder, so a second build sees them: after a first build with
         * nothing set, setPrimaryColor(P) alone keeps the default gradient.
         */
        public XQApiTheme build() {
            XQApiTheme appTheme = new XQApiTheme();
            appTheme.darkStatusBar = darkStatusBar;
            appTheme.toolbarBgColor = toolbarBgColor;
            appTheme.toolbarTextColor = toolbarTextColor;
            // All three unset is the only case that uses the defaults.
            if (primaryColor == null && primaryEndColor == null && primaryStartColor == null) {
                primaryColor = DEFAULT_PRIMARY_COLOR;
                primaryStartColor = DEFAULT_PRIMARY_START_COLOR;
                primaryEndColor = DEFAULT_PRIMARY_END_COLOR;
            } else {
                if (primaryColor != null) {
                    // 只设置了主题颜色
                    if (primaryEndColor == null && primaryStartColor == null) {
                        // A lone primary color becomes a flat gradient by copying it to both ends.
                        primaryStartColor = primaryColor;
                        primaryEndColor = primaryColor;
                    } else {
                        // 设置了渐变
                        if (primaryStartColor == null) primaryStartColor = primaryEndColor;
                        // With one gradient end given, the other copies it, so both ends are
                        // always set.
                        if (primaryEndColor == null) primaryEndColor = primaryStartColor;
                    }
                } else {
                    // 主题颜色未设置但设置了渐变
                    if (primaryStartColor == null) primaryStartColor = primaryEndColor;
                    if (primaryEndColor == null) primaryEndColor = primaryStartColor;
                    // With no primary color given, it is taken from the end color after the ends
                    // are filled in.
                    primaryColor = primaryEndColor;
                }
            }
            appTheme.primaryColor = primaryColor;
            appTheme.primaryStartColor = primaryStartColor;
            appTheme.primaryEndColor = primaryEndColor;

            // Copied as set; it does not follow the primary color.
            appTheme.awardMoneyColor = awardMoneyColor;
            return appTheme;
        }

        /**
         * <p>赚奖/红包文字颜色</p>
         */
        public Builder setAwardMoneyColor(int awardMoneyColor) {
            this.awardMoneyColor = awardMoneyColor;
            return this;
        }

        /**
         * <p>是否沉浸式状态栏深色图标</p>
         */
        public Builder setDarkStatusBar(boolean darkStatusBar) {
            this.darkStatusBar = darkStatusBar;
            return this;
        }

        /**
         * <p>设置主题颜色</p>
         */
        public Builder setPrimaryColor(@ColorInt int primaryColor) {
            // Boxing the int marks the primary color as set for build's resolution; the setters
            // cannot clear a value back to null.
            this.primaryColor = primaryColor;
            return this;
        }

        /**
         * <p>primary渐变end</p>
         */
        public Builder setPrimaryEndColor(@ColorInt int primaryEndColor) {
            this.primaryEndColor = primaryEndColor;
            return this;
        }

        /**
         * <p>primary渐变start</p>
         */
        public Builder setPrimaryStartColor(@ColorInt int primaryStartColor) {
            this.primaryStartColor = primaryStartColor;
            return this;
        }

        /**
         * <p>设置工具栏背景颜色</p>
         */
        public Builder setToolbarBgColor(@ColorInt int toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            return this;
        }

        /**
         * Toolbar text color, default opaque white over a default opaque black toolbar.
         */
        public Builder setToolbarTextColor(@ColorInt int toolbarTextColor) {
            this.toolbarTextColor = toolbarTextColor;
            return this;
        }

    }
}
