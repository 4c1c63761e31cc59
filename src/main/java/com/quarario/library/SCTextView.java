/*
 * A text view that stores two flags in public boxed Boolean fields, each written only by its
 * setter, so a field reads null until its setter is first called.
 */
package com.quarario.library;

import androidx.appcompat.widget.AppCompatTextView;

public class SCTextView extends AppCompatTextView {
    public void setRevealed(boolean clearTowards) {
    }

    public void setHtmlSupport(boolean htmlSupport) {
        a = htmlSupport;
    }

    public void setAndroidTreatment(boolean asAndroid) {
        c = asAndroid;
    }

    protected SCTextView() {
        super(null);
    }

    /** Value set through {@link #setAndroidTreatment(boolean)}. */
    public Boolean c;
    /** Value set through {@link #setHtmlSupport(boolean)}. */
    public Boolean a;
}
