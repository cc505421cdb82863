package com.bratetia.auth.service;

/**
 * 授权服务的标记接口
 */
public interface IDGAuthService {
}
