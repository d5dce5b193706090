/*
 * Connects ReleaseGoodsActivity's view fields and its click handler to the inflated views, and
 * later disconnects them. bind looks up each view id in source through the Finder, casts the view
 * to the field's declared type and stores it on the target. Eleven of those views also get a click
 * listener that forwards to target.onViewClicked, and those eleven are recorded in an
 * InnerUnbinder. The InnerUnbinder that bind returns is the only way back out: its unbind removes
 * those listeners, nulls every field bind assigned, and may be called once.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

/**
 * The type parameter lets the same binder serve ReleaseGoodsActivity or any subclass of it, since
 * every write goes through fields declared on ReleaseGoodsActivity.
 */
public class ReleaseGoodsActivity$$ViewBinder<T extends com.solranex.freightstation.activity.index.ReleaseGoodsActivity> implements ViewBinder<T> {
  /**
   * Each step pairs findRequiredView with castView. findRequiredView throws an exception quoting
   * the description when the id is absent from source, and castView throws the same way when the
   * view is not of the field's type. So a layout that lacks any of these ids, or uses another
   * widget class for one, stops binding at the first bad view rather than leaving a null field
   * behind.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any view is found, so each clickable view can be recorded on it
    // as soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; its value only matters between a find and the cast or
    // listener that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.send_star, "field 'sendStar'");
    // The cast goes to the declared field type, here ImageView; the description string is used
    // only in the error message.
    target.sendStar = finder.castView(view, R.id.send_star, "field 'sendStar'");
    view = finder.findRequiredView(source, R.id.send_start_place, "field 'sendStartPlace'");
    target.sendStartPlace = finder.castView(view, R.id.send_start_place, "field 'sendStartPlace'");
    view = finder.findRequiredView(source, R.id.goods_start_place_flag, "field 'goodsStartPlaceFlag'");
    target.goodsStartPlaceFlag = finder.castView(view, R.id.goods_start_place_flag, "field 'goodsStartPlaceFlag'");
    view = finder.findRequiredView(source, R.id.start_place_chose, "field 'startPlaceChose'");
    target.startPlaceChose = finder.castView(view, R.id.start_place_chose, "field 'startPlaceChose'");
    // The description names both the field and the handler because this one view feeds both, so a
    // missing id reports both uses.
    view = finder.findRequiredView(source, R.id.start_place_layout, "field 'startPlaceLayout' and method 'onViewClicked'");
    target.startPlaceLayout = finder.castView(view, R.id.start_place_layout, "field 'startPlaceLayout'");
    // Kept on the unbinder rather than read back from target, so unbind detaches the listener from
    // this exact view even if the activity has reassigned startPlaceLayout in the meantime.
    unbinder.startPlaceLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still being
    // handled, so a rapid double tap reaches doClick once. doClick passes the view on to the
    // single onViewClicked, which tells the eleven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_start_place, "field 'edStartPlace'");
    target.edStartPlace = finder.castView(view, R.id.ed_start_place, "field 'edStartPlace'");
    view = finder.findRequiredView(source, R.id.send_star2, "field 'sendStar2'");
    target.sendStar2 = finder.castView(view, R.id.send_star2, "field 'sendStar2'");
    view = finder.findRequiredView(source, R.id.send_end_place, "field 'sendEndPlace'");
    target.sendEndPlace = finder.castView(view, R.id.send_end_place, "field 'sendEndPlace'");
    view = finder.findRequiredView(source, R.id.good_end_place_flag, "field 'goodEndPlaceFlag'");
    target.goodEndPlaceFlag = finder.castView(view, R.id.good_end_place_flag, "field 'goodEndPlaceFlag'");
    view = finder.findRequiredView(source, R.id.end_place_chose, "field 'endPlaceChose'");
    target.endPlaceChose = finder.castView(view, R.id.end_place_chose, "field 'endPlaceChose'");
    view = finder.findRequiredView(source, R.id.end_place_layout, "field 'endPlaceLayout' and method 'onViewClicked'");
    target.endPlaceLayout = finder.castView(view, R.id.end_place_layout, "field 'endPlaceLayout'");
    unbinder.endPlaceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_end_place, "field 'edEndPlace'");
    target.edEndPlace = finder.castView(view, R.id.ed_end_place, "field 'edEndPlace'");
    view = finder.findRequiredView(source, R.id.ed_things_name, "field 'edThingsName'");
    target.edThingsName = finder.castView(view, R.id.ed_things_name, "field 'edThingsName'");
    view = finder.findRequiredView(source, R.id.send_star3, "field 'sendStar3'");
    target.sendStar3 = finder.castView(view, R.id.send_star3, "field 'sendStar3'");
    view = finder.findRequiredView(source, R.id.tv_send_things_weight, "field 'tvSendThingsWeight'");
    target.tvSendThingsWeight = finder.castView(view, R.id.tv_send_things_weight, "field 'tvSendThingsWeight'");
    view = finder.findRequiredView(source, R.id.ed_things_weight, "field 'edThingsWeight'");
    target.edThingsWeight = finder.castView(view, R.id.ed_things_weight, "field 'edThingsWeight'");
    // tvDun and tvFang are TextViews yet clickable: the activity's handler uses them as the two
    // choices of the weight unit.
    view = finder.findRequiredView(source, R.id.tv_dun, "field 'tvDun' and method 'onViewClicked'");
    target.tvDun = finder.castView(view, R.id.tv_dun, "field 'tvDun'");
    unbinder.tvDunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fang, "field 'tvFang' and method 'onViewClicked'");
    target.tvFang = finder.castView(view, R.id.tv_fang, "field 'tvFang'");
    unbinder.tvFangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.send_type, "field 'sendType'");
    target.sendType = finder.castView(view, R.id.send_type, "field 'sendType'");
    view = finder.findRequiredView(source, R.id.goods_tranType_flag, "field 'goodsTranTypeFlag'");
    target.goodsTranTypeFlag = finder.castView(view, R.id.goods_tranType_flag, "field 'goodsTranTypeFlag'");
    view = finder.findRequiredView(source, R.id.send_type_layout, "field 'sendTypeLayout' and method 'onViewClicked'");
    target.sendTypeLayout = finder.castView(view, R.id.send_type_layout, "field 'sendTypeLayout'");
    unbinder.sendTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.send_car_type, "field 'sendCarType'");
    target.sendCarType = finder.castView(view, R.id.send_car_type, "field 'sendCarType'");
    view = finder.findRequiredView(source, R.id.goods_car_type_flag, "field 'goodsCarTypeFlag'");
    target.goodsCarTypeFlag = finder.castView(view, R.id.goods_car_type_flag, "field 'goodsCarTypeFlag'");
    view = finder.findRequiredView(source, R.id.chose_car_layout, "field 'choseCarLayout' and method 'onViewClicked'");
    target.choseCarLayout = finder.castView(view, R.id.chose_car_layout, "field 'choseCarLayout'");
    unbinder.choseCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.send_car_length, "field 'sendCarLength'");
    target.sendCarLength = finder.castView(view, R.id.send_car_length, "field 'sendCarLength'");
    view = finder.findRequiredView(source, R.id.goods_car_long_flag, "field 'goodsCarLongFlag'");
    target.goodsCarLongFlag = finder.castView(view, R.id.goods_car_long_flag, "field 'goodsCarLongFlag'");
    view = finder.findRequiredView(source, R.id.car_length_layout, "field 'carLengthLayout' and method 'onViewClicked'");
    target.carLengthLayout = finder.castView(view, R.id.car_length_layout, "field 'carLengthLayout'");
    unbinder.carLengthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.send_star5, "field 'sendStar5'");
    target.sendStar5 = finder.castView(view, R.id.send_star5, "field 'sendStar5'");
    view = finder.findRequiredView(source, R.id.goods_person_flag, "field 'goodsPersonFlag'");
    target.goodsPersonFlag = finder.castView(view, R.id.goods_person_flag, "field 'goodsPersonFlag'");
    view = finder.findRequiredView(source, R.id.chose_contact_layout, "field 'choseContactLayout' and method 'onViewClicked'");
    target.choseContactLayout = finder.castView(view, R.id.chose_contact_layout, "field 'choseContactLayout'");
    unbinder.choseContactLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_phone_flag, "field 'goodsPhoneFlag'");
    target.goodsPhoneFlag = finder.castView(view, R.id.goods_phone_flag, "field 'goodsPhoneFlag'");
    view = finder.findRequiredView(source, R.id.goods_contact_phone, "field 'goodsContactPhone'");
    target.goodsContactPhone = finder.castView(view, R.id.goods_contact_phone, "field 'goodsContactPhone'");
    view = finder.findRequiredView(source, R.id.ed_details, "field 'edDetails'");
    target.edDetails = finder.castView(view, R.id.ed_details, "field 'edDetails'");
    // showState is only bound here, with no listener; the activity rewrites its text to show save
    // progress.
    view = finder.findRequiredView(source, R.id.showState, "field 'showState'");
    target.showState = finder.castView(view, R.id.showState, "field 'showState'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    // toolbarSave is cast to LinearLayout, so the layout must use that class or a subclass of it
    // for this id.
    view = finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbarSave' and method 'onViewClicked'");
    target.toolbarSave = finder.castView(view, R.id.toolbar_save, "field 'toolbarSave'");
    unbinder.toolbarSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.pushgoods_time, "field 'pushgoodsTime'");
    target.pushgoodsTime = finder.castView(view, R.id.pushgoods_time, "field 'pushgoodsTime'");
    // goodsTime is the clickable row that opens the time picker; pushgoodsTime, bound just above,
    // is where the picked time is shown.
    view = finder.findRequiredView(source, R.id.goods_time, "field 'goodsTime' and method 'onViewClicked'");
    target.goodsTime = finder.castView(view, R.id.goods_time, "field 'goodsTime'");
    unbinder.goodsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The caller keeps this unbinder, and the bindings stay in place until its unbind is called.
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass of the activity can return its own InnerUnbinder that
   * clears extra fields; bind only needs the eleven view slots to exist.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eleven clickable views so that teardown can reverse exactly what bind
   * did.
   */
  protected static class InnerUnbinder<T extends com.solranex.freightstation.activity.index.ReleaseGoodsActivity> implements Unbinder {
    /**
     * Doubles as the cleared flag: it is non-null until the first unbind and null afterwards.
     */
    private T target;

