/*
 * Connects the ResourceDetail screen's layout views to its fields and its click handler, using
 * ButterKnife. bind looks up each required view in the source by id, casts it into the matching
 * field of the target, and routes six of them to the target's onViewClicked through debouncing
 * listeners. Those six views are also kept in an InnerUnbinder, which bind returns. That unbinder
 * later removes the listeners and nulls every bound field, so bind must run first and unbind may
 * run only once.
 */
package com.solranex.freightstation.activity.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class ResourceDetail$$ViewBinder<T extends ResourceDetail> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local variable is reused for every lookup; a view outlives the next lookup only if it is
    // saved into the unbinder.
    View view;
    // A required lookup expects this id to exist under the source; the quoted text names the field
    // and method that depend on it.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    // castView narrows the found View to the field's declared type, here the ImageView that
    // ResourceDetail declares.
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The view is kept in the unbinder because the target field is nulled on unbind, and the
    // listener still has to be removed from the view afterwards.
    unbinder.toolbarReturnView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes too soon after the previous
    // one, so a quick double tap reaches onViewClicked only once. Every listener here calls the
    // same method, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onViewClicked'");
    target.toolbarShare = finder.castView(view, R.id.toolbar_share, "field 'toolbarShare'");
    unbinder.toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get just a field assignment, with no listener and no unbinder entry.
    view = finder.findRequiredView(source, R.id.tv_start_place, "field 'tvStartPlace'");
    target.tvStartPlace = finder.castView(view, R.id.tv_start_place, "field 'tvStartPlace'");
    view = finder.findRequiredView(source, R.id.pic_collecting, "field 'picCollecting' and method 'onViewClicked'");
    target.picCollecting = finder.castView(view, R.id.pic_collecting, "field 'picCollecting'");
    unbinder.picCollectingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_place, "field 'tvEndPlace'");
    target.tvEndPlace = finder.castView(view, R.id.tv_end_place, "field 'tvEndPlace'");
    view = finder.findRequiredView(source, R.id.tv_things_name, "field 'tvThingsName'");
    target.tvThingsName = finder.castView(view, R.id.tv_things_name, "field 'tvThingsName'");
    view = finder.findRequiredView(source, R.id.tv_things_style, "field 'tvThingsStyle'");
    target.tvThingsStyle = finder.castView(view, R.id.tv_things_style, "field 'tvThingsStyle'");
    view = finder.findRequiredView(source, R.id.tv_things_type, "field 'tvThingsType'");
    target.tvThingsType = finder.castView(view, R.id.tv_things_type, "field 'tvThingsType'");
    view = finder.findRequiredView(source, R.id.tv_things_weight, "field 'tvThingsWeight'");
    target.tvThingsWeight = finder.castView(view, R.id.tv_things_weight, "field 'tvThingsWeight'");
    view = finder.findRequiredView(source, R.id.tv_want_price, "field 'tvWantPrice'");
    target.tvWantPrice = finder.castView(view, R.id.tv_want_price, "field 'tvWantPrice'");
    view = finder.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType'");
    target.tvSendType = finder.castView(view, R.id.tv_send_type, "field 'tvSendType'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_length, "field 'tvCarLength'");
    target.tvCarLength = finder.castView(view, R.id.tv_car_length, "field 'tvCarLength'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_endt_time, "field 'tvEndtTime'");
    target.tvEndtTime = finder.castView(view, R.id.tv_endt_time, "field 'tvEndtTime'");
    view = finder.findRequiredView(source, R.id.tv_contact_person, "field 'tvContactPerson'");
    target.tvContactPerson = finder.castView(view, R.id.tv_contact_person, "field 'tvContactPerson'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_center_name, "field 'tvCenterName'");
    target.tvCenterName = finder.castView(view, R.id.tv_center_name, "field 'tvCenterName'");
    // image_love follows the clickable pattern: field, unbinder slot and a listener into
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.image_love, "field 'imageLove' and method 'onViewClicked'");
    target.imageLove = finder.castView(view, R.id.image_love, "field 'imageLove'");
    unbinder.imageLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_center_place_name, "field 'tvCenterPlaceName'");
    target.tvCenterPlaceName = finder.castView(view, R.id.tv_center_place_name, "field 'tvCenterPlaceName'");
    view = finder.findRequiredView(source, R.id.tv_into_showroom, "field 'tvIntoShowroom' and method 'onViewClicked'");
    target.tvIntoShowroom = finder.castView(view, R.id.tv_into_showroom, "field 'tvIntoShowroom'");
    unbinder.tvIntoShowroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // login_now is bound even when it is hidden; onCreate and onRestart only toggle its
    // visibility.
    view = finder.findRequiredView(source, R.id.login_now, "field 'loginNow' and method 'onViewClicked'");
    target.loginNow = finder.castView(view, R.id.login_now, "field 'loginNow'");
    unbinder.loginNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is bound only as a field; ResourceDetail attaches its adapter and layout
    // manager after binding.
    view = finder.findRequiredView(source, R.id.recycle_low_send, "field 'recycleLowSend'");
    target.recycleLowSend = finder.castView(view, R.id.recycle_low_send, "field 'recycleLowSend'");
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  /** Creates the unbinder for the view. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the six clickable views, which are the only ones that need cleanup
   * beyond nulling a field.
   */
  protected static class InnerUnbinder<T extends ResourceDetail> implements Unbinder {
    /**
     * A non-null target means the bindings are still live; null means they have already been
     * cleared.
     */
    private T target;

    View toolbarReturnView;
    View toolbarShareView;
    View picCollectingView;
    View imageLoveView;
    View tvIntoShowroomView;
    View loginNowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind reaches this check and throws instead of clearing the bindings
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing is what makes the check above fire on a repeated
      // call.
      target = null;
    }

    /**
     * Protected so a subclass can extend the cleanup. Listeners are removed through the stored
     * views, and every target field is set to null so the activity stops holding its views.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      toolbarShareView.setOnClickListener(null);
      target.toolbarShare = null;
      target.tvStartPlace = null;
      picCollectingView.setOnClickListener(null);
      target.picCollecting = null;
      target.tvEndPlace = null;
      target.tvThingsName = null;
      target.tvThingsStyle = null;
      target.tvThingsType = null;
      target.tvThingsWeight = null;
      target.tvWantPrice = null;
      target.tvSendType = null;
      target.tvCarType = null;
      target.tvCarLength = null;
      target.tvStartTime = null;
      target.tvEndtTime = null;
      target.tvContactPerson = null;
      target.tvContactPhone = null;
      target.tvCenterName = null;
      imageLoveView.setOnClickListener(null);
      target.imageLove = null;
      target.tvCenterPlaceName = null;
      tvIntoShowroomView.setOnClickListener(null);
      target.tvIntoShowroom = null;
      loginNowView.setOnClickListener(null);
      target.loginNow = null;
      target.recycleLowSend = null;
    }
  }
}
