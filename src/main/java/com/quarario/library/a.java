package com.quarario.library;

/**
 * Told once the Application has installed its context provider in SC.
 */
public interface a {

    void a();
}
