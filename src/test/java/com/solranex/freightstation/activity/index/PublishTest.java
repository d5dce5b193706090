/*
 * Drives the publishing flows: the goods and line release forms, the lists of my published goods
 * and lines, their collector screens, and MyReleaseLineActivity1. Screens are opened through open,
 * which records each controller in opened so that closeScreens can pause, stop and destroy them
 * after the test. login sets MyApplication.user to a Users parsed from JSON holding only UserId,
 * without calling the server. The form tests tap save, read the latest toast, then fill the field
 * it names with type or pick; pick turns the NumberPicker wheels in whatever dialog a row opens.
 * Results are checked both on screen and in the server's database.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.WebGoodsDetailsActivity;
import com.solranex.freightstation.activity.web.WebLineDetailsActivity;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.server.Db;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing through its screens: the goods and line forms, my published goods and lines
 * with the companies that collected them, MyReleaseLineActivity1.
 */
public class PublishTest extends AppTestCase {
    /**
     * Each controller opened through open stays here until closeScreens tears it down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Each save names the first missing field; filled in, the goods is published and listed. */
    @Test
    public void publishesGoodsOnceEveryRequiredFieldIsGiven() {
        login(1);
        Activity form = open(ReleaseGoodsActivity.class, null);
        // The six prompts in the order the form checks its fields; each step saves, expects the
        // next prompt, then fills only that field, and the last step only checks.
        String[] messages = {"请选择始发地", "请选择目的地", "请输入货物名称", "请输入重量/体积", "请选择发货时间", "请选择联系人"};
        for (int step = 0; step < messages.length; step++) {
            tap(form.findViewById(R.id.toolbar_save));
            assertEquals(messages[step], ShadowToast.getTextOfLatestToast());
            if (step == 0) {
                // Wheel indices 2, 1, 2 choose the start place that the summary below reads as
                // 河北省石家庄市桥西区.
                pick(form.findViewById(R.id.start_place_layout), 2, 1, 2);
            } else if (step == 1) {
                pick(form.findViewById(R.id.end_place_layout), 0, 1, 3);
            } else if (step == 2) {
                type(form, R.id.ed_things_name, "铁矿粉");
            } else if (step == 3) {
                type(form, R.id.ed_things_weight, "12.5");
                // tv_fang sets the unit that the list later shows as 12.5方.
                tap(form.findViewById(R.id.tv_fang));
            } else if (step == 4) {
                // The time picker is submitted with its wheels untouched, so no values are given.
                pick(form.findViewById(R.id.goods_time));
            }
        }
        // Saving never stops on these rows, so they are filled after the loop; their picks give
        // 零担, 厢式车 and 9.6米.
        pick(form.findViewById(R.id.send_type_layout), 1);
        pick(form.findViewById(R.id.chose_car_layout), 0);
        pick(form.findViewById(R.id.car_length_layout), 3);
        pick(form.findViewById(R.id.chose_contact_layout), 1);
        assertEquals("河北省石家庄市桥西区 北京市朝阳区 零担 厢式车 9.6米 李晓梅 13800000011", text(form,
                R.id.goods_start_place_flag, R.id.good_end_place_flag, R.id.goods_tranType_flag, R.id.goods_car_type_flag,
                R.id.goods_car_long_flag, R.id.goods_person_flag, R.id.goods_contact_phone));
        tap(form.findViewById(R.id.toolbar_save));
        waitFinishing(form);
        assertTrue(ShadowToast.showedToast("发布成功"));

        // The new goods is looked up by name to check that the picked labels reached the server as
        // TransportType, CarModel and CarLong.
        JsonObject saved = server.getDb().find("goods", "CommodityName", "铁矿粉");
        assertEquals("零担 厢式车 9.6米", saved.get("TransportType").getAsString() + " "
                + saved.get("CarModel").getAsString() + " " + saved.get("CarLong").getAsString());
        Activity mine = open(MycollectionGoodsActivity.class, null);
        // The list now has two rows, and the new goods is first, with its weight, unit and the
        // server's SendTime.
        assertEquals("铁矿粉 12.5方 " + saved.get("SendTime").getAsString(), text(rows(mine, R.id.refresh_layout, 2).getChildAt(0),
                R.id.goods_name, R.id.goods_unity, R.id.send_date));
    }

