// Stand-in for the OMID SDK: the tree walker that visits each root view with its reporter.
package view.reporting;

import android.view.View;

import org.json.JSONObject;

public interface ViewVisitor {
    void visit(View view, ViewReporter reporter, JSONObject output, boolean flag);
}
