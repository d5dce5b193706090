/*
 * Wires the views of a DocumentActivity to its fields and sends their clicks to its one
 * onViewClicked handler. bind finds each required view in the source and casts it into the
 * matching field of the target. For the six clickable views it also keeps the view in an
 * InnerUnbinder and attaches a debouncing click listener. The returned InnerUnbinder later removes
 * those listeners and nulls the bound fields. bind must therefore run before unbind, and unbind
 * may run only once.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;
import android.widget.Button;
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

public class DocumentActivity$$ViewBinder<T extends DocumentActivity> implements ViewBinder<T> {
  /**
   * Every field is bound before the unbinder is returned. A missing id makes findRequiredView fail
   * with the quoted description, so the layout must contain all fourteen ids looked up here.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.company_logo, "field 'companyLogo' and method 'onViewClicked'");
    target.companyLogo = finder.castView(view, R.id.company_logo, "field 'companyLogo'");
    // The clickable view is kept in the unbinder so that its listener can be removed later.
    // Nulling the target's field alone would leave the listener attached.
    unbinder.companyLogoView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click is handled.
    // All clickable views call the same target method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chooose_address, "field 'choooseAddress' and method 'onViewClicked'");
    target.choooseAddress = finder.castView(view, R.id.chooose_address, "field 'choooseAddress'");
    unbinder.chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_company, "field 'saveCompany' and method 'onViewClicked'");
    target.saveCompany = finder.castView(view, R.id.save_company, "field 'saveCompany'");
    unbinder.saveCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chose_address, "field 'choseAddress'");
    target.choseAddress = finder.castView(view, R.id.chose_address, "field 'choseAddress'");
    view = finder.findRequiredView(source, R.id.marketing_address, "field 'marketingAddress' and method 'onViewClicked'");
    target.marketingAddress = finder.castView(view, R.id.marketing_address, "field 'marketingAddress'");
    unbinder.marketingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    unbinder.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.marketing_text, "field 'marketingText'");
    target.marketingText = finder.castView(view, R.id.marketing_text, "field 'marketingText'");
    view = finder.findRequiredView(source, R.id.type_c, "field 'typeC'");
    target.typeC = finder.castView(view, R.id.type_c, "field 'typeC'");
    // The line field is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line_1, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.input_diqu, "field 'inputDiqu'");
    target.inputDiqu = finder.castView(view, R.id.input_diqu, "field 'inputDiqu'");
    view = finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'");
    target.dizhi = finder.castView(view, R.id.dizhi, "field 'dizhi'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    // The back button has no field on the target. Only its listener and the reference kept for
    // unbinding tie it to the activity.
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to return its own unbinder, which bind then fills and returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six clickable views from bind until unbind clears them.
   */
  protected static class InnerUnbinder<T extends DocumentActivity> implements Unbinder {
    private T target;

    View companyLogoView;

    View chooseAddressView;

    View saveCompanyView;

    View marketingAddressView;

    View addressView;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Runs the per-field clearing once. Setting target to null afterwards makes a second call
     * throw instead of touching the views again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the six click listeners and nulls each target field set in bind. The view references
     * kept in this unbinder stay set.
     */
    protected void unbind(final T target) {
      target.company = null;
      companyLogoView.setOnClickListener(null);
      target.companyLogo = null;
      chooseAddressView.setOnClickListener(null);
      target.choooseAddress = null;
      saveCompanyView.setOnClickListener(null);
      target.saveCompany = null;
      target.choseAddress = null;
      marketingAddressView.setOnClickListener(null);
      target.marketingAddress = null;
      addressView.setOnClickListener(null);
      target.address = null;
      target.marketingText = null;
      target.typeC = null;
      target.line = null;
      target.inputDiqu = null;
      target.dizhi = null;
      target.logo = null;
      toolbarReturnView.setOnClickListener(null);
    }
  }
}
