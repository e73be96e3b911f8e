/*
 * Tests the address form in add mode, opened with an empty DataBean, and in edit mode, opened with
 * a DataBean rebuilt from the stored row, and reads the results back from the server's addresses
 * table. The first test fills the fields and confirms the region picker untouched. It saves,
 * reopens the saved row and checks the six-digit postcode rule through its toast. It then saves a
 * valid change and expects the same single row to be updated. The second test checks that the
 * region picker confirms a consistent province and city after the province changes following a
 * city choice.
 */
package com.callatra.activity.purchase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.callatra.AppStart;
import com.callatra.activity.purchase.beans.ShowAddressBean;
import com.callatra.widget.LoopView;
import com.google.gson.Gson;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class TianjiashouhuodizhiActivityTest {

    @Test
    public void anAddressIsAddedThenEditedAndListedOnce() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13900000000", "654321");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TianjiashouhuodizhiActivity.class)
                .putExtra("dataBean", new ShowAddressBean.DataBean());
        TianjiashouhuodizhiActivity add = Robolectric.buildActivity(TianjiashouhuodizhiActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.tv_shouhuoren)).setText("张三");
        ((EditText) add.findViewById(R.id.tv_phone)).setText("13812345678");
        ((EditText) add.findViewById(R.id.tt2)).setText("东单北大街1号");
        ((EditText) add.findViewById(R.id.tv_youxiangbainhao)).setText("100000");
        add.findViewById(R.id.r3).performClick();
        AppStart.settle();
        // Confirming without moving the wheels takes their first entries, which the next assertion
        // expects to be 北京市 and 东城区.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_wheeltime_sure_btn).performClick();
        AppStart.settle();
        assertEquals("北京市东城区", ((TextView) add.findViewById(R.id.t2)).getText().toString());
        add.findViewById(R.id.tv_baocun).performClick();
        AppStart.settle();
        assertTrue(add.isFinishing());
        List<Map<String, Object>> rows = ApiServer.store().rows("addresses");
        // The filter on user_id "2" takes that id to belong to the account logged in above, and
        // keeps other users' addresses out of the count.
        rows.removeIf(a -> !"2".equals(a.get("user_id")));
        assertEquals(1, rows.size());
        // Writing the stored row map to JSON and reading it back as a DataBean fills the bean from
        // the row's keys, so the edit screen opens on the saved values.
        ShowAddressBean.DataBean held = new Gson().fromJson(new Gson().toJson(rows.get(0)), ShowAddressBean.DataBean.class);
        intent.putExtra("dataBean", held);
        TianjiashouhuodizhiActivity edit = Robolectric.buildActivity(TianjiashouhuodizhiActivity.class, intent).setup().get();
        // In edit mode the region label must be filled from the bean at start-up, without the
        // picker being opened.
        assertEquals("北京市东城区", ((TextView) edit.findViewById(R.id.t2)).getText().toString());
        ((EditText) edit.findViewById(R.id.tv_shouhuoren)).setText("李四");
        ((EditText) edit.findViewById(R.id.tv_youxiangbainhao)).setText("1000");
        edit.findViewById(R.id.tv_baocun).performClick();
        // The toast is read before settling: the five-digit "1000" is rejected right on the click.
        assertEquals("邮政编号为6位，请输入正确的邮政编号", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        ((EditText) edit.findViewById(R.id.tv_youxiangbainhao)).setText("100010");
        edit.findViewById(R.id.tv_baocun).performClick();
        AppStart.settle();
        rows = ApiServer.store().rows("addresses");
        rows.removeIf(a -> !"2".equals(a.get("user_id")));
        // Still one row: saving in edit mode updates the stored address instead of adding another.
        assertEquals(1, rows.size());
        assertEquals("李四", rows.get(0).get("name"));
        assertEquals("100010", rows.get(0).get("postcode"));
        // city_title holds only the city, while the on-screen label joins province and city.
        assertEquals("东城区", rows.get(0).get("city_title"));
    }

    /** After a late city is picked, a new province confirms the city its wheel shows first. */
    @Test
    public void aNewProvinceConfirmsTheCityItShows() throws Exception {
        ApiServer.ensureStarted();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TianjiashouhuodizhiActivity.class)
                .putExtra("dataBean", new ShowAddressBean.DataBean());
        TianjiashouhuodizhiActivity add = Robolectric.buildActivity(TianjiashouhuodizhiActivity.class, intent).setup().get();
        add.findViewById(R.id.r3).performClick();
        AppStart.settle();
        // The second wheel is moved to index 1 first, then the first wheel; the city picked
        // earlier must not carry over to the new province.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((LoopView) picker.findViewById(R.id.view_label_picker_labels2)).performItemClick(null, 1, 1);
        ((LoopView) picker.findViewById(R.id.view_label_picker_labels)).performItemClick(null, 1, 1);
        // No settle is needed: confirming writes the label at once.
        picker.findViewById(R.id.view_wheeltime_sure_btn).performClick();
        assertEquals("广东省广州市", ((TextView) add.findViewById(R.id.t2)).getText().toString());
    }
}
