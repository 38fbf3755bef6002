/*
 * Item contract for the spinner adapter, where the key is shown and the value is matched.
 */
package com.galrabex.play.common.binding.viewadapter.spinner;

public interface IKeyAndValue {
    String getKey();

    String getValue();
}
