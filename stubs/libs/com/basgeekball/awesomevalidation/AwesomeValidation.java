// Stand-in for AwesomeValidation (com.basgeekball), which the registry does not serve: rules are
// registered per EditText (looked up at once by id) and validate() checks the whole text of every
// visible field, sets the error on each failing field and focuses the first one.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class AwesomeValidation {

    private final ArrayList<Rule> rules = new ArrayList<>();

    /**
     * The style argument is ignored in this stub, unlike the library, which picks its kind of
     * validator from it; only the on-field errors of BASIC are imitated.
     */
    public AwesomeValidation(ValidationStyle style) {
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    /**
     * The view is looked up now, so this must run after setContentView. An id that is not found,
     * or a view that is not an EditText, is ignored.
     */
    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        View view = activity.findViewById(viewId);
        if (view instanceof EditText) {
            rules.add(new Rule((EditText) view, pattern, activity.getString(errMsgId)));
        }
    }

    /**
     * Returns false if any visible field fails. Errors on passing fields are left as they are.
     */
    public boolean validate() {
        EditText firstFailed = null;
        for (Rule rule : rules) {
            if (rule.editText.getVisibility() != View.VISIBLE) {
                continue;
            }
            Editable text = rule.editText.getText();
            String value = text == null ? "" : text.toString();
            if (!rule.pattern.matcher(value).matches()) {
                rule.editText.setError(rule.errMsg);
                if (firstFailed == null) {
                    firstFailed = rule.editText;
                }
            }
        }
        if (firstFailed != null) {
            firstFailed.requestFocus();
            firstFailed.setSelection(firstFailed.getText().length());
            return false;
        }
        return true;
    }

    private static class Rule {
        final EditText editText;
        final Pattern pattern;
        final String errMsg;

        Rule(EditText editText, Pattern pattern, String errMsg) {
            this.editText = editText;
            this.pattern = pattern;
            this.errMsg = errMsg;
        }
    }
}
