/*
 * Binds the four widgets of a MyFollowAdapter row (logo, company name, follow icon and the
 * clickable container) to the holder's fields, and returns an unbinder that nulls them. bind finds
 * each required view in source by id, casts it to the field's type and assigns it. InnerUnbinder
 * keeps the target until its single permitted unbind.
 */
package com.solranex.freightstation.adapter.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class MyFollowAdapter$MyFollowViewHolder$$ViewBinder<T extends MyFollowAdapter.MyFollowViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups through an overridable factory, so a subclass can add its own
    // fields to clear.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, so a missing view reports which field failed.
    view = finder.findRequiredView(source, R.id.me_image_logo, "field 'meImageLogo'");
    // The cast reuses the id and description; relativeLayout, for example, needs a RelativeLayout
    // under R.id.relativeLayout.
    target.meImageLogo = finder.castView(view, R.id.me_image_logo, "field 'meImageLogo'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.me_image_follow, "field 'meImageFollow'");
    target.meImageFollow = finder.castView(view, R.id.me_image_follow, "field 'meImageFollow'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyFollowAdapter.MyFollowViewHolder> implements Unbinder {
    /**
     * Set at construction and cleared after the first unbind; null means the bindings are already
     * gone.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat unbind throws IllegalStateException rather than silently clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same four fields bind assigns, dropping the holder's references to the row's
     * views.
     */
    protected void unbind(T target) {
      target.meImageLogo = null;
      target.tvCompanyName = null;
      target.meImageFollow = null;
      target.relativeLayout = null;
    }
  }
}
