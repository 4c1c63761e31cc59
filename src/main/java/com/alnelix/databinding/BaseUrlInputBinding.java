/*
 * Holds the two Material text input layouts and the two edit texts of a name-and-URL form. A
 * concrete binding such as UrlInputBinding passes them in once, and they are kept as public final
 * fields. With 0 observable local fields, this binding never requests a rebind on its own.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseUrlInputBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout layoutName;

    @NonNull
    public final TextInputLayout layoutUrl;

    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final TextInputEditText url;


    public BaseUrlInputBinding(Object _bindingComponent, View _root,
        TextInputLayout layoutName, TextInputLayout layoutUrl, TextInputEditText name,
        TextInputEditText url) {
        super(_bindingComponent, _root, 0);
        this.layoutName = layoutName;
        this.layoutUrl = layoutUrl;
        this.name = name;
        this.url = url;
    }

}
