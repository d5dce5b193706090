/*
 * Binds the twelve widgets of a MyViewHolder row to its fields by resource id, and returns an
 * unbinder that nulls them again. bind finds each required view in source, casts it to the field's
 * declared type (ImageView for Image, TextView for the others) and assigns it. The InnerUnbinder
 * keeps the target until the first unbind, then nulls all twelve fields. The fields are usable
 * only between bind and unbind, and unbind can run once.
 */
package com.solranex.freightstation.adapter.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class MyViewHolder$$ViewBinder<T extends MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from createUnbinder before any lookup, so a subclass can swap in an
    // InnerUnbinder that also clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field's name travels as a description string, so a missing id is reported against the
    // field, for example "field 'Image'".
    view = finder.findRequiredView(source, R.id.Image, "field 'Image'");
    // castView receives the same id and description, so a type mismatch such as a non-ImageView
    // under R.id.Image names that same field.
    target.Image = finder.castView(view, R.id.Image, "field 'Image'");
    view = finder.findRequiredView(source, R.id.Title, "field 'Title'");
    target.Title = finder.castView(view, R.id.Title, "field 'Title'");
    view = finder.findRequiredView(source, R.id.Address, "field 'Address'");
    target.Address = finder.castView(view, R.id.Address, "field 'Address'");
    view = finder.findRequiredView(source, R.id.Text, "field 'Text'");
    target.Text = finder.castView(view, R.id.Text, "field 'Text'");
    view = finder.findRequiredView(source, R.id.Area, "field 'Area'");
    target.Area = finder.castView(view, R.id.Area, "field 'Area'");
    view = finder.findRequiredView(source, R.id.Text2, "field 'Text2'");
    target.Text2 = finder.castView(view, R.id.Text2, "field 'Text2'");
    view = finder.findRequiredView(source, R.id.Supply, "field 'Supply'");
    target.Supply = finder.castView(view, R.id.Supply, "field 'Supply'");
    view = finder.findRequiredView(source, R.id.page, "field 'page'");
    target.page = finder.castView(view, R.id.page, "field 'page'");
    view = finder.findRequiredView(source, R.id.page1, "field 'page1'");
    target.page1 = finder.castView(view, R.id.page1, "field 'page1'");
    view = finder.findRequiredView(source, R.id.Capacity, "field 'Capacity'");
    target.Capacity = finder.castView(view, R.id.Capacity, "field 'Capacity'");
    view = finder.findRequiredView(source, R.id.page2, "field 'page2'");
    target.page2 = finder.castView(view, R.id.page2, "field 'page2'");
    view = finder.findRequiredView(source, R.id.page3, "field 'page3'");
    target.page3 = finder.castView(view, R.id.page3, "field 'page3'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards signals that the bindings are gone.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws IllegalStateException, because the first call left
      // target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing makes the repeat-call check work and stops the
      // unbinder from keeping the holder alive.
      target = null;
    }

    /**
     * Lists the same twelve fields that bind assigns; a field added to bind must also be cleared
     * here.
     */
    protected void unbind(T target) {
      target.Image = null;
      target.Title = null;
      target.Address = null;
      target.Text = null;
      target.Area = null;
      target.Text2 = null;
      target.Supply = null;
      target.page = null;
      target.page1 = null;
      target.Capacity = null;
      target.page2 = null;
      target.page3 = null;
    }
  }
}
