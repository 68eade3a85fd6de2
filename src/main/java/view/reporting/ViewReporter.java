/*
 * Contract for describing a view as JSON and visiting root views through a collector.
 */
package view.reporting;

import android.view.View;

import org.json.JSONObject;

public interface ViewReporter {
    JSONObject describeView(View view);
    void collectViews(View view, JSONObject output, ViewVisitor collector, boolean someBool1, boolean someBool2);
}
