/*
 * Shows a cube view screen for one scene under a given title. start packs the scene and title into
 * intent extras, and onCreate sets the layout, reads them back into the two fields, then fills the
 * title text, wires the back button and passes the scene to the CubeView.
 */
package com.cmcm.cmgame.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.view.cubeview.CubeView;

public class CubeActivity extends BaseActivity implements View.OnClickListener {
  public String scene;
  public String title;

  /**
   * The extra keys here must match the ones readIntentExtras reads.
   */
  public static void start(Context context, String scene, String title) {
    Intent intent = new Intent(context, CubeActivity.class);
    intent.putExtra("ext_scene", scene);
    intent.putExtra("ext_title", title);
    context.startActivity(intent);
  }

  public final void initCubeView() {
    ((TextView) findViewById(R.id.cmgame_sdk_title_tv)).setText(title);
    findViewById(R.id.cmgame_sdk_back_btn).setOnClickListener(this);
    ((CubeView) findViewById(R.id.cube_view)).setScene(scene);
  }

  public final void readIntentExtras() {
    Intent intent = getIntent();
    if (intent != null) {
      scene = intent.getStringExtra("ext_scene");
      title = intent.getStringExtra("ext_title");
    }
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.cmgame_sdk_back_btn) {
      onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cmgame_sdk_activity_cube);
    // Must run before initCubeView, since that method reads the scene and title fields this fills.
    readIntentExtras();
    initCubeView();
  }
}
