package com.alnelix.ui.manager;

import com.alnelix.data.model.auth.UserAuth;

/**
 * Gives the signed-in user; SessionManager is the one that the injection hands out.
 */
public interface UserManager {

    UserAuth getUser();
}
