// Stand-in for AwesomeValidation (com.basgeekball), which the registry does not serve: the
// validation style. Only BASIC is used: errors are shown on the fields themselves.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    /**
     * The library's enum also has COLORATION, UNDERLABEL and TEXT_INPUT_LAYOUT; this stub keeps
     * BASIC alone.
     */
    BASIC
}
