/*
 * Data-binding adapters for a SmartRefreshLayout. They route pull-to-refresh and load-more
 * gestures to BindingCommands, switch each gesture on or off, and pass a colour resource to a
 * MaterialHeader. Each method is static and is called by generated binding code with the values of
 * its layout attributes.
 */
package com.galrabex.play.common.binding.viewadapter.smartrefresh;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galrabex.play.common.binding.command.BindingCommand;

import unnamed.LoadMoreListener;
import unnamed.PlayLogger;
import unnamed.RefreshLayout;
import unnamed.RefreshListener;

public class ViewAdapter {
    /**
     * SmartRefreshLayout 刷新和加载侦听
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        //refresh listener
        smartRefreshLayout.setOnRefreshListener_2(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener_2(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });

    }

    /**
     * smartRefreshLayout.setEnableRefresh
     */
    @BindingAdapter(value = {"refreshSEnable"})
    public static void setRefreshSmartEnabled(SmartRefreshLayout smartRefreshLayout, Boolean refreshEnabled) {
        // A null Boolean, as from an unset observable, counts as false and turns the refresh
        // gesture off, so no null is ever unboxed here.
        smartRefreshLayout.setEnableRefresh(refreshEnabled != null && refreshEnabled);
    }

    /**
     * smartRefreshLayout.setEnableLoadMore
     */
    @BindingAdapter(value = {"loadMoreSEnable"}, requireAll = false)
    public static void setLoadMoreSmartEnabled(SmartRefreshLayout smartRefreshLayout, boolean loadMoreEnabled) {
        PlayLogger.e("setLoadMoreSEnabled %s", loadMoreEnabled);
        smartRefreshLayout.setEnableLoadMore_2(loadMoreEnabled);
    }


    @BindingAdapter("material_color")
    public static void setColor(MaterialHeader materialHeader, @ColorRes int color) {
         materialHeader.k(color);
    }
}
