/*
 * Binds GraphActivity's toolbar, message bar and debug button views after the parent binder has
 * bound its own fields, and clears those three fields again on unbind.
 */
package com.syletro.genioroasters.Views;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class GraphActivity$$ViewBinder<T extends GraphActivity> extends ParentActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView throws when its ID is missing from the source, so the layout must keep
   * all three IDs for binding to succeed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.messageBar_fragment, "field 'messageBar'");
    target.messageBar = finder.castView(view, R.id.messageBar_fragment, "field 'messageBar'");
    view = finder.findRequiredView(source, R.id.debugModeBtnID, "field 'debugModeBtn'");
    target.debugModeBtn = finder.castView(view, R.id.debugModeBtnID, "field 'debugModeBtn'");
  }

  /**
   * The parent unbinds first, then the three fields are set to null so the activity stops
   * referring to views it no longer uses.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.messageBar = null;
    target.debugModeBtn = null;
  }
}
