/*
 * Binds the bar's message TextView into a MessageBarFragment from a view source, failing if the
 * view is absent, and clears that field again on unbind.
 */
package com.syletro.genioroasters.Views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class MessageBarFragment$$ViewBinder<T extends com.syletro.genioroasters.Views.MessageBarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.messageBarText, "field 'messageView'");
    target.messageView = finder.castView(view, R.id.messageBarText, "field 'messageView'");
  }

  @Override public void unbind(T target) {
    target.messageView = null;
  }
}
