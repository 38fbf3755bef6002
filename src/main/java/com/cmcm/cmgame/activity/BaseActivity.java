package com.cmcm.cmgame.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DeviceUtils;

/**
 * Base of the game centre's screens. A screen that names its layout in getLayoutId gets it set
 * here, then initView and loadData run; screens that return 0 set their own content.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a layout id of 0, none of the setup below runs. The status bar, initView and
        // loadData are then left to the subclass.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            // The status bar is made transparent only after the content is set, and before
            // initView builds the views.
            setTransparentStatusBar();
            initView();
            loadData();
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void loadData() {
    }

    public void setTransparentStatusBar() {
        DeviceUtils.setStatusBar(this, Color.TRANSPARENT, false);
    }

    /**
     * Paints the status bar in the page's colour ("#rrggbb"); dark pages get light icons.
     */
    public void applyStatusBarColor(String color, boolean dark) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading '#'.
        DeviceUtils.setStatusBar(this, Color.parseColor(color), !dark);
    }
}
