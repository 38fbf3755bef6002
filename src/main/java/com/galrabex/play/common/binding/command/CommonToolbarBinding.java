package com.galrabex.play.common.binding.command;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * What the toolbars' navigation button does where a screen gives no command of its own: closes
 * the activity the clicked view belongs to.
 */
public class CommonToolbarBinding {

    public static BindingConsumer<View> backCommand = new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            Context context = view.getContext();
            // A view's context may be a wrapper, such as a themed one, around the activity. It is
            // unwrapped until an Activity or a non-wrapper is reached.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // With no activity underneath, the click does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    };
}
