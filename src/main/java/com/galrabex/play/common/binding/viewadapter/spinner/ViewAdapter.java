/*
 * Binding adapter that fills a Spinner from a list of key/value items and shows each key. It
 * reports the chosen item to a BindingCommand and preselects the item whose value equals a given
 * string.
 */
package com.galrabex.play.common.binding.viewadapter.spinner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import com.galrabex.play.common.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * description：Spinner
 */
public class ViewAdapter {

    @BindingAdapter(value = {"itemDatas", "valueReply", "resource", "dropDownResource", "onItemSelectedCommand"}, requireAll = false)
    public static void onItemSelectedCommand(final Spinner spinner, final List<IKeyAndValue> itemDatas, String valueReply, int resource, int dropDownResource, final BindingCommand<IKeyAndValue> bindingCommand) {
        //加载数据
        if (itemDatas != null) {
            //普通数据适配
            List<String> strings = new ArrayList<>();
            for (IKeyAndValue keyAndValue : itemDatas) {
                strings.add(keyAndValue.getKey());
            }
            // An absent int attribute arrives as 0, which picks the platform's simple spinner
            // layouts; any nonzero id is used as given.
            int resourcePar = resource == 0 ? android.R.layout.simple_spinner_item : resource;
            int dropDownResourcePar = dropDownResource == 0 ? android.R.layout.simple_spinner_dropdown_item : dropDownResource;
            ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), resourcePar, strings);
            adapter.setDropDownViewResource(dropDownResourcePar);
            spinner.setAdapter(adapter);
        } else {
            // A missing item list is not tolerated, and the method fails before any listener or
            // selection is set.
            throw new NullPointerException("this itemDatas parameter is null");
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds the keys in the same order as itemDatas, so the position
                // indexes straight back into the list. The list itself is read at selection time,
                // so changing it later without rebinding shifts this mapping.
                IKeyAndValue data = itemDatas.get(position);
                //调用执行命令参数
                if (bindingCommand != null) {
                    bindingCommand.execute(data);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only the first item whose value equals valueReply is selected. With no match the spinner
        // keeps its current selection, and a null or empty valueReply skips the search.
        if (!TextUtils.isEmpty(valueReply)) {
            for (int i = 0; i < itemDatas.size(); i++) {
                String v = itemDatas.get(i).getValue();
                if (valueReply.equals(v)) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }
    }
}
