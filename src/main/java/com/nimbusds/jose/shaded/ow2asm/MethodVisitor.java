package com.nimbusds.jose.shaded.ow2asm;

/**
 * The app's own method visitor (nimbus-jose-jwt 9.37.3 has no ow2asm package):
 * androidx.versionedparcelable.Helpers.emitBoxing emits a method call through visitMethodInsn.
 */
public interface MethodVisitor {

    /** Visits a method call instruction: opcode, owner's internal name, name and descriptor. */
    void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface);
}
