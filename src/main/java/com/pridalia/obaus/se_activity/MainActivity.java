/*
 * Creates the four tab fragments with the activity and adds them all to main_container in one
 * transaction, with only the first one visible. Each bottom-bar view is wired to show its matching
 * fragment. fragments and tabs are paired by index, so both arrays must keep the same length and
 * order. Switching tabs never removes or recreates a fragment; it only toggles visibility, so a
 * hidden tab keeps its state.
 */
package com.pridalia.obaus.se_activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalnevo.Sechs.se_activity.fragment.MyFragment;
import com.jalnevo.Sechs.se_activity.fragment.PhoneFragment;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_activity.fragment.TaohuaFragment;
import com.pridalia.obaus.se_activity.fragment.ToudanFragment;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_bean.ARouterUrl;

/**
 * The main screen: the four tabs, one shown and the others hidden, switched by the bottom bar.
 */
@Route(path = ARouterUrl.MAIN)
public class MainActivity extends BaseActivity {
    /**
     * Created anew with each activity instance; entry i pairs with tabs[i].
     */
    private final Fragment[] fragments = {new TaohuaFragment(), new ToudanFragment(), new PhoneFragment(), new MyFragment()};
    private final int[] tabs = {R.id.tab_taohua, R.id.tab_toudan, R.id.tab_phone, R.id.tab_my};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.main_container, fragments[i]);
            if (i > 0) transaction.hide(fragments[i]);
            // The listener runs after the loop has moved on, and Java captures only effectively
            // final locals, so each listener gets its own copy of the index.
            final int index = i;
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        transaction.commit();
        // Marks the first tab selected to match the only visible fragment; after that, showTab
        // keeps the two in step.
        findViewById(tabs[0]).setSelected(true);
    }

    /**
     * One pass shows the chosen fragment, hides the rest and moves the selected state. For
     * example, tapping tab_phone calls showTab(2), which shows PhoneFragment and hides the other
     * three.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) transaction.show(fragments[i]);
            else transaction.hide(fragments[i]);
            findViewById(tabs[i]).setSelected(i == index);
        }
        transaction.commit();
    }
}
