/*
 * Connects three views in the collection-goods fragment layout to that fragment's fields, and
 * clears them again later. bind finds each required view by id, casts it to its field's type and
 * assigns it, then returns an InnerUnbinder holding the fragment. Calling unbind on that object
 * sets the same three fields back to null.
 */
package com.solranex.freightstation.fragment.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.six.fastlibrary.view.SixRefreshView;

public class MyCollectionGoodsFragment$$ViewBinder<T extends MyCollectionGoodsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.image_sad_face, "field 'imageSadFace'");
    target.imageSadFace = finder.castView(view, R.id.image_sad_face, "field 'imageSadFace'");
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'");
    target.nothingLayout = finder.castView(view, R.id.nothing_layout, "field 'nothingLayout'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyCollectionGoodsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws. The fragment calls
      // unbind once, in onDestroyView.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
      target.imageSadFace = null;
      target.nothingLayout = null;
    }
  }
}
