/*
 * Connects the views of LineDetailActivity's layout to its fields, sends clicks on six of them to
 * its onViewClicked method, and returns an unbinder that undoes this work. bind looks up each view
 * by id in source and casts it into the matching target field. For each clickable view it also
 * stores the view in the InnerUnbinder and attaches a debounced listener. The unbinder keeps those
 * six views so that unbind can remove their listeners later, and it can be used only once.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

/**
 * The type bound lets a subclass of LineDetailActivity reuse this binder, because every field
 * written here is declared on LineDetailActivity.
 */
public class LineDetailActivity$$ViewBinder<T extends LineDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded in it as soon as it is found;
    // createUnbinder is a hook that subclasses can override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so each clickable view must be copied into the
    // unbinder before the next reassignment, or unbind could not detach its listener.
    View view;
    // The description names both the field and the click method, so an error for this id points at
    // both of its uses.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until a
    // reset posted to the main thread runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, and the activity tells them apart by the id of
        // the view passed in.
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
    // Display-only views are cast into their fields but not stored in the unbinder, because they
    // have no listener to detach.
    view = finder.findRequiredView(source, R.id.line_start_location, "field 'lineStartLocation'");
    target.lineStartLocation = finder.castView(view, R.id.line_start_location, "field 'lineStartLocation'");
    view = finder.findRequiredView(source, R.id.end_location, "field 'endLocation'");
    target.endLocation = finder.castView(view, R.id.end_location, "field 'endLocation'");
    view = finder.findRequiredView(source, R.id.line_detail_collecting, "field 'lineDetailCollecting' and method 'onViewClicked'");
    target.lineDetailCollecting = finder.castView(view, R.id.line_detail_collecting, "field 'lineDetailCollecting'");
    unbinder.lineDetailCollectingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_detail_pass_place, "field 'lineDetailPassPlace'");
    target.lineDetailPassPlace = finder.castView(view, R.id.line_detail_pass_place, "field 'lineDetailPassPlace'");
    view = finder.findRequiredView(source, R.id.line_detail_type, "field 'lineDetailType'");
    target.lineDetailType = finder.castView(view, R.id.line_detail_type, "field 'lineDetailType'");
    view = finder.findRequiredView(source, R.id.line_send_car_HZ, "field 'lineSendCarHZ'");
    target.lineSendCarHZ = finder.castView(view, R.id.line_send_car_HZ, "field 'lineSendCarHZ'");
    view = finder.findRequiredView(source, R.id.line_detail_timeOK, "field 'lineDetailTimeOK'");
    target.lineDetailTimeOK = finder.castView(view, R.id.line_detail_timeOK, "field 'lineDetailTimeOK'");
    view = finder.findRequiredView(source, R.id.line_detail_car_type, "field 'lineDetailCarType'");
    target.lineDetailCarType = finder.castView(view, R.id.line_detail_car_type, "field 'lineDetailCarType'");
    view = finder.findRequiredView(source, R.id.line_detail_car_length, "field 'lineDetailCarLength'");
    target.lineDetailCarLength = finder.castView(view, R.id.line_detail_car_length, "field 'lineDetailCarLength'");
    view = finder.findRequiredView(source, R.id.line_detail_weight, "field 'lineDetailWeight'");
    target.lineDetailWeight = finder.castView(view, R.id.line_detail_weight, "field 'lineDetailWeight'");
    view = finder.findRequiredView(source, R.id.line_detail_things_style, "field 'lineDetailThingsStyle'");
    target.lineDetailThingsStyle = finder.castView(view, R.id.line_detail_things_style, "field 'lineDetailThingsStyle'");
    view = finder.findRequiredView(source, R.id.line_detail_price, "field 'lineDetailPrice'");
    target.lineDetailPrice = finder.castView(view, R.id.line_detail_price, "field 'lineDetailPrice'");
    view = finder.findRequiredView(source, R.id.line_detail_show_detail, "field 'lineDetailShowDetail'");
    target.lineDetailShowDetail = finder.castView(view, R.id.line_detail_show_detail, "field 'lineDetailShowDetail'");
    view = finder.findRequiredView(source, R.id.line_detail_contact_person, "field 'lineDetailContactPerson'");
    target.lineDetailContactPerson = finder.castView(view, R.id.line_detail_contact_person, "field 'lineDetailContactPerson'");
    view = finder.findRequiredView(source, R.id.line_detail_contact_phone, "field 'lineDetailContactPhone'");
    target.lineDetailContactPhone = finder.castView(view, R.id.line_detail_contact_phone, "field 'lineDetailContactPhone'");
    view = finder.findRequiredView(source, R.id.line_detail_center_name, "field 'lineDetailCenterName'");
    target.lineDetailCenterName = finder.castView(view, R.id.line_detail_center_name, "field 'lineDetailCenterName'");
    // imageLove is bound as clickable, and the presenter callbacks in the activity also swap its
    // image.
    view = finder.findRequiredView(source, R.id.image_love, "field 'imageLove' and method 'onViewClicked'");
    target.imageLove = finder.castView(view, R.id.image_love, "field 'imageLove'");
    unbinder.imageLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_detail_center_place_name, "field 'lineDetailCenterPlaceName'");
    target.lineDetailCenterPlaceName = finder.castView(view, R.id.line_detail_center_place_name, "field 'lineDetailCenterPlaceName'");
    view = finder.findRequiredView(source, R.id.line_detail_into_showroom, "field 'lineDetailIntoShowroom' and method 'onViewClicked'");
    target.lineDetailIntoShowroom = finder.castView(view, R.id.line_detail_into_showroom, "field 'lineDetailIntoShowroom'");
    unbinder.lineDetailIntoShowroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_detail_login_now, "field 'lineDetailLoginNow' and method 'onViewClicked'");
    target.lineDetailLoginNow = finder.castView(view, R.id.line_detail_login_now, "field 'lineDetailLoginNow'");
    unbinder.lineDetailLoginNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder and call unbind on it to release the view references held
    // by the target.
    return unbinder;
  }

  /**
   * A subclass can override this to return an InnerUnbinder subclass that clears extra bindings in
   * its own unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six views that received listeners, so that unbinding can reach views
   * no longer stored on the target.
   */
  protected static class InnerUnbinder<T extends LineDetailActivity> implements Unbinder {
    /**
     * Non-null until the first unbind. Setting it to null afterwards is how a second call is
     * detected.
     */
    private T target;

    /**
     * Package-private so that bind, in the enclosing class, can fill it directly.
     */
    View toolbarReturnView;

    View toolbarShareView;

    View lineDetailCollectingView;

    View imageLoveView;

    View lineDetailIntoShowroomView;

    View lineDetailLoginNowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed from its stored view before the field is cleared, so the views no
     * longer hold listeners that capture the activity. Fields are cleared in the same order they
     * were bound.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      toolbarShareView.setOnClickListener(null);
      target.toolbarShare = null;
      target.lineStartLocation = null;
      target.endLocation = null;
      lineDetailCollectingView.setOnClickListener(null);
      target.lineDetailCollecting = null;
      target.lineDetailPassPlace = null;
      target.lineDetailType = null;
      target.lineSendCarHZ = null;
      target.lineDetailTimeOK = null;
      target.lineDetailCarType = null;
      target.lineDetailCarLength = null;
      target.lineDetailWeight = null;
      target.lineDetailThingsStyle = null;
      target.lineDetailPrice = null;
      target.lineDetailShowDetail = null;
      target.lineDetailContactPerson = null;
      target.lineDetailContactPhone = null;
      target.lineDetailCenterName = null;
      imageLoveView.setOnClickListener(null);
      target.imageLove = null;
      target.lineDetailCenterPlaceName = null;
      lineDetailIntoShowroomView.setOnClickListener(null);
      target.lineDetailIntoShowroom = null;
      lineDetailLoginNowView.setOnClickListener(null);
      target.lineDetailLoginNow = null;
    }
  }
}
