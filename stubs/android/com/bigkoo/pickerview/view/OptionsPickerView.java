// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview.view.OptionsPickerView), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Arrays;
import java.util.List;

/**
 * Up to three wheels of options. An item shows its getPickerViewText if it is an IPickerViewData,
 * else its toString. Linked wheels (setPicker) show the second list's entry for the first wheel's
 * index, and so on; setNPicker's wheels are independent.
 */
public class OptionsPickerView extends BasePickerView {

    /** The lists given to setPicker or setNPicker; null for a missing wheel. */
    private final List<?>[] lists = new List<?>[3];
    private final NumberPicker[] wheels = new NumberPicker[3];
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        linked = true;
        setLists(options1, options2, options3);
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        linked = false;
        setLists(options1, options2, options3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] selected = {option1, option2, option3};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                fill(i, selected[i]);
            }
        }
    }

    @Override
    protected void submit() {
        options.optionsSelectListener.onOptionsSelect(value(0), value(1), value(2), null);
    }

    private void setLists(List<?>... options) {
        for (int i = 0; i < wheels.length; i++) {
            lists[i] = options[i];
            if (options[i] != null) {
                int index = i;
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(index));
                fill(i, 0);
            }
        }
    }

    private void onWheelChanged(int index) {
        if (linked) {
            for (int i = index + 1; i < wheels.length; i++) {
                if (wheels[i] != null) {
                    fill(i, 0);
                }
            }
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(value(0), value(1), value(2));
        }
    }

    /** Shows the items the wheel has now and selects the given index. */
    private void fill(int index, int selected) {
        List<?> items = lists[index];
        if (linked && index > 0) {
            items = (List<?>) items.get(value(0));
        }
        if (linked && index > 1) {
            items = (List<?>) items.get(value(1));
        }
        String[] texts = new String[Math.max(items.size(), 1)];
        Arrays.fill(texts, "");
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setWheelValues(wheels[index], 0, texts);
        wheels[index].setValue(selected);
    }

    private int value(int index) {
        return wheels[index] == null ? 0 : wheels[index].getValue();
    }
}
