/*
 * Shows a payment web page inside the base H5 activity. The pay URL and title come from intent
 * extras. initView sets the title, falling back to "支付" when none was given, wires the back button
 * to finish, and loads the URL. Retry reloads the same URL.
 */
package com.cmcm.cmgame.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.cmgame.R;

import unnamed.Logger;

public class H5PayDetailActivity extends BaseH5GameActivity {

  public TextView titleView;
  public String payTitle;

  @Override
  public int getLayoutId() {
    return R.layout.cmgame_sdk_activity_h5_pay_detail_layout;
  }

  public final void reloadPage(boolean isReload) {
    showErrorView(false);
    Logger.log(logTag, "reload isReload: " + isReload + " mUrl: " + url);
    webView.loadUrl(url);
  }

  @Override
  public void readIntentExtras() {
    Intent intent = getIntent();
    // With no intent the activity finishes instead, so url and payTitle stay unset.
    if (intent != null) {
      url = intent.getStringExtra("ext_pay_url");
      payTitle = intent.getStringExtra("ext_pay_title");
    } else {
      finish();
    }
  }

  @Override
  public void finish() {
    // Every close through this method, including the back button and the no-intent case, reports
    // result code 1000 to the caller.
    setResult(1000);
    super.finish();
  }

  @Override
  public void initView() {
    super.initView();
    titleView = (TextView) findViewById(R.id.cmgame_sdk_action_bar_title);
    // TextUtils.isEmpty treats both null and "" as empty, so either gives the default title.
    if(TextUtils.isEmpty(payTitle)){
      titleView.setText("支付");
    }else{
      titleView.setText(payTitle);
    }
    ImageView backBtn = (ImageView) findViewById(R.id.cmgame_sdk_back_btn);
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    reloadPage(false);
  }

  @Override
  public void onRetry() {
    // Skips the reload when there is no webView, since reloadPage calls loadUrl on it.
    if (webView == null) {
      return;
    }
    reloadPage(true);
  }

  @Override public String getCustomUrl() {
    return null;
  }

  @Override public void onPageTitleReceived(String s) {

  }
}
