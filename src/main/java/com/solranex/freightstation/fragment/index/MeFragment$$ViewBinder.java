/*
 * Binds the views of MeFragment's inflated layout to its fields, routes their clicks to its
 * onViewClicked method, and undoes both on request. bind looks up each id in the source, then
 * casts the view and stores it in the target. For clickable views it also installs a debouncing
 * listener and records the view in an InnerUnbinder. The returned InnerUnbinder keeps the target
 * and those recorded views, so unbind can detach every listener and null every field that bind
 * set. bind needs the inflated layout, and unbind may run only once per bind.
 */
package com.solranex.freightstation.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets subclasses of MeFragment reuse this binding, because every field is
 * reached through the target reference.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each listener-bearing view can be recorded as soon as
    // it is found, and subclasses can override createUnbinder to return an extended unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description in its message if the id is missing from the
    // source, so a layout lacking any of these ids stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.my_follow, "field 'myFollow' and method 'onViewClicked'");
    // castView converts the view to the field's declared type and fails with the field description
    // if the widget in the layout is of a different type.
    target.myFollow = finder.castView(view, R.id.my_follow, "field 'myFollow'");
    unbinder.myFollowView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts at most one
    // action. Every listener here forwards the clicked view to the same onViewClicked, which tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect, "field 'myCollect' and method 'onViewClicked'");
    target.myCollect = finder.castView(view, R.id.my_collect, "field 'myCollect'");
    unbinder.myCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = finder.castView(view, R.id.feedback, "field 'feedback'");
    unbinder.feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cus_phone, "field 'cusPhone' and method 'onViewClicked'");
    target.cusPhone = finder.castView(view, R.id.cus_phone, "field 'cusPhone'");
    unbinder.cusPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.for_our, "field 'forOur' and method 'onViewClicked'");
    target.forOur = finder.castView(view, R.id.for_our, "field 'forOur'");
    unbinder.forOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shareware, "field 'shareware' and method 'onViewClicked'");
    target.shareware = finder.castView(view, R.id.shareware, "field 'shareware'");
    unbinder.sharewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.high_opinion, "field 'highOpinion' and method 'onViewClicked'");
    target.highOpinion = finder.castView(view, R.id.high_opinion, "field 'highOpinion'");
    unbinder.highOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.colophon, "field 'colophon' and method 'onViewClicked'");
    target.colophon = finder.castView(view, R.id.colophon, "field 'colophon'");
    unbinder.colophonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_sculpture, "field 'headSculpture' and method 'onViewClicked'");
    target.headSculpture = finder.castView(view, R.id.head_sculpture, "field 'headSculpture'");
    unbinder.headSculptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This label gets no click handler, so it is not recorded in the unbinder and unbind only
    // clears its field.
    view = finder.findRequiredView(source, R.id.my_company_name, "field 'myCompanyName'");
    target.myCompanyName = finder.castView(view, R.id.my_company_name, "field 'myCompanyName'");
    view = finder.findRequiredView(source, R.id.release_goods, "field 'releaseGoods' and method 'onViewClicked'");
    target.releaseGoods = finder.castView(view, R.id.release_goods, "field 'releaseGoods'");
    unbinder.releaseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relese_line, "field 'releseLine' and method 'onViewClicked'");
    target.releseLine = finder.castView(view, R.id.relese_line, "field 'releseLine'");
    unbinder.releseLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound for display only and get no listeners.
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.normal_collection, "field 'normalCollection'");
    target.normalCollection = finder.castView(view, R.id.normal_collection, "field 'normalCollection'");
    view = finder.findRequiredView(source, R.id.collection_line, "field 'collectionLine'");
    // No cast is needed because the field is declared as a plain View.
    target.collectionLine = view;
    return unbinder;
  }

  /**
   * Hook for subclasses that must clear more bindings; the default unbinder tracks only the views
   * bound above.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus each view that received a click listener so the listener
   * can be removed later.
   */
  protected static class InnerUnbinder<T extends MeFragment> implements Unbinder {
    private T target;

    /**
     * Each View field below is a view whose listener unbind must clear; views bound without
     * listeners have no entry here.
     */
    View myFollowView;

    View myCollectView;

    View feedbackView;

    View cusPhoneView;

    View forOurView;

    View sharewareView;

    View highOpinionView;

    View colophonView;

    View headSculptureView;

    View releaseGoodsView;

    View releseLineView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails immediately instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is set to null only after the field reset completes, so if unbind(target)
      // throws, a later call can still retry.
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener before nulling the matching field, in the order bind set them.
     * Afterwards the fragment holds no widget references and the widgets no longer call back into
     * it.
     */
    protected void unbind(T target) {
      myFollowView.setOnClickListener(null);
      target.myFollow = null;
      myCollectView.setOnClickListener(null);
      target.myCollect = null;
      feedbackView.setOnClickListener(null);
      target.feedback = null;
      cusPhoneView.setOnClickListener(null);
      target.cusPhone = null;
      forOurView.setOnClickListener(null);
      target.forOur = null;
      sharewareView.setOnClickListener(null);
      target.shareware = null;
      highOpinionView.setOnClickListener(null);
      target.highOpinion = null;
      colophonView.setOnClickListener(null);
      target.colophon = null;
      headSculptureView.setOnClickListener(null);
      target.headSculpture = null;
      target.myCompanyName = null;
      releaseGoodsView.setOnClickListener(null);
      target.releaseGoods = null;
      releseLineView.setOnClickListener(null);
      target.releseLine = null;
      target.line1 = null;
      target.imageView3 = null;
      target.textView3 = null;
      target.imageView4 = null;
      target.textView2 = null;
      target.normalCollection = null;
      target.collectionLine = null;
    }
  }
}
