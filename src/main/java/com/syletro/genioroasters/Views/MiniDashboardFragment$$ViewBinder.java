/*
 * Wires MiniDashboardFragment's package-private view fields to the views in its inflated layout
 * through ButterKnife. bind looks up each resource id in the source and assigns the cast view, and
 * unbind clears the same six fields so the fragment keeps no views after teardown.
 */
package com.syletro.genioroasters.Views;

import android.view.View;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class MiniDashboardFragment$$ViewBinder<T extends MiniDashboardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the source. The
   * quoted field name is passed only so that the failure can say which field lacked its view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.firstCrackButton, "field 'btnFirstCrack'");
    target.btnFirstCrack = finder.castView(view, R.id.firstCrackButton, "field 'btnFirstCrack'");
    view = finder.findRequiredView(source, R.id.drumLabel, "field 'drumLabel'");
    target.drumLabel = finder.castView(view, R.id.drumLabel, "field 'drumLabel'");
    view = finder.findRequiredView(source, R.id.fanLabel, "field 'fanLabel'");
    target.fanLabel = finder.castView(view, R.id.fanLabel, "field 'fanLabel'");
    view = finder.findRequiredView(source, R.id.gasLabel, "field 'gasLabel'");
    target.gasLabel = finder.castView(view, R.id.gasLabel, "field 'gasLabel'");
    view = finder.findRequiredView(source, R.id.beanRorLabel, "field 'beanRorLabel'");
    target.beanRorLabel = finder.castView(view, R.id.beanRorLabel, "field 'beanRorLabel'");
    view = finder.findRequiredView(source, R.id.environmentRorLabel, "field 'environmentRorLAbel'");
    target.environmentRorLAbel = finder.castView(view, R.id.environmentRorLabel, "field 'environmentRorLAbel'");
  }

  /**
   * Clears exactly the fields that bind set, so the fragment drops its references to the old
   * layout.
   */
  @Override public void unbind(T target) {
    target.btnFirstCrack = null;
    target.drumLabel = null;
    target.fanLabel = null;
    target.gasLabel = null;
    target.beanRorLabel = null;
    target.environmentRorLAbel = null;
  }
}
