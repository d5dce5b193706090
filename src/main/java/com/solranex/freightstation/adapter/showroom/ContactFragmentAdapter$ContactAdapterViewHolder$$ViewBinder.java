/*
 * Binds the seven contact TextViews of ContactAdapterViewHolder to views found by id in source,
 * and returns an Unbinder that later clears them. bind first creates the InnerUnbinder holding the
 * target, then looks up each required view, casts it to the field's type and stores it on the
 * target. The unbinder's unbind nulls the same seven fields and may be called only once.
 */
package com.solranex.freightstation.adapter.showroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class ContactFragmentAdapter$ContactAdapterViewHolder$$ViewBinder<T extends com.solranex.freightstation.adapter.showroom.ContactFragmentAdapter.ContactAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a lookup fails, the exception leaves bind and
    // the unbinder is never returned.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error the finder reports when the id is absent
    // or the view has the wrong type. A row layout without contact_name therefore fails here,
    // while binding, rather than later when the field is first used.
    view = finder.findRequiredView(source, R.id.contact_name, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.contact_name, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.contact_department, "field 'contactDepartment'");
    target.contactDepartment = finder.castView(view, R.id.contact_department, "field 'contactDepartment'");
    view = finder.findRequiredView(source, R.id.contact_post, "field 'contactPost'");
    target.contactPost = finder.castView(view, R.id.contact_post, "field 'contactPost'");
    view = finder.findRequiredView(source, R.id.contact_phone, "field 'contactPhone'");
    target.contactPhone = finder.castView(view, R.id.contact_phone, "field 'contactPhone'");
    view = finder.findRequiredView(source, R.id.contact_mobile, "field 'contactMobile'");
    target.contactMobile = finder.castView(view, R.id.contact_mobile, "field 'contactMobile'");
    view = finder.findRequiredView(source, R.id.contact_fax, "field 'contactFax'");
    target.contactFax = finder.castView(view, R.id.contact_fax, "field 'contactFax'");
    view = finder.findRequiredView(source, R.id.contact_email, "field 'contactEmail'");
    target.contactEmail = finder.castView(view, R.id.contact_email, "field 'contactEmail'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.solranex.freightstation.adapter.showroom.ContactFragmentAdapter.ContactAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes any later unbind throw instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same fields that bind sets. A field left out here keeps referencing its view
     * after unbinding.
     */
    protected void unbind(T target) {
      target.contactName = null;
      target.contactDepartment = null;
      target.contactPost = null;
      target.contactPhone = null;
      target.contactMobile = null;
      target.contactFax = null;
      target.contactEmail = null;
    }
  }
}
