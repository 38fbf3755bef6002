/*
 * Holds per-serializer JSON filter lists and applies them together with the serializer's own
 * global lists. addFilter sorts a filter into every list whose interface it implements, and each
 * list is created lazily by its getter. The apply and process methods read the fields directly, so
 * a list that was never created is skipped as empty. In every step the serializer's global filters
 * run before this object's, and in the key and value steps each filter receives the previous
 * filter's output.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class SerializeFilterable {

    public boolean hasFilters;

    public List<BeforeFilter> beforeFilters = null;
    public List<AfterFilter> afterFilters = null;
    public List<PropertyFilter> propertyFilters = null;
    public List<ValueFilter> valueFilters = null;
    public List<NameFilter> nameFilters = null;
    public List<PropertyPreFilter> propertyPreFilters = null;
    public List<LabelFilter> labelFilters = null;
    public List<ContextValueFilter> contextValueFilters = null;

    /**
     * A filter that implements several interfaces, for example both NameFilter and ValueFilter,
     * lands in each matching list and so runs at each stage. A null filter is ignored.
     */
    public void addFilter(SerializeFilter filter) {
        if (filter == null) {
            return;
        }
        if (filter instanceof PropertyPreFilter) {
            this.getPropertyPreFilters().add((PropertyPreFilter) filter);
        }
        if (filter instanceof NameFilter) {
            this.getNameFilters().add((NameFilter) filter);
        }
        if (filter instanceof ValueFilter) {
            this.getValueFilters().add((ValueFilter) filter);
        }
        if (filter instanceof ContextValueFilter) {
            this.getContextValueFilters().add((ContextValueFilter) filter);
        }
        if (filter instanceof PropertyFilter) {
            this.getPropertyFilters().add((PropertyFilter) filter);
        }
        if (filter instanceof BeforeFilter) {
            this.getBeforeFilters().add((BeforeFilter) filter);
        }
        if (filter instanceof AfterFilter) {
            this.getAfterFilters().add((AfterFilter) filter);
        }
        if (filter instanceof LabelFilter) {
            this.getLabelFilters().add((LabelFilter) filter);
        }
    }

    public boolean applyPropertyFilter(JSONSerializer serializer, Object object, String key, Object propertyValue) {

        // Any single filter returning false drops the property and stops further checks; with no
        // filters at all, the property is kept.
        List<PropertyFilter> globalPropertyFilters = serializer.propertyFilters;
        if (globalPropertyFilters != null) {
            for (PropertyFilter propertyFilter : globalPropertyFilters) {
                if (!propertyFilter.apply(object, key, propertyValue)) {
                    return false;
                }
            }
        }

        if (this.propertyFilters != null) {
            for (PropertyFilter propertyFilter : this.propertyFilters) {
                if (!propertyFilter.apply(object, key, propertyValue)) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean applyPropertyPreFilter(JSONSerializer serializer, Object object, String key) {

        // Same veto rule as applyPropertyFilter, except that pre-filters receive the serializer
        // instead of the property value.
        List<PropertyPreFilter> globalPropertyPreFilters = serializer.propertyPreFilters;
        if (globalPropertyPreFilters != null) {
            for (PropertyPreFilter propertyPreFilter : globalPropertyPreFilters) {
                if (!propertyPreFilter.apply(serializer, object, key)) {
                    return false;
                }
            }
        }

        if (propertyPreFilters != null) {
            for (PropertyPreFilter propertyPreFilter : propertyPreFilters) {
                if (!propertyPreFilter.apply(serializer, object, key)) {
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * Each getter creates its list on the first call and returns that same list afterwards, so
     * additions made through it are kept.
     */
    public List<AfterFilter> getAfterFilters() {
        if (afterFilters == null) {
            afterFilters = new ArrayList<AfterFilter>();
        }
        return afterFilters;
    }

    public List<BeforeFilter> getBeforeFilters() {
        if (beforeFilters == null) {
            beforeFilters = new ArrayList<BeforeFilter>();
        }
        return beforeFilters;
    }

    public List<ContextValueFilter> getContextValueFilters() {
        if (contextValueFilters == null) {
            contextValueFilters = new ArrayList<ContextValueFilter>();
        }
        return contextValueFilters;
    }

    public List<LabelFilter> getLabelFilters() {
        if (labelFilters == null) {
            labelFilters = new ArrayList<LabelFilter>();
        }
        return labelFilters;
    }

    public List<NameFilter> getNameFilters() {
        if (nameFilters == null) {
            nameFilters = new ArrayList<NameFilter>();
        }
        return nameFilters;
    }

    public List<PropertyFilter> getPropertyFilters() {
        if (propertyFilters == null) {
            propertyFilters = new ArrayList<PropertyFilter>();
        }
        return propertyFilters;
    }

    public List<PropertyPreFilter> getPropertyPreFilters() {
        if (propertyPreFilters == null) {
            propertyPreFilters = new ArrayList<PropertyPreFilter>();
        }
        return propertyPreFilters;
    }

    public List<ValueFilter> getValueFilters() {
        if (valueFilters == null) {
            valueFilters = new ArrayList<ValueFilter>();
        }
        return valueFilters;
    }

    public String processKey(JSONSerializer serializer, Object object, String key, Object propertyValue) {

        // Keys are chained: with two name filters, the second gets the key the first returned, and
        // the final key is the result.
        List<NameFilter> globalNameFilters = serializer.nameFilters;
        if (globalNameFilters != null) {
            for (NameFilter nameFilter : globalNameFilters) {
                key = nameFilter.process(object, key, propertyValue);
            }
        }

        if (nameFilters != null) {
            for (NameFilter nameFilter : nameFilters) {
                key = nameFilter.process(object, key, propertyValue);
            }
        }

        return key;
    }

    public Object processValue(JSONSerializer serializer, SerializeContext context, Object object, String key, Object propertyValue, int fieldFeatures) {
        // Conversion applies only to non-null values; a null value skips it but still passes
        // through every filter below.
        if (propertyValue != null) {
            // numbers and booleans written as strings skip the raw JSON handling below
            if ((SerializerFeature.isEnabled(serializer.out.features, fieldFeatures, SerializerFeature.WriteNonStringValueAsString)
                    || (context != null && (context.getFeatures() & SerializerFeature.WriteNonStringValueAsString.mask) != 0))
                    && (propertyValue instanceof Number || propertyValue instanceof Boolean)) {
                // With a context format the number goes through DecimalFormat, so format "0.00"
                // turns 3.14159 into "3.14"; without one toString is used, so 3.5 becomes "3.5".
                if (propertyValue instanceof Number) {
                    String format = null;
                    if (context != null) {
                        format = context.getFormat();
                    }

                    if (format != null) {
                        propertyValue = new DecimalFormat(format).format(propertyValue);
                    } else {
                        propertyValue = propertyValue.toString();
                    }

                } else {
                    // Booleans become "true" or "false".
                    propertyValue = propertyValue.toString();
                }
            } else if (context != null && context.isJsonDirect()) {
                // A direct JSON value must be a String here, because of the cast. It is parsed,
                // and the resulting object continues through the filters.
                propertyValue = JSON.parse((String) propertyValue);
            }
        }

        // Value filters run global then local, followed by context value filters global then
        // local, each taking the previous result.
        List<ValueFilter> globalValueFilters = serializer.valueFilters;
        if (globalValueFilters != null) {
            for (ValueFilter valueFilter : globalValueFilters) {
                propertyValue = valueFilter.process(object, key, propertyValue);
            }
        }

        if (valueFilters != null) {
            for (ValueFilter valueFilter : valueFilters) {
                propertyValue = valueFilter.process(object, key, propertyValue);
            }
        }

        List<ContextValueFilter> globalContextValueFilters = serializer.contextValueFilters;
        if (globalContextValueFilters != null) {
            for (ContextValueFilter contextFilter : globalContextValueFilters) {
                // Context value filters also receive the field context, which is null when the
                // caller passed none.
                propertyValue = contextFilter.process(context, object, key, propertyValue);
            }
        }

        if (contextValueFilters != null) {
            for (ContextValueFilter contextFilter : contextValueFilters) {
                propertyValue = contextFilter.process(context, object, key, propertyValue);
            }
        }

        return propertyValue;
    }

}
