/*
 * Receives the second link request result for a click. It stores the result as the behavior's
 * material, copies its value into the macro replacer as the click id, and reruns the click
 * handling with the view's context. A null result drops the click.
 */
package app.ad.slot;

import android.view.View;

import app.async.CallbackTask;
import ad.bid.model.StringPair;

public class RewardClickCallback implements CallbackTask.ResultCallback<StringPair> {
    public final AdBehavior handler;
    public final View view;

    public RewardClickCallback(AdBehavior handler, View view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onResult(StringPair stringPair) {
        if (stringPair == null) {
            return;
        }
        handler.adMaterial = stringPair;
        AdBehavior.getAdData(handler).getMacroReplacer().setClickId(stringPair.getValue());
        AdBehavior.performClick(handler, view.getContext());
    }
}
