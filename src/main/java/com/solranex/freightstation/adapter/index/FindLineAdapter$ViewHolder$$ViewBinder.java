/*
 * Binds the five widgets of a FindLineAdapter row to the holder's fields, and gives back an
 * unbinder that clears those fields again. bind looks up each view by its resource id in source,
 * casts it to the field's type and stores it on the target. The returned InnerUnbinder keeps the
 * target until its first unbind call, then nulls the same five fields. bind has to run before any
 * field is read, and unbind may be called only once.
 */
package com.solranex.freightstation.adapter.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class FindLineAdapter$ViewHolder$$ViewBinder<T extends FindLineAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first through an overridable factory, so a subclass can return its own
    // InnerUnbinder that clears more fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a description naming the field, so a failed lookup reports which field
    // went unbound.
    view = finder.findRequiredView(source, R.id.line_start_address, "field 'lineStartAddress'");
    // The same id and description go to castView, so a view of the wrong type is reported against
    // the same field.
    target.lineStartAddress = finder.castView(view, R.id.line_start_address, "field 'lineStartAddress'");
    view = finder.findRequiredView(source, R.id.line_end_address, "field 'lineEndAddress'");
    target.lineEndAddress = finder.castView(view, R.id.line_end_address, "field 'lineEndAddress'");
    view = finder.findRequiredView(source, R.id.pass_city, "field 'passCity'");
    target.passCity = finder.castView(view, R.id.pass_city, "field 'passCity'");
    view = finder.findRequiredView(source, R.id.line_transport_type, "field 'lineTransportType'");
    target.lineTransportType = finder.castView(view, R.id.line_transport_type, "field 'lineTransportType'");
    view = finder.findRequiredView(source, R.id.line_find_item_layout, "field 'lineFindItemLayout'");
    target.lineFindItemLayout = finder.castView(view, R.id.line_find_item_layout, "field 'lineFindItemLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindLineAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can null extra fields; callers go through the final unbind(), which
     * guards against repeats.
     */
    protected void unbind(T target) {
      target.lineStartAddress = null;
      target.lineEndAddress = null;
      target.passCity = null;
      target.lineTransportType = null;
      target.lineFindItemLayout = null;
    }
  }
}
