package com.alrilor.driver.utils;

/**
 * The drivers' base class: it carries the status strings of {@link com.alrilor.references.ErrorCode}.
 */
public class ErrorCode implements com.alrilor.references.ErrorCode {
}
