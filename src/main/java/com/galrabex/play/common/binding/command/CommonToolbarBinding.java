package com.galrabex.play.common.binding.command;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * The toolbars' shared back action, run when a toolbar has no left command of its own: it
 * finishes the activity that shows the toolbar.
 */
public class CommonToolbarBinding {

    public static BindingConsumer<View> backCommand = new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            Context context = view.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    };
}
