package com.alnelix.data.model;

import java.lang.reflect.Field;

/**
 * The response models' rule for whole numbers that the server does not send: each constructor
 * sets every Integer field (its superclasses' too) to 0, and Gson keeps that value for each key
 * that its JSON lacks.
 */
public final class ZeroDefaults {

    private ZeroDefaults() {
    }

    public static void setWholeNumbers(Object model) {
        for (Class<?> type = model.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == Integer.class) {
                    try {
                        field.setAccessible(true);
                        field.set(model, 0);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
