package com.galrabex.play.common.third.ys;

import com.galrabex.play.common.third.ys.module.BaseModule;
import com.galrabex.play.common.third.ys.module.YSDKDemoFunction;

/**
 * 渲染对应界面
 */
public interface IShowView {

    /**
     * 渲染登录登出后的界面
     */
    void renderLogout();

    /**
     * 显示进度条
     */
    void showProgressBar();

    /**
     * 隐藏进度条
     */
    void hideProgressBar();

    /**
     * 展示某个模块对应的页面
     */
    void showModule(final BaseModule baseModule);

    /**
     * 隐藏当前的模块
     */
    void hideModule();


    /**
     * 显示结果
     * @param resultJson
     */
    void showResult(String resultJson, YSDKDemoFunction demoFunction);

    /**
     * 隐藏结果
     */
    void hideResult();

    /**
     * 重置回到main界面
     */
    void resetMainView();

    /**
     * 显示提示
     */
    void showToastTips(String msg);

}
