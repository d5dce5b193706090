/*
 * Exercises the account menu and the screens it opens (password change, profile, logo upload,
 * business area, company introduction and contacts) for a logged-in user, checking both what the
 * screens show and what lands in the server's Db. Screens are opened from intents through open,
 * which records each controller so closeScreens can pause, stop and destroy it after the test;
 * fromMenu chains opening the menu, clicking a row and opening the activity that the click
 * started. Server answers arrive asynchronously, so the until helpers idle the main looper in 20
 * ms steps inside waitFor until a condition holds, a text is shown or a toast appears.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.six.fastlibrary.view.SixRefreshView;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.presenter.GetAddressPresenter;
import com.solranex.freightstation.server.AccountRoutes;
import com.solranex.freightstation.server.Db;
import com.solranex.freightstation.utils.SharedPreferencesUtils;
import com.six.fastlibrary.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account menu (InformationActivity) and its screens against the stand-in server, logged in as 华运物流. */
@Config(qualifiers = "h1600dp")
public class AccountMenuTest extends AppTestCase {
    /**
     * Every controller built by open, in order of opening; closeScreens tears each one down, so a
     * test that closes a screen early removes its controller from this list first to avoid
     * destroying it twice.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() {
        // The user is built from the users row with UserId 1 through AccountRoutes.userJson and is
        // also saved under "user" in the "five" preferences, so the login exists both in memory
        // and in the stored preferences.
        MyApplication.user = new Gson().fromJson(AccountRoutes.userJson(server.getDb(), user()), Users.class);
        new SharedPreferencesUtils(RuntimeEnvironment.getApplication(), "five").setObject("user", MyApplication.user);
        // A fixed location for every test, the same coordinates that CityListTest expects after
        // locating.
        MyApplication.latitude = 38.04;
        MyApplication.longitude = 114.51;
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private JsonObject user() {
        // Looked up again on every call; the profile test takes a deepCopy when it needs a
        // snapshot to compare against later.
        return server.getDb().find("users", "UserId", 1);
    }

    private Activity open(Intent intent) throws Exception {
        // The activity class is resolved by name from the intent's component, so intents captured
        // with getNextStartedActivity can be opened directly; an intent without a component throws
        // here.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the account menu, taps the row and opens the screen it starts. */
    private Activity fromMenu(int row) throws Exception {
        Activity menu = open(new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class));
        click(menu.findViewById(row));
        // getNextStartedActivity returns the intent the click started, or null if nothing started,
        // in which case open fails.
        return open(shadowOf(menu).getNextStartedActivity());
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted before the test inspects the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown view under root whose text is exactly text (the clickable one if several), or null. */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the exact-equality check
        // filters them; among exact matches a later clickable view replaces an earlier one,
        // otherwise the first match stays.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View match = null;
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text) && (match == null || view.hasOnClickListeners())) {
                match = view;
            }
        }
        return match;
    }

    /** The view with that id in the nearest ancestor of view that holds one. */
    private static View inRow(View view, int id) {
        // The walk climbs one parent at a time; once it leaves the view tree without finding the
        // id, the cast or the next call throws.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** Lets answers arrive and frames run until the condition holds. */
    private static void until(final Callable<Boolean> condition) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Each poll advances the main looper by 20 ms of Robolectric time, letting posted
                // answers and frames run between checks.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return condition.call();
            }
        });
    }

    /** Until root shows the text (or, shown false, no longer does); a null root: until the latest toast is the text. */
    private static void until(final View root, final String text, final boolean shown) {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // With shown false the wait ends only when no exact match is left, as after a
                // delete.
                return root == null ? text.equals(ShadowToast.getTextOfLatestToast()) : (shown(root, text) != null) == shown;
            }
        });
    }

    @Test
    public void logOutForgetsTheUserAcrossARestart() throws Exception {
        Activity menu = open(new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class));
        // Running the application's onCreate again checks that logout also cleared the stored
        // user, not just the static field.
        click(menu.findViewById(R.id.exit_login));
        assertTrue(menu.isFinishing());
        assertNull(MyApplication.user);
        RuntimeEnvironment.getApplication().onCreate();
        assertNull(MyApplication.user);
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheNewOneLogsIn() throws Exception {
        Activity revise = fromMenu(R.id.revise_password);
        // The mismatched confirmation is rejected at once, so its toast is read directly; the
        // wrong old password 000000 is reported later, hence until, and 123456 then succeeds.
        type(revise, R.id.old_password, "000000");
        type(revise, R.id.new_password, "abc123");
        type(revise, R.id.confirm_new_password, "abc124");
        click(revise.findViewById(R.id.updatePwd_save));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(revise, R.id.confirm_new_password, "abc123");
        click(revise.findViewById(R.id.updatePwd_save));
        until(null, "原密码输入有误，请重新输入", true);
        type(revise, R.id.old_password, "123456");
        click(revise.findViewById(R.id.updatePwd_save));
        until(null, "修改成功", true);
        assertTrue(revise.isFinishing());

        // The user is cleared so that the final wait can end only when the login screen signs in
        // again with the new password abc123.
        MyApplication.user = null;
        Activity login = open(shadowOf(revise).getNextStartedActivity());
        type(login, R.id.UsersName, "huayun");
        type(login, R.id.PasswordMd5, "abc123");
        click(login.findViewById(R.id.login_button));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.user != null;
            }
        });
    }

    @Test
    public void profileSavesOnlyWhatChangedAndShowsItAgain() throws Exception {
        // A deep copy snapshots the row, so saving without edits can be compared against it as a
        // whole JsonObject.
        JsonObject before = user().deepCopy();
        Activity untouched = fromMenu(R.id.basic_document);
        until(untouched.findViewById(R.id.company), "华运物流", true);
        assertEquals("河北省石家庄市桥西区", text(untouched, R.id.chose_address));
        click(untouched.findViewById(R.id.save_company));
        // The expected toast text ends with a space.
        until(null, "保存成功 ", true);
        assertEquals(before, user());
        // This screen is destroyed ahead of the others and taken off opened, so the EventBus check
        // sees it unregistered and closeScreens does not destroy it again; resetting the toasts
        // keeps the earlier 保存成功 from ending the next wait.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(untouched));
        ShadowToast.reset();

        Activity doc = fromMenu(R.id.basic_document);
        until(doc.findViewById(R.id.company), "华运物流", true);

        click(doc.findViewById(R.id.chooose_address));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        // NumberPicker's public setValue does not notify listeners, so the private
        // setValueInternal is called by reflection with notify true; the first wheel goes to index
        // 3 and the next two to index 2.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        for (int i = 0; i < 3; i++) {
            turn.invoke(wheels.getChildAt(i), i == 0 ? 3 : 2, true); // 河北省, 唐山市, 路北区
        }
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("河北省唐山市路北区", text(doc, R.id.chose_address));
        type(doc, R.id.company, "华运物流集团");

        click(doc.findViewById(R.id.address));
        Intent mapIntent = shadowOf(doc).getNextStartedActivity();
        Activity map = open(mapIntent);
        View mapView = map.findViewById(R.id.my_map_view);
        long now = SystemClock.uptimeMillis();
        // The touch lands 40 px right of the map's centre, with down and up 50 ms apart at the
        // same point, and the screen must show 河北省石家庄市 for it.
        float x = mapView.getWidth() / 2f + 40;
        float y = mapView.getHeight() / 2f;
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("河北省石家庄市", text(map, R.id.map_pick_place));
        type(map, R.id.map_pick_detail, "建设路 8 号");
        click(map.findViewById(R.id.map_pick_sure));
        // Robolectric does not pass results between activities built separately, so the map's
        // result intent is handed to the profile by hand.
        Intent picked = shadowOf(map).getResultIntent();
        shadowOf(doc).receiveResult(mapIntent, Activity.RESULT_OK, picked);

        click(doc.findViewById(R.id.save_company));
        until(null, "保存成功 ", true);
        // Both the county chosen on the wheels and the map's my_lat, stored as BaiDuMapY, must
        // reach the user row.
        assertEquals(130203, Db.intOf(user(), "CountyId", 0));
        assertEquals(picked.getDoubleExtra("my_lat", 0), user().get("BaiDuMapY").getAsDouble(), 1e-9);

        // A fresh profile screen loads the user again, so the texts it shows come from what was
        // saved.
        Activity again = fromMenu(R.id.basic_document);
        until(again.findViewById(R.id.company), "华运物流集团", true);
        assertEquals("河北省唐山市路北区", text(again, R.id.chose_address));
        assertEquals("河北省石家庄市建设路 8 号", text(again, R.id.input_diqu));
    }

    @Test
    public void logoFromTheAlbumIsUploadedAndServed() throws Exception {
        Activity doc = fromMenu(R.id.basic_document);
        until(doc.findViewById(R.id.company), "华运物流", true);
        click(doc.findViewById(R.id.company_logo));
        // Item 1 of the photo dialog must start an ACTION_GET_CONTENT pick, as the next assertion
        // checks.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent pick = shadowOf(doc).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = File.createTempFile("logo", ".png");
        // Seven bytes beginning with the first four of the PNG signature; the served file is later
        // read back and compared byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        shadowOf(doc).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals("1张图片上传中", ShadowToast.getTextOfLatestToast());
        until(null, "图片上传成功", true);

        InputStream served = new URL(Db.str(user(), "CompanyLogo")).openStream();
        // A single read of up to 16 bytes covers the 7-byte file, and copyOf trims the buffer to
        // the count actually read.
        byte[] back = new byte[16];
        assertEquals(Arrays.toString(bytes), Arrays.toString(Arrays.copyOf(back, served.read(back))));
    }

    @Test
    public void businessAreaNeedsAChoiceAndShowsOnTheProfile() throws Exception {
        Activity doc = fromMenu(R.id.basic_document);
        until(doc.findViewById(R.id.company), "华运物流", true);
        // Both lists must have loaded before 确定 is pressed with nothing chosen, which only shows a
        // toast.
        click(doc.findViewById(R.id.marketing_address));
        Intent areaIntent = shadowOf(doc).getNextStartedActivity();
        Activity area = open(areaIntent);
        View hot = area.findViewById(R.id.hot_city_recycleView);
        View provinces = area.findViewById(R.id.address_recycle);
        until(hot, "石家庄市", true);
        until(provinces, "天津市", true);
        click(area.findViewById(R.id.btn_sure));
        assertEquals("请选择主营区域", ShadowToast.getTextOfLatestToast());

        // Worked example: 石家庄市 from the hot list, 天津市 from the provinces and 全省 in 北京市's row are
        // saved as 北京市、石家庄市、天津市, not in tap order.
        click(shown(hot, "石家庄市"));
        click(shown(provinces, "天津市"));
        // The parent of the 北京市 label is its row, so 全省 is looked up only there and not in another
        // province's row.
        click(shown((View) shown(provinces, "北京市").getParent(), "全省"));
        click(area.findViewById(R.id.btn_sure));
        until(doc.findViewById(R.id.marketing_text), "北京市、石家庄市、天津市", true);
        assertEquals("北京市、石家庄市、天津市", Db.str(user(), "BusinessArea"));

        // The same intent opens a second area screen to use its search; its result is fed back to
        // the profile by hand, and saving replaces the area with just 唐山市.
        Activity search = open(areaIntent);
        EditText keyWord = (EditText) search.findViewById(R.id.keyWord);
        keyWord.setText("唐山");
        keyWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final GridView grid = (GridView) search.findViewById(R.id.search_city_grid);
        until(grid, "唐山市", true);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(doc).receiveResult(areaIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        click(doc.findViewById(R.id.save_company));
        until(null, "保存成功 ", true);
        assertEquals("唐山市", Db.str(user(), "BusinessArea"));
    }

    /** A profile that lacks the province name (and the county's, or every name) asks for a region. */
    @Test
    public void profileWithoutPlaceNamesAsksForARegion() throws Exception {
        DocumentActivity doc = (DocumentActivity) fromMenu(R.id.basic_document);
        until(doc.findViewById(R.id.company), "华运物流", true);
        // The first call carries only CityName and the second carries no names at all; after both,
        // the label must read 请选择所在地区.
        doc.getUserInfoSuccess(Arrays.asList(new Gson().fromJson("{\"UserId\":1,\"CityName\":\"唐山市\"}", Users.class)));
        doc.getUserInfoSuccess(Arrays.asList(new Gson().fromJson("{\"UserId\":1}", Users.class)));
        assertEquals("请选择所在地区", text(doc, R.id.chose_address));
    }

    /** 确定 sends the city ids and the province ids each without a comma after the last one. */
    @Test
    public void businessAreaSendsItsIdListsWithoutAStrayComma() throws Exception {
        // The area screen is opened on its own and its presenter is replaced by reflection with
        // one that records the ids instead of sending them.
        Activity area = open(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        final List<String> sent = new ArrayList<>();
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        presenter.set(area, new GetAddressPresenter() {
            @Override
            public void AddBusinessArea(String platform, String userId, String proId, String cityId) {
                // Each 确定 records proId and cityId joined by a space.
                sent.add(proId + " " + cityId);
            }
        });
        View hot = area.findViewById(R.id.hot_city_recycleView);
        View provinces = area.findViewById(R.id.address_recycle);
        until(hot, "石家庄市", true);
        until(provinces, "天津市", true);
        click(shown(hot, "石家庄市"));
        click(shown((View) shown(provinces, "北京市").getParent(), "全省"));
        click(shown(provinces, "天津市"));
        click(area.findViewById(R.id.btn_sure));
        click(shown(provinces, "天津市"));
        click(area.findViewById(R.id.btn_sure));
        // Worked example: the first 确定 sends proId "11" and cityId "1301,1201"; after the second
        // tap on 天津市 the cityId list shrinks to "1301", and neither list ends with a comma.
        assertEquals("[11 1301,1201, 11 1301]", sent.toString());
    }

    @Test
    public void companyAbstractShowsTheIntroduction() throws Exception {
        Activity about = fromMenu(R.id.company_abstract);
        // The expected text is read from the abstracts row for user 1, so the test follows
        // whatever that data holds.
        String introduction = Db.str(server.getDb().find("abstracts", "i_ui_identifier", 1), "nvc_company_abstract");
        until(about.findViewById(R.id.company_abstract_text), introduction, true);
    }

    @Test
    public void aContactListThatCannotLoadStopsRefreshing() throws Exception {
        // With the server stopped, loading fails; the test only requires refreshing to stop, not
        // any message.
        server.stop();
        final SixRefreshView rows = (SixRefreshView) fromMenu(R.id.contact_way).findViewById(R.id.contact_list);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !rows.isRefreshing();
            }
        });
    }

    @Test
    public void contactsAreAddedEditedDeletedAndPreferred() throws Exception {
        Activity list = fromMenu(R.id.contact_way);
        View rows = list.findViewById(R.id.contact_list);
        until(rows, "李晓梅", true);
        // 王建华 starts as the preferred contact, marked by the visible first_person view in its row.
        assertEquals(View.VISIBLE, inRow(shown(rows, "王建华"), R.id.first_person).getVisibility());

        click(list.findViewById(R.id.toolbar_right_text));
        Activity add = open(shadowOf(list).getNextStartedActivity());
        // Empty fields are checked in order, the name before the phone, each with its own toast.
        click(add.findViewById(R.id.save_person));
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.contact_person_c, "赵六");
        click(add.findViewById(R.id.save_person));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_phone, "13700000000");
        click(add.findViewById(R.id.save_person));
        until(rows, "赵六", true);

        click(inRow(shown(rows, "李晓梅"), R.id.tv_update));
        Activity edit = open(shadowOf(list).getNextStartedActivity());
        type(edit, R.id.input_phone, "13600000000");
        click(edit.findViewById(R.id.save_person));
        until(rows, "13600000000", true);
        // The edit must reach the stored contact row with Id 102.
        assertEquals("13600000000", Db.str(server.getDb().find("contacts", "Id", 102), "ContactMobile"));

        click(inRow(shown(rows, "赵六"), R.id.tv_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除联系人 ?", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        until(rows, "赵六", false);

        click(inRow(shown(rows, "李晓梅"), R.id.set_first_person));
        // The badge moves in the list at once, while FirstContactPhone on the user row is updated
        // later, hence the wait.
        assertEquals(View.VISIBLE, inRow(shown(rows, "李晓梅"), R.id.first_person).getVisibility());
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "13600000000".equals(Db.str(user(), "FirstContactPhone"));
            }
        });
        List<JsonObject> stored = server.getDb().findAll("contacts", "UserId", 1);
        // After one contact is added and then deleted, two remain for user 1, with 李晓梅 stored
        // first.
        assertEquals(2, stored.size());
        assertEquals("李晓梅", Db.str(stored.get(0), "ContactPerson"));
    }
}
