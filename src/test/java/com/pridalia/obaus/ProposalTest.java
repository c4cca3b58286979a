/*
 * This test checks the feedback screen's submit rules in order. Content that is only whitespace
 * counts as missing, and content comes before contact. Both fields filled gives a thank-you toast
 * and closes the screen.
 */
package com.pridalia.obaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.se_activity.Se_ProposalActivity;
import com.pridalia.obaus.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProposalTest extends AppTest {
    @Test
    public void feedbackNeedsContentThenContactThenThanks() {
        ARouter.getInstance().build("/sechs/proposal").navigation();
        Se_ProposalActivity screen = follow(Se_ProposalActivity.class);
        EditText content = screen.findViewById(R.id.dr_edt_content);
        EditText contact = screen.findViewById(R.id.dr_edt_contact);

        // Two spaces count as empty, so the check trims the content.
        content.setText("  ");
        click(screen, R.id.dr_btn_submit);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        content.setText("希望增加更多城市");
        click(screen, R.id.dr_btn_submit);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        // A missing contact keeps the screen open so the user can correct it.
        assertFalse(screen.isFinishing());

        contact.setText("13800000000");
        click(screen, R.id.dr_btn_submit);
        assertEquals("我们已经收到您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
