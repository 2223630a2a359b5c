/*
 * Binds the toolbar into an OriginSettingsActivity after the parent activity's bindings, failing
 * if the view is absent. On unbind it clears the toolbar after the parent's fields are cleared.
 */
package com.syletro.genioroasters.Views;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class OriginSettingsActivity$$ViewBinder<T extends com.syletro.genioroasters.Views.OriginSettingsActivity> extends com.syletro.genioroasters.Views.ParentActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
  }
}
