/*
 * Fills the thirteen view fields of a ContactAdapterViewHolder from a layout and later clears them
 * again. bind looks up each required view by id in source, casts it to the field's declared type
 * and stores it in the target. It then returns an InnerUnbinder holding that target, and calling
 * unbind on it sets the same fields back to null. The lookups and the null assignments name the
 * same fields, so a field added to the holder needs both a lookup in bind and a matching null
 * assignment in the unbinder.
 */
package com.solranex.freightstation.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.ssyijiu.swipelayout.SwipeLayout;

public class ContactAdapterViewHolder$$ViewBinder<T extends ContactAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup but returned only after every field below has been assigned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, and castView does the same when the view is not of the field's type. A layout change
    // that drops or retypes any of these views therefore breaks binding here.
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.first_person, "field 'firstPerson'");
    target.firstPerson = finder.castView(view, R.id.first_person, "field 'firstPerson'");
    // The id swipelayout_c differs from the field name swipelayout; the quoted text names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.swipelayout_c, "field 'swipelayout'");
    target.swipelayout = finder.castView(view, R.id.swipelayout_c, "field 'swipelayout'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.set_first_person, "field 'setFirstPerson'");
    target.setFirstPerson = finder.castView(view, R.id.set_first_person, "field 'setFirstPerson'");
    view = finder.findRequiredView(source, R.id.text_person, "field 'textPerson'");
    target.textPerson = finder.castView(view, R.id.text_person, "field 'textPerson'");
    view = finder.findRequiredView(source, R.id.text_post, "field 'textPost'");
    target.textPost = finder.castView(view, R.id.text_post, "field 'textPost'");
    view = finder.findRequiredView(source, R.id.text_department, "field 'textDepartment'");
    target.textDepartment = finder.castView(view, R.id.text_department, "field 'textDepartment'");
    view = finder.findRequiredView(source, R.id.text_modile, "field 'textModile'");
    target.textModile = finder.castView(view, R.id.text_modile, "field 'textModile'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_fax, "field 'textFax'");
    target.textFax = finder.castView(view, R.id.text_fax, "field 'textFax'");
    view = finder.findRequiredView(source, R.id.text_mail, "field 'textMail'");
    target.textMail = finder.castView(view, R.id.text_mail, "field 'textMail'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContactAdapterViewHolder> implements Unbinder {
    /**
     * Becomes null once unbind has run, and that null is what the guard in unbind() tests.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only drops the references held by the holder; the views themselves stay in the item
      // layout.
      target.tvUpdate = null;
      target.tvDelete = null;
      target.firstPerson = null;
      target.swipelayout = null;
      target.btnOk = null;
      target.setFirstPerson = null;
      target.textPerson = null;
      target.textPost = null;
      target.textDepartment = null;
      target.textModile = null;
      target.textPhone = null;
      target.textFax = null;
      target.textMail = null;
    }
  }
}
