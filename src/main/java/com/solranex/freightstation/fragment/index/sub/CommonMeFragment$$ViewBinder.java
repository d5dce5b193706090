/*
 * Binds the profile screen's views to CommonMeFragment's fields and routes clicks on nine of them
 * to its onViewClicked. For each id, bind finds the required view, casts it and stores it on the
 * target. For a clickable view it also records the raw view on the InnerUnbinder and installs a
 * debouncing listener that forwards the clicked view. The unbinder removes those listeners and
 * nulls every bound field, so the fragment must not touch these fields after unbind.
 */
package com.solranex.freightstation.fragment.index.sub;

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

public class CommonMeFragment$$ViewBinder<T extends com.solranex.freightstation.fragment.index.sub.CommonMeFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // both the field and the click method in that error.
    view = finder.findRequiredView(source, R.id.head_sculpture, "field 'headSculpture' and method 'onViewClicked'");
    target.headSculpture = finder.castView(view, R.id.head_sculpture, "field 'headSculpture'");
    // The raw view is kept so that unbind can detach its listener after the target's field has
    // been cleared.
    unbinder.headSculptureView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a fast
    // double tap calls onViewClicked once. The forwarded view lets the fragment switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_company_name, "field 'commonCompanyName' and method 'onViewClicked'");
    target.commonCompanyName = finder.castView(view, R.id.common_company_name, "field 'commonCompanyName'");
    unbinder.commonCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_collect, "field 'commonCollect' and method 'onViewClicked'");
    target.commonCollect = finder.castView(view, R.id.common_collect, "field 'commonCollect'");
    unbinder.commonCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_feedback, "field 'commonFeedback' and method 'onViewClicked'");
    target.commonFeedback = finder.castView(view, R.id.common_feedback, "field 'commonFeedback'");
    unbinder.commonFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_cus_phone, "field 'commonCusPhone' and method 'onViewClicked'");
    target.commonCusPhone = finder.castView(view, R.id.common_cus_phone, "field 'commonCusPhone'");
    unbinder.commonCusPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only view gets a field but no listener and no entry on the unbinder.
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.for_our, "field 'forOur' and method 'onViewClicked'");
    target.forOur = finder.castView(view, R.id.for_our, "field 'forOur'");
    unbinder.forOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_shareware, "field 'commonShareware' and method 'onViewClicked'");
    target.commonShareware = finder.castView(view, R.id.common_shareware, "field 'commonShareware'");
    unbinder.commonSharewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each plain view is bound in the same sequence as the clickable ones, but only the field is
    // set.
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.high_opinion, "field 'highOpinion' and method 'onViewClicked'");
    target.highOpinion = finder.castView(view, R.id.high_opinion, "field 'highOpinion'");
    unbinder.highOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.common_colophon, "field 'commonColophon' and method 'onViewClicked'");
    target.commonColophon = finder.castView(view, R.id.common_colophon, "field 'commonColophon'");
    unbinder.commonColophonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment keeps this one object and releases every binding and listener with a single
    // unbind call.
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder that clears additional fields.
   */
  protected InnerUnbinder<T>  createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target together with each clickable view, which are needed to undo what bind
   * installed.
   */
  protected static class InnerUnbinder<T extends com.solranex.freightstation.fragment.index.sub.CommonMeFragment> implements
      Unbinder {
    private T target;

    /**
     * These view fields are written only during bind and read only in unbind(T).
     */
    View headSculptureView;

    View commonCompanyNameView;

    View commonCollectView;

    View commonFeedbackView;

    View commonCusPhoneView;

    View forOurView;

    View commonSharewareView;

    View highOpinionView;

    View commonColophonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call is rejected with an
      // exception.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is cleared, so the views no longer keep callbacks
     * that reach into the fragment.
     */
    protected void unbind(T target) {
      headSculptureView.setOnClickListener(null);
      target.headSculpture = null;
      commonCompanyNameView.setOnClickListener(null);
      target.commonCompanyName = null;
      commonCollectView.setOnClickListener(null);
      target.commonCollect = null;
      commonFeedbackView.setOnClickListener(null);
      target.commonFeedback = null;
      commonCusPhoneView.setOnClickListener(null);
      target.commonCusPhone = null;
      target.imageView3 = null;
      forOurView.setOnClickListener(null);
      target.forOur = null;
      commonSharewareView.setOnClickListener(null);
      target.commonShareware = null;
      target.textView3 = null;
      highOpinionView.setOnClickListener(null);
      target.highOpinion = null;
      target.imageView4 = null;
      target.textView2 = null;
      commonColophonView.setOnClickListener(null);
      target.commonColophon = null;
    }
  }
}
