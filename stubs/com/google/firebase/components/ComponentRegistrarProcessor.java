// Stand-in for Firebase's ComponentRegistrarProcessor: a turns a registrar into its components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List a(ComponentRegistrar registrar);
}
