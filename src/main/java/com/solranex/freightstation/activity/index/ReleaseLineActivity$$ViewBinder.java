/*
 * Connects ReleaseLineActivity's annotated view fields and click handlers to its inflated layout,
 * and undoes that later on request. bind looks up every view by its resource id and casts it into
 * the matching activity field. For each clickable view it installs a listener that forwards to
 * onViewClicked and records that view in an InnerUnbinder. The returned InnerUnbinder later
 * removes exactly those listeners and nulls every field, and it can be used only once. bind must
 * run after the activity's content view is set, because every lookup is required.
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
 * T lets a subclass of the activity reuse these bindings, and createUnbinder lets such a subclass
 * supply its own unbinder.
 */
public class ReleaseLineActivity$$ViewBinder<T extends ReleaseLineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the source, and the description string
    // names the field and method in the error. A layout change that drops one of these ids
    // therefore breaks bind instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    // castView casts to the declared field type and reuses the description in its error message
    // when the view is of another class, for example if toolbar_return stopped being an ImageView.
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Stored only so unbind can clear this listener; views without a click handler are not
    // recorded.
    unbinder.toolbarReturnView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow is the only view wired to the argument-less onViewClicked, which closes
        // the activity. Every other clickable view goes to onViewClicked(View), which switches on
        // the view id.
        target.onViewClicked();
      }
    });
    // Views without a click handler are only looked up and cast; nothing about them is kept in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout' and method 'onViewClicked'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    unbinder.toolbarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can tell the sources apart by id; the
        // handler's case for this id does nothing.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_star, "field 'sendStar'");
    target.sendStar = finder.castView(view, R.id.send_star, "field 'sendStar'");
    view = finder.findRequiredView(source, R.id.send_start_place, "field 'sendStartPlace'");
    target.sendStartPlace = finder.castView(view, R.id.send_start_place, "field 'sendStartPlace'");
    view = finder.findRequiredView(source, R.id.start_adr_flag, "field 'startAdrFlag'");
    target.startAdrFlag = finder.castView(view, R.id.start_adr_flag, "field 'startAdrFlag'");
    view = finder.findRequiredView(source, R.id.start_place_chose, "field 'startPlaceChose'");
    target.startPlaceChose = finder.castView(view, R.id.start_place_chose, "field 'startPlaceChose'");
    view = finder.findRequiredView(source, R.id.line_start_place_layout, "field 'lineStartPlaceLayout' and method 'onViewClicked'");
    target.lineStartPlaceLayout = finder.castView(view, R.id.line_start_place_layout, "field 'lineStartPlaceLayout'");
    unbinder.lineStartPlaceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pass_adr_flag, "field 'passAdrFlag'");
    target.passAdrFlag = finder.castView(view, R.id.pass_adr_flag, "field 'passAdrFlag'");
    // The pass-place row is bound as a field only. It gets no listener, so tapping it does
    // nothing, and it has no slot in the unbinder.
    view = finder.findRequiredView(source, R.id.line_pass_place_layout, "field 'linePassPlaceLayout'");
    target.linePassPlaceLayout = finder.castView(view, R.id.line_pass_place_layout, "field 'linePassPlaceLayout'");
    view = finder.findRequiredView(source, R.id.send_star3, "field 'sendStar3'");
    target.sendStar3 = finder.castView(view, R.id.send_star3, "field 'sendStar3'");
    view = finder.findRequiredView(source, R.id.send_end_place, "field 'sendEndPlace'");
    target.sendEndPlace = finder.castView(view, R.id.send_end_place, "field 'sendEndPlace'");
    view = finder.findRequiredView(source, R.id.end_adr_flag, "field 'endAdrFlag'");
    target.endAdrFlag = finder.castView(view, R.id.end_adr_flag, "field 'endAdrFlag'");
    view = finder.findRequiredView(source, R.id.end_place_chose, "field 'endPlaceChose'");
    target.endPlaceChose = finder.castView(view, R.id.end_place_chose, "field 'endPlaceChose'");
    view = finder.findRequiredView(source, R.id.line_end_place_layout, "field 'lineEndPlaceLayout' and method 'onViewClicked'");
    target.lineEndPlaceLayout = finder.castView(view, R.id.line_end_place_layout, "field 'lineEndPlaceLayout'");
    unbinder.lineEndPlaceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.android_address, "field 'androidAddress'");
    target.androidAddress = finder.castView(view, R.id.android_address, "field 'androidAddress'");
    view = finder.findRequiredView(source, R.id.send_type, "field 'sendType'");
    target.sendType = finder.castView(view, R.id.send_type, "field 'sendType'");
    view = finder.findRequiredView(source, R.id.tran_type_flag, "field 'tranTypeFlag'");
    target.tranTypeFlag = finder.castView(view, R.id.tran_type_flag, "field 'tranTypeFlag'");
    view = finder.findRequiredView(source, R.id.transport_choose, "field 'transportChoose'");
    target.transportChoose = finder.castView(view, R.id.transport_choose, "field 'transportChoose'");
    view = finder.findRequiredView(source, R.id.line_send_type_layout, "field 'lineSendTypeLayout' and method 'onViewClicked'");
    target.lineSendTypeLayout = finder.castView(view, R.id.line_send_type_layout, "field 'lineSendTypeLayout'");
    unbinder.lineSendTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_choose, "field 'carChoose'");
    target.carChoose = finder.castView(view, R.id.car_choose, "field 'carChoose'");
    view = finder.findRequiredView(source, R.id.line_send_car_HZ_layout, "field 'lineSendCarHZLayout' and method 'onViewClicked'");
    target.lineSendCarHZLayout = finder.castView(view, R.id.line_send_car_HZ_layout, "field 'lineSendCarHZLayout'");
    unbinder.lineSendCarHZLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_send_time, "field 'sendSendTime'");
    target.sendSendTime = finder.castView(view, R.id.send_send_time, "field 'sendSendTime'");
    view = finder.findRequiredView(source, R.id.ed_send_time, "field 'edSendTime'");
    target.edSendTime = finder.castView(view, R.id.ed_send_time, "field 'edSendTime'");
    view = finder.findRequiredView(source, R.id.car_length, "field 'carLength'");
    target.carLength = finder.castView(view, R.id.car_length, "field 'carLength'");
    view = finder.findRequiredView(source, R.id.line_send_time_layout, "field 'lineSendTimeLayout' and method 'onViewClicked'");
    target.lineSendTimeLayout = finder.castView(view, R.id.line_send_time_layout, "field 'lineSendTimeLayout'");
    unbinder.lineSendTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_person_flag, "field 'contactPersonFlag'");
    target.contactPersonFlag = finder.castView(view, R.id.contact_person_flag, "field 'contactPersonFlag'");
    view = finder.findRequiredView(source, R.id.person_choose, "field 'personChoose'");
    target.personChoose = finder.castView(view, R.id.person_choose, "field 'personChoose'");
    view = finder.findRequiredView(source, R.id.line_chose_contact_layout, "field 'lineChoseContactLayout' and method 'onViewClicked'");
    target.lineChoseContactLayout = finder.castView(view, R.id.line_chose_contact_layout, "field 'lineChoseContactLayout'");
    unbinder.lineChoseContactLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_contact_phone, "field 'lineContactPhone'");
    target.lineContactPhone = finder.castView(view, R.id.line_contact_phone, "field 'lineContactPhone'");
    view = finder.findRequiredView(source, R.id.ed_line_details, "field 'edLineDetails'");
    target.edLineDetails = finder.castView(view, R.id.ed_line_details, "field 'edLineDetails'");
    view = finder.findRequiredView(source, R.id.send_star4, "field 'sendStar4'");
    target.sendStar4 = finder.castView(view, R.id.send_star4, "field 'sendStar4'");
    view = finder.findRequiredView(source, R.id.send_car_HZ, "field 'sendCarHZ'");
    target.sendCarHZ = finder.castView(view, R.id.send_car_HZ, "field 'sendCarHZ'");
    view = finder.findRequiredView(source, R.id.ed_send_HZ, "field 'edSendHZ'");
    target.edSendHZ = finder.castView(view, R.id.ed_send_HZ, "field 'edSendHZ'");
    view = finder.findRequiredView(source, R.id.send_star6, "field 'sendStar6'");
    target.sendStar6 = finder.castView(view, R.id.send_star6, "field 'sendStar6'");
    view = finder.findRequiredView(source, R.id.send_star5, "field 'sendStar5'");
    target.sendStar5 = finder.castView(view, R.id.send_star5, "field 'sendStar5'");
    view = finder.findRequiredView(source, R.id.line_save, "field 'lineSave' and method 'onViewClicked'");
    target.lineSave = finder.castView(view, R.id.line_save, "field 'lineSave'");
    unbinder.lineSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pushgoods_time, "field 'pushgoodsTime'");
    target.pushgoodsTime = finder.castView(view, R.id.pushgoods_time, "field 'pushgoodsTime'");
    // goods_time is the row that opens the date-time picker, and like the other clickable rows it
    // is recorded for unbinding.
    view = finder.findRequiredView(source, R.id.goods_time, "field 'goodsTime' and method 'onViewClicked'");
    target.goodsTime = finder.castView(view, R.id.goods_time, "field 'goodsTime'");
    unbinder.goodsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller owns this unbinder; the bindings stay in place until its unbind is called.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subtype that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the ten views that received click listeners, which is all unbind needs to
   * undo bind.
   */
  protected static class InnerUnbinder<T extends ReleaseLineActivity> implements Unbinder {
    /**
     * Non-null from construction until the first successful unbind; the once-only guard relies on
     * this.
     */
    private T target;

    /**
     * Each of these package-private fields is filled by bind for one clickable view, and unbind
     * reads them but does not clear them.
     */
    View toolbarReturnView;

    View toolbarLayoutView;

    View lineStartPlaceLayoutView;

    View lineEndPlaceLayoutView;

    View lineSendTypeLayoutView;

    View lineSendCarHZLayoutView;

    View lineSendTimeLayoutView;

    View lineChoseContactLayoutView;

    View lineSaveView;

    View goodsTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Subclasses override the protected unbind(T) to clear more state, while this final method
      // keeps the guard in one place.
      unbind(target);
      // Cleared only after unbind(T) returns, so if that call throws, target stays set and the
      // guard does not block another attempt.
      target = null;
    }

    protected void unbind(T target) {
      // Each anonymous listener holds the target, so removing it through the stored view drops
      // that reference before the field itself is nulled. Every field that bind assigned is nulled
      // in this method.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      toolbarLayoutView.setOnClickListener(null);
      target.toolbarLayout = null;
      target.sendStar = null;
      target.sendStartPlace = null;
      target.startAdrFlag = null;
      target.startPlaceChose = null;
      lineStartPlaceLayoutView.setOnClickListener(null);
      target.lineStartPlaceLayout = null;
      target.passAdrFlag = null;
      target.linePassPlaceLayout = null;
      target.sendStar3 = null;
      target.sendEndPlace = null;
      target.endAdrFlag = null;
      target.endPlaceChose = null;
      lineEndPlaceLayoutView.setOnClickListener(null);
      target.lineEndPlaceLayout = null;
      target.androidAddress = null;
      target.sendType = null;
      target.tranTypeFlag = null;
      target.transportChoose = null;
      lineSendTypeLayoutView.setOnClickListener(null);
      target.lineSendTypeLayout = null;
      target.carChoose = null;
      lineSendCarHZLayoutView.setOnClickListener(null);
      target.lineSendCarHZLayout = null;
      target.sendSendTime = null;
      target.edSendTime = null;
      target.carLength = null;
      lineSendTimeLayoutView.setOnClickListener(null);
      target.lineSendTimeLayout = null;
      target.contactPersonFlag = null;
      target.personChoose = null;
      lineChoseContactLayoutView.setOnClickListener(null);
      target.lineChoseContactLayout = null;
      target.lineContactPhone = null;
      target.edLineDetails = null;
      target.sendStar4 = null;
      target.sendCarHZ = null;
      target.edSendHZ = null;
      target.sendStar6 = null;
      target.sendStar5 = null;
      lineSaveView.setOnClickListener(null);
      target.lineSave = null;
      target.pushgoodsTime = null;
      goodsTimeView.setOnClickListener(null);
      target.goodsTime = null;
    }
  }
}
