/*
 * Puts the required R.id.toolbar view, found in the source and cast to its type, into the target
 * activity's toolbar field on bind, and clears that field again on unbind.
 */
package com.syletro.genioroasters.Views;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class ParentActivity$$ViewBinder<T extends ParentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
  }
}
