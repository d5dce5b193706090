/*
 * Binds the single photoImage field of PhotoFragmentViewHolder to the view with id photo_image and
 * returns an Unbinder that sets it back to null. The unbinder keeps a reference to the holder
 * until its one allowed unbind call.
 */
package com.solranex.freightstation.adapter.showroom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class PhotoFragmentAdapter$PhotoFragmentViewHolder$$ViewBinder<T extends com.solranex.freightstation.adapter.showroom.PhotoFragmentAdapter.PhotoFragmentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Fails with an error naming photoImage if the row layout lacks photo_image or that view is
    // not an ImageView.
    view = finder.findRequiredView(source, R.id.photo_image, "field 'photoImage'");
    target.photoImage = finder.castView(view, R.id.photo_image, "field 'photoImage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.solranex.freightstation.adapter.showroom.PhotoFragmentAdapter.PhotoFragmentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag, so a second unbind finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.photoImage = null;
    }
  }
}
