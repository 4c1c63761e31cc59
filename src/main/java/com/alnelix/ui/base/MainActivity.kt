package com.alnelix.ui.base

/**
 * The splash screen opens the main screen under this name. It is BaseActivity, the screen with the
 * bottom navigation, which the injector knows by its own class only.
 */
typealias MainActivity = BaseActivity
