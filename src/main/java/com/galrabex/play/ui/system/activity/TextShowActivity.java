/*
 * Shows a text page on route "/App/System/TextShow". The title, time and HTML content arrive as
 * routed intent extras in the public fields. initData then pushes them into the data binding and
 * the content view.
 */
package com.galrabex.play.ui.system.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.ui.system.vm.TextShowVM;

import unnamed.AppComponent;
import unnamed.TextShowBinding;

@Route(path = "/App/System/TextShow")
public class TextShowActivity extends BaseActivity<TextShowVM, TextShowBinding> {

    @Autowired(name = "title")
    public String title;
    @Autowired(name = "time")
    public String time;
    @Autowired(name = "content")
    public String content;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each block below runs only when content is non-empty, and title fills both the title and
        // the subtitle.
        if (!TextUtils.isEmpty(content)) {
            mBinding.setTitle(title);
            mBinding.setSubtitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            mBinding.setTime(time);
        }
        if (!TextUtils.isEmpty(content)) {
            // Content is parsed as HTML, and LinkMovementMethod makes its links respond to taps.
            mBinding.contentView.setText(Html.fromHtml(content));
            mBinding.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Applies the values set above at once instead of on the next frame.
        mBinding.executePendingBindings();
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_show;
    }
}
