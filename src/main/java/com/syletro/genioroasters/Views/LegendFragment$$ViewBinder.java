/*
 * Connects the thirteen colour-swatch fields of a LegendFragment to the views inside its inflated
 * layout, and clears them again. ButterKnife.bind in LegendFragment.onCreateView reaches this
 * class by its name and calls bind with the root view as source; unbind drops the references. bind
 * must run before setGraphLegendColours uses the fields.
 */
package com.syletro.genioroasters.Views;

import android.view.View;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

public class LegendFragment$$ViewBinder<T extends LegendFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gasLegendColourValueID, "field 'gasColourView'");
        target.gasColourView = view;
        view = finder.findRequiredView(source, R.id.fanLegendColourValueID, "field 'fanColourView'");
        target.fanColourView = view;
        view = finder.findRequiredView(source, R.id.drumLegendColourValueID, "field 'drumColourView'");
        target.drumColourView = view;
        view = finder.findRequiredView(source, R.id.gasReferenceLegendColourValueID, "field 'gasReferenceColourView'");
        target.gasReferenceColourView = view;
        view = finder.findRequiredView(source, R.id.fanReferenceLegendColourValueID, "field 'fanReferenceColourView'");
        target.fanReferenceColourView = view;
        view = finder.findRequiredView(source, R.id.drumReferenceLegendColourValueID, "field 'drumReferenceColourView'");
        target.drumReferenceColourView = view;
        view = finder.findRequiredView(source, R.id.etLegendColourValueID, "field 'etColourView'");
        target.etColourView = view;
        view = finder.findRequiredView(source, R.id.btLegendColourValueID, "field 'btColourView'");
        target.btColourView = view;
        view = finder.findRequiredView(source, R.id.etRorLegendColourValueID, "field 'etRorColourView'");
        target.etRorColourView = view;
        view = finder.findRequiredView(source, R.id.btRorLegendColourValueID, "field 'btRorColourView'");
        target.btRorColourView = view;
        view = finder.findRequiredView(source, R.id.etReferenceLegendColourValueID, "field 'etReferenceColourView'");
        target.etReferenceColourView = view;
        view = finder.findRequiredView(source, R.id.btReferenceLegendColourValueID, "field 'btReferenceColourView'");
        target.btReferenceColourView = view;
        view = finder.findRequiredView(source, R.id.btRorReferenceLegendColourValueID, "field 'btRorReferenceColourView'");
        target.btRorReferenceColourView = view;
    }

    @Override
    public void unbind(T target) {
        target.gasColourView = null;
        target.fanColourView = null;
        target.drumColourView = null;
        target.gasReferenceColourView = null;
        target.fanReferenceColourView = null;
        target.drumReferenceColourView = null;
        target.etColourView = null;
        target.btColourView = null;
        target.etRorColourView = null;
        target.btRorColourView = null;
        target.etReferenceColourView = null;
        target.btReferenceColourView = null;
        target.btRorReferenceColourView = null;
    }
}
