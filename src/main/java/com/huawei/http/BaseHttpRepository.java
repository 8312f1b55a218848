package com.huawei.http;

/**
 * The name the payment modules use for a repository; it works exactly as BaseRepository.
 */
public abstract class BaseHttpRepository<Net, Result> extends BaseRepository<Net, Result> {
}
