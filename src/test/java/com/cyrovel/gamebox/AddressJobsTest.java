/*
 * Robolectric jobs for the shipping address, run against the stub server with a logged-in user.
 * The address screen is reached from the profile. A new address is added after the form's checks,
 * and an edited one asks to save on back. Helpers from ProfileJobsTest tap views, read toasts and
 * look up the params the server received.
 */
package com.cyrovel.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyrovel.gamebox.ui.activity.EditAddressActivity;
import com.cyrovel.gamebox.ui.activity.MyAddressActivity;
import com.cyrovel.gamebox.ui.activity.UserInfoActivity;
import com.cyrovel.gamebox.ui.dialog.SaveAddressDialog;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Job 23: the shipping address, viewed from the profile, added and edited. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Driver.fresh();
        server = Driver.server(null);
        Driver.login();
    }

    @After
    public void tearDown() {
        // Runs the main looper's pending tasks before the stub server stops.
        shadowOf(Looper.getMainLooper()).idle();
        Driver.stop(server);
    }

    /** The address screen as the profile opens it. */
    private MyAddressActivity openAddresses() throws Exception {
        UserInfoActivity info = ProfileJobsTest.openProfile();
        ProfileJobsTest.tap(info.btnAddress);
        // The address screen is the activity the profile started, taken from it by Driver.follow.
        return (MyAddressActivity) Driver.follow(info);
    }

    @Test
    public void addressIsAddedWithThePickedRegion() throws Exception {
        MyAddressActivity list = openAddresses();
        // This is the stub's saved address; the second line is the region and the detail run
        // together.
        assertEquals("张三", list.tvName.getText().toString());
        assertEquals("北京 北京市 东城区长安街1号", list.tvAddress.getText().toString());
        ProfileJobsTest.tap(list.btnAddAddress);
        EditAddressActivity edit = (EditAddressActivity) Driver.follow(list);
        assertEquals("添加收货地址", edit.tvTitle.getText().toString());

        // Each save tap toasts the first failing check, in this order: name present, name 2 to 25
        // characters, phone present, phone form, region, detail. So 王 (one character) fails on
        // length, and the 7-digit 1370000 fails on form.
        assertEquals("收货人姓名不能为空", ProfileJobsTest.toastOf(edit.btnSaveAddress));
        edit.edtName.setText("王");
        assertEquals("收货人姓名长度需要在2-25个字符之间，不可包含非法字符", ProfileJobsTest.toastOf(edit.btnSaveAddress));
        edit.edtName.setText("王五");
        assertEquals("手机号不能为空", ProfileJobsTest.toastOf(edit.btnSaveAddress));
        edit.edtPhone.setText("1370000");
        assertEquals("请输入正确手机号", ProfileJobsTest.toastOf(edit.btnSaveAddress));
        edit.edtPhone.setText("13700000000");
        assertEquals("请选择所在地区", ProfileJobsTest.toastOf(edit.btnSaveAddress));

        // the city picker: the user picks the second province, then 确定
        ProfileJobsTest.tap(edit.btnChooseAddress);
        Dialog picker = ShadowDialog.getLatestDialog();
        // In the picker dialog's tree, panel child 0 is the button bar and child 1 holds the
        // province list. List item 1 is the second province, and bar child 2 is 确定.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup panel = (ViewGroup) root.getChildAt(0);
        ListView provinces = (ListView) ((ViewGroup) panel.getChildAt(1)).getChildAt(0);
        provinces.performItemClick(null, 1, 1);
        ViewGroup bar = (ViewGroup) panel.getChildAt(0);
        ProfileJobsTest.tap(bar.getChildAt(2));
        // Only the province was picked, yet the region reads in full as 上海 上海市 黄浦区.
        assertEquals("上海 上海市 黄浦区", edit.tvAddress.getText().toString());

        assertEquals("详细地址不能为空", ProfileJobsTest.toastOf(edit.btnSaveAddress));
        // No save request has gone out while any check failed.
        assertFalse(ProfileJobsTest.requested(server, "/api/SAVE_ADDRESS"));
        edit.edtAddress.setText("南京路2号");
        ProfileJobsTest.tap(edit.btnSaveAddress);
        Map<String, String> p = ProfileJobsTest.request(server, "/api/SAVE_ADDRESS");
        assertEquals("王五", p.get("address_name"));
        assertEquals("13700000000", p.get("address_phone"));
        assertEquals("上海 上海市 黄浦区", p.get("consignee_address"));
        assertEquals("南京路2号", p.get("address_detail"));
        assertTrue(ProfileJobsTest.toastSays("保存成功"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editedAddressAsksToSaveOnBack() throws Exception {
        MyAddressActivity list = openAddresses();
        ProfileJobsTest.tap(list.btnLayoutAddress);
        EditAddressActivity edit = (EditAddressActivity) Driver.follow(list);
        assertEquals("编辑收货地址", edit.tvTitle.getText().toString());
        assertEquals("长安街1号", edit.edtAddress.getText().toString());

        // With nothing changed, back closes the screen without asking.
        ProfileJobsTest.tap(edit.btnBack); // nothing changed: just closes
        assertTrue(edit.isFinishing());

        EditAddressActivity again = Driver.launch(EditAddressActivity.class, edit.getIntent()); // taps the row again
        again.edtAddress.setText("长安街3号");
        ProfileJobsTest.tap(again.btnBack);
        // After the detail has changed, back opens the save dialog instead of closing, and its OK
        // button saves.
        SaveAddressDialog ask = again.saveDialog;
        assertTrue(ask.isShowing());
        ProfileJobsTest.tap(ask.contentView.findViewById(R.id.btn_ok));
        Map<String, String> p = ProfileJobsTest.request(server, "/api/SAVE_ADDRESS");
        // The region comes from the stored address and the detail from the edit, which is the
        // list's 北京 北京市 东城区长安街1号 split in two.
        assertEquals("北京 北京市 东城区", p.get("consignee_address"));
        assertEquals("长安街3号", p.get("address_detail"));
        assertTrue(ProfileJobsTest.toastSays("保存成功"));
        assertTrue(again.isFinishing());
    }
}
