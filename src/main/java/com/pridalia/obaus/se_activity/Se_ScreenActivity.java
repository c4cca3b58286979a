/*
 * Collects a search filter of city and age range into a Region and returns it to the calling
 * screen. The city button opens CityPickerView and writes the chosen province and city. The age
 * button opens a two-column picker whose second column depends on the first and writes min and
 * max. Confirm returns the Region under the "screen" extra with result code 0x10, but only when a
 * city and a nonzero max are set.
 */
package com.pridalia.obaus.se_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridalia.obaus.R;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_utils.CityPickerView;

import app.model.Region;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class Se_ScreenActivity extends BaseActivity {
    @BindView(R.id.locatonTV)
    public TextView locationTV;
    @BindView(R.id.ageTV)
    public TextView ageTV;
    /**
     * First picker column. It is built on the first showAgePicker call together with ageGroups and
     * reused after that.
     */
    public List<Integer> ages;
    /**
     * ageGroups.get(i) lists the maximum ages offered when the first column is at index i.
     */
    public List<List<Integer>> ageGroups;

    /**
     * Created in initView. The pickers fill it in, and confirm sends it back.
     */
    public Region filter;

    @OnClick({R.id.ageButton, R.id.cityButton, R.id.confirmButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cityButton:
                CityPickerView.getInstance().openPicker(new CityPickerView.onClickCityListener() {
                    @Override
                    public void onClick(String province, String city) {
                        locationTV.setText(province + "-" + city);
                        filter.setCity(city);
                        filter.setProvince(province);
                    }
                },this);

                break;
            case R.id.ageButton:

                showAgePicker();

                break;
            case R.id.confirmButton:

                // Min is not checked. Every maximum offered is at least 2, so a max of 0 can only
                // mean the age picker has not set it.
                if (filter.getCity() == null
                        || filter.getMax() == 0
                ) {
                    Toast.makeText(this, "筛选条件不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    Intent data = new Intent();
                    data.putExtra("screen", filter);
                    // The calling screen must match result code 0x10 (16); it is not RESULT_OK.
                    setResult(0x10, data);
                    finishScreen();
                }

                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_screen);

        initView();
    }

    public void finishScreen() {
        finish();
    }

    public final void initView() {
        setStatusBar(-1);
        filter = new Region();
        initTopNavigation(R.mipmap.ic_back, "筛选条件", -1, -1, R.color.title_color);

    }

    public void showAgePicker() {
        // The lists are built only on the first call; later calls reuse them.
        if (ageGroups == null) {
            ageGroups = new ArrayList<>();
            ages = new ArrayList<>();
            // The first column holds ages 1..98, so index options1 means age options1 + 1.
            for (int i = 1; i < 99; i++) {
                ages.add(i);
                List<Integer> options2Items = new ArrayList<>();
                // The second column for age i holds i+1..99. Age 1 gets 98 entries and age 98 gets
                // one, so max is always greater than min.
                for (int j = i + 1; j < 100; j++) {
                    options2Items.add(j);
                }
                ageGroups.add(options2Items);
            }
        }

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            //弹出对话框后，滚轮设置取值成功
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: options1 = 19 and options2 = 5 give min ages.get(19) = 20 and max
                // ageGroups.get(19).get(5) = 21 + 5 = 26, so the label reads "20-26".
                String age = ages.get(options1) + "-" + ageGroups.get(options1).get(options2);
                ageTV.setText(age);
                filter.setMin(ages.get(options1));
                filter.setMax(ageGroups.get(options1).get(options2));

            }
        });
        // The same unit suffix is used for both columns; there is no third column.
        builder.setLabels("岁", "岁", "");

        OptionsPickerView pvOptions = builder.build();

        // Passing ageGroups as the second list links it to the first column, so the second wheel
        // shows only ages above the chosen minimum.
        pvOptions.setPicker(ages, ageGroups);

        pvOptions.show();
    }
}
