package com.alnelix.di;

/**
 * Marks a screen whose @Inject fields the component fills: fragments through
 * FragmentLifecycleCallback, activities by AndroidInjection in their onCreate.
 */
public interface Injectable {
}
