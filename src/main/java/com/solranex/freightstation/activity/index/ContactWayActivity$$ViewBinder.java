/*
 * Connects ContactWayActivity to its layout: bind finds each required view by id, casts it into
 * the matching activity field, and attaches click handlers to the return button and the save
 * button that both call onViewClicked. The InnerUnbinder returned from bind keeps its own
 * references to those two views, so unbind can remove their listeners even after the activity
 * fields are nulled. unbind clears every field bind set and may be called once; a second call
 * throws IllegalStateException.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class ContactWayActivity$$ViewBinder<T extends ContactWayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The description names both uses of this view, as it serves as a field and as a click target;
    // the same view is then cast into toolbarReturn and given the click handler.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // Debouncing drops a further click until the current one has been handled, so a quick double
    // tap on save calls onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.contact_person_c, "field 'person'");
    target.person = finder.castView(view, R.id.contact_person_c, "field 'person'");
    view = finder.findRequiredView(source, R.id.input_department, "field 'inputDepartment'");
    target.inputDepartment = finder.castView(view, R.id.input_department, "field 'inputDepartment'");
    view = finder.findRequiredView(source, R.id.company_type_c, "field 'companyTypeC'");
    target.companyTypeC = finder.castView(view, R.id.company_type_c, "field 'companyTypeC'");
    view = finder.findRequiredView(source, R.id.input_work, "field 'inputWork'");
    target.inputWork = finder.castView(view, R.id.input_work, "field 'inputWork'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.input_phone, "field 'inputPhone'");
    target.inputPhone = finder.castView(view, R.id.input_phone, "field 'inputPhone'");
    view = finder.findRequiredView(source, R.id.input_tel, "field 'inputTel'");
    target.inputTel = finder.castView(view, R.id.input_tel, "field 'inputTel'");
    view = finder.findRequiredView(source, R.id.input_fax, "field 'inputFax'");
    target.inputFax = finder.castView(view, R.id.input_fax, "field 'inputFax'");
    view = finder.findRequiredView(source, R.id.input_mail, "field 'inputMail'");
    target.inputMail = finder.castView(view, R.id.input_mail, "field 'inputMail'");
    view = finder.findRequiredView(source, R.id.save_person, "field 'savePerson' and method 'onViewClicked'");
    target.savePerson = finder.castView(view, R.id.save_person, "field 'savePerson'");
    unbinder.savePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * createUnbinder is protected so a subclass binder can return its own InnerUnbinder, whose
   * unbind(T) it may extend.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactWayActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View savePersonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is the once-only guard: it is set in the constructor and cleared after the first
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed through the unbinder's own view reference, not the activity
      // field, so nulling the fields in any order within this method does not affect it.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.person = null;
      target.inputDepartment = null;
      target.companyTypeC = null;
      target.inputWork = null;
      target.location = null;
      target.inputPhone = null;
      target.inputTel = null;
      target.inputFax = null;
      target.inputMail = null;
      savePersonView.setOnClickListener(null);
      target.savePerson = null;
    }
  }
}
