/*
 * Connects a MainMapFragment to the views of an already inflated layout. bind looks up thirteen
 * views by id in source and stores each in the matching target field. Four of them also get a
 * click listener that forwards to target.onClick. The returned InnerUnbinder keeps those four
 * views so unbind can later remove their listeners and null every field bind set.
 */
package com.solranex.freightstation.fragment.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.solranex.freightstation.R;

public class MainMapFragment$$ViewBinder<T extends MainMapFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as it
    // is wired. createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, so every id listed here must exist
    // in the inflated layout. The message text names the field and method that need the view.
    view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onClick'");
    target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
    unbinder.rightImageView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes the rest to doClick.
    // doClick forwards the view to the fragment's shared onClick, so one switch on the view id
    // serves all four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page, "field 'idPage'");
    target.idPage = finder.castView(view, R.id.id_page, "field 'idPage'");
    view = finder.findRequiredView(source, R.id.id_mapView, "field 'idMapView'");
    target.idMapView = finder.castView(view, R.id.id_mapView, "field 'idMapView'");
    view = finder.findRequiredView(source, R.id.Image, "field 'Image' and method 'onClick'");
    target.Image = finder.castView(view, R.id.Image, "field 'Image'");
    unbinder.imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onClick'");
    target.sousuo = finder.castView(view, R.id.sousuo, "field 'sousuo'");
    unbinder.sousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_name, "field 'idName'");
    target.idName = finder.castView(view, R.id.id_name, "field 'idName'");
    view = finder.findRequiredView(source, R.id.id_name1, "field 'idName1'");
    target.idName1 = finder.castView(view, R.id.id_name1, "field 'idName1'");
    view = finder.findRequiredView(source, R.id.id_relativelayout, "field 'idRelativelayout'");
    target.idRelativelayout = finder.castView(view, R.id.id_relativelayout, "field 'idRelativelayout'");
    view = finder.findRequiredView(source, R.id.id_view, "field 'idView'");
    // The field is declared as a plain View, so no castView step is needed.
    target.idView = view;
    view = finder.findRequiredView(source, R.id.relative, "field 'relative'");
    target.relative = finder.castView(view, R.id.relative, "field 'relative'");
    view = finder.findRequiredView(source, R.id.relative1, "field 'relative1'");
    target.relative1 = finder.castView(view, R.id.relative1, "field 'relative1'");
    view = finder.findRequiredView(source, R.id.id_name2, "field 'idName2'");
    target.idName2 = finder.castView(view, R.id.id_name2, "field 'idName2'");
    view = finder.findRequiredView(source, R.id.stop, "field 'stop' and method 'onClick'");
    target.stop = finder.castView(view, R.id.stop, "field 'stop'");
    unbinder.stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Listeners have to be removed from the views themselves, so this unbinder keeps its own
   * references to the four clickable views alongside the target.
   */
  protected static class InnerUnbinder<T extends MainMapFragment> implements Unbinder {
    private T target;

    View rightImageView;

    View imageView;

    View sousuoView;

    View stopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings are already cleared, so a second call throws instead of
      // touching views again. target is nulled only after the protected unbind has finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Works through the bindings in the same order as bind: it removes each listener from its
     * recorded view and sets every assigned field back to null.
     */
    protected void unbind(T target) {
      rightImageView.setOnClickListener(null);
      target.rightImage = null;
      target.idPage = null;
      target.idMapView = null;
      imageView.setOnClickListener(null);
      target.Image = null;
      sousuoView.setOnClickListener(null);
      target.sousuo = null;
      target.idName = null;
      target.idName1 = null;
      target.idRelativelayout = null;
      target.idView = null;
      target.relative = null;
      target.relative1 = null;
      target.idName2 = null;
      stopView.setOnClickListener(null);
      target.stop = null;
    }
  }
}
