/*
 * Binds InformationActivity's views. bind looks up each required view by id and casts it into the
 * matching field. For the six clickable views it installs a debouncing listener that passes the
 * tapped view to target.onViewClicked, which tells them apart by id. Each clickable view is also
 * stored in an InnerUnbinder field, so unbind can drop its listener before nulling the target's
 * fields; a second unbind throws.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class InformationActivity$$ViewBinder<T extends com.solranex.freightstation.activity.index.InformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded in it as binding goes on.
    com.solranex.freightstation.activity.index.InformationActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.basic_document, "field 'basicDocument' and method 'onViewClicked'");
    target.basicDocument = finder.castView(view, R.id.basic_document, "field 'basicDocument'");
    unbinder.view2131689705 = view;
    // Every listener passes the tapped view p0, because onViewClicked chooses the action from its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_abstract, "field 'companyAbstract' and method 'onViewClicked'");
    target.companyAbstract = finder.castView(view, R.id.company_abstract, "field 'companyAbstract'");
    unbinder.view2131689706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_way, "field 'contactWay' and method 'onViewClicked'");
    target.contactWay = finder.castView(view, R.id.contact_way, "field 'contactWay'");
    unbinder.view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.revise_password, "field 'revisePassword' and method 'onViewClicked'");
    target.revisePassword = finder.castView(view, R.id.revise_password, "field 'revisePassword'");
    unbinder.view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
    target.exitLogin = finder.castView(view, R.id.exit_login, "field 'exitLogin'");
    unbinder.view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two divider lines are bound as plain Views with no listener, so they need no unbinder
    // field.
    view = finder.findRequiredView(source, R.id.lines_1, "field 'lines1'");
    target.lines1 = view;
    view = finder.findRequiredView(source, R.id.lines_2, "field 'lines2'");
    target.lines2 = view;
    // toolbar_return has no field on the target; it is looked up only to attach the click listener
    // and to be remembered for unbind.
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.view2131689612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it to supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the six views that carry listeners, one field per view.
   */
  protected static class InnerUnbinder<T extends com.solranex.freightstation.activity.index.InformationActivity> implements Unbinder {
    private T target;

    View view2131689705;

    View view2131689706;

    View view2131689708;

    View view2131689710;

    View view2131689711;

    View view2131689612;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: once it is null, a repeat call throws instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before the matching target field is nulled.
     */
    protected void unbind(T target) {
      view2131689705.setOnClickListener(null);
      target.basicDocument = null;
      view2131689706.setOnClickListener(null);
      target.companyAbstract = null;
      view2131689708.setOnClickListener(null);
      target.contactWay = null;
      view2131689710.setOnClickListener(null);
      target.revisePassword = null;
      view2131689711.setOnClickListener(null);
      target.exitLogin = null;
      target.lines1 = null;
      target.lines2 = null;
      // toolbar_return only has a listener to clear, with no target field.
      view2131689612.setOnClickListener(null);
    }
  }
}
