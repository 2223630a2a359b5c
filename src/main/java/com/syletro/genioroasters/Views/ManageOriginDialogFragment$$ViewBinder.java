/*
 * Fills the view fields of a ManageOriginDialogFragment from an inflated layout and clears them
 * again. bind looks up each of eighteen resource IDs in the source through the ButterKnife Finder,
 * casts each found view to its field's type and assigns it straight to the target's field, which
 * is why those fields can't be private. unbind sets the same eighteen fields back to null, so both
 * methods must change together when a binding is added or removed. The fragment starts the binding
 * through ButterKnife.bind in its onCreateView.
 */
package com.syletro.genioroasters.Views;

import android.view.View;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class ManageOriginDialogFragment$$ViewBinder<T extends com.syletro.genioroasters.Views.ManageOriginDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines handles one field, in the same order as the fragment declares them; the
   * reused local view only carries each lookup result to its cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the ID is not in the
    // layout, so every listed ID has to exist in the inflated layout; the fragment's onCreateView
    // catches that exception and skips its remaining setup.
    view = finder.findRequiredView(source, R.id.saveOriginDialogLabel, "field 'originIdTxt'");
    // castView converts to whatever type the target field declares, such as Button here or
    // EditText for the input fields, so a layout view of another type fails during binding rather
    // than at first use.
    target.originIdTxt = finder.castView(view, R.id.saveOriginDialogLabel, "field 'originIdTxt'");
    view = finder.findRequiredView(source, R.id.backOriginBtn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.backOriginBtn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.saveOriginBtn, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.saveOriginBtn, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.deleteOriginBtn, "field 'deleteBtn'");
    target.deleteBtn = finder.castView(view, R.id.deleteOriginBtn, "field 'deleteBtn'");
    view = finder.findRequiredView(source, R.id.txtOriginName, "field 'originNameTxt'");
    target.originNameTxt = finder.castView(view, R.id.txtOriginName, "field 'originNameTxt'");
    view = finder.findRequiredView(source, R.id.txtOriginNoteField, "field 'originDescriptionTxt'");
    target.originDescriptionTxt = finder.castView(view, R.id.txtOriginNoteField, "field 'originDescriptionTxt'");
    view = finder.findRequiredView(source, R.id.varietalValueID, "field 'varietalText'");
    target.varietalText = finder.castView(view, R.id.varietalValueID, "field 'varietalText'");
    view = finder.findRequiredView(source, R.id.altitudeValueID, "field 'altitudeText'");
    target.altitudeText = finder.castView(view, R.id.altitudeValueID, "field 'altitudeText'");
    view = finder.findRequiredView(source, R.id.originInfoValueID, "field 'originInfoText'");
    target.originInfoText = finder.castView(view, R.id.originInfoValueID, "field 'originInfoText'");
    view = finder.findRequiredView(source, R.id.originProcessingMethodValueID, "field 'processingMethodText'");
    target.processingMethodText = finder.castView(view, R.id.originProcessingMethodValueID, "field 'processingMethodText'");
    view = finder.findRequiredView(source, R.id.certificationValueID, "field 'certificationText'");
    target.certificationText = finder.castView(view, R.id.certificationValueID, "field 'certificationText'");
    view = finder.findRequiredView(source, R.id.greenStockValueID, "field 'greenStockText'");
    target.greenStockText = finder.castView(view, R.id.greenStockValueID, "field 'greenStockText'");
    view = finder.findRequiredView(source, R.id.harvestDateValueID, "field 'harvestDateText'");
    target.harvestDateText = finder.castView(view, R.id.harvestDateValueID, "field 'harvestDateText'");
    view = finder.findRequiredView(source, R.id.harvestDateLabelID, "field 'harvestDateLabel'");
    target.harvestDateLabel = finder.castView(view, R.id.harvestDateLabelID, "field 'harvestDateLabel'");
    view = finder.findRequiredView(source, R.id.countryValueID, "field 'countryText'");
    target.countryText = finder.castView(view, R.id.countryValueID, "field 'countryText'");
    view = finder.findRequiredView(source, R.id.locationValueID, "field 'locationText'");
    target.locationText = finder.castView(view, R.id.locationValueID, "field 'locationText'");
    view = finder.findRequiredView(source, R.id.gradeValueID, "field 'gradeValueText'");
    target.gradeValueText = finder.castView(view, R.id.gradeValueID, "field 'gradeValueText'");
    view = finder.findRequiredView(source, R.id.supplierNameValue, "field 'supplierNameText'");
    target.supplierNameText = finder.castView(view, R.id.supplierNameValue, "field 'supplierNameText'");
  }

  /**
   * Called when the binding is released; nulling the fields drops the fragment's references to the
   * views, and any field access after this point sees null.
   */
  @Override public void unbind(T target) {
    target.originIdTxt = null;
    target.backBtn = null;
    target.saveBtn = null;
    target.deleteBtn = null;
    target.originNameTxt = null;
    target.originDescriptionTxt = null;
    target.varietalText = null;
    target.altitudeText = null;
    target.originInfoText = null;
    target.processingMethodText = null;
    target.certificationText = null;
    target.greenStockText = null;
    target.harvestDateText = null;
    target.harvestDateLabel = null;
    target.countryText = null;
    target.locationText = null;
    target.gradeValueText = null;
    target.supplierNameText = null;
  }
}
