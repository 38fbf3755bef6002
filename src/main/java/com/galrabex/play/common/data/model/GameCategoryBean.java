/*
 * Describes one category entry whose JSON keys are snake_case, so each server field uses a Gson
 * @SerializedName to bind to its camel-case Java name; isQuickEarn has no annotation and is
 * matched by its own name. Getters and setters read and write the fields directly.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameCategoryBean {
    @SerializedName("category_title")
    public String categoryTitle;
    @SerializedName("category_type")
    public int categoryType;
    @SerializedName("category_url")
    public String categoryUrl;
    @SerializedName("category_hot")
    public int categoryHot;
    @SerializedName("category_icon")
    public String categoryIcon;
    @SerializedName("category_states")
    public int categoryStates;
    @SerializedName("category_json")
    public List<MoneyBannerBean> categoryJson;

    public int isQuickEarn;   // 是否为快速赚钱的item

    /**
     * Declared explicitly because the three-argument constructor below would otherwise remove
     * Java's implicit no-argument constructor.
     */
    public GameCategoryBean() {
    }

    /**
     * Fills only title, type and url; hot, icon, states, categoryJson and isQuickEarn keep their
     * defaults of 0 or null.
     */
    public GameCategoryBean(String categoryTitle, int categoryType, String categoryUrl) {
        this.categoryTitle = categoryTitle;
        this.categoryType = categoryType;
        this.categoryUrl = categoryUrl;
    }

    public int getCategoryHot() {
        return categoryHot;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public List<MoneyBannerBean> getCategoryJson() {
        return categoryJson;
    }

    public int getCategoryStates() {
        return categoryStates;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public int getIsQuickEarn() {
        return isQuickEarn;
    }

    public void setCategoryHot(int categoryHot) {
        this.categoryHot = categoryHot;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryJson(List<MoneyBannerBean> categoryJson) {
        this.categoryJson = categoryJson;
    }

    public void setCategoryStates(int categoryStates) {
        this.categoryStates = categoryStates;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public void setIsQuickEarn(int isQuickEarn) {
        this.isQuickEarn = isQuickEarn;
    }
}
