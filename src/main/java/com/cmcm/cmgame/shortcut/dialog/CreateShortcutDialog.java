/*
 * A dialog that cannot be cancelled, offering to add a game shortcut or open a settings page, and
 * logging each step. show(info) stores the shortcut data before showing. initView fills the icons
 * and title from it, and the buttons create the shortcut, open settings or close. Each action is
 * logged through reportAction: code 22 on start, 23 on create and 24 on settings. Nothing is
 * logged while shortcutInfo is null.
 */
package com.cmcm.cmgame.shortcut.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.dialog.BaseDialog;

import unnamed.GameMainReport;
import unnamed.GameShortcutCreator;
import unnamed.ImageLoader;
import unnamed.ShortcutAdInfo;
import unnamed.ShortcutManager;

public class CreateShortcutDialog extends BaseDialog implements
    View.OnClickListener {
    public ShortcutAdInfo shortcutInfo;
    public ImageView bigImage;

    public CreateShortcutDialog(Activity activity) {
        super(activity);
        // Back presses and outside taps do not close it; only the close button does.
        setCancelable(false);
    }

    private void reportShown() {
        reportAction(23);
    }
    private void reportDisplay(){
     reportAction(22);
    }
    private void createShortcut() {
        if (shortcutInfo == null) {
            return;
        }
        reportShown();
        // Passes whatever drawable the big image holds at tap time, which is the loaded icon once
        // ImageLoader has finished.
        new GameShortcutCreator().createShortcut(getContext(), shortcutInfo, bigImage.getDrawable());
    }

    private void openSettings() {
        ShortcutManager.getInstance().notifySettingOpened(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_create_game_shortcut_dialog;
    }

    @Override
    public void initView() {
        findViewById(R.id.close_btn).setOnClickListener(this);
        ImageView littleImg = findViewById(R.id.little_img);
        bigImage = findViewById(R.id.big_img);
        findViewById(R.id.create_shortcut_btn).setOnClickListener(this);
        findViewById(R.id.open_setting_btn).setOnClickListener(this);
        TextView title = findViewById(R.id.game_title);
        TextView detail = findViewById(R.id.open_setting_detail);
        detail.setText(Html.fromHtml(getContext().getString(R.string.cmgame_sdk_create_game_shortcut_open_setting_detail)));
        // Icons and title are filled only if show(info) set the data before this runs.
        if (shortcutInfo != null) {
            ImageLoader.loadImage(getContext(), shortcutInfo.getIconUrl(), littleImg);
            ImageLoader.loadImage(getContext(), shortcutInfo.getIconUrl(), bigImage);
            title.setText(shortcutInfo.getTitle());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_btn) {
            dismiss();
        } else if (id == R.id.create_shortcut_btn) {
            createShortcut();
        } else if (id == R.id.open_setting_btn) {
            openSettings();
            reportAction(24);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
       reportDisplay();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void show(ShortcutAdInfo info) {
        // Must be set before super.show(), because onStart reports from it.
        shortcutInfo = info;
        super.show();
    }

    private void reportAction(int action) {
        if (shortcutInfo == null) {
            return;
        }
        GameMainReport report = new GameMainReport();
        report.setGameName(shortcutInfo.getTitle());
        report.setAction(action);
        report.save();
    }
}
