package com.alnelix.data.repository;

public class FavoritesRepository {
}
