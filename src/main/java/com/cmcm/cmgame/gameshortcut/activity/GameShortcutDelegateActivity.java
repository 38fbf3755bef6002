package com.cmcm.cmgame.gameshortcut.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.GameDeepLinkHandler;
import unnamed.ShortcutAdInfo;

/**
 * What a game's home-screen shortcut starts: it hands the shortcut's deep link to the game
 * centre, which opens the game, and closes.
 */
public class GameShortcutDelegateActivity extends Activity {

    /**
     * The shortcut's deep link comes from the ad info's type string and travels as the intent's
     * data.
     */
    public static Intent createIntent(Context context, ShortcutAdInfo adInfo) {
        Intent intent = new Intent(context, GameShortcutDelegateActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(adInfo.getType()));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        GameDeepLinkHandler handler = new GameDeepLinkHandler();
        // A missing or unhandled link opens nothing, but the activity still finishes either way,
        // so it never stays on screen.
        if (uri != null && handler.canHandle(uri)) {
            handler.handle(getApplicationContext(), uri);
        }
        finish();
    }
}
