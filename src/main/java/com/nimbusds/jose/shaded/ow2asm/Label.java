package com.nimbusds.jose.shaded.ow2asm;

/**
 * The app's own bytecode label (nimbus-jose-jwt 9.37.3 has no ow2asm package):
 * androidx.versionedparcelable.Helpers.newLabels makes an array of fresh ones.
 */
public class Label {
}
