/*
 * Copies ten view references of UpdateProfileDialogFragment from an inflated view tree into its
 * package-visible fields, and clears them again. bind looks each view up by resource ID and casts
 * it to the field's declared type. unbind sets the same ten fields to null. ButterKnife.bind in
 * the fragment drives bind, so that call must come before any of these fields is read, and both
 * methods must list the same fields.
 */
package com.syletro.genioroasters.Views;

import android.view.View;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class UpdateProfileDialogFragment$$ViewBinder<T extends com.syletro.genioroasters.Views.UpdateProfileDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with an exception when the ID is absent from source, so
   * every one of these IDs must exist in each layout the fragment can inflate. The quoted string
   * names the field in that error. castView then hands the view back typed to the field, for
   * example developmentTimePercentageValue into the TextView edTimeDevelopment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.greenWeightText, "field 'edtGreenWeight'");
    target.edtGreenWeight = finder.castView(view, R.id.greenWeightText, "field 'edtGreenWeight'");
    view = finder.findRequiredView(source, R.id.roastedWeightText, "field 'edtRoastedWeight'");
    target.edtRoastedWeight = finder.castView(view, R.id.roastedWeightText, "field 'edtRoastedWeight'");
    view = finder.findRequiredView(source, R.id.txtNoteField, "field 'edtNote'");
    target.edtNote = finder.castView(view, R.id.txtNoteField, "field 'edtNote'");
    view = finder.findRequiredView(source, R.id.developmentTimePercentageValue, "field 'edTimeDevelopment'");
    target.edTimeDevelopment = finder.castView(view, R.id.developmentTimePercentageValue, "field 'edTimeDevelopment'");
    view = finder.findRequiredView(source, R.id.roastTimeValue, "field 'edtRoastTime'");
    target.edtRoastTime = finder.castView(view, R.id.roastTimeValue, "field 'edtRoastTime'");
    view = finder.findRequiredView(source, R.id.turnPointTimeTempText, "field 'edTurnPointTimeTempText'");
    target.edTurnPointTimeTempText = finder.castView(view, R.id.turnPointTimeTempText, "field 'edTurnPointTimeTempText'");
    view = finder.findRequiredView(source, R.id.firstCrackTimeTempText, "field 'edFirstCrackTimeTempText'");
    target.edFirstCrackTimeTempText = finder.castView(view, R.id.firstCrackTimeTempText, "field 'edFirstCrackTimeTempText'");
    view = finder.findRequiredView(source, R.id.primeFinalTempText, "field 'primeTempText'");
    target.primeTempText = finder.castView(view, R.id.primeFinalTempText, "field 'primeTempText'");
    view = finder.findRequiredView(source, R.id.weightLossPercentageText, "field 'weightLossText'");
    target.weightLossText = finder.castView(view, R.id.weightLossPercentageText, "field 'weightLossText'");
    view = finder.findRequiredView(source, R.id.saveDialogLabel, "field 'profileTitle'");
    target.profileTitle = finder.castView(view, R.id.saveDialogLabel, "field 'profileTitle'");
  }

  /**
   * Drops the fragment's references so the old views can be released; the fields stay null until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.edtGreenWeight = null;
    target.edtRoastedWeight = null;
    target.edtNote = null;
    target.edTimeDevelopment = null;
    target.edtRoastTime = null;
    target.edTurnPointTimeTempText = null;
    target.edFirstCrackTimeTempText = null;
    target.primeTempText = null;
    target.weightLossText = null;
    target.profileTitle = null;
  }
}
