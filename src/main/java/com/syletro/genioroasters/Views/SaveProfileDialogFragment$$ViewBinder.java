/*
 * Connects the dialog's view fields to views looked up by id in an inflated layout, and clears
 * them again. bind finds each required view by its resource id, casts it to the type of the
 * matching field and assigns it to the target. unbind sets the same twelve fields back to null.
 * bind must run before the dialog code uses any of these fields. unbind drops the view references
 * once the views are no longer needed.
 */
package com.syletro.genioroasters.Views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class SaveProfileDialogFragment$$ViewBinder<T extends SaveProfileDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one view and then casts it. The quoted text only names the field in
   * error messages. If an id is missing from the inflated layout, findRequiredView throws. If the
   * view has a class the field cannot hold, castView throws. Either way a layout mismatch shows up
   * at bind time rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.greenWeightText, "field 'edtGreenWeight'");
    target.edtGreenWeight = finder.castView(view, R.id.greenWeightText, "field 'edtGreenWeight'");
    view = finder.findRequiredView(source, R.id.roastedWeightText, "field 'edtRoastedWeight'");
    target.edtRoastedWeight = finder.castView(view, R.id.roastedWeightText, "field 'edtRoastedWeight'");
    view = finder.findRequiredView(source, R.id.txtNoteField, "field 'edtNote'");
    target.edtNote = finder.castView(view, R.id.txtNoteField, "field 'edtNote'");
    view = finder.findRequiredView(source, R.id.developmentPercentageValue, "field 'edtDevelopment'");
    target.edtDevelopment = finder.castView(view, R.id.developmentPercentageValue, "field 'edtDevelopment'");
    view = finder.findRequiredView(source, R.id.roastTimeValue, "field 'edtRoastTime'");
    target.edtRoastTime = finder.castView(view, R.id.roastTimeValue, "field 'edtRoastTime'");
    view = finder.findRequiredView(source, R.id.saveDialogLabel, "field 'profileTitle'");
    target.profileTitle = finder.castView(view, R.id.saveDialogLabel, "field 'profileTitle'");
    view = finder.findRequiredView(source, R.id.favProfileBtn, "field 'BtnFavourite'");
    target.BtnFavourite = finder.castView(view, R.id.favProfileBtn, "field 'BtnFavourite'");
    view = finder.findRequiredView(source, R.id.saveProfileBtn, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.saveProfileBtn, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.trashProfileBtn, "field 'btnTrash'");
    target.btnTrash = finder.castView(view, R.id.trashProfileBtn, "field 'btnTrash'");
    view = finder.findRequiredView(source, R.id.originListView, "field 'spOrigins'");
    target.spOrigins = finder.castView(view, R.id.originListView, "field 'spOrigins'");
    view = finder.findRequiredView(source, R.id.dateValue, "field 'edtEndDate'");
    target.edtEndDate = finder.castView(view, R.id.dateValue, "field 'edtEndDate'");
    view = finder.findRequiredView(source, R.id.weightLossText, "field 'edtWeightLoss'");
    target.edtWeightLoss = finder.castView(view, R.id.weightLossText, "field 'edtWeightLoss'");
  }

  /**
   * Clears exactly the fields that bind assigns, in the same order. Any binding added above needs
   * a matching line here, or that view stays referenced.
   */
  @Override public void unbind(T target) {
    target.edtGreenWeight = null;
    target.edtRoastedWeight = null;
    target.edtNote = null;
    target.edtDevelopment = null;
    target.edtRoastTime = null;
    target.profileTitle = null;
    target.BtnFavourite = null;
    target.btnSave = null;
    target.btnTrash = null;
    target.spOrigins = null;
    target.edtEndDate = null;
    target.edtWeightLoss = null;
  }
}
