/*
 * Binds the views of a RoastProfileFragment layout to the fragment's widget fields, and later
 * releases them. bind looks up each of twelve ids under the given source through the ButterKnife
 * finder. Each lookup is the required kind, so a missing view makes binding fail instead of
 * leaving a null field. The result is cast to the field's widget type and assigned. unbind nulls
 * the same twelve fields so the fragment no longer holds views of a layout that has gone. The
 * fragment calls ButterKnife.bind right after inflating its root view, so these fields are set
 * before any listener is attached to them.
 */
package com.syletro.genioroasters.Views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class RoastProfileFragment$$ViewBinder<T extends RoastProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name passed with each id is only used by the finder to build its error
   * message when the view is absent or has the wrong type. castView receives the id and the name a
   * second time for the same purpose.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.roastProfileListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.profilelist, "field 'roastProfileListView'"), R.id.profilelist, "field 'roastProfileListView'");
    target.favSwitch = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.favToggleswitch, "field 'favSwitch'"), R.id.favToggleswitch, "field 'favSwitch'");
    target.clearSelectedProfileBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.clearSelectedProfileBtnID, "field 'clearSelectedProfileBtn'"), R.id.clearSelectedProfileBtnID, "field 'clearSelectedProfileBtn'");
    target.originFilterTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filterByOriginID, "field 'originFilterTxt'"), R.id.filterByOriginID, "field 'originFilterTxt'");
    target.dateFilterTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filterByDateID, "field 'dateFilterTxt'"), R.id.filterByDateID, "field 'dateFilterTxt'");
    target.batchSizeFilterTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filterByBatchSizeID, "field 'batchSizeFilterTxt'"), R.id.filterByBatchSizeID, "field 'batchSizeFilterTxt'");
    target.batchSizeAscBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ascBatchSizeBtnID, "field 'batchSizeAscBtn'"), R.id.ascBatchSizeBtnID, "field 'batchSizeAscBtn'");
    target.originAscBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ascOriginBtnID, "field 'originAscBtn'"), R.id.ascOriginBtnID, "field 'originAscBtn'");
    target.roastDateAscBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ascDateBtnID, "field 'roastDateAscBtn'"), R.id.ascDateBtnID, "field 'roastDateAscBtn'");
    target.roastDateDescBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.descDateBtnID, "field 'roastDateDescBtn'"), R.id.descDateBtnID, "field 'roastDateDescBtn'");
    target.batchSizeDescBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.descBatchSizeBtnID, "field 'batchSizeDescBtn'"), R.id.descBatchSizeBtnID, "field 'batchSizeDescBtn'");
    target.originDescBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.descOriginBtnID, "field 'originDescBtn'"), R.id.descOriginBtnID, "field 'originDescBtn'");
  }

  /**
   * Must clear exactly the fields that bind sets. A field added to bind without a matching line
   * here keeps a reference to its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.roastProfileListView = null;
    target.favSwitch = null;
    target.clearSelectedProfileBtn = null;
    target.originFilterTxt = null;
    target.dateFilterTxt = null;
    target.batchSizeFilterTxt = null;
    target.batchSizeAscBtn = null;
    target.originAscBtn = null;
    target.roastDateAscBtn = null;
    target.roastDateDescBtn = null;
    target.batchSizeDescBtn = null;
    target.originDescBtn = null;
  }
}
