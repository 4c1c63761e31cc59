package com.alnelix.data.repository;

public class PaypalResultCallback {
}
