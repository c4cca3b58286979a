package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Small working stand-in for Android-PickerView's two-column options picker: a dialog with two
 * linked wheels (the second follows the first) and a confirm that reports both positions.
 */
public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String label1;
    private final String label2;
    private final boolean cancelable;
    private List<?> options1;
    private List<? extends List<?>> options2;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String label1, String label2, boolean cancelable) {
        this.context = context;
        this.listener = listener;
        this.label1 = label1;
        this.label2 = label2;
        this.cancelable = cancelable;
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    /**
     * Each call builds a new platform AlertDialog holding two NumberPickers, unlike
     * Android-PickerView, which shows its own wheel views.
     */
    public void show() {
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        fill(wheel1, options1, label1);
        fill(wheel2, options2.get(0), label2);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel2, options2.get(newVal), label2);
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.addView(wheel1, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(wheel2, new LinearLayout.LayoutParams(0, -2, 1));
        new AlertDialog.Builder(context).setView(layout).setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (options2.get(wheel1.getValue()).isEmpty()) return;
                        listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, wheel1);
                    }
                }).show();
    }

    private static void fill(NumberPicker wheel, List<?> items, String label) {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item)) + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }
}
