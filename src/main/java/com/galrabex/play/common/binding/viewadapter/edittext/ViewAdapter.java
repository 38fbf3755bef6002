/*
 * Bridges an EditText to a view model: a TextWatcher pushes the whole current text into a
 * BindingCommand, which passes it on only when built with a consumer.
 */
package com.galrabex.play.common.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.galrabex.play.common.binding.command.BindingCommand;

/**
 * Binding adapters for EditText.
 */
public class ViewAdapter {
    /**
     * Hands the text to the command after each change.
     */
    @BindingAdapter("textChanged")
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        // Each call adds one more watcher without removing earlier ones, so binding the same view
        // twice delivers each change twice.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // A null command leaves the watcher installed but silent.
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