    /** Without any contact the contact row asks for one first. */
    @Test
    public void asksForAContactWhenTheUserHasNone() {
        // User 3 has no contacts, so the contact row prompts instead of opening a picker; the
        // prompt is awaited because it does not appear during the tap.
        login(3);
        Activity form = open(ReleaseGoodsActivity.class, null);
        tap(form.findViewById(R.id.chose_contact_layout));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "请先添加联系人".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * 修改 fills the form with the goods; 保存 updates that goods (no new one) in my list, with
     * the landline of a contact that has no mobile.
     */
    @Test
    public void editsAPublishedGoodsInPlace() {
        login(1);
        // Contact 110 becomes the third entry of the contact picker, at index 2.
        addLandlineContact();
        Activity mine = open(MycollectionGoodsActivity.class, null);
        final RecyclerView list = rows(mine, R.id.refresh_layout, 1);
        tap(list.getChildAt(0).findViewById(R.id.tv_update));
        // The form is built from the intent that 修改 started, which carries the goods being edited.
        Activity form = open(ReleaseGoodsActivity.class, shadowOf(mine).getNextStartedActivity());
        // In edit mode showState reads 保 存, and the fields hold goods 501's stored values.
        assertEquals("保 存 河北省石家庄市桥西区 北京市 钢材 32.0 整车", text(form, R.id.showState, R.id.goods_start_place_flag,
                R.id.good_end_place_flag, R.id.ed_things_name, R.id.ed_things_weight, R.id.goods_tranType_flag));
        type(form, R.id.ed_things_name, "钢板");
        pick(form.findViewById(R.id.chose_contact_layout), 2);
        tap(form.findViewById(R.id.toolbar_save));
        waitFinishing(form);
        // The list screen is still open and must reload on its own until its first row shows the
        // new name.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "钢板".equals(text(list.getChildAt(0), R.id.goods_name));
            }
        });
        // User 1 still has a single goods, so the save updated 501 rather than adding one;
        // TransportType is kept, and because the contact's mobile is empty, ContactPhone takes the
        // landline.
        assertEquals(1, server.getDb().findAll("goods", "UserId", 1).size());
        assertEquals("整车", server.getDb().find("goods", "Id", 501).get("TransportType").getAsString());
        assertEquals("0311-86000009", Db.str(server.getDb().find("goods", "Id", 501), "ContactPhone"));
    }

    /** A goods or line stored without a contact person asks for one on 保存, not saving "null". */
    @Test
    public void editingWithoutAStoredContactAsksForOne() {
        login(1);
        server.getDb().find("goods", "Id", 501).remove("ContactPerson");
        server.getDb().find("lines", "Id", 501).remove("ContactPerson");
        Activity goods = open(MycollectionGoodsActivity.class, null);
        tap(rows(goods, R.id.refresh_layout, 1).getChildAt(0).findViewById(R.id.tv_update));
        Activity goodsForm = open(ReleaseGoodsActivity.class, shadowOf(goods).getNextStartedActivity());
        tap(goodsForm.findViewById(R.id.toolbar_save));
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        Activity lines = open(MycollectionLinesActivity.class, null);
        tap(rows(lines, R.id.refresh_layout, 1).getChildAt(0).findViewById(R.id.tv_update));
        Activity lineForm = open(ReleaseLineActivity.class, shadowOf(lines).getNextStartedActivity());
        // The reset makes sure the assertion below sees a new prompt from the line form, not the
        // goods form's identical one.
        ShadowToast.reset();
        tap(lineForm.findViewById(R.id.line_save));
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each save names the first missing field; the published line lists with its car and
     * places, and 修改 brings them back (the addresses as addresses, not as car model and length);
     * a contact without a mobile saves its landline.
     */
    @Test
    public void publishesALineAndEditsIt() {
        login(1);
        addLandlineContact();
        Activity form = open(ReleaseLineActivity.class, null);
        String[] messages = {"请选择始发地", "请选择目的地", "请选择车型", "请选择车长", "请选择发车时间", "请选择联系人"};
        // After the prompt for a step, rowIds[step] is the row to pick and picks[step] holds its
        // wheel values; the time row gets an empty array so its picker is submitted as shown.
        int[] rowIds = {R.id.line_start_place_layout, R.id.line_end_place_layout, R.id.line_send_car_HZ_layout,
                R.id.line_send_time_layout, R.id.goods_time, R.id.line_chose_contact_layout};
        int[][] picks = {{2, 1, 2}, {0, 1, 3}, {1}, {4}, {}, {0}};
        // Nothing prompts for these two addresses, so they are typed up front; the edit check
        // later expects them back in their own fields.
        type(form, R.id.pass_adr_flag, "桥西物流港");
        type(form, R.id.android_address, "朝阳货站");
        for (int step = 0; step < messages.length; step++) {
            tap(form.findViewById(R.id.line_save));
            assertEquals(messages[step], ShadowToast.getTextOfLatestToast());
            pick(form.findViewById(rowIds[step]), picks[step]);
        }
        tap(form.findViewById(R.id.line_save));
        waitFinishing(form);
        assertTrue(ShadowToast.showedToast("发布成功"));

        Activity mine = open(MycollectionLinesActivity.class, null);
        final RecyclerView list = rows(mine, R.id.refresh_layout, 2);
        // The list drops the province from the places and shows the car length before the car
        // model.
        assertEquals("石家庄市桥西区 北京市朝阳区 13米 平板车", text(list.getChildAt(0),
                R.id.line_start_address, R.id.line_end_address, R.id.edit_car_hight));
        tap(list.getChildAt(0).findViewById(R.id.tv_update));
        Activity edit = open(ReleaseLineActivity.class, shadowOf(mine).getNextStartedActivity());
        // The edit form must put 平板车 and 13米 back in the car fields and the typed addresses in
        // pass_adr_flag and android_address.
        assertEquals("保 存 河北省石家庄市桥西区 平板车 13米 桥西物流港 朝阳货站", text(edit, R.id.line_save,
                R.id.start_adr_flag, R.id.ed_send_HZ, R.id.ed_send_time, R.id.pass_adr_flag, R.id.android_address));
        // Index 3 on the car row changes the model to 冷藏车 while the length stays 13米, as the list
        // check below shows.
        pick(edit.findViewById(R.id.line_send_car_HZ_layout), 3);
        pick(edit.findViewById(R.id.line_chose_contact_layout), 2);
        tap(edit.findViewById(R.id.line_save));
        waitFinishing(edit);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "13米 冷藏车".equals(text(list.getChildAt(0), R.id.edit_car_hight));
            }
        });
        // User 1 still has two lines, so the edit replaced the new line rather than adding one,
        // and the landline contact's phone was stored as ContactPhone.
        assertEquals(2, server.getDb().findAll("lines", "UserId", 1).size());
        assertEquals("0311-86000009", Db.str(server.getDb().find("lines", "ContactPerson", "赵前台"), "ContactPhone"));
    }

    /** My goods page to the end; a row opens its details and its collectors; 删除 removes it. */
    @Test
    public void pagesMyGoodsShowsTheirCollectorsAndDeletes() {
        login(1);
        for (int i = 0; i < 10; i++) {
            // Ten copies of goods 501, with ids 9001 to 9010 and earlier PublishTime values, give
            // user 1 eleven goods across more than one page.
            JsonObject older = server.getDb().find("goods", "Id", 501).deepCopy();
            older.addProperty("Id", 9001 + i);
            older.addProperty("PublishTime", "2024-01-0" + i + " 08:00:00");
            server.getDb().add("goods", older);
        }
        Activity mine = open(MycollectionGoodsActivity.class, null);
        final SixRefreshView refresh = (SixRefreshView) mine.findViewById(R.id.refresh_layout);
        final RecyclerView list = refresh.getRecyclerView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // loadMore and the scroll run on every check; the wait ends once adapter position
                // 11, the footer after eleven rows, reads 没有更多了.
                refresh.loadMore();
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(11);
                return footer != null && "没有更多了".equals(((TextView) footer.itemView).getText().toString());
            }
        });
        list.scrollToPosition(0);
        // Back at the top, row 0 is goods 501 (钢材), which has two collectors.
        View first = rows(mine, R.id.refresh_layout, 11).getChildAt(0);
        assertEquals("钢材 收藏数量2", text(first, R.id.goods_name, R.id.to_cllection));
        opensDetail(mine, first.findViewById(R.id.goods_item_layout), WebGoodsDetailsActivity.class);
        showsCollectors(mine, first, EnterpriseGoodsActivity.class);
        deletes(first, "是否删除货源 ？", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // After the delete the list reloads to ten rows plus the footer.
                return list.getAdapter().getItemCount() == 11;
            }
        });
        // Both the goods and every collect_goods entry pointing at it must be gone from the
        // server.
        assertEquals(0, server.getDb().findAll("collect_goods", "GoodsId", 501).size()
                + server.getDb().findAll("goods", "Id", 501).size());
    }

    /** My lines; a row opens its details and its collectors; 删除 leaves the list empty. */
    @Test
    public void listsMyLinesTheirCollectorsAndDeletes() {
        login(1);
        final Activity mine = open(MycollectionLinesActivity.class, null);
        View first = rows(mine, R.id.refresh_layout, 1).getChildAt(0);
        // User 1 has a single line, which has two collectors.
        assertEquals("石家庄市桥西区 北京市 收藏数量2", text(first, R.id.line_start_address, R.id.line_end_address, R.id.to_cllection));
        opensDetail(mine, first.findViewById(R.id.line_find_item_layout), WebLineDetailsActivity.class);
        showsCollectors(mine, first, EnterpriseActivity.class);
        deletes(first, "是否删除运力 ？", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // With its only line deleted, the screen shows nothing_layout.
                return mine.findViewById(R.id.nothing_layout).getVisibility() == View.VISIBLE;
            }
        });
    }

    /** A refresh of my goods, my lines or their collectors that cannot reach the server ends, its rows kept. */
    @Test
    public void aRefreshThatCannotReachTheServerEnds() {
        login(1);
        Activity goods = open(MycollectionGoodsActivity.class, null);
        Activity lines = open(MycollectionLinesActivity.class, null);
        // The collector screens take the published item's id as followId.
        Activity goodsCollectors = open(EnterpriseGoodsActivity.class, new Intent(goods, EnterpriseGoodsActivity.class).putExtra("followId", 501));
        Activity linesCollectors = open(EnterpriseActivity.class, new Intent(lines, EnterpriseActivity.class).putExtra("followId", 501));
        List<RecyclerView> lists = Arrays.asList(rows(goods, R.id.refresh_layout, 1), rows(lines, R.id.refresh_layout, 1),
                rows(goodsCollectors, R.id.recycler_view1, 2), rows(linesCollectors, R.id.recycler_view1, 2));
        settle();
        // The server is stopped only after all four lists are filled, so each failure below comes
        // from its own autoRefresh.
        server.stop();
        for (RecyclerView list : lists) {
            final SixRefreshView refresh = (SixRefreshView) list.getParent();
            // The count from before the refresh is kept so the failed refresh can be shown to
            // leave the rows in place.
            int shown = list.getAdapter().getItemCount();
            refresh.autoRefresh();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !refresh.isRefreshing();
                }
            });
            assertEquals(shown, list.getAdapter().getItemCount());
        }
    }

    /** Started by intent, MyReleaseLineActivity1 opens its (empty) list. */
    @Test
    public void myReleaseLineActivity1OpensItsList() {
        // No user is set and no extras are passed; the adapter must hold no items at all, not even
        // a footer.
        Activity screen = open(MyReleaseLineActivity1.class, null);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_view1)).getAdapter().getItemCount());
    }

    /** The row opens its detail page with its ids. */
    private static void opensDetail(Activity mine, View tapped, Class<?> detail) {
        tap(tapped);
        Intent started = shadowOf(mine).getNextStartedActivity();
        // Class name and followId are joined into one string so that a failure shows both.
        assertEquals(detail.getName() + " 501", started.getComponent().getClassName() + " " + started.getIntExtra("followId", 0));
    }

    /** 收藏数量 opens the companies that collected the row: each once, the newest first, none hidden. */
    private void showsCollectors(Activity mine, View row, Class<? extends Activity> screen) {
        tap(row.findViewById(R.id.to_cllection));
        // The collectors screen is built from the intent that 收藏数量 started.
        Activity collectors = open(screen, shadowOf(mine).getNextStartedActivity());
        RecyclerView companies = rows(collectors, R.id.recycler_view1, 2);
        assertEquals("冀唐货运", text(companies.getChildAt(0), R.id.tv_companyname));
        ((SixRefreshView) collectors.findViewById(R.id.recycler_view1)).loadMore();
        settle();
        // After loadMore the adapter still holds three items, the two companies and the footer, so
        // a second page adds nothing.
        assertEquals(3, companies.getAdapter().getItemCount());
        assertEquals(View.GONE, collectors.findViewById(R.id.nothing_layout).getVisibility());
    }

    /** 删除 asks, and 是 deletes the row; the list reloads once the delete is done. */
    private static void deletes(View row, String question, Callable<Boolean> reloaded) {
        tap(row.findViewById(R.id.tv_delete));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(reloaded);
    }

    /** A third contact of user 1, with a landline and no mobile. */
    private void addLandlineContact() {
        JsonObject contact = new JsonObject();
        contact.addProperty("Id", 110);
        contact.addProperty("UserId", 1);
        contact.addProperty("ContactPerson", "赵前台");
        contact.addProperty("ContactPhone", "0311-86000009");
        contact.addProperty("ContactMobile", "");
        server.getDb().add("contacts", contact);
    }

    /** Starts the screen as Android would (intent may be null). */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // With a null intent, Robolectric builds the screen with its default intent.
        ActivityController<T> screen = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        opened.add(screen.setup());
        return screen.get();
    }

    /** Ends the screens the test opened, so that none of them hears the next test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            // Each screen goes through pause, stop and destroy in that order.
            screen.pause().stop().destroy();
        }
    }

    private static void login(int userId) {
        // Only UserId is set; every other Users field keeps Gson's default.
        MyApplication.user = new Gson().fromJson("{\"UserId\":" + userId + "}", Users.class);
    }

    /** Taps the view and lets its handler (and the click debouncer) finish. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int... ids) {
        return text(activity.getWindow().getDecorView(), ids);
    }

    /** The texts of the views, joined by spaces. */
    private static String text(View parent, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // The first text gets no leading space, and each later one is preceded by one.
            texts.append(texts.length() > 0 ? " " : "").append(((TextView) parent.findViewById(id)).getText());
        }
        return texts.toString();
    }

    /** Taps the view, waits for the picker it opens, turns its wheels to the values in order and submits. */
    private static void pick(View view, int... values) {
        // The dialog shown before the tap is remembered so the wait can tell when the new picker
        // is up.
        final Dialog before = ShadowDialog.getLatestDialog();
        tap(view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != before;
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheels are children of the first child of the dialog's custom view, one NumberPicker
        // per value, in order.
        ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = (NumberPicker) row.getChildAt(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // NumberPicker.setValue does not notify its listener, so the change is passed on by
            // hand, letting later wheels react to earlier ones before they are set.
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
            }
        }
        // The positive button submits the picked values.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The screen's list once it shows that many rows (and its footer). */
    private static RecyclerView rows(Activity activity, int listId, final int count) {
        final RecyclerView list = ((SixRefreshView) activity.findViewById(listId)).getRecyclerView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // count + 1 includes the footer, and at least one row must be laid out before
                // callers use getChildAt(0).
                return list.getAdapter().getItemCount() == count + 1 && list.getChildCount() > 0;
            }
        });
        return list;
    }

    private static void waitFinishing(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }
}
