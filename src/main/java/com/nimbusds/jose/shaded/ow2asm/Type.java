package com.nimbusds.jose.shaded.ow2asm;

/**
 * The app's own value type (nimbus-jose-jwt 9.37.3 has no ow2asm package):
 * androidx.versionedparcelable.Helpers.emitBoxing reads its sort (1 boolean to 8 double, 10 object, 12 method).
 */
public class Type {
    public int sort;
}
