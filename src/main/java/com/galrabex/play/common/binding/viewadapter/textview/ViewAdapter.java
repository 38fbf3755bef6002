/*
 * Binding adapters for TextView attributes: typeface weight, clamped alpha, HTML text, a colour
 * resource and a rising number. Two string helpers also strip simple HTML tags into plain text
 * with line breaks.
 */
package com.galrabex.play.common.binding.viewadapter.textview;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.databinding.BindingAdapter;

import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.widgets.textview.RiseNumberTextView;

/**
 * description：TextView 控件的扩展属性
 */
public class ViewAdapter {
    @BindingAdapter("bold")
    public static void setBold(TextView textView, boolean bold) {
        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @BindingAdapter("set_alpha")
    public static void setBold(TextView textView, float alpha) {
        float f = alpha;
        if (alpha > 1f) {
            f = 1f;
        } else if (0f > alpha) {
            f = 0;
        }
        textView.setAlpha(f);
    }

    @BindingAdapter(value = "html_text", requireAll = false)
    public static void htmlText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            // API 24 and above take the compact-mode flag, while older releases only have the
            // single-argument form. Null or empty text clears the view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(Html.fromHtml(text));
            }
        } else {
            textView.setText("");
        }
    }

    @BindingAdapter(value = "raise", requireAll = false)
    public static void raise(RiseNumberTextView riseNumberTextView, String test) {
        // The string goes through StringUtils.getInteger, with 0 as the second argument, before
        // the animation target is set.
        riseNumberTextView.riseTo(StringUtils.getInteger(test, 0));
    }

    @BindingAdapter("custom_text_color")
    public static void setColor(TextView textView, @ColorRes int color) {
        if (textView != null) {
            textView.setTextColor(textView.getContext().getResources().getColor(color));
        }
    }

    public static String replaceAll(String str, String oldChar, String newChar) {
        // String.replaceAll reads oldChar as a regular expression, and the tags passed below hold
        // no special characters. Null or empty input, or a null argument, returns str unchanged.
        if (!TextUtils.isEmpty(str) && oldChar != null && newChar != null) {
            if (str.contains(oldChar)) {
                str = str.replaceAll(oldChar, newChar);
            }
        }
        return str;
    }

    public static String trimHtmlTag(String str) {
        if (str != null) {
            // Closing tags are rewritten only when the matching opening tag appears. For example,
            // "<p>a</p><p>b</p>" becomes "a", newline, "b", newline, while a lone "a</p>" is left
            // untouched.
            if (str.contains("<p>")) {
                str = replaceAll(str, "<p>", "");
                str = replaceAll(str, "</p>", "\n");
            }
            if (str.contains("<div>")) {
                str = replaceAll(str, "<div>", "");
                str = replaceAll(str, "</div>", "\n");
            }
            if (str.contains("<br>")) {
                str = replaceAll(str, "<br>", "");
                str = replaceAll(str, "</br>", "\n");
            }
        }
        return str;
    }
}
