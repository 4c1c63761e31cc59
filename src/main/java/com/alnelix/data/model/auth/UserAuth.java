package com.alnelix.data.model.auth;

public class UserAuth {
}
