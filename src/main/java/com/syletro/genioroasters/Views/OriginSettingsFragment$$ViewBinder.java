/*
 * Binds an OriginSettingsFragment to its layout: bind finds the origin list view and the add
 * button by resource id in the source view, casts each and stores it in the target's field, and
 * unbind sets both fields back to null.
 */
package com.syletro.genioroasters.Views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class OriginSettingsFragment$$ViewBinder<T extends com.syletro.genioroasters.Views.OriginSettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument names the field, so a lookup failure reports which field had no matching
    // view.
    view = finder.findRequiredView(source, R.id.originListView, "field 'originListView'");
    target.originListView = finder.castView(view, R.id.originListView, "field 'originListView'");
    view = finder.findRequiredView(source, R.id.btnAddOrigin, "field 'addOrigin'");
    target.addOrigin = finder.castView(view, R.id.btnAddOrigin, "field 'addOrigin'");
  }

  @Override public void unbind(T target) {
    target.originListView = null;
    target.addOrigin = null;
  }
}
