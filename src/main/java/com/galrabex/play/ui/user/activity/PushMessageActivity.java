/*
 * Hosts two message pages, system notices and personal messages, in a ViewPager whose tabs are
 * custom views shown by a SmartTabLayout. Index order is shared: mTitles, the fragments list,
 * tabCS and mMessages all use 0 for system notices and 1 for personal messages. Unread flags
 * arrive on the "message_news" LiveEventBus channel, keyed by event type, and are stored in
 * mMessages; updateTabView then repaints each tab's selected and unread state. A single live event
 * with what 1001 opens a dialog that, on confirm, asks the fragment of the page shown at that
 * moment to mark all its messages read.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.user.vm.PushMessageVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPushMessageBinding;
import unnamed.AppComponent;
import unnamed.ConfirmCallback;
import unnamed.LayoutMessageTabItemBinding;
import unnamed.MessageEvent;
import unnamed.MessagePagerAdapter;
import unnamed.RouterManager;
import unnamed.TabViewHolder;
import unnamed.PlayLogger;

/**
 * 消息通知
 * <p>
 * 内嵌的 Fragment
 */
@Route(path = "/App/user/PushMessage")
public class PushMessageActivity extends BaseActivity<PushMessageVM, ActivityPushMessageBinding> {


    public MessagePagerAdapter mAdapter;

    public CommonDialog commonDialog;

    public String[] mTitles = new String[]{"系统通知", "个人消息"};

    /**
     * Holds the unread flag for each tab, indexed by MessageEvent type; SystemNoticeFragment posts
     * type 0. An event type must be 0 or 1 to index this array.
     */
    public Boolean[] mMessages = new Boolean[]{false, false};

    public MessageFragment messageFragment;
    public SystemNoticeFragment systemNoticeFragment;

    // 默认选择第一项
    public int curIndex = 0;

    /**
     * Holds one tab view holder per title, in page order, so a page position indexes it directly.
     */
    public List<TabViewHolder> tabCS = new ArrayList<>();

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {

        mBinding.setViewModel(mViewModel);

        int screenWidth = ScreenUtils.getScreenWidth();
        // Each tab gets an equal share of the screen as its minimum width, e.g. 1080 / 2 = 540px.
        int tabItemWidth = screenWidth / mTitles.length;

        // The router result is cast to the concrete fragment class, so each path must resolve to
        // that type or the cast throws.
        messageFragment = (MessageFragment) RouterManager.getInstance().build("/App/user/UserMessage").navigation();
        systemNoticeFragment = (SystemNoticeFragment) RouterManager.getInstance().build("/App/user/SystemMessage").navigation();

        // Clearing first leaves the list with exactly the two fragments, with system notices at
        // index 0.
        fragments.clear();
        fragments.add(systemNoticeFragment);
        fragments.add(messageFragment);


        for(int i = 0 ; i < mTitles.length; ++i){
            PlayLogger.i("initData-> length= %d cur = %d", mTitles.length,i);
            // Inflated without attaching; the tab layout adds the root itself when the tab
            // provider returns it.
            LayoutMessageTabItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_message_tab_item, mBinding.tabLayout, false);
            binding.getRoot().setMinimumWidth(tabItemWidth);
            TabViewHolder tabViewHolder = new TabViewHolder(binding);
            tabViewHolder.setTitle(mTitles[i]);
            tabCS.add(tabViewHolder);
        }

        mAdapter = new MessagePagerAdapter(getSupportFragmentManager(),  0x01 /*FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT*/, fragments);
        mAdapter.setTitles(mTitles);
        mBinding.viewPager.setAdapter(mAdapter);


        mBinding.tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                return tabCS.get(position).getBinding().getRoot();
            }
        });

        mBinding.viewPager.setCurrentItem(curIndex);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);

        mBinding.tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps curIndex equal to the shown page so that updateTabView highlights the
                // right tab.
                curIndex = position;
                updateTabView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        updateTabView();


        //接受 fragment 消息标记事件
        LiveEventBus.get("message_news", MessageEvent.class).observe(this, new Observer<MessageEvent>() {
            @Override
            public void onChanged(MessageEvent event) {
                if (event != null) {
                    int currentType = event.getType();
                    mMessages[currentType] = event.isHaveMessage();
                    updateTabView();
                }
            }
        });

        // The activity opens on personal messages; with the tab layout already attached, the
        // page-change listener updates curIndex and the tab highlight for this jump.
        mBinding.viewPager.setCurrentItem(1);

        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message == null) {
                    return;
                }
                switch (message.what) {
                    case 1001: {
                        showMessageTipe();
                        break;
                    }
                    default:
                        break;
                }
            }
        });


    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_message;
    }


    private void showMessageTipe() {
        // Returns early while a dialog is already showing, so repeated 1001 events do not stack
        // dialogs.
        if (commonDialog != null && commonDialog.isShowing()) {
            return;
        }
        commonDialog = new CommonDialog(mContext);
        commonDialog.show();
        commonDialog.setTitle("提醒");

        StringBuilder strs = new StringBuilder("您需要将所有未读");

        // Page 0 puts system messages in the prompt; any other page puts personal messages.
        int currentItem = mBinding.viewPager.getCurrentItem();

        if (0 == currentItem) {
            strs.append("系统消息");
        } else {
            strs.append("个人消息");
        }

        strs.append("信息设为已读吗");
        commonDialog.setContent(strs.toString());
        commonDialog.setLeftButton("取消");
        commonDialog.setRightButton("确定");
        commonDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickCancel(String value) {
                dismissDialog();
            }

            @Override
            public void onClickConfirm(String value) {
                // The target is chosen from the page shown when confirm is pressed: page 1 goes to
                // the personal-message fragment, and any other page goes to the system-notice
                // fragment.
                if (1 == mBinding.viewPager.getCurrentItem()) {
                    if (messageFragment != null) {
                        messageFragment.allHasRead();
                    }
                } else {
                    if (systemNoticeFragment != null) {
                        systemNoticeFragment.allHasRead();
                    }
                }
            }
        });
    }

    private void updateTabView() {
        // Walks tabCS by index and reads mMessages at the same index, so tabCS must not hold more
        // entries than mMessages.
        for (int i = 0; i < tabCS.size(); i++) {
            TabViewHolder tabViewHolder = tabCS.get(i);
            tabViewHolder.setSelected(i == curIndex);
            tabViewHolder.setHasMessage(mMessages[i]);
        }
    }


}