    /**
     * Package-private so bind, in the enclosing class, can fill these slots directly; each one is
     * read back only by unbind(T).
     */
    View startPlaceLayoutView;

    View endPlaceLayoutView;

    View tvDunView;

    View tvFangView;

    View sendTypeLayoutView;

    View choseCarLayoutView;

    View carLengthLayoutView;

    View choseContactLayoutView;

    View toolbarReturnView;

    View toolbarSaveView;

    View goodsTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so teardown runs once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so the protected step still sees a live target;
      // afterwards the activity is no longer referenced from here.
      target = null;
    }

    /**
     * For each clickable view, the listener is detached before the field is nulled, and the detach
     * goes through the stored view, never through target's field. Every other field is simply set
     * to null.
     */
    protected void unbind(T target) {
      target.sendStar = null;
      target.sendStartPlace = null;
      target.goodsStartPlaceFlag = null;
      target.startPlaceChose = null;
      // Removing the listener drops the anonymous DebouncingOnClickListener, which holds the
      // target, from the view.
      startPlaceLayoutView.setOnClickListener(null);
      target.startPlaceLayout = null;
      target.edStartPlace = null;
      target.sendStar2 = null;
      target.sendEndPlace = null;
      target.goodEndPlaceFlag = null;
      target.endPlaceChose = null;
      endPlaceLayoutView.setOnClickListener(null);
      target.endPlaceLayout = null;
      target.edEndPlace = null;
      target.edThingsName = null;
      target.sendStar3 = null;
      target.tvSendThingsWeight = null;
      target.edThingsWeight = null;
      tvDunView.setOnClickListener(null);
      target.tvDun = null;
      tvFangView.setOnClickListener(null);
      target.tvFang = null;
      target.sendType = null;
      target.goodsTranTypeFlag = null;
      sendTypeLayoutView.setOnClickListener(null);
      target.sendTypeLayout = null;
      target.sendCarType = null;
      target.goodsCarTypeFlag = null;
      choseCarLayoutView.setOnClickListener(null);
      target.choseCarLayout = null;
      target.sendCarLength = null;
      target.goodsCarLongFlag = null;
      carLengthLayoutView.setOnClickListener(null);
      target.carLengthLayout = null;
      target.sendStar5 = null;
      target.goodsPersonFlag = null;
      choseContactLayoutView.setOnClickListener(null);
      target.choseContactLayout = null;
      target.goodsPhoneFlag = null;
      target.goodsContactPhone = null;
      target.edDetails = null;
      target.showState = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      toolbarSaveView.setOnClickListener(null);
      target.toolbarSave = null;
      target.pushgoodsTime = null;
      goodsTimeView.setOnClickListener(null);
      target.goodsTime = null;
    }
  }
}
