package com.cmcm.cmgame.cmif;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

/**
 * The game centre's dislike dialog for an express feed ad: one row per dislike reason; picking a
 * reason closes the dialog and hands the reason to the listener set with cmdo.
 */
public class cmif extends Dialog {

    public interface c {
        void a(FilterWord filterWord);
    }

    /**
     * Null until cmdo sets it. Until then a tap only closes the dialog.
     */
    public c listener;

    public cmif(Context context, List<FilterWord> filterWords) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Each row captures its own final word, so a tap reports that row's reason. An empty list
        // gives an empty dialog.
        for (final FilterWord word : filterWords) {
            TextView row = new TextView(context);
            row.setText(word.getName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so it is closed even if
                    // the listener throws.
                    dismiss();
                    if (listener != null) {
                        listener.a(word);
                    }
                }
            });
            layout.addView(row);
        }
        setContentView(layout);
    }

    public void cmdo(c listener) {
        this.listener = listener;
    }
}
