package com.alnelix.data.repository;

public class AuthRepository {
}
